/*
 * Polls the current time and the system clipboard every half second and writes both into the given
 * text area. run builds the text on its own thread and passes each finished string to the Swing
 * event thread. getStringFromClipboard returns the clipboard text, or null when there is no text
 * or reading fails.
 */
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class MyThread implements Runnable{
	private JTextArea textArea;
	
	private Calendar c2 = Calendar.getInstance();
	private String data="";
	/**
	 * Gives the full weekday name, then the date and 24-hour time, in the default locale.
	 */
	private SimpleDateFormat timeFormat= new SimpleDateFormat("EEEE yyyy-MM-dd HH:mm:ss");
	private String current_time_str;
	
	 public MyThread(JTextArea textArea) throws UnsupportedFlavorException {
		 this.textArea=textArea;
	     data=getStringFromClipboard();
	 }
	 // refreshes the current time and clipboard text every half second
	 public void run(){  
		 while(true){
			try{
			// The long is boxed to a Long, which format treats as milliseconds since the epoch.
			current_time_str = timeFormat.format(System.currentTimeMillis());
			// When getStringFromClipboard returns null, the concatenation shows the word null
			// below the time.
			final String text = current_time_str +"\n\n" +getStringFromClipboard();
			SwingUtilities.invokeLater(() -> textArea.setText(text)); // Swing is changed on its own thread
			// The loop never ends; an interrupt here lands in the catch below and polling
			// continues.
			Thread.sleep(500);
			}
			catch(Exception e){
				// Waits here too, so a failure does not spin the loop.
				try{Thread.sleep(500);}catch(InterruptedException ie){}
			}
		}
	}
	public void lostOwnership(Clipboard clipboard, Transferable contents)
	{  
		System.out.println("dsf");
	}
	
	public static String getStringFromClipboard() {
		 // Exceptions thrown here are outside the try; in run they reach the generic catch.
		 Transferable transferable = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
	     try {
	           if (transferable != null && transferable.isDataFlavorSupported(DataFlavor.stringFlavor)) {
	                    return (String)transferable.getTransferData(DataFlavor.stringFlavor);
	           }
	     } 
	     catch (UnsupportedFlavorException e) {
	          System.out.println("Clipboard content flavor is not supported " + e.getMessage());
	     }
	     catch (IOException e) {
	          System.out.println("Clipboard content could not be retrieved "+ e.getMessage());
	     }
	     // Reached when the clipboard is empty, holds non-text content, or a read exception was
	     // caught.
	     return null;
	}
}
