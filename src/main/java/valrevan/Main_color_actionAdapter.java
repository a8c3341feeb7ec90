/*
 * Hands every action event it receives to color_actionPerformed on the Main instance supplied at
 * construction.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_color_actionAdapter implements ActionListener 
{
    Main adaptee;

    Main_color_actionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.color_actionPerformed(e);
    }
}
