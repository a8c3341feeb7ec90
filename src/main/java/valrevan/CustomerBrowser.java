/*
 * Shows rows of a customers table one at a time in a small Swing window. main builds the frame,
 * opens an ODBC connection, runs the query into the shared static result set, moves it to the
 * first row and displays columns 1 and 2. The Next button advances that same cursor and redisplays
 * it. Closing the window closes the result set, statement and connection and disposes the frame.
 * Before showing the first row, main uses a second connection to create a one-column table, insert
 * a row and print its values.
 */
package valrevan;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CustomerBrowser extends JFrame  implements ActionListener {
  JTextField id, name;
  JButton next, addnew;
  JPanel panel;
  /**
   * Static so that main, the button handler and the close handler share one cursor; if connecting
   * fails these stay null and each later use is swallowed by a catch-all block.
   */
  static ResultSet res;
  static Connection conn;
  static Statement stat;

  public CustomerBrowser() {
    super("Our A3jhjh34");
    Container c = getContentPane();

    // Five grid rows: a label, the ID field, a label, the name field, and a panel holding the
    // button.
    c.setLayout(new GridLayout(5,1));

    id = new JTextField(20);
    name = new JTextField(20);
    next = new JButton("Next");
    panel = new JPanel();

    c.add(new JLabel("Customer ID",JLabel.CENTER));
    c.add(id);
    c.add(new JLabel("Customer Name",JLabel.CENTER));
    c.add(name);
    c.add(panel);
    panel.add(next);

    next.addActionListener(this);

    pack();
    setVisible(true);
    addWindowListener(new WindowCloseHandler(this));
  }

  public static void main(String [] args ) {
    CustomerBrowser d = new CustomerBrowser();
  try
{

    Class.forName ("sun.jdbc.odbc.JdbcOdbcDriver");
String filename
= "D:/Documents and Settings/sampleuser/Desktop/data.mdb";
String database = "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=";
database+= filename.trim() + ";DriverID=22;READONLY=false}"; // add on to the end
Connection con = DriverManager.getConnection( database ,"",""); // add UserID and Password if your database is password protected

System.out.println("Connected...");
conn = DriverManager.getConnection( database ,"","");
stat = conn.createStatement();
res = stat.executeQuery("select * from customers");
// Puts the cursor on the first row so that the showRecord call at the end of main has a row to
// read.
res.next();

// from now on, use your connection
Statement s = con.createStatement();
s.execute("create table TEST12345 ( column_name integer )");
s.execute("insert into TEST12345 values(1)");
s.execute("select column_name from TEST12345");

  // retrieve and print the values for the current row

ResultSet rs = s.getResultSet();
if (rs != null)
  while ( rs.next() ) {
    int numColumn = 1;
    String data = rs.getString(numColumn);
    System.out.println( "Data from column_name: " + data );
  }
s.close(); // close Statement to release all database resources
con.close();
}catch(Exception e){System.out.println("Error:-"+e);}


    // Runs even after an exception in the try block; a null or unpositioned result set then leaves
    // both fields empty.
    d.showRecord(res);
  }

  public void actionPerformed(ActionEvent e) {
    if(e.getSource() == next) {
      try {
        // The boolean from next is ignored; past the last row the reads in showRecord throw and
        // are caught, so the fields keep their previous values.
        res.next();
      } catch(Exception e1) {}
      showRecord(res);
    }
  }

  /**
   * Reads by column position, so the table's column order decides what fills the ID and name
   * fields.
   */
  public void showRecord(ResultSet res) {
    try {
      id.setText(res.getString(1));
      name.setText(res.getString(2));
    } catch(Exception e) {}
  }

  static class WindowCloseHandler extends WindowAdapter {
    final CustomerBrowser browser;
    WindowCloseHandler(CustomerBrowser browser) {
      this.browser = browser;
    }
    public void windowClosing(WindowEvent w) {
        JOptionPane.showMessageDialog(null,"Database",
        "Thanks", JOptionPane.QUESTION_MESSAGE);
        try {
          // Closes the cursor first and the connection last; an exception skips the remaining
          // closes, but dispose still runs.
          res.close();
          stat.close();
          conn.close();
        } catch(Exception e) {}
        browser.dispose();
    }
  }
}
