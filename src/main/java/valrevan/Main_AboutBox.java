/*
 * Builds a dialog owned by the given frame that shows the program's name and a short description
 * above an OK button. The constructor lays it out and packs it, and OK disposes it. Main makes it
 * modal before showing it.
 */
package valrevan;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The About box.
 */
public class Main_AboutBox extends JDialog {
  JPanel panel1 = new JPanel();
  JPanel panel2 = new JPanel();
  JLabel label1 = new JLabel();
  JButton button1 = new JButton();
  BorderLayout borderLayout1 = new BorderLayout();

  public Main_AboutBox(Frame parent) {
    super(parent);
    try {
      jbInit();
      // Packing after jbInit sizes the dialog to the HTML label, so no fixed size is set.
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setTitle("About");
    panel1.setLayout(borderLayout1);
    panel1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    label1.setText("<html><b>Site Search Builder</b><p>Crawls a web site, keeps an index of its words"
        + "<p>and builds a search page for the site.</html>");
    button1.setText("OK");
    button1.addActionListener(new Main_AboutBox_button1_actionAdapter(this));
    this.getContentPane().add(panel1);
    panel1.add(label1, BorderLayout.CENTER);
    panel1.add(panel2, BorderLayout.SOUTH);
    panel2.add(button1);
  }

  void button1_actionPerformed(ActionEvent e) {
    dispose();
  }
}
