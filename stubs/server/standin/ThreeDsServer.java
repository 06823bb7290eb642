package standin;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the 3DS server the library posts to: form fields action and data.
 * action=init answers {dsIdentifier, threeDSServerTransID}; action=challenge-request answers an
 * ARes built from the AReq in data. The ARes status is the last path segment (POST /3ds/Y,
 * /3ds/N, ...; plain /3ds gives C, a challenge). A malformed request, an AReq without
 * sdkTransactionID or messageVersion, or an unknown status gets an Erro message.
 */
final class ThreeDsServer implements HttpHandler {

  private static final Set<String> STATUSES = Set.of("Y", "N", "U", "A", "C", "D", "R", "I");

  private final Gson gson = new Gson();
  private final String dsIdentifier;

  ThreeDsServer(String dsIdentifier) {
    this.dsIdentifier = dsIdentifier;
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    Map<String, String> form = parseForm(StandInServer.readBody(exchange));
    Map<String, Object> answer;
    if ("init".equals(form.get("action"))) {
      answer = new LinkedHashMap<>();
      answer.put("dsIdentifier", dsIdentifier);
      answer.put("threeDSServerTransID", UUID.randomUUID().toString());
    } else if ("challenge-request".equals(form.get("action"))) {
      String path = exchange.getRequestURI().getPath();
      String last = path.substring(path.lastIndexOf('/') + 1);
      answer = aRes(form.get("data"), "3ds".equals(last) ? "C" : last,
          exchange.getRequestHeaders().getFirst("Host"));
    } else {
      answer = erro(null, "201", "Required element missing", "action");
    }
    StandInServer.send(exchange, 200, "application/json", gson.toJson(answer));
  }

  @SuppressWarnings("unchecked")
  private Map<String, Object> aRes(String data, String status, String host) {
    Map<String, Object> aReq;
    try {
      aReq = gson.fromJson(data, Map.class);
    } catch (JsonParseException e) {
      aReq = null;
    }
    if (aReq == null || aReq.get("sdkTransactionID") == null || aReq.get("messageVersion") == null) {
      return erro(aReq, "203", "Format or value of one or more data elements is invalid", "AReq");
    }
    if (!STATUSES.contains(status)) {
      return erro(aReq, "203", "Format or value of one or more data elements is invalid", "transStatus " + status);
    }
    Map<String, Object> aRes = new LinkedHashMap<>();
    aRes.put("messageType", "ARes");
    aRes.put("messageVersion", aReq.get("messageVersion"));
    aRes.put("sdkTransID", aReq.get("sdkTransactionID"));
    Object serverTransId = aReq.get("threeDSServerTransID");
    aRes.put("threeDSServerTransID", serverTransId != null ? serverTransId : UUID.randomUUID().toString());
    String acsTransId = UUID.randomUUID().toString();
    aRes.put("acsTransID", acsTransId);
    aRes.put("dsTransID", UUID.randomUUID().toString());
    aRes.put("transStatus", status);
    if ("C".equals(status)) {
      aRes.put("acsReferenceNumber", "STANDIN-ACS");
      aRes.put("acsURL", "http://" + host + "/acs/" + acsTransId);
      // Unsigned: the stand-in does no cryptography, it only carries the ids the SDK needs.
      aRes.put("acsSignedContent", Base64.getUrlEncoder().withoutPadding().encodeToString(
          gson.toJson(Map.of("acsTransID", acsTransId, "sdkTransID", aReq.get("sdkTransactionID")))
              .getBytes(StandardCharsets.UTF_8)));
    } else if ("Y".equals(status)) {
      // The ECI is fixed at 05 for every card here, whereas in real 3DS it depends on the card
      // scheme (Mastercard, for one, uses 02 for a full authentication).
      aRes.put("eci", "05");
      // A real authentication value is a cryptogram made on the issuer's side; here it is only the
      // Base64 of the first 20 characters of a random UUID, so it differs on each call and carries
      // nothing to check.
      aRes.put("authenticationValue", Base64.getEncoder().encodeToString(
          UUID.randomUUID().toString().substring(0, 20).getBytes(StandardCharsets.UTF_8)));
    }
    return aRes;
  }

  private static Map<String, Object> erro(Map<String, Object> aReq, String code, String description,
      String detail) {
    Map<String, Object> erro = new LinkedHashMap<>();
    erro.put("messageType", "Erro");
    erro.put("errorCode", code);
    erro.put("errorComponent", "S");
    erro.put("errorDescription", description);
    erro.put("errorDetail", detail);
    if (aReq != null) {
      erro.put("sdkTransID", aReq.get("sdkTransactionID"));
      erro.put("messageVersion", aReq.get("messageVersion"));
    }
    return erro;
  }

  private static Map<String, String> parseForm(String body) {
    Map<String, String> form = new HashMap<>();
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return form;
  }
}
