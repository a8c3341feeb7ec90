package valrevan;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class Main_color_caretAdapter implements CaretListener 
{
    Msdasd4234 adaptee;

    Main_color_caretAdapter(Msdasd4234 adaptee)
    {
        this.adaptee = adaptee;
    }

    public void caretUpdate(CaretEvent e)
    {
        adaptee.color_caretUpdate(e);
    }
}
