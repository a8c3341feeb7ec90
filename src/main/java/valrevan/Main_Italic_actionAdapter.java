/*
 * Passes each action event, unchanged, to the stored Main instance's Italic_actionPerformed and
 * does nothing else.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_Italic_actionAdapter implements ActionListener 
{
    Main adaptee;

    Main_Italic_actionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.Italic_actionPerformed(e);
    }
}
