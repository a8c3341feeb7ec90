/*
 * Presses Build in a real window and reads the written page. It checks that php gets the
 * connection and style values, that js gets the index of the last js run and refuses to build
 * before one, and that asp gets the Access file path. The test site server is shared through
 * IndexTest's serve and stop, and each test writes to its own folder.
 */
package valrevan;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BuildTest {

  @BeforeAll
  static void serve() throws Exception {
    IndexTest.serve();
  }

  @AfterAll
  static void stop() {
    IndexTest.stop();
  }

  /**
   * Deletes earlier search.php and search.htm so each check reads a page this run wrote; the asp
   * test's Files.write overwrites its own page.
   */
  static File folder(String name) {
    File f = new File(name).getAbsoluteFile();
    f.mkdirs();
    new File(f, "search.php").delete();
    new File(f, "search.htm").delete();
    return f;
  }

  @Test
  void phpWritesTheConnectionSettingsAndTheStyle() throws Exception {
    // Starts from a window that has indexed the test site into valrevan_build.
    Main w = IndexTest.indexMysql("localhost", "valrevan_build");
    File out = folder("build-php");
    Gui.onEdt(() -> {
      w.output.setText(out.getPath());
      w.bold.doClick();
      w.radiop2.doClick();
      w.num_f.doClick();
      // A valid #rrggbb value, so it replaces the default colour in $color.
      w.color.setText("#aa0000");
      w.build.doClick();
    });
    String page = Files.readString(new File(out, "search.php").toPath());
    assertTrue(page.contains("$host = 'localhost';\n$user = 'root';\n$password = '';\n$database = 'valrevan_build';"), page);
    assertTrue(page.contains("$headline = 'title';\n$bold = true;\n$italic = false;\n$color = '#aa0000';\n$newWindow = true;"), page);
    assertTrue(page.contains("$showFrequency = true;\n$showSize = false;"), page);
    assertTrue(w.status.getText().endsWith("search.php"), w.status.getText());
    w.dispose();
  }

  @Test
  void jsWritesTheIndexOfTheLastJsRunAndNothingBeforeOne() throws Exception {
    File out = folder("build-js");
    // A fresh window has no js run yet, so Build must write nothing and say why.
    Main before = Gui.window();
    Gui.onEdt(() -> {
      before.output.setText(out.getPath());
      before.jCheckBox_js.doClick();
      before.build.doClick();
    });
    assertFalse(new File(out, "search.htm").exists());
    assertTrue(before.status.getText().contains("js index run"), before.status.getText());
    before.dispose();

    Main w = IndexTest.index("js", "localhost", "valrevan_unused", "");
    Gui.onEdt(() -> {
      w.output.setText(out.getPath());
      w.build.doClick();
    });
    String page = Files.readString(new File(out, "search.htm").toPath());
    // The word garden as IndexTest finds it in the database: pages ,0,1 with frequencies ,12,3.
    assertTrue(page.contains("\"garden\":[\",0,1\",\",12,3\"]"), page);
    assertTrue(page.contains("{url:\"" + IndexTest.site.url + "/roses.htm\",title:\"Roses\""), page);
    w.dispose();
  }

  @Test
  void aspNamesTheAccessFile() throws Exception {
    File out = folder("build-asp");
    Main w = Gui.window();
    Gui.onEdt(() -> {
      w.output.setText(out.getPath());
      w.accessFile.setText("C:/site/search.mdb");
      w.jCheckBox_asp.doClick();
      w.build.doClick();
    });
    String page = Files.readString(new File(out, "search.asp").toPath());
    assertTrue(page.contains("accessFile = \"C:/site/search.mdb\""), page);
    assertTrue(page.contains("\"Driver={Microsoft Access Driver (*.mdb)};DBQ=\" & accessFile"), page);
    w.dispose();
  }
}
