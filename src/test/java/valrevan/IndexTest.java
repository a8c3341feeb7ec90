/*
 * Runs the window's Index against a local TestSite and checks the stored links and word rows: php
 * into MySQL, asp into an Access file, and js into the window's activity. The helpers build on
 * each other: index fills a fresh window and waits for the run, indexMysql first drops the
 * database, and assertSiteIndexed reads the tables through rows. Other tests drive
 * SimulatedActivity2 and SiteCrawler directly. They also check that a second run skips unchanged
 * pages and that Test site lists the first page's links.
 */
package valrevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.io.File;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IndexTest {
  /**
   * One server for every test in this class, and for BuildTest through serve and stop.
   */
  static TestSite site;

  @BeforeAll
  static void serve() throws Exception {
    site = new TestSite();
  }

  @AfterAll
  static void stop() {
    site.stop();
  }

  /**
   * Joins each row's columns with |, so page ",0,1" and frequency ",12,3" give ",0,1|,12,3". MySQL
   * URLs log in as root and others with an empty user, both with an empty password.
   */
  static List<String> rows(String url, String sql) throws Exception {
    List<String> rows = new ArrayList<>();
    try (Connection con = DriverManager.getConnection(url, url.startsWith("jdbc:mysql") ? "root" : "", ""); Statement st = con.createStatement();
        ResultSet rs = st.executeQuery(sql)) {
      while (rs.next()) {
        String row = "";
        for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) row += (i > 1 ? "|" : "") + rs.getString(i);
        rows.add(row);
      }
    }
    return rows;
  }

  /**
   * Connects without a default database, so statements such as drop database can run.
   */
  static void mysql(String sql) throws Exception {
    try (Connection con = DriverManager.getConnection("jdbc:mysql://127.0.0.1/", "root", ""); Statement st = con.createStatement()) {
      st.executeUpdate(sql);
    }
  }

  // fills the window's form for the test site and runs index to its end
  static Main index(String script, String host, String db, String accessFile) throws Exception {
    Main w = Gui.window();
    Gui.onEdt(() -> {
      w.links.setText(site.url);
      w.extensions.setText("jpg");
      w.host.setText(host);
      w.database.setText(db);
      w.accessFile.setText(accessFile);
      // Clicking goes through tickScript, so the chosen box is the only script ticked; with no
      // click, php stays the default.
      if (script.equals("asp")) w.jCheckBox_asp.doClick();
      if (script.equals("js")) w.jCheckBox_js.doClick();
      w.index.doClick();
    });
    // Waits up to two minutes for the run's thread. It then waits up to five seconds, in 100 ms
    // steps, for the timer to re-enable Index and show the final status.
    w.activity.join(120000);
    for (int i = 0; i < 50 && !w.index.isEnabled(); i++) Thread.sleep(100);
    return w;
  }

  // the links in link order with their titles, a word on two pages highest frequency first, no .jpg, no script words
  static void assertSiteIndexed(String db) throws Exception {
    assertEquals(List.of(site.url + "|Garden Home", site.url + "/roses.htm|Roses", site.url + "/tulips.htm|Tulips"),
        rows(db, "select url, title from linklist"));
    assertEquals(List.of(",0,1|,12,3"), rows(db, "select page, frequency from g1 where word = 'garden'"));
    assertEquals(List.of(",1,0|,28,11"), rows(db, "select page, frequency from r1 where word = 'roses'"));
    assertEquals(List.of(), rows(db, "select * from s1 where word = 'secretword'"));
    assertEquals(List.of(), rows(db, "select * from linklist where url like '%photo%'"));
  }

  static Main indexMysql(String host, String db) throws Exception {
    // Dropping first means nothing from an earlier run is in the database when the index starts.
    mysql("drop database if exists " + db);
    return index("php", host, db, "");
  }

  @Test
  void phpIndexesTheSiteIntoMariaDb() throws Exception {
    indexMysql("localhost", "valrevan_php").dispose();
    assertSiteIndexed("jdbc:mysql://127.0.0.1/valrevan_php");
    // the home page's meta keywords, the tag straight after </title>, each at weight 10 beside its link word
    assertEquals(List.of(",2,0|,27,11"), rows("jdbc:mysql://127.0.0.1/valrevan_php", "select page, frequency from t1 where word = 'tulips'"));
  }

  @Test
  void phpIndexesThroughAHostOtherThanLocalhost() throws Exception {
    indexMysql("127.0.0.1", "valrevan_ip").dispose();
    assertSiteIndexed("jdbc:mysql://127.0.0.1/valrevan_ip");
  }

  @Test
  void reindexSkipsTheUnchangedPagesAndKeepsTheIndex() throws Exception {
    indexMysql("localhost", "valrevan_again").dispose();
    String db = "jdbc:mysql://127.0.0.1/valrevan_again";
    List<String> links = rows(db, "select * from linklist");
    List<String> words = rows(db, "select * from g1");
    List<String> statuses = new ArrayList<>();
    // The site's delay is raised only for this second run and reset in finally, so a failure
    // cannot slow the tests after it.
    site.delay = 150;
    Main w = Gui.window();
    try {
      Gui.onEdt(() -> {
        // Collects every status text the timer sets; reading the label once at the end would see
        // only the last one.
        w.status.addPropertyChangeListener("text", e -> statuses.add(String.valueOf(e.getNewValue())));
        w.links.setText(site.url + "," + site.url + "/tulips.htm"); // both stored already
        w.database.setText("valrevan_again");
        w.index.doClick();
      });
      w.activity.join(120000);
    } finally {
      site.delay = 0;
    }
    assertTrue(statuses.stream().anyMatch(t -> t.contains("roses.htm [Link Skipped]")), statuses.toString());
    assertEquals(links, rows(db, "select * from linklist"));
    assertEquals(words, rows(db, "select * from g1"));
    w.dispose();
  }

  @Test
  void aspIndexesTheSiteIntoAnAccessFile() throws Exception {
    File mdb = new File("asp-index.mdb").getAbsoluteFile();
    mdb.delete();
    index("asp", "localhost", "valrevan_unused", mdb.getPath()).dispose();
    // Loads the JDBC-ODBC bridge so DriverManager can open the jdbc:odbc URL.
    Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
    String db = "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=" + mdb.getPath();
    assertSiteIndexed(db);

    // a start link that is not stored yet comes after the stored ones
    Main w = Gui.window();
    Gui.onEdt(() -> {
      w.links.setText(site.url + "/gone.htm");
      w.accessFile.setText(mdb.getPath());
      w.jCheckBox_asp.doClick();
      w.index.doClick();
    });
    w.activity.join(120000);
    assertEquals(List.of(site.url, site.url + "/roses.htm", site.url + "/tulips.htm", site.url + "/gone.htm"),
        rows(db, "select url from linklist"));
    w.dispose();
  }

  @Test
  void aRunTakesEachStartLinkReadsEveryWordAndClosesItsConnections() throws Exception {
    // Arguments in the order Main passes them: extensions, excluded, limit 26, host, user,
    // password, database, script js, access file.
    SimulatedActivity2 a = new SimulatedActivity2("", "", 26, "localhost", "root", "", "valrevan_unused", "js", "");
    String notes = site.url + "/notes.htm";
    a.setLinkList(site.url + "," + notes);
    // After loadLinkList(0) the two start links sit in slots 0 and 1, as the getLink assertion
    // shows, and notes.htm is then worked by hand as page 1.
    a.loadLinkList(0);
    // what the run does for a link: its date, its words and links, then its stored details
    a.fetchLastModified(notes);
    a.crawler.setCurrentPage(1);
    a.crawler.crawl(notes, 0, "js");
    a.crawler.fetchInfo(notes, 1);
    // Every connection these steps opened to the site must be closed by now.
    assertEquals(0, site.leftOpen());
    assertEquals(List.of(site.url, notes, site.url + "/history.htm"), List.of(a.crawler.getLink(0), a.crawler.getLink(1), a.crawler.getLink(2)));
    List<String> words = new ArrayList<>();
    for (int i = 1; a.crawler.words[i] != null; i++) words.add(a.crawler.words[i]);
    // Only these words are required; other words on the page may also be listed.
    assertTrue(words.containsAll(List.of("bulbs", "bloom", "in", "spring", "autumn")), words.toString());
  }

  @Test
  void insertLinksAfterTheDefaultDatabaseRefillsTheLinkTable() throws Exception {
    mysql("drop database if exists valrevan_links");
    SiteCrawler c = new SiteCrawler();
    c.setDatabase("127.0.0.1", "root", "", "valrevan_links");
    c.createDatabaseDefault(); // keeps the host that was set
    c.testConnection();
    c.createTables();
    c.setLink(site.url, 0);
    c.setLink(site.url + "/roses.htm", 1);
    // insertLinks must refill linklist in the new database with the two links set above.
    c.insertLinks();
    assertEquals(List.of(site.url, site.url + "/roses.htm"), rows("jdbc:mysql://127.0.0.1/valrevan_links", "select url from linklist"));
  }

  @Test
  void jsKeepsTheIndexInTheWindowsActivity() throws Exception {
    Main w = index("js", "localhost", "valrevan_unused", "");
    SiteCrawler c = w.jsActivity.crawler;
    assertEquals(site.url + "/roses.htm", c.getLink(1));
    assertEquals("Tulips", c.linkStore.getName(2));
    // Finds garden's slot by its word. Its page and frequency lists match those the MySQL test
    // reads from g1.
    int i = 1;
    while (!c.words[i].equals("garden")) i++;
    assertEquals(",0,1", c.getPages(i));
    assertEquals(",12,3", c.getFrequency(i));
    w.dispose();
  }

  @Test
  void testListsTheLinksOfTheFirstPageOrSaysNothingWasFound() throws Exception {
    Main w = Gui.window();
    // The second start link points at port 1 on this host; Test site ignores it because it reads
    // only the first.
    Gui.onEdt(() -> w.links.setText(site.url + ",http://127.0.0.1:1/"));
    Dialog d = Gui.dialogOf(() -> w.test.doClick());
    String text = Gui.text(d);
    // (?s) lets .* cross line ends, and the found links must follow in this order, one per line.
    assertTrue(text.matches("(?s)Read \\d+ words at .*\\n" + site.url + "/roses.htm\\n" + site.url + "/tulips.htm\\n"), text);
    Gui.onEdt(() -> d.dispose());

    // With only the port 1 link, the crawl reads nothing and the dialog says so.
    Gui.onEdt(() -> w.links.setText("http://127.0.0.1:1/"));
    Dialog d2 = Gui.dialogOf(() -> w.test.doClick());
    assertTrue(Gui.text(d2).startsWith("Nothing was found"), Gui.text(d2));
    Gui.onEdt(() -> d2.dispose());
    w.dispose();
  }
}
