/*
 * Tests that a FeladategyEgy window keeps showing the system clipboard's text below a time line.
 * Each test puts content on the real system clipboard and then polls the window's text area, so it
 * needs a desktop session.
 */
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.text.SimpleDateFormat;

import javax.swing.JTextArea;

import org.junit.Test;

public class FeladategyEgyTest {
	private static JTextArea area(FeladategyEgy window) {
		// The cast assumes the text area is the content pane's first child.
		return (JTextArea) window.getContentPane().getComponent(0);
	}

	// Waits until the area shows the clipboard's text below a time line of the program's format.
	private static void awaitShown(JTextArea area, String clip) throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("EEEE yyyy-MM-dd HH:mm:ss");
		String shown = null;
		// Polls 50 times at 100 ms, about five seconds, because the window updates on its own.
		for (int i = 0; i < 50; i++) {
			shown = area.getText();
			// The limit of 2 splits only at the first blank line, so a clip with its own newlines
			// stays whole.
			String[] parts = shown.split("\n\n", 2);
			if (parts.length == 2 && parts[1].equals(clip)) {
				long at = format.parse(parts[0]).getTime();
				// Formatting the parsed time again must give the same line, which pins the exact
				// pattern.
				assertEquals(parts[0], format.format(at));
				assertTrue(Math.abs(System.currentTimeMillis() - at) < 5000);
				return;
			}
			Thread.sleep(100);
		}
		fail("window shows: " + shown);
	}

	@Test
	public void windowFollowsClipboardText() throws Exception {
		FeladategyEgy window = new FeladategyEgy();
		assertEquals("Vágólap", window.getTitle());
		assertTrue(window.isAlwaysOnTop());
		assertEquals(new Rectangle(1000, 10, 300, 100), window.getBounds());
		JTextArea area = area(window);
		// The second clip contains a newline, which checks the split.
		for (String clip : new String[] { "első szöveg", "second\ntext" }) {
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(clip), null);
			awaitShown(area, clip);
		}
	}

	@Test
	public void clipboardWithoutTextShowsNull() throws Exception {
		JTextArea area = area(new FeladategyEgy());
		Transferable noText = new Transferable() {
			public DataFlavor[] getTransferDataFlavors() { return new DataFlavor[0]; }
			public boolean isDataFlavorSupported(DataFlavor flavor) { return false; }
			public Object getTransferData(DataFlavor flavor) { throw new UnsupportedOperationException(); }
		};
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(noText, null);
		// A clipboard with no flavors yields null, which the window shows as the text "null".
		assertNull(MyThread.getStringFromClipboard());
		awaitShown(area, "null");
	}
}
