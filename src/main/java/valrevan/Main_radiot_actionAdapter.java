/*
 * Holds the Main window it was built with and passes every action event it receives to that
 * window's radiot_actionPerformed.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_radiot_actionAdapter implements ActionListener {
  Main adaptee;

  Main_radiot_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.radiot_actionPerformed(e);
  }
}
