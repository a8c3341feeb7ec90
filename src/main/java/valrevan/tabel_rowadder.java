package valrevan;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog with a keyword field and a URL field beside one two-line label, plus an Add button; only
 * the layout is built here, with no listener attached to the button.
 */
public class tabel_rowadder extends JDialog {
  JPanel panel1 = new JPanel();
  JLabel jLabel1 = new JLabel();
  JTextField url = new JTextField();
  JTextField kw = new JTextField();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JButton add = new JButton();

  public tabel_rowadder(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    try {
      // Components must be added before pack() so the dialog sizes itself to their preferred
      // sizes; if jbInit throws, the trace is printed and pack is skipped.
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  public tabel_rowadder() {
    // Delegates with no owner, an empty title and non-modal behaviour.
    this(null, "", false);
  }
  private void jbInit() throws Exception {
    panel1.setLayout(gridBagLayout1);
    // The HTML paragraph break puts "Keyword" above "URL", matching kw in row 0 and url in row 1.
    jLabel1.setText("<html>Keyword<p>URL</html>");
    kw.setToolTipText("");
    kw.setSelectionStart(11);
    kw.setText("");
    add.setText("Add");
    getContentPane().add(panel1);
    // The label occupies column 0 across rows 0 to 2, so both fields and the button sit in column
    // 1 to its right.
    panel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 3, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(33, 32, 214, 0), -12, 8));
    panel1.add(url, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(11, 25, 0, 91), 161, 3));
    panel1.add(kw, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(33, 24, 0, 91), 162, 2));
    // The button goes in row 2 below the fields, anchored top-right with no padding.
    panel1.add(add, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

  }
}
