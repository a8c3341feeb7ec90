/*
 * Holds the Main window it was built with and passes every action event it receives to that
 * window's test_db_actionPerformed.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_test_db_actionAdapter implements ActionListener {
  Main adaptee;

  Main_test_db_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.test_db_actionPerformed(e);
  }
}
