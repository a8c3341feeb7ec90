package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_jMenuFileExit_ActionAdapter implements ActionListener
{
    Msdasd4234 adaptee;

    Main_jMenuFileExit_ActionAdapter(Msdasd4234 adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jMenuFileExit_actionPerformed(e);
    }
}
