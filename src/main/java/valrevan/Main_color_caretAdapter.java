/*
 * Relays each caret update to the stored Main instance's color_caretUpdate, passing the same event
 * object.
 */
package valrevan;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class Main_color_caretAdapter implements CaretListener 
{
    Main adaptee;

    Main_color_caretAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void caretUpdate(CaretEvent e)
    {
        adaptee.color_caretUpdate(e);
    }
}
