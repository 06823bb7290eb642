package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the remote servers the library talks to (the 3DS server, the analytics and the
 * verification API), on a loopback port. Not the real servers: small handlers that do the same
 * work on what they receive.
 *
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=standin.StandInServer
 * -Dexec.classpathScope=test -Dexec.args=PORT (the directory server id it hands out is the
 * system property standin.dsId).
 */
public final class StandInServer {

  private StandInServer() {
  }

  /** Starts every handler on 127.0.0.1:port (0 picks a free port). */
  public static HttpServer start(int port) throws IOException {
    HttpServer server =
        HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/3ds",
        new ThreeDsServer(System.getProperty("standin.dsId", "MC00000001")));
    server.createContext("/v2/analytics/verifications", new VerificationServer());
    server.createContext("/v2/analytics/events", new AnalyticsServer());
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    System.out.println("stand-in server on http://127.0.0.1:" + server.getAddress().getPort());
  }

  static String readBody(HttpExchange exchange) throws IOException {
    try (InputStream in = exchange.getRequestBody()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      return out.toString(StandardCharsets.UTF_8);
    }
  }

  static void send(HttpExchange exchange, int status, String contentType, String body)
      throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", contentType);
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
