package valrevan;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Main_color_focusAdapter extends FocusAdapter 
{
    Msdasd4234 adaptee;

    Main_color_focusAdapter(Msdasd4234 adaptee)
    {
        this.adaptee = adaptee;
    }

    public void focusLost(FocusEvent e)
    {
        adaptee.color_focusLost(e);
    }
}
