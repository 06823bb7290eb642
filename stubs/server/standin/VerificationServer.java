package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the buyer verification API (POST /v2/analytics/verifications creates a
 * verification, PUT /v2/analytics/verifications/{token} sends a challenge's outcome back).
 *
 * POST: a request whose verification_details.total has an amount above 0 gets a PENDING
 * verification with a pending NUDATA_THREEDS challenge whose url is this server's /3ds endpoint,
 * followed by the payment_source's text after its last '/' if it has one (payment_source
 * "card/N" gives /3ds/N, a 3DS run that ends in N); any other request is COMPLETED at once. PUT: a challenge update whose nudata_verification.status is
 * COMPLETED completes the verification, any other fails it. Malformed bodies, missing or blank
 * fields and unknown tokens get {"errors":[{code, detail, field, category}]}.
 */
final class VerificationServer implements HttpHandler {
  private static final String PATH = "/v2/analytics/verifications";

  private final Map<String, JsonObject> verifications = new ConcurrentHashMap<>();

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String method = exchange.getRequestMethod();
    JsonObject body;
    try {
      body = JsonParser.parseString(StandInServer.readBody(exchange)).getAsJsonObject();
    } catch (RuntimeException e) {
      sendError(exchange, 400, "BAD_REQUEST", "body is not a JSON object", null);
      return;
    }
    if (method.equals("POST") && path.equals(PATH)) {
      create(exchange, body);
    } else if (method.equals("PUT") && path.startsWith(PATH + "/")) {
      update(exchange, path.substring(PATH.length() + 1), body);
    } else {
      sendError(exchange, 405, "METHOD_NOT_ALLOWED", method + " " + path, null);
    }
  }

  private void create(HttpExchange exchange, JsonObject body) throws IOException {
    for (String field :
        new String[] {"client_id", "universal_token", "payment_source", "verification_details"}) {
      JsonElement value = body.get(field);
      if (value == null || value.isJsonNull()
          || value.isJsonPrimitive() && value.getAsString().isBlank()) {
        sendError(exchange, 400, "MISSING_REQUIRED_PARAMETER", field + " is required", field);
        return;
      }
    }
    JsonObject verification = new JsonObject();
    verification.addProperty("token", UUID.randomUUID().toString());
    JsonArray challenges = new JsonArray();
    JsonElement total = body.getAsJsonObject("verification_details").get("total");
    if (total != null && total.isJsonObject() && total.getAsJsonObject().has("amount")
        && total.getAsJsonObject().get("amount").getAsLong() > 0) {
      JsonObject nudata = new JsonObject();
      String source = body.get("payment_source").getAsString();
      nudata.addProperty("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/3ds"
          + (source.contains("/") ? source.substring(source.lastIndexOf('/')) : ""));
      nudata.addProperty("status", "CHALLENGED");
      JsonObject challenge = new JsonObject();
      challenge.addProperty("type", "NUDATA_THREEDS");
      challenge.addProperty("status", "PENDING");
      challenge.add("nudata_verification", nudata);
      challenges.add(challenge);
      verification.addProperty("status", "PENDING");
    } else {
      verification.addProperty("status", "COMPLETED");
    }
    verification.add("challenges", challenges);
    verifications.put(verification.get("token").getAsString(), verification);
    StandInServer.send(exchange, 200, "application/json", verification.toString());
  }

  private void update(HttpExchange exchange, String token, JsonObject body) throws IOException {
    JsonObject verification = verifications.get(token);
    if (verification == null) {
      sendError(exchange, 404, "NOT_FOUND", "no verification " + token, "token");
      return;
    }
    JsonArray updates = body.getAsJsonArray("challenge_updates");
    if (updates == null || updates.isEmpty() || !updates.get(0).isJsonObject()
        || !updates.get(0).getAsJsonObject().has("nudata_verification")) {
      sendError(exchange, 400, "MISSING_REQUIRED_PARAMETER", "challenge_updates is required",
          "challenge_updates");
      return;
    }
    JsonObject update = updates.get(0).getAsJsonObject();
    JsonElement status = update.getAsJsonObject("nudata_verification").get("status");
    boolean completed = status != null && status.getAsString().equals("COMPLETED");
    synchronized (verification) {
      verification.add("challenge_updates", updates);
      verification.addProperty("status", completed ? "COMPLETED" : "FAILED");
      for (JsonElement challenge : verification.getAsJsonArray("challenges")) {
        challenge.getAsJsonObject().addProperty("status", completed ? "COMPLETED" : "CANCELED");
        challenge.getAsJsonObject().add("nudata_verification", update.get("nudata_verification"));
      }
      StandInServer.send(exchange, 200, "application/json", verification.toString());
    }
  }

  static void sendError(HttpExchange exchange, int status, String code, String detail,
      String field) throws IOException {
    JsonObject error = new JsonObject();
    error.addProperty("code", code);
    error.addProperty("detail", detail);
    error.addProperty("field", field);
    error.addProperty("category", "INVALID_REQUEST_ERROR");
    JsonArray errors = new JsonArray();
    errors.add(error);
    JsonObject reply = new JsonObject();
    reply.add("errors", errors);
    StandInServer.send(exchange, status, "application/json", reply.toString());
  }
}
