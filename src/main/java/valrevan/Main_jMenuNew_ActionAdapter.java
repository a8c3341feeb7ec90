/*
 * Delegates each action event to jMenuNew_actionPerformed on the Main instance it was built with,
 * unchanged.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_jMenuNew_ActionAdapter implements ActionListener
{
    Main adaptee;

    Main_jMenuNew_ActionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jMenuNew_actionPerformed(e);
    }
}
