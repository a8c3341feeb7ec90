/*
 * Forwards each action event to the stored Main instance by calling its
 * jCheckBox_js_actionPerformed with that event.
 */
package valrevan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_jCheckBox_js_actionAdapter implements ActionListener 
{
    Main adaptee;

    Main_jCheckBox_js_actionAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jCheckBox_js_actionPerformed(e);
    }
}
