package valrevan;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

/** A small web site served on 127.0.0.1 for the crawl tests; its pages keep one Last-Modified date. */
class TestSite {
  static final String HOME = "<html><head><title>Garden Home</title><meta name=\"keywords\" content=\"tulips, roses\"></head>"
      + "<body>Welcome to the garden. <a href=\"%s/roses.htm\">Roses</a> <a href=\"tulips.htm\">Tulips</a> "
      + "<a href=\"/photo.jpg\">Photo</a> <script>var secretword = 1;</script> </body></html>";
  static final String ROSES = "<html><head><title>Roses</title></head>"
      + "<body>Roses like a sunny garden. The garden of roses needs a gardener in the garden. </body></html>";
  static final String TULIPS = "<html><head><title>Tulips</title></head><body>Tulips flower in spring. </body></html>";

  final HttpServer server;
  final String url;
  volatile int delay;

  TestSite() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    url = "http://127.0.0.1:" + server.getAddress().getPort();
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      String page = path.equals("/") ? String.format(HOME, url) : path.equals("/roses.htm") ? ROSES
          : path.equals("/tulips.htm") ? TULIPS : null;
      try {
        Thread.sleep(delay);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      byte[] body = String.valueOf(page).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/html");
      exchange.getResponseHeaders().set("Last-Modified", "Tue, 01 Dec 2026 10:00:00 GMT");
      exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
  }

  void stop() {
    server.stop(0);
  }
}
