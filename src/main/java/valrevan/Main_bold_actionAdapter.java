/*
 * Passes each action event, unchanged, to the stored Main instance's bold_actionPerformed and does
 * nothing else.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_bold_actionAdapter implements ActionListener 
{
    Main adaptee;

    Main_bold_actionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.bold_actionPerformed(e);
    }
}
