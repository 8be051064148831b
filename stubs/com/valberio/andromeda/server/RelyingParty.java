// Local replacement of the relying parties (OVSEs) the app shares the Aadhaar credential with, and of
// the app's notification feed: the endpoints the app's ApiService (legacy callback, XML), OpenIdApiService
// (OpenID4VP direct post) and CallBakService (face capture result, or the face capture of a website's
// login QR, XML) post to, and NotificationApi's GET notifications. Each verifier is registered with this back end (its key checks INTENTSIGVERIFY) and
// signs the requests a test hands to the app; it checks what it receives (issuer signature, disclosure
// digests, its open transaction, the holder's key binding) and keeps it for the test to read.
package com.valberio.andromeda.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RelyingParty {

    private final LocalBackend backend;
    private final BackendState state;
    /** The resident each open login transaction is for. */
    private final Map<String, String> logins = new java.util.concurrent.ConcurrentHashMap<>();

    RelyingParty(LocalBackend backend) {
        this.backend = backend;
        this.state = backend.state;
    }

    // ---- tokens ----

    static JsonObject part(String jwt, int index) {
        try {
            return JsonParser.parseString(new String(BackendCrypto.b64(jwt.split("\\.")[index]), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    /** The registered verifier that a request token names (header kid, else iss or client_id). */
    static BackendState.Verifier verifierOf(BackendState state, String jwt) {
        JsonObject header = part(jwt, 0);
        JsonObject claims = part(jwt, 1);
        for (String id : new String[]{LocalBackend.text(header, "kid"), LocalBackend.text(claims, "iss"),
                LocalBackend.text(claims, "client_id")}) {
            BackendState.Verifier v = id.isEmpty() ? null : state.verifiers.get(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The claims of an RS256 JWT signed by the key and not expired, else null. */
    static JsonObject verifiedClaims(PublicKey key, String jwt) {
        String[] parts = jwt.trim().split("\\.");
        if (parts.length != 3 || key == null) {
            return null;
        }
        try {
            if (!BackendCrypto.verify(key, (parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII), BackendCrypto.b64(parts[2]))) {
                return null;
            }
            JsonObject claims = part(jwt, 1);
            if (claims == null || claims.has("exp") && claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) {
                return null;
            }
            return claims;
        } catch (Exception e) {
            return null;
        }
    }

    static String sign(BackendState.Verifier v, JsonObject claims) {
        try {
            JsonObject header = new JsonObject();
            header.addProperty("alg", "RS256");
            header.addProperty("typ", "JWT");
            header.addProperty("kid", v.id);
            String input = BackendCrypto.b64url(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                    + BackendCrypto.b64url(claims.toString().getBytes(StandardCharsets.UTF_8));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(v.keys.getPrivate());
            signature.update(input.getBytes(StandardCharsets.US_ASCII));
            return input + "." + BackendCrypto.b64url(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    BackendState.Verifier register(String id, String name) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            BackendState.Verifier v = new BackendState.Verifier();
            v.id = id;
            v.name = name;
            v.keys = generator.generateKeyPair();
            v.logoSvg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"64\" height=\"64\"><rect width=\"64\" height=\"64\" rx=\"8\" fill=\"#1E3A5F\"/>"
                    + "<text x=\"32\" y=\"40\" font-size=\"24\" text-anchor=\"middle\" fill=\"#FFFFFF\">"
                    + name.substring(0, Math.min(2, name.length())).toUpperCase() + "</text></svg>";
            state.verifiers.put(id, v);
            return v;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A request of the verifier for the claims: the legacy form (ch, sc, txn, cb, pop) or, with
     * openId, the OpenID4VP form (client_id, redirect_uri, txn as the nonce). The txn stays open
     * until a presentation for it arrives.
     */
    String request(String verifierId, List<String> claims, boolean openId, String channel) {
        BackendState.Verifier v = state.verifiers.get(verifierId);
        String txn = UUID.randomUUID().toString();
        JsonObject body = openingClaims(v, txn);
        body.addProperty("sc", String.join(",", claims));
        body.addProperty("ac", "aadhaar");
        if (openId) {
            body.addProperty("client_id", v.id);
            body.addProperty("redirect_uri", backend.url() + "/rp/" + v.id + "/openid");
            body.addProperty("call_back", backend.url() + "/rp/" + v.id + "/openid");
        } else {
            body.addProperty("ch", channel);
            body.addProperty("cb", backend.url() + "/rp/" + v.id + "/callback");
            body.addProperty("pop", "N");
        }
        v.openTxns.add(txn);
        return sign(v, body);
    }

    /** The claims every request of the verifier opens with: issuer, issued and expiry times, txn. */
    private static JsonObject openingClaims(BackendState.Verifier v, String txn) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject body = new JsonObject();
        body.addProperty("iss", v.id);
        body.addProperty("iat", now);
        body.addProperty("exp", now + 600);
        body.addProperty("txn", txn);
        return body;
    }

    /**
     * A login request of the verifier for the resident, as its QR code shows it: a signed JWT with
     * iss, txn and cb, the address that takes the face capture of that transaction.
     */
    String loginRequest(String verifierId, String uid) {
        BackendState.Verifier v = state.verifiers.get(verifierId);
        String txn = UUID.randomUUID().toString();
        JsonObject body = openingClaims(v, txn);
        body.addProperty("cb", backend.url() + "/rp/" + v.id + "/login");
        v.openTxns.add(txn);
        logins.put(txn, uid);
        return sign(v, body);
    }

    // ---- presentations ----

    /** The disclosed claims of an SD-JWT this back end issued, or null when its signature or a digest fails. */
    JsonObject disclosed(String sdJwt) {
        String[] parts = sdJwt.split("~", -1);
        JsonObject claims = verifiedClaims(backend.crypto.keys.getPublic(), parts[0]);
        if (claims == null || !claims.has("_sd")) {
            return null;
        }
        List<String> digests = new java.util.ArrayList<>();
        claims.getAsJsonArray("_sd").forEach(d -> digests.add(d.getAsString()));
        JsonObject out = new JsonObject();
        for (int i = 1; i < parts.length; i++) {
            if (parts[i].isEmpty() || parts[i].contains(".")) {
                continue;
            }
            String digest = BackendCrypto.b64url(BackendCrypto.sha256(parts[i].getBytes(StandardCharsets.US_ASCII)));
            if (!digests.contains(digest)) {
                return null;
            }
            JsonArray disclosure = JsonParser.parseString(new String(BackendCrypto.b64(parts[i]), StandardCharsets.UTF_8)).getAsJsonArray();
            out.add(disclosure.get(1).getAsString(), disclosure.get(2));
        }
        out.add("cnf", claims.get("cnf"));
        return out;
    }

    /** The text of the element, its name in any case (Jackson writes TxnID or txnId). */
    static String element(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + "(?:\\s[^>]*)?>([^<]*)</" + name + ">", Pattern.CASE_INSENSITIVE).matcher(xml);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&") : "";
    }

    static String xmlResponse(String txn, int code, String message) {
        return "<Response><TxnID>" + txn + "</TxnID><ResponseCode>" + code + "</ResponseCode><ResponseMsg>" + message
                + "</ResponseMsg></Response>";
    }

    void handle(HttpExchange exchange, String path) throws IOException {
        if (path.equals("/notifications") && exchange.getRequestMethod().equals("GET")) {
            notifications(exchange);
            return;
        }
        if (path.startsWith("/payu/")) {
            send(exchange, 200, "text/html", "<html><body>" + path.substring(6) + "</body></html>");
            return;
        }
        String[] segments = path.split("/");
        BackendState.Verifier v = segments.length == 4 && segments[1].equals("rp") ? state.verifiers.get(segments[2]) : null;
        if (v == null || !exchange.getRequestMethod().equals("POST")) {
            send(exchange, 404, "text/plain", "No such endpoint: " + path);
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        switch (segments[3]) {
            case "callback":
                legacy(exchange, v, body, authorization);
                break;
            case "openid":
                openId(exchange, v, body);
                break;
            case "login":
                login(exchange, v, body, authorization);
                break;
            case "capture": {
                Map<String, String> record = new LinkedHashMap<>();
                record.put("kind", "capture");
                record.put("authorization", authorization == null ? "" : authorization);
                record.put("body", body);
                v.received.add(record);
                send(exchange, 200, "application/xml", xmlResponse(element(body, "TxnID"), 0, "Received"));
                break;
            }
            default:
                send(exchange, 404, "text/plain", "No such endpoint: " + path);
        }
    }

    /** The legacy callback: an XML Request with TxnID and Credential, or an error report. */
    private void legacy(HttpExchange exchange, BackendState.Verifier v, String body, String authorization) throws IOException {
        Map<String, String> record = new LinkedHashMap<>();
        record.put("authorization", authorization == null ? "" : authorization);
        String txn = element(body, "TxnID");
        record.put("txn", txn);
        if (!body.toLowerCase(java.util.Locale.ROOT).contains("<credential>")) {
            record.put("kind", "error");
            record.put("body", body);
            v.received.add(record);
            send(exchange, 200, "application/xml", xmlResponse(txn, 0, "Error report received"));
            return;
        }
        JsonObject claims = disclosed(element(body, "Credential"));
        if (claims == null) {
            send(exchange, 400, "application/xml", xmlResponse(txn, 1, "The credential does not verify"));
            return;
        }
        if (!v.openTxns.remove(txn)) {
            send(exchange, 400, "application/xml", xmlResponse(txn, 2, "Unknown or used transaction"));
            return;
        }
        record.put("kind", "legacy");
        record.put("claims", claims.toString());
        v.received.add(record);
        send(exchange, 200, "application/xml", xmlResponse(txn, 0, "Success"));
    }

    /**
     * The face capture of a login: the bearer is the login request the verifier signed, the PID
     * data is for its open transaction, and its face matches the resident the login is for.
     */
    private void login(HttpExchange exchange, BackendState.Verifier v, String body, String authorization) throws IOException {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        JsonObject request = verifiedClaims(v.keys.getPublic(), token);
        String txn = element(body, "TxnID");
        if (request == null) {
            send(exchange, 401, "application/xml", xmlResponse(txn, 1, "The login request does not verify"));
            return;
        }
        if (!txn.equals(LocalBackend.text(request, "txn")) || !v.openTxns.contains(txn) || !logins.containsKey(txn)) {
            send(exchange, 400, "application/xml", xmlResponse(txn, 2, "Unknown or used transaction"));
            return;
        }
        JsonObject envelope = new JsonObject();
        JsonObject sKey = new JsonObject();
        sKey.addProperty("value", element(body, "Skey"));
        envelope.add("sKey", sKey);
        envelope.addProperty("hmac", element(body, "Hmac"));
        JsonObject data = new JsonObject();
        data.addProperty("value", element(body, "Data"));
        envelope.add("data", data);
        BackendState.Resident r = state.resident(logins.get(txn));
        try {
            backend.actions.verifyFace(r, BackendCrypto.b64(envelope.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (GatewayException e) {
            send(exchange, 403, "application/xml", xmlResponse(txn, 3, e.getMessage()));
            return;
        }
        v.openTxns.remove(txn);
        logins.remove(txn);
        backend.actions.addAuthEvent(r, v.name, "Face");
        Map<String, String> record = new LinkedHashMap<>();
        record.put("kind", "login");
        record.put("txn", txn);
        record.put("uid", r.uid);
        v.received.add(record);
        send(exchange, 200, "application/xml", xmlResponse(txn, 0, "Success"));
    }

    /** OpenID4VP direct post: vp_token (SD-JWT with a key-binding JWT), presentation_submission and state. */
    private void openId(HttpExchange exchange, BackendState.Verifier v, String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (!form.containsKey("vp_token") && body.trim().startsWith("<")) {
            Map<String, String> report = new LinkedHashMap<>();
            report.put("kind", "error");
            report.put("txn", element(body, "TxnID"));
            report.put("body", body);
            v.received.add(report);
            send(exchange, 200, "application/xml", xmlResponse(element(body, "TxnID"), 0, "Error report received"));
            return;
        }
        JsonObject request = verifiedClaims(v.keys.getPublic(), form.getOrDefault("state", ""));
        String vpToken = form.getOrDefault("vp_token", "");
        int cut = vpToken.lastIndexOf('~');
        if (request == null || cut < 0) {
            send(exchange, 400, "application/json", "{\"error\":\"invalid_request\"}");
            return;
        }
        String presented = vpToken.substring(0, cut + 1);
        JsonObject claims = disclosed(presented);
        JsonObject binding = null;
        if (claims != null && claims.has("cnf") && claims.getAsJsonObject("cnf").has("jwk")) {
            binding = verifiedClaims(BackendCrypto.publicKey(claims.getAsJsonObject("cnf").getAsJsonObject("jwk")),
                    vpToken.substring(cut + 1));
        }
        String sdHash = BackendCrypto.b64url(BackendCrypto.sha256(presented.getBytes(StandardCharsets.UTF_8)));
        String txn = LocalBackend.text(request, "txn");
        if (binding == null || !sdHash.equals(LocalBackend.text(binding, "sd_hash"))
                || !txn.equals(LocalBackend.text(binding, "nonce"))) {
            send(exchange, 400, "application/json", "{\"error\":\"invalid_presentation\"}");
            return;
        }
        if (!v.openTxns.remove(txn)) {
            send(exchange, 400, "application/json", "{\"error\":\"unknown_or_used_transaction\"}");
            return;
        }
        Map<String, String> record = new LinkedHashMap<>();
        record.put("kind", "openid");
        record.put("txn", txn);
        record.put("claims", claims.toString());
        record.put("presentation_submission", form.getOrDefault("presentation_submission", ""));
        v.received.add(record);
        send(exchange, 200, "application/json", "{\"status\":\"ok\"}");
    }

    /** NotificationApi: GET notifications?offset=&limit=, newest first. */
    private void notifications(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        int offset;
        int limit;
        try {
            offset = Integer.parseInt(query.getOrDefault("offset", "0"));
            limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        } catch (NumberFormatException e) {
            send(exchange, 400, "text/plain", "offset and limit must be numbers");
            return;
        }
        JsonArray page = new JsonArray();
        synchronized (state.notifications) {
            for (int i = state.notifications.size() - 1 - offset, n = 0; i >= 0 && n < limit; i--, n++) {
                page.add(new com.google.gson.Gson().toJsonTree(state.notifications.get(i)));
            }
        }
        send(exchange, 200, "application/json", page.toString());
    }

    Map<String, Object> notify(String title, String message, String deepLink) {
        Map<String, Object> n = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        n.put("notificationId", (int) (now / 1000) + state.notifications.size());
        n.put("title", title);
        n.put("message", message);
        n.put("deepLink", deepLink);
        n.put("timestamp", now);
        state.notifications.add(n);
        return n;
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
