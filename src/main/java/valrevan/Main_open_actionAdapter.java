package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_open_actionAdapter implements ActionListener 
{
    Msdasd4234 adaptee;

    Main_open_actionAdapter(Msdasd4234 adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.open_actionPerformed(e);
    }
}
