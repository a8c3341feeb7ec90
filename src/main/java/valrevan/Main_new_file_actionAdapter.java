/*
 * Passes every action event straight on to new_file_actionPerformed of the Main instance held in
 * adaptee.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_new_file_actionAdapter implements ActionListener 
{
    Main adaptee;

    Main_new_file_actionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.new_file_actionPerformed(e);
    }
}
