/*
 * Serves four fixed HTML pages on a loopback port the system picks, so crawl tests have a local
 * site to fetch. The constructor registers one handler for every path and starts the server,
 * `leftOpen` inspects the Linux socket tables for connections to that port, and `stop` shuts the
 * server down. `delay` is volatile, so a test can change it while handler threads are reading it.
 */
package valrevan;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;

/** A small web site served on 127.0.0.1 for the crawl tests; its pages keep one Last-Modified date. */
class TestSite {
  /**
   * `%s` receives the site URL, so the roses link is absolute, the tulips link is relative and the
   * photo link is root-relative.
   */
  static final String HOME = "<html><head><title>Garden Home</title><meta name=\"keywords\" content=\"tulips, roses\"></head>"
      + "<body>Welcome to the garden. <a href=\"%s/roses.htm\">Roses</a> <a href=\"tulips.htm\">Tulips</a> "
      + "<a href=\"/photo.jpg\">Photo</a> <script>var secretword = 1;</script> </body></html>";
  static final String ROSES = "<html><head><title>Roses</title></head>"
      + "<body>Roses like a sunny garden. The garden of roses needs a gardener in the garden. </body></html>";
  static final String TULIPS = "<html><head><title>Tulips</title></head><body>Tulips flower in spring. </body></html>";
  static final String NOTES = "<html><head><title>Notes</title></head><body>Bulbs\tbloom\nin <strong>spring</strong> and "
      + "<strike>autumn</strike>. <a href=\"history.htm\">History</a> </body></html>";

  final HttpServer server;
  final String url;
  volatile int delay;

  TestSite() throws Exception {
    // Port 0 binds any free port, and the next line reads back the actual number.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    url = "http://127.0.0.1:" + server.getAddress().getPort();
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      String page = path.equals("/") ? String.format(HOME, url) : path.equals("/roses.htm") ? ROSES
          : path.equals("/tulips.htm") ? TULIPS : path.equals("/notes.htm") ? NOTES : null;
      try {
        Thread.sleep(delay);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      byte[] body = String.valueOf(page).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/html");
      exchange.getResponseHeaders().set("Last-Modified", "Tue, 01 Dec 2026 10:00:00 GMT");
      // The `==` test works because `page` holds the constant's own reference.
      if (page == NOTES) exchange.getResponseHeaders().set("Connection", "close");
      // An unknown path gets 404, and its body is the four bytes of `"null"` from
      // `String.valueOf`.
      exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
  }

  // the connections to the site that it has closed and that this side left open (CLOSE_WAIT)
  long leftOpen() throws Exception {
    // Gives the client side time to reach its final socket state before the tables are read.
    Thread.sleep(200);
    String port = String.format(":%04X", server.getAddress().getPort());
    String sockets = Files.readString(Path.of("/proc/net/tcp")) + Files.readString(Path.of("/proc/net/tcp6"));
    // The third column is the remote address, so e.g. port 8080 matches `":1F90"`; state `08` is
    // CLOSE_WAIT.
    return sockets.lines().map(l -> l.trim().split("\\s+"))
        .filter(f -> f[2].endsWith(port) && f[3].equals("08")).count();
  }

  void stop() {
    server.stop(0);
  }
}
