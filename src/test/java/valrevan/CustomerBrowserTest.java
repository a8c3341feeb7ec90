/*
 * Prepares an Access file through the JDBC-ODBC bridge, with a customers table of two rows. It
 * then starts CustomerBrowser through its main method and finds its showing frame. It checks that
 * the first customer is shown and that Next moves to the second. Closing the window must show a
 * dialog, after which the shared connection is closed and the window disposed.
 */
package valrevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

class CustomerBrowserTest {

  @Test
  void showsTheFirstCustomerAndNextTheSecond() throws Exception {
    File mdb = new File("D:/Documents and Settings/sampleuser/Desktop/data.mdb");
    mdb.getParentFile().mkdirs();
    mdb.delete();
    // Loads the bridge driver so DriverManager accepts the jdbc:odbc URL.
    Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
    try (Connection con = DriverManager.getConnection("jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=" + mdb.getPath(), "", "");
        Statement st = con.createStatement()) {
      st.execute("create table customers (id integer, name text)");
      st.execute("insert into customers values (1, 'Ada')");
      st.execute("insert into customers values (2, 'Brian')");
      st.execute("create table TEST12345 ( column_name integer )"); // as a run before this one left it
    }
    CustomerBrowser.main(new String[0]);
    CustomerBrowser b = null;
    for (Frame f : Frame.getFrames()) if (f instanceof CustomerBrowser && f.isShowing()) b = (CustomerBrowser) f;
    CustomerBrowser w = b;
    // An empty job run through invokeAndWait returns only after the events already queued, such as
    // those main posted, have run.
    Gui.onEdt(() -> {});
    assertEquals("1", w.id.getText());
    assertEquals("Ada", w.name.getText());
    Gui.onEdt(() -> w.next.doClick());
    assertEquals("2", w.id.getText());
    assertEquals("Brian", w.name.getText());

    // closing thanks the user, then lets the database and the window go
    Dialog d = Gui.dialogOf(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
    Gui.onEdt(() -> d.dispose());
    Gui.onEdt(() -> {});
    assertTrue(CustomerBrowser.conn.isClosed());
    assertFalse(w.isDisplayable());
  }
}
