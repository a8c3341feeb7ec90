package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_radiop2_actionAdapter implements ActionListener {
  Msdasd4234 adaptee;

  Main_radiop2_actionAdapter(Msdasd4234 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.radiop2_actionPerformed(e);
  }
}
