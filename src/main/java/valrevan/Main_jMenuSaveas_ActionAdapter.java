/*
 * Delegates each action event to jMenuSaveas_actionPerformed on the Main instance it was built
 * with, unchanged.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_jMenuSaveas_ActionAdapter implements ActionListener
{
    Main adaptee;

    Main_jMenuSaveas_ActionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jMenuSaveas_actionPerformed(e);
    }
}
