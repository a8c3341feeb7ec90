/*
 * Relays every hierarchy change event to the stored Main instance's color_hierarchyChanged,
 * passing the same event object.
 */
package valrevan;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

class Main_color_hierarchyAdapter implements HierarchyListener 
{
    Main adaptee;

    Main_color_hierarchyAdapter(Main adaptee)
    {
        this.adaptee = adaptee;
    }

    public void hierarchyChanged(HierarchyEvent e)
    {
        adaptee.color_hierarchyChanged(e);
    }
}
