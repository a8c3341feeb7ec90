/*
 * Passes each timer tick to timer_actionPerformed of the Main window it was made for.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_timer_actionAdapter implements ActionListener
{
    Main adaptee;

    Main_timer_actionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.timer_actionPerformed(e);
    }
}
