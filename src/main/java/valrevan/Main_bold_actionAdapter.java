package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_bold_actionAdapter implements ActionListener 
{
    Msdasd4234 adaptee;

    Main_bold_actionAdapter(Msdasd4234 adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.bold_actionPerformed(e);
    }
}
