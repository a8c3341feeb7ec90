/*
 * Hands every action event it receives to build_actionPerformed on the Main instance supplied at
 * construction.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_build_actionAdapter implements ActionListener 
{
    Main adaptee;

    Main_build_actionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.build_actionPerformed(e);
    }
}
