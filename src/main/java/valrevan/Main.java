/*
 * Holds crawl, database and result-style settings in a Swing form. getFields and setFields map its
 * controls to and from a Properties through the parallel texts/textKeys and boxes/boxKeys arrays.
 * Open and Save use them for settings files, and New restores the snapshot taken at startup. Index
 * starts a SimulatedActivity2 run, and a 250 ms timer polls it for status and progress until it
 * ends, while Test site crawls the first start link on the event thread. Build fills a page
 * template's %KEY% placeholders from the form, and for js from the last js run, then writes the
 * page to the output folder.
 */
package valrevan;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.HierarchyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.Timer;
import javax.swing.event.CaretEvent;
import javax.swing.text.JTextComponent;

/**
 * The main window.
 */
public class Main extends JFrame {
  JPanel contentPane;
  BorderLayout borderLayout1 = new BorderLayout();
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenuFile = new JMenu();
  JMenuItem jMenuNew = new JMenuItem();
  JMenuItem jMenuOpen = new JMenuItem();
  JMenuItem jMenuSave = new JMenuItem();
  JMenuItem jMenuSaveas = new JMenuItem();
  JMenuItem jMenuFileExit = new JMenuItem();
  JMenu jMenuHelp = new JMenu();
  JMenuItem jMenuHelpAbout = new JMenuItem();
  JToolBar jToolBar = new JToolBar();
  JButton new_file = new JButton();
  JButton open = new JButton();
  JButton save = new JButton();
  JPanel form = new JPanel();
  /**
   * Zero rows lets the grid grow to as many rows as the added components need. The two columns
   * pair each label with its control, with 8 px between columns and 4 px between rows.
   */
  GridLayout gridLayout1 = new GridLayout(0, 2, 8, 4);
  JTextField links = new JTextField();
  JTextField extensions = new JTextField();
  JTextField excluded = new JTextField();
  JTextField limit = new JTextField();
  JTextField host = new JTextField();
  JTextField user = new JTextField();
  JPasswordField password = new JPasswordField();
  JTextField database = new JTextField();
  JTextField accessFile = new JTextField();
  JTextField output = new JTextField();
  JPanel scripts = new JPanel();
  JCheckBox jCheckBox_php = new JCheckBox();
  JCheckBox jCheckBox_jsp = new JCheckBox();
  JCheckBox jCheckBox_asp = new JCheckBox();
  JCheckBox jCheckBox_js = new JCheckBox();
  JPanel fonts = new JPanel();
  JCheckBox bold = new JCheckBox();
  JCheckBox Italic = new JCheckBox();
  /**
   * Seven columns wide, room for a colour such as #0000ff.
   */
  JTextField color = new JTextField(7);
  JPanel headlines = new JPanel();
  ButtonGroup buttonGroup1 = new ButtonGroup();
  JRadioButton radiot = new JRadioButton();
  JRadioButton radiol = new JRadioButton();
  JRadioButton radiod = new JRadioButton();
  JPanel windows = new JPanel();
  ButtonGroup buttonGroup2 = new ButtonGroup();
  JRadioButton radiop1 = new JRadioButton();
  JRadioButton radiop2 = new JRadioButton();
  JPanel numbers = new JPanel();
  JCheckBox num_c = new JCheckBox();
  JCheckBox num_f = new JCheckBox();
  JCheckBox num_s = new JCheckBox();
  JCheckBox num_v = new JCheckBox();
  JLabel preview = new JLabel();
  JPanel center = new JPanel();
  BorderLayout borderLayout3 = new BorderLayout();
  JPanel south = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  JPanel buttons = new JPanel();
  JButton test_db = new JButton();
  JButton test = new JButton();
  JButton index = new JButton();
  JButton build = new JButton();
  JProgressBar progress = new JProgressBar();
  JLabel status = new JLabel();
  JFileChooser chooser = new JFileChooser();
  /**
   * Fires every 250 ms once index_actionPerformed starts it, and stops itself when the run's
   * thread is no longer alive.
   */
  Timer timer = new Timer(250, new Main_timer_actionAdapter(this));
  // the running or last index run, and the last one for js, whose crawler Build reads
  SimulatedActivity2 activity, jsActivity;

  // the fields that a settings file holds, one key a field
  JTextComponent[] texts = {links, extensions, excluded, limit, host, user, password, database, accessFile, output, color};
  /**
   * Must keep the same length and order as texts: the key at index i is saved and loaded for the
   * field at index i.
   */
  String[] textKeys = {"links", "extensions", "excluded", "limit", "host", "user", "password", "database", "accessFile", "output", "color"};
  /**
   * The radio buttons are stored too, so a loaded file restores which headline and window option
   * was chosen.
   */
  AbstractButton[] boxes = {jCheckBox_php, jCheckBox_jsp, jCheckBox_asp, jCheckBox_js, bold, Italic, radiot, radiol, radiod, radiop1, radiop2, num_c, num_f, num_s, num_v};
  /**
   * Paired by index with boxes, as textKeys is with texts.
   */
  String[] boxKeys = {"php", "jsp", "asp", "js", "bold", "Italic", "radiot", "radiol", "radiod", "radiop1", "radiop2", "num_c", "num_f", "num_s", "num_v"};
  /**
   * Taken at the end of jbInit, after the defaults are set, so New returns the form to those
   * defaults.
   */
  Properties startValues;
  /**
   * Null until Open or Save As picks a file; while it is null, Save asks for a file through Save
   * As.
   */
  File settingsFile;
  /**
   * The last colour text that matched #rrggbb. The preview and Build use it, so a half-typed
   * colour never reaches either.
   */
  String lastColor = "#0000ff";

  public Main() {
    try {
      setDefaultCloseOperation(EXIT_ON_CLOSE);
      jbInit();
    }
    catch(Exception ex) {
      // A failure while building the form is only printed; the constructor still returns the
      // window as far as it got.
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(borderLayout1);
    this.setSize(new Dimension(720, 640));
    this.setTitle("Site Search Builder");
    jMenuFile.setText("File");
    jMenuNew.setText("New");
    jMenuNew.addActionListener(new Main_jMenuNew_ActionAdapter(this));
    jMenuOpen.setText("Open...");
    jMenuOpen.addActionListener(new Main_jMenuOpen_ActionAdapter(this));
    jMenuSave.setText("Save");
    jMenuSave.addActionListener(new Main_jMenuSave_ActionAdapter(this));
    jMenuSaveas.setText("Save As...");
    jMenuSaveas.addActionListener(new Main_jMenuSaveas_ActionAdapter(this));
    jMenuFileExit.setText("Exit");
    jMenuFileExit.addActionListener(new Main_jMenuFileExit_ActionAdapter(this));
    jMenuHelp.setText("Help");
    jMenuHelpAbout.setText("About");
    jMenuHelpAbout.addActionListener(new Main_jMenuHelpAbout_ActionAdapter(this));
    new_file.setText("New");
    new_file.addActionListener(new Main_new_file_actionAdapter(this));
    open.setText("Open");
    open.addActionListener(new Main_open_actionAdapter(this));
    save.setText("Save");
    save.addActionListener(new Main_save_actionAdapter(this));

    form.setLayout(gridLayout1);
    form.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    links.setText("http://");
    extensions.setText("jpg,gif");
    limit.setText("26");
    host.setText("localhost");
    user.setText("root");
    database.setText("search");
    accessFile.setText("search.mdb");
    output.setText(".");
    jCheckBox_php.setText("php");
    jCheckBox_php.setSelected(true);
    jCheckBox_php.addActionListener(new Main_jCheckBox_php_actionAdapter(this));
    jCheckBox_jsp.setText("jsp");
    jCheckBox_jsp.addActionListener(new Main_jCheckBox_jsp_actionAdapter(this));
    jCheckBox_asp.setText("asp");
    jCheckBox_asp.addActionListener(new Main_jCheckBox_asp_actionAdapter(this));
    jCheckBox_js.setText("js");
    jCheckBox_js.addActionListener(new Main_jCheckBox_js_actionAdapter(this));
    bold.setText("Bold");
    bold.addActionListener(new Main_bold_actionAdapter(this));
    Italic.setText("Italic");
    Italic.addActionListener(new Main_Italic_actionAdapter(this));
    // Starts from lastColor so the field and the colour Build writes agree before any edit.
    color.setText(lastColor);
    color.addActionListener(new Main_color_actionAdapter(this));
    // The caret, focus and hierarchy listeners all redraw the preview, so it follows each
    // keystroke in the colour field, not only Enter.
    color.addCaretListener(new Main_color_caretAdapter(this));
    color.addFocusListener(new Main_color_focusAdapter(this));
    color.addHierarchyListener(new Main_color_hierarchyAdapter(this));
    radiot.setText("Title");
    radiot.setSelected(true);
    radiot.addActionListener(new Main_radiot_actionAdapter(this));
    radiol.setText("Link");
    radiol.addActionListener(new Main_radiol_actionAdapter(this));
    radiod.setText("Description");
    radiod.addActionListener(new Main_radiod_actionAdapter(this));
    radiop1.setText("Same window");
    radiop1.setSelected(true);
    radiop1.addActionListener(new Main_radiop1_actionAdapter(this));
    radiop2.setText("New window");
    radiop2.addActionListener(new Main_radiop2_actionAdapter(this));
    num_c.setText("Pages found");
    num_c.addActionListener(new Main_num_c_actionAdapter(this));
    num_f.setText("Frequency");
    num_f.addActionListener(new Main_num_f_actionAdapter(this));
    num_s.setText("Size");
    num_s.addActionListener(new Main_num_s_actionAdapter(this));
    num_v.setText("Date");
    num_v.addActionListener(new Main_num_v_actionAdapter(this));
    test_db.setText("Test database");
    test_db.addActionListener(new Main_test_db_actionAdapter(this));
    test.setText("Test site");
    test.addActionListener(new Main_test_actionAdapter(this));
    index.setText("Index");
    index.addActionListener(new Main_index_actionAdapter(this));
    build.setText("Build");
    build.addActionListener(new Main_build_actionAdapter(this));
    south.setLayout(borderLayout2);
    south.setBorder(BorderFactory.createEmptyBorder(4, 10, 4, 10));
    progress.setStringPainted(true);
    status.setText(" ");
    center.setLayout(borderLayout3);
    preview.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10),
        BorderFactory.createTitledBorder("Preview")));

    jMenuFile.add(jMenuNew);
    jMenuFile.add(jMenuOpen);
    jMenuFile.add(jMenuSave);
    jMenuFile.add(jMenuSaveas);
    jMenuFile.addSeparator();
    jMenuFile.add(jMenuFileExit);
    jMenuHelp.add(jMenuHelpAbout);
    jMenuBar1.add(jMenuFile);
    jMenuBar1.add(jMenuHelp);
    this.setJMenuBar(jMenuBar1);
    jToolBar.add(new_file);
    jToolBar.add(open);
    jToolBar.add(save);
    scripts.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    scripts.add(jCheckBox_php);
    scripts.add(jCheckBox_jsp);
    scripts.add(jCheckBox_asp);
    scripts.add(jCheckBox_js);
    fonts.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    fonts.add(bold);
    fonts.add(Italic);
    fonts.add(new JLabel(" Colour "));
    fonts.add(color);
    headlines.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    // The groups make the three headline choices, and the two window choices, mutually exclusive.
    // The script boxes have no group and rely on tickScript instead.
    buttonGroup1.add(radiot);
    buttonGroup1.add(radiol);
    buttonGroup1.add(radiod);
    headlines.add(radiot);
    headlines.add(radiol);
    headlines.add(radiod);
    windows.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    buttonGroup2.add(radiop1);
    buttonGroup2.add(radiop2);
    windows.add(radiop1);
    windows.add(radiop2);
    numbers.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    numbers.add(num_c);
    numbers.add(num_f);
    numbers.add(num_s);
    numbers.add(num_v);
    // labels and controls must stay the same length and order: the loop adds each label and then
    // its control, which fills the two-column grid row by row.
    String[] labels = {"Start links", "Extensions to ignore", "Links to exclude", "Limit", "MySQL host", "MySQL user",
        "MySQL password", "MySQL database", "Access file", "Output folder", "Script", "Headline font", "Headline shows",
        "Result opens in", "Show"};
    java.awt.Component[] controls = {links, extensions, excluded, limit, host, user, password, database, accessFile,
        output, scripts, fonts, headlines, windows, numbers};
    for (int i = 0; i < labels.length; i++) {
      form.add(new JLabel(labels[i]));
      form.add(controls[i]);
    }
    buttons.add(test_db);
    buttons.add(test);
    buttons.add(index);
    buttons.add(build);
    south.add(buttons, BorderLayout.NORTH);
    south.add(progress, BorderLayout.CENTER);
    south.add(status, BorderLayout.SOUTH);
    contentPane.add(jToolBar, BorderLayout.NORTH);
    center.add(form, BorderLayout.NORTH);
    center.add(preview, BorderLayout.CENTER);
    contentPane.add(center, BorderLayout.CENTER);
    contentPane.add(south, BorderLayout.SOUTH);
    // The snapshot is taken after every default is in place, and the preview is then drawn once so
    // it matches the starting options.
    startValues = getFields();
    updatePreview();
  }

  /**
   * Text fields are stored as typed and boxes as "true" or "false", so the result round-trips
   * through setFields.
   */
  Properties getFields() {
    Properties p = new Properties();
    for (int i = 0; i < texts.length; i++) p.setProperty(textKeys[i], texts[i].getText());
    for (int i = 0; i < boxes.length; i++) p.setProperty(boxKeys[i], String.valueOf(boxes[i].isSelected()));
    return p;
  }

  void setFields(Properties p) {
    // A key missing from the file gives an empty text field.
    for (int i = 0; i < texts.length; i++) texts[i].setText(p.getProperty(textKeys[i], ""));
    // A missing value, or any value other than true (ignoring case), unticks the box, since
    // Boolean.valueOf treats null and other text as false.
    for (int i = 0; i < boxes.length; i++) boxes[i].setSelected(Boolean.valueOf(p.getProperty(boxKeys[i])).booleanValue());
    updatePreview();
  }

  // the script ticked in the Script boxes
  String script() {
    // Checks jsp, asp and js in that order and falls back to php, so a loaded file with several
    // boxes ticked, or none, still yields one name.
    return jCheckBox_jsp.isSelected() ? "jsp" : jCheckBox_asp.isSelected() ? "asp" : jCheckBox_js.isSelected() ? "js" : "php";
  }

  // the linklist column that a result's headline shows
  String headline() {
    // Title is the fallback when neither Link nor Description is selected.
    return radiol.isSelected() ? "url" : radiod.isSelected() ? "content" : "title";
  }

  // draws one sample result with the style options; a colour that does not parse leaves the last good one
  void updatePreview() {
    // Needs # and exactly six hex digits: "#aa0000" is kept, while "#aa00" leaves lastColor as it
    // was.
    if (color.getText().trim().matches("#[0-9a-fA-F]{6}")) lastColor = color.getText().trim();
    String text = radiol.isSelected() ? "http://www.example.com/roses.htm"
        : radiod.isSelected() ? "Roses grow well in a sunny garden." : "Roses";
    if (bold.isSelected()) text = "<b>" + text + "</b>";
    // Italic wraps the bold tag, so with both ticked the headline is <i><b>Roses</b></i>.
    if (Italic.isSelected()) text = "<i>" + text + "</i>";
    // The <html> prefix makes the JLabel render the markup, and each ticked Show box adds its
    // sample figure after the headline.
    preview.setText("<html>" + (num_c.isSelected() ? "1 pages found<br>" : "") + "<u><font color=\"" + lastColor
        + "\">" + text + "</font></u>" + (radiop2.isSelected() ? " (new window)" : "")
        + (num_f.isSelected() ? " Frequency: 12" : "") + (num_s.isSelected() ? " Size: 4 KB" : "")
        + (num_v.isSelected() ? " Date: Dec 1, 2026" : "") + "</html>");
  }

  /**
   * Ticks only the given box. Because it runs after the click, the clicked box ends up ticked even
   * when the click had unticked it, so after any click exactly one script box is ticked.
   */
  void tickScript(JCheckBox box) {
    jCheckBox_php.setSelected(box == jCheckBox_php);
    jCheckBox_jsp.setSelected(box == jCheckBox_jsp);
    jCheckBox_asp.setSelected(box == jCheckBox_asp);
    jCheckBox_js.setSelected(box == jCheckBox_js);
  }

  void jMenuNew_actionPerformed(ActionEvent e) {
    // Forgetting the file makes the next Save ask for a name instead of overwriting the opened
    // one.
    settingsFile = null;
    setFields(startValues);
  }

  void jMenuOpen_actionPerformed(ActionEvent e) {
    if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
    Properties p = new Properties();
    try {
      InputStream in = new FileInputStream(chooser.getSelectedFile());
      // Properties.load reads the key=value format that store writes in jMenuSave_actionPerformed.
      p.load(in);
      in.close();
      // The file becomes the Save target only after it has loaded, so a failed open keeps the
      // previous target.
      settingsFile = chooser.getSelectedFile();
      setFields(p);
      status.setText("Opened " + settingsFile);
    }
    catch (IOException ex) {
      status.setText("Could not open " + chooser.getSelectedFile() + ": " + ex.getMessage());
    }
  }

  void jMenuSave_actionPerformed(ActionEvent e) {
    if (settingsFile == null) {
      // Save As sets settingsFile before calling back here, so the recursion ends. A cancelled
      // dialog leaves settingsFile null and nothing is written.
      jMenuSaveas_actionPerformed(e);
      return;
    }
    try {
      OutputStream out = new FileOutputStream(settingsFile);
      getFields().store(out, "Site Search Builder settings");
      out.close();
      status.setText("Saved " + settingsFile);
    }
    catch (IOException ex) {
      status.setText("Could not save " + settingsFile + ": " + ex.getMessage());
    }
  }

  void jMenuSaveas_actionPerformed(ActionEvent e) {
    if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return;
    // The chosen file is kept as the target before the write, even if that write then fails.
    settingsFile = chooser.getSelectedFile();
    jMenuSave_actionPerformed(e);
  }

  void jMenuFileExit_actionPerformed(ActionEvent e) {
    // Ends the JVM at once, without asking about unsaved settings.
    System.exit(0);
  }

  void jMenuHelpAbout_actionPerformed(ActionEvent e) {
    Main_AboutBox dlg = new Main_AboutBox(this);
    dlg.setLocationRelativeTo(this);
    dlg.setModal(true);
    // The dialog is modal, so this call returns only after OK disposes it.
    dlg.show();
  }

  void new_file_actionPerformed(ActionEvent e) {
    // The toolbar buttons share the menu handlers, so both paths behave alike.
    jMenuNew_actionPerformed(e);
  }

  void open_actionPerformed(ActionEvent e) {
    jMenuOpen_actionPerformed(e);
  }

  void save_actionPerformed(ActionEvent e) {
    jMenuSave_actionPerformed(e);
  }

  void jCheckBox_php_actionPerformed(ActionEvent e) {
    tickScript(jCheckBox_php);
  }

  void jCheckBox_jsp_actionPerformed(ActionEvent e) {
    tickScript(jCheckBox_jsp);
  }

  void jCheckBox_asp_actionPerformed(ActionEvent e) {
    tickScript(jCheckBox_asp);
  }

  void jCheckBox_js_actionPerformed(ActionEvent e) {
    tickScript(jCheckBox_js);
  }

  void bold_actionPerformed(ActionEvent e) {
    updatePreview();
  }

  void Italic_actionPerformed(ActionEvent e) {
    updatePreview();
  }

  void color_actionPerformed(ActionEvent e) {
    updatePreview();
  }

  void color_caretUpdate(CaretEvent e) {
    updatePreview();
  }

  void color_focusLost(FocusEvent e) {
    updatePreview();
  }

  void color_hierarchyChanged(HierarchyEvent e) {
    updatePreview();
  }

  void radiot_actionPerformed(ActionEvent e) {
    updatePreview();
  }

  void radiol_actionPerformed(ActionEvent e) {
    updatePreview();
  }

  void radiod_actionPerformed(ActionEvent e) {
    updatePreview();
  }

  void radiop1_actionPerformed(ActionEvent e) {
    updatePreview();
  }

  void radiop2_actionPerformed(ActionEvent e) {
    updatePreview();
  }

  void num_c_actionPerformed(ActionEvent e) {
    updatePreview();
  }

  void num_f_actionPerformed(ActionEvent e) {
    updatePreview();
  }

  void num_s_actionPerformed(ActionEvent e) {
    updatePreview();
  }

  void num_v_actionPerformed(ActionEvent e) {
    updatePreview();
  }

  void test_db_actionPerformed(ActionEvent e) {
    // Hands the form's connection values to the test dialog, turning the password's char array
    // into a String for it.
    test_box dlg = new test_box(this, "Mysql Database Connectivity Test", true, host.getText(), user.getText(),
        new String(password.getPassword()), database.getText());
    dlg.setLocationRelativeTo(this);
    dlg.show();
  }

  void test_actionPerformed(ActionEvent e) {
    String link = links.getText().split(",")[0].trim();
    SiteCrawler crawler = new SiteCrawler();
    crawler.setFilters(extensions.getText(), excluded.getText(), accessFile.getText());
    // The start link takes slot 0, so the links the crawl finds are read from slot 1 until getLink
    // returns null.
    crawler.setLink(link, 0);
    // Runs on the event thread and passes "js" as crawl's script whatever box is ticked, so the
    // window does not respond until the crawl returns.
    int words = crawler.crawl(link, 0, "js");
    String found = "";
    for (int i = 1; crawler.getLink(i) != null; i++) found += "\n" + crawler.getLink(i);
    // A word count of zero is reported as nothing found, whatever the links list holds.
    JOptionPane.showMessageDialog(this, words == 0 ? "Nothing was found at " + link + "."
        : "Read " + words + " words at " + link + ". Links found:" + found, "Test site", JOptionPane.INFORMATION_MESSAGE);
  }

  void index_actionPerformed(ActionEvent e) {
    // The limit is trimmed before parsing, so " 26 " gives 26.
    activity = new SimulatedActivity2(extensions.getText(), excluded.getText(), Integer.parseInt(limit.getText().trim()),
        host.getText(), user.getText(), new String(password.getPassword()), database.getText(), script(), accessFile.getText());
    // jsActivity changes only on js runs, so a later php or asp run leaves Build the index of the
    // last js run.
    if (jCheckBox_js.isSelected()) jsActivity = activity;
    activity.setLinkList(links.getText());
    activity.start();
    // Index stays disabled until the timer sees the run end, so this window starts one run at a
    // time.
    index.setEnabled(false);
    timer.start();
  }

  void timer_actionPerformed(ActionEvent e) {
    status.setText(activity.getStatus());
    progress.setMaximum(activity.getLimit());
    progress.setValue(activity.getCheckedCount());
    // The tick that finds the run over has already copied its last status and count, so the final
    // figures stay shown.
    if (!activity.isAlive()) {
      timer.stop();
      index.setEnabled(true);
    }
  }

  // a value as a JavaScript string
  static String js(String value) {
    // The backslash is escaped first so that the backslashes added for quotes are not doubled:
    // a"b\c becomes "a\"b\\c". Line breaks become spaces, and a null value becomes the text null
    // in quotes.
    return "\"" + String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", " ").replace("\r", " ") + "\"";
  }

  void build_actionPerformed(ActionEvent e) {
    // asp builds search.asp, js builds search.htm, and neither builds search.php.
    String page = jCheckBox_asp.isSelected() ? "search.asp" : jCheckBox_js.isSelected() ? "search.htm" : "search.php";
    String words = "", pages = "";
    if (jCheckBox_js.isSelected()) {
      // A js page embeds its index, so without a js run in this window nothing is written.
      if (jsActivity == null) {
        status.setText("Nothing built: search.htm needs a js index run first, so press Index with js ticked.");
        return;
      }
      SiteCrawler c = jsActivity.crawler;
      for (int i = 1; c.words[i] != null; i++) {
        // Both results are cleared before each mergeSorted call and read back after it as this
        // word's page and frequency lists.
        c.pageResult = "";
        c.freqResult = "";
        c.mergeSorted(null, c.getFrequency(i), null, c.getPages(i));
        // One entry per word, such as "garden":[",0,1",",12,3"], as BuildTest expects for the test
        // site.
        words += js(c.words[i]) + ":[" + js(c.pageResult) + "," + js(c.freqResult) + "],\n";
      }
      // Starts at slot 0 so the start link is listed too; each page becomes an object with url,
      // title, content, size and date2.
      for (int n = 0; c.getLink(n) != null; n++) {
        pages += "{url:" + js(c.getLink(n)) + ",title:" + js(c.linkStore.getName(n)) + ",content:" + js(c.linkStore.getExtra(n))
            + ",size:" + js(c.linkStore.getSize(n)) + ",date2:" + js(c.linkStore.getDatePrint(n)) + "},\n";
      }
    }
    // the page's placeholders, the index data last so that no text of the site is taken for one
    String[] keys = {"HOST", "USER", "PASSWORD", "DATABASE", "ACCESSFILE", "HEADLINE", "BOLD", "ITALIC", "COLOR",
        "NEWWINDOW", "COUNT", "FREQUENCY", "SIZE", "DATE", "WORDS", "LINKS"};
    String[] values = {host.getText(), user.getText(), new String(password.getPassword()), database.getText(),
        accessFile.getText(), headline(), "" + bold.isSelected(), "" + Italic.isSelected(), lastColor,
        "" + radiop2.isSelected(), "" + num_c.isSelected(), "" + num_f.isSelected(), "" + num_s.isSelected(),
        "" + num_v.isSelected(), words, pages};
    try {
      // The name has no leading slash, so the template is looked up beside this class in the
      // valrevan package.
      InputStream in = getClass().getResourceAsStream(page);
      String text = new String(in.readAllBytes(), "UTF-8");
      in.close();
      // Each placeholder is replaced everywhere it occurs, in the order of keys; booleans are
      // written as true or false.
      for (int i = 0; i < keys.length; i++) text = text.replace("%" + keys[i] + "%", values[i]);
      // The page keeps its template name inside the output folder, and the default "." is the
      // working directory.
      File file = new File(output.getText(), page);
      // Files.write creates the file or overwrites an earlier build.
      Files.write(file.toPath(), text.getBytes("UTF-8"));
      status.setText("Built " + file.getPath());
    }
    catch (IOException ex) {
      status.setText("Could not build " + page + ": " + ex.getMessage());
    }
  }
}
