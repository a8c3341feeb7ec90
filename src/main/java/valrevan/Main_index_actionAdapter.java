/*
 * Hands every action event it receives to index_actionPerformed on the Main instance supplied at
 * construction.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_index_actionAdapter implements ActionListener 
{
    Main adaptee;

    Main_index_actionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.index_actionPerformed(e);
    }
}
