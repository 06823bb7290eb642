package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

/**
 * Stand-in for the analytics endpoint: POST /v2/analytics/events keeps the event (a JSON object
 * with a name); GET /v2/analytics/events lists the events kept so far, oldest first. A body that
 * is not such an object gets a 400 error.
 */
final class AnalyticsServer implements HttpHandler {
  private final JsonArray events = new JsonArray();

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    if (exchange.getRequestMethod().equals("GET")) {
      synchronized (events) {
        StandInServer.send(exchange, 200, "application/json", events.toString());
      }
      return;
    }
    JsonObject event;
    try {
      event = JsonParser.parseString(StandInServer.readBody(exchange)).getAsJsonObject();
    } catch (RuntimeException e) {
      event = null;
    }
    if (event == null || !event.has("name")) {
      VerificationServer.sendError(exchange, 400, "BAD_REQUEST", "an event needs a name", "name");
      return;
    }
    synchronized (events) {
      events.add(event);
    }
    StandInServer.send(exchange, 200, "application/json", "{}");
  }
}
