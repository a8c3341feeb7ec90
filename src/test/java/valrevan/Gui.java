package valrevan;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Helpers for the tests: run on the event thread, and read the modal dialog that a handler shows. */
class Gui {
  interface Job {
    void run() throws Exception;
  }

  static void onEdt(Job job) throws Exception {
    // An exception thrown on the event thread is carried back and rethrown on the caller's thread.
    Exception[] failed = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        job.run();
      } catch (Exception e) {
        failed[0] = e;
      }
    });
    if (failed[0] != null) throw failed[0];
  }

  static Main window() throws Exception {
    Main[] w = new Main[1];
    onEdt(() -> w[0] = new Main());
    return w[0];
  }

  /** Starts a handler that shows a modal dialog, and waits for that dialog to show. */
  static Dialog dialogOf(Runnable handler) throws Exception {
    // Uses invokeLater rather than onEdt, because a modal dialog would block until it closed.
    SwingUtilities.invokeLater(handler);
    // Polls every 100 ms, for up to 30 s.
    for (int i = 0; i < 300; i++) {
      for (Window w : Window.getWindows()) {
        if (w instanceof Dialog && w.isShowing()) return (Dialog) w;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("no dialog showed");
  }

  /** The text of a dialog's labels and messages. */
  static String text(Component c) {
    String s = "";
    // A message pane's message is taken whole, without its child labels.
    if (c instanceof JOptionPane) return ((JOptionPane) c).getMessage() + "\n";
    if (c instanceof JLabel && ((JLabel) c).getText() != null) s += ((JLabel) c).getText() + "\n";
    if (c instanceof Container) {
      for (Component child : ((Container) c).getComponents()) s += text(child);
    }
    return s;
  }
}
