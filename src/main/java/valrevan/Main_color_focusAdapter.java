/*
 * Relays only focus-lost events to the stored Main's color_focusLost; focus-gained events reach
 * FocusAdapter's empty default.
 */
package valrevan;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Main_color_focusAdapter extends FocusAdapter 
{
    Main adaptee;

    Main_color_focusAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void focusLost(FocusEvent e)
    {
        adaptee.color_focusLost(e);
    }
}
