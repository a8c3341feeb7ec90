/*
 * Delegates each action event to jMenuOpen_actionPerformed on the Main instance it was built with,
 * unchanged.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_jMenuOpen_ActionAdapter implements ActionListener
{
    Main adaptee;

    Main_jMenuOpen_ActionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jMenuOpen_actionPerformed(e);
    }
}
