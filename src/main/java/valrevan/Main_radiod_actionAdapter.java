/*
 * Hands every action event it receives, unchanged, to radiod_actionPerformed on the Main instance
 * supplied at construction.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_radiod_actionAdapter implements ActionListener 
{
    Main adaptee;

    Main_radiod_actionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.radiod_actionPerformed(e);
    }
}
