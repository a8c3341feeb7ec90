/*
 * Passes every action event straight on to num_f_actionPerformed of the Main held in adaptee.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_num_f_actionAdapter implements ActionListener 
{
    Main adaptee;

    Main_num_f_actionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.num_f_actionPerformed(e);
    }
}
