/*
 * Holds the Main window it was built with and passes every action event it receives to that
 * window's radiop2_actionPerformed.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_radiop2_actionAdapter implements ActionListener {
  Main adaptee;

  Main_radiop2_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.radiop2_actionPerformed(e);
  }
}
