/*
 * Shows a small read-only window, black with yellow text, that stays on top of other windows and
 * is kept filled by a background thread. The constructor builds the text area, hands it to
 * MyThread, starts that thread, and only then makes the frame visible. main only constructs the
 * frame.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class FeladategyEgy extends JFrame {
	private static final long serialVersionUID = 1L;

	public FeladategyEgy() throws UnsupportedFlavorException {
        setDefaultCloseOperation(EXIT_ON_CLOSE); //exit the program upon closing
        
        setAlwaysOnTop(true);
        setTitle("Vágólap");

        JPanel panel = (JPanel) getContentPane();
        JTextArea textArea = new JTextArea();    
        textArea.setBackground(Color.BLACK);
        textArea.setForeground(Color.YELLOW);
        
        // The user cannot type here; only the thread's updates change the text.
        textArea.setEditable(false);
        
        panel.setLayout(new BorderLayout());       
        panel.add(textArea);
        
        // Places the frame at screen point (1000,10), 300 pixels wide and 100 high.
        setBounds(1000,10,300,100); //position & dimension of frame
        
        
        // The constructor reads the clipboard once before the thread starts.
        MyThread obj=new MyThread(textArea);
        Thread tr = new Thread(obj);
        tr.start();        
        
        setVisible(true);              
    }
	public static void main(String[] args) throws UnsupportedFlavorException  {        
        new FeladategyEgy();
    }
}
