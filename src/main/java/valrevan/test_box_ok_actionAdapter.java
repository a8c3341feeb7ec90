/*
 * Forwards clicks on the test dialog's ok button to that dialog's ok_actionPerformed, which hides
 * it.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class test_box_ok_actionAdapter implements ActionListener {
  test_box adaptee;

  test_box_ok_actionAdapter(test_box adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ok_actionPerformed(e);
  }
}
