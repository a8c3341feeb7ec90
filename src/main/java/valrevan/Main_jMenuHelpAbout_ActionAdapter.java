/*
 * Delegates each action event, unchanged, to jMenuHelpAbout_actionPerformed on the Main instance
 * it was built with.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_jMenuHelpAbout_ActionAdapter implements ActionListener
{
    Main adaptee;

    Main_jMenuHelpAbout_ActionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jMenuHelpAbout_actionPerformed(e);
    }
}
