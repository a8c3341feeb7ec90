/*
 * Delegates each action event to jMenuFileExit_actionPerformed on the Main instance it was built
 * with, unchanged.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_jMenuFileExit_ActionAdapter implements ActionListener
{
    Main adaptee;

    Main_jMenuFileExit_ActionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jMenuFileExit_actionPerformed(e);
    }
}
