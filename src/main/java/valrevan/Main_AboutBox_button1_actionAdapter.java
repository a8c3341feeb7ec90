/*
 * Forwards every action event to the Main_AboutBox given at construction by calling its
 * button1_actionPerformed with the same event.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_AboutBox_button1_actionAdapter implements ActionListener
{
    Main_AboutBox adaptee;

    Main_AboutBox_button1_actionAdapter(Main_AboutBox adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.button1_actionPerformed(e);
    }
}
