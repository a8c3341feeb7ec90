/*
 * Delegates each action event to jMenuSave_actionPerformed on the Main instance it was built with,
 * unchanged.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_jMenuSave_ActionAdapter implements ActionListener
{
    Main adaptee;

    Main_jMenuSave_ActionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jMenuSave_actionPerformed(e);
    }
}
