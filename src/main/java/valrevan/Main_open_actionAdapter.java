/*
 * Hands every action event it receives to open_actionPerformed on the Main instance supplied at
 * construction.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_open_actionAdapter implements ActionListener 
{
    Main adaptee;

    Main_open_actionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.open_actionPerformed(e);
    }
}
