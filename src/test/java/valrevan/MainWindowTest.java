package valrevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.Dimension;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;

import org.junit.jupiter.api.Test;

class MainWindowTest {

  // picks a file in the window's chooser that the handler opens
  static void choose(Main w, Runnable handler, File f) throws Exception {
    Dialog d = Gui.dialogOf(handler);
    Gui.onEdt(() -> {
      w.chooser.setSelectedFile(f);
      w.chooser.approveSelection();
    });
    // This waits at most 50 × 100 ms = 5 s for the chooser dialog to close, and stops early once
    // it is hidden.
    for (int i = 0; i < 50 && d.isShowing(); i++) Thread.sleep(100);
    Gui.onEdt(() -> {});
  }

  @Test
  void saveWritesTheFieldsThatOpenReadsIntoAFreshWindow() throws Exception {
    // The file sits in the working folder. Deleting it first keeps a file from an earlier run from
    // making the checks pass; the delete result is ignored, so an absent file is fine.
    File f = new File("settings-test.properties").getAbsoluteFile();
    f.delete();
    Main w = Gui.window();
    Gui.onEdt(() -> {
      w.links.setText("http://127.0.0.1:8080");
      w.password.setText("secret");
      w.jCheckBox_asp.doClick();
      w.radiod.doClick();
      w.num_v.doClick();
    });
    choose(w, () -> w.save_actionPerformed(null), f);
    assertTrue(Files.readString(f.toPath()).contains("links=http\\://127.0.0.1\\:8080"));

    // A second window reads the file, so the checks prove the values went through the file and not
    // through the first window.
    Main w2 = Gui.window();
    choose(w2, () -> w2.jMenuOpen_actionPerformed(null), f);
    assertEquals("http://127.0.0.1:8080", w2.links.getText());
    assertEquals("secret", new String(w2.password.getPassword()));
    assertTrue(w2.jCheckBox_asp.isSelected());
    // Ticking asp unticks php, which is ticked when the window starts.
    assertFalse(w2.jCheckBox_php.isSelected());
    assertTrue(w2.radiod.isSelected() && w2.num_v.isSelected());

    // Save with a current file writes it without asking
    Gui.onEdt(() -> {
      w2.limit.setText("12");
      w2.save_actionPerformed(null);
    });
    assertTrue(Files.readString(f.toPath()).contains("limit=12"));
    w.dispose();
    w2.dispose();
  }

  @Test
  void newPutsEveryFieldBackToItsStartValue() throws Exception {
    Main w = Gui.window();
    Gui.onEdt(() -> {
      w.database.setText("other");
      w.jCheckBox_js.doClick();
      w.bold.doClick();
      w.new_file.doClick();
    });
    // "search" is the start value of the database field.
    assertEquals("search", w.database.getText());
    assertTrue(w.jCheckBox_php.isSelected() && !w.jCheckBox_js.isSelected());
    assertFalse(w.bold.isSelected());
    w.dispose();
  }

  @Test
  void aScriptBoxUnticksTheOtherThree() throws Exception {
    Main w = Gui.window();
    Gui.onEdt(() -> w.jCheckBox_jsp.doClick());
    assertTrue(w.jCheckBox_jsp.isSelected());
    assertFalse(w.jCheckBox_php.isSelected() || w.jCheckBox_asp.isSelected() || w.jCheckBox_js.isSelected());
    assertEquals("jsp", w.script());
    w.dispose();
  }

  @Test
  void thePreviewShowsTheStyleAndKeepsTheLastColourThatParsed() throws Exception {
    Main w = Gui.window();
    Gui.onEdt(() -> {
      w.bold.doClick();
      w.radiol.doClick();
      w.color.setText("#ff0000");
    });
    assertTrue(w.preview.getText().contains("<b>http://"));
    assertTrue(w.preview.getText().contains("#ff0000"));
    // "red!" does not parse as a colour, so the preview must still show the last good one.
    Gui.onEdt(() -> w.color.setText("red!"));
    assertTrue(w.preview.getText().contains("#ff0000"));

    // with every line that it can show, the shown window at its start size lays the preview out whole
    Gui.onEdt(() -> {
      // Ticking every style and option gives the preview its longest text.
      for (AbstractButton b : new AbstractButton[] {w.Italic, w.radiod, w.radiop2, w.num_c, w.num_f, w.num_s, w.num_v}) b.doClick();
      w.setVisible(true);
    });
    Dimension need = w.preview.getPreferredSize();
    assertTrue(w.preview.getWidth() >= need.width && w.preview.getHeight() >= need.height, w.preview.getSize() + " < " + need);
    w.dispose();
  }

  @Test
  void testDbTellsWhetherMariaDbAnswered() throws Exception {
    Main w = Gui.window();
    // This needs a MariaDB server that answers with the window's default login and has this
    // database. The wrong password below must then give Access denied.
    Gui.onEdt(() -> w.database.setText("valrevan_test_db"));
    Dialog d = Gui.dialogOf(() -> w.test_db.doClick());
    assertTrue(Gui.text(d).contains("Successfully Connected"), Gui.text(d));
    Gui.onEdt(() -> ((test_box) d).ok.doClick());

    Gui.onEdt(() -> w.password.setText("wrong"));
    Dialog d2 = Gui.dialogOf(() -> w.test_db.doClick());
    assertTrue(Gui.text(d2).contains("Access denied"), Gui.text(d2));
    Gui.onEdt(() -> d2.dispose());
    w.dispose();
  }

  @Test
  void aboutOpensAndOkClosesIt() throws Exception {
    Main w = Gui.window();
    Dialog d = Gui.dialogOf(() -> w.jMenuHelpAbout.doClick());
    assertTrue(d instanceof Main_AboutBox && d.isModal());
    Gui.onEdt(() -> ((Main_AboutBox) d).button1.doClick());
    assertFalse(d.isShowing());
    w.dispose();
  }
}
