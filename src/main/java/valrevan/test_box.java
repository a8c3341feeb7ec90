/*
 * Shows a dialog reporting whether a database connection with the given host, user, password and
 * database name succeeds. The constructor stores the four settings before jbInit runs, because
 * jbInit builds a SiteCrawler from them and runs the connection test while laying out the labels.
 * The ok button's adapter then hides the dialog.
 */
package valrevan;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class test_box extends JDialog{
  JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel jLabel1 = new JLabel();
 String host="",uname="",pass="",dbname="";
 SiteCrawler spider;
  /**
   * Any exception while building the dialog is printed and swallowed, so the caller may get a
   * partly built dialog.
   */
  public test_box(Frame frame, String title, boolean modal,String host1,String uname1,String pass1,String dbname1) {
    super(frame, title, modal);
    try {
      host=host1;
      uname=uname1;
      pass=pass1;
      dbname=dbname1;
      System.out.println(host+": gfhg" );
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Builds a non-modal dialog with no owner frame and an empty title, which jbInit then replaces.
   */
  public test_box(String host,String uname,String pass,String dbname) {
    this(null, "", false,host,uname,pass,dbname);
  }
JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JPanel jPanel1 = new JPanel();
  JButton ok = new JButton();
  BorderLayout borderLayout2 = new BorderLayout();

  private void jbInit() throws Exception {
    this.setTitle("Mysql Database Connectivity Test");

    panel1.setLayout(borderLayout1);
    panel1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    jLabel1.setRequestFocusEnabled(true);

    jLabel2.setToolTipText("");


    jLabel3.setToolTipText("");
    spider=new SiteCrawler();
spider.setDatabase(host,uname,pass,dbname);
System.out.println(host+":-" +"gfhg" );
// The test runs on the calling thread during construction, so the dialog is only shown after the
// attempt ends. On failure, the label shows getLastError's text.
if(spider.testConnection())
{
jLabel2.setText("Successfully Connected to Mysql server using TCP/IP ");
      if(!spider.getLastError().trim().equals(""))
      {
      }
   }
   else
   {
      jLabel2.setText("Error Connecting to the  Mysql server using TCP/IP because: "+spider.getLastError());
   }

    ok.setToolTipText("");
    ok.setText("ok");
    ok.addActionListener(new test_box_ok_actionAdapter(this));
    jPanel1.setLayout(borderLayout2);
    this.getContentPane().add(panel1);
    panel1.add(jLabel1,  BorderLayout.NORTH);
    panel1.add(jLabel2, BorderLayout.CENTER);
    panel1.add(jLabel3, BorderLayout.SOUTH);
    panel1.add(jPanel1, BorderLayout.EAST);
    jPanel1.add(ok,  BorderLayout.SOUTH);
  }

  /**
   * Only hides the dialog; it is not disposed.
   */
  void ok_actionPerformed(ActionEvent e) {
    hide();
  }
}
