// Local replacement of the app's back end. One small HTTP server on a free loopback port that
// serves the gateway endpoint POST /acg/process the way the app expects: it checks the headers and
// the bearer token the action needs, opens the request with its own key, runs the action on its
// in-memory state and seals the answer to the device key. On the same port it serves the relying
// parties the app shares credentials with (/rp/{verifier}/callback, /openid, /capture, /login), the
// notification feed (GET /notifications), the PayU return pages (/payu/...), the merchant's PayU
// hash service (POST /payuMoneyService/.../generateHash) and the Bhashini transliteration pipeline
// (POST /services/inference/pipeline, its URL published as pehchaan.bhashini.url), the keyboard's
// word suggestions (Suggest: GET /complete/search, its URL published as pehchaan.suggest.url), and the wallet's
// provisioning server (WalletProvisioning, its URL published as pehchaan.provisioning.url).
// Start it before the app starts: start() publishes the settings the app's CustomBuild reads
// (flavor "prod", the base URL and the back end's certificate) as system properties.
package com.valberio.andromeda.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class LocalBackend {

    public static final String FLAVOR = "prod";

    private static LocalBackend running;

    public final BackendState state = new BackendState();
    final BackendCrypto crypto = new BackendCrypto();
    final GatewayActions actions = new GatewayActions(this);
    final RelyingParty relyingParty = new RelyingParty(this);
    final Suggest suggest = new Suggest(state);
    public final WalletProvisioning wallet = new WalletProvisioning(crypto);
    final OpenIdRequests openIdRequests = new OpenIdRequests(this);
    /** The virtual mobile number that SIM-binding SMS go to. */
    public final String vmn = "9220092200";
    private final HttpServer server;

    private static final Set<String> SUT_ACTIONS = Set.of("DEVICEREGISTRATION");
    private static final Set<String> SESSION_ACTIONS = Set.of("TOKENUPGRADE", "BIOLOCKSTATUS", "UNLOCKBIOTEMP",
            "FACERDTELEMETRY", "PROFILEHINT", "FACELIVENESS");
    private static final Set<String> REFRESH_ACTIONS = Set.of("REFRESHTOKEN", "PROFILEADDITION", "PROFILEREMOVE");
    /** Actions whose payload travels in the clear (JSON as the app gives it). */
    private static final Set<String> PLAIN_ACTIONS = Set.of("SSUPPINCODE", "SSUPSUPPORTINGDOCS", "FACERDTELEMETRY");

    private LocalBackend() throws IOException {
        state.seed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /**
     * Starts the back end once per process (later calls return the running one) and points the
     * app at it.
     */
    public static synchronized LocalBackend start() {
        if (running == null) {
            try {
                running = new LocalBackend();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot start the local back end", e);
            }
        }
        System.setProperty("pehchaan.flavor", FLAVOR);
        System.setProperty("pehchaan.server.url", running.url());
        System.setProperty("pehchaan.server.certificate", running.crypto.certificatePem());
        System.setProperty("pehchaan.bhashini.url", running.url() + Transliteration.PATH);
        System.setProperty("pehchaan.suggest.url", running.url() + "/");
        System.setProperty("pehchaan.provisioning.url", running.url() + WalletProvisioning.PATH);
        System.setProperty("pehchaan.verifier.root.certificate", running.openIdRequests.rootPem());
        return running;
    }

    public static synchronized LocalBackend get() {
        return running;
    }

    public synchronized void stop() {
        server.stop(0);
        if (running == this) {
            running = null;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String certificatePem() {
        return crypto.certificatePem();
    }

    /** A text message from a mobile number to the back end (the SIM-binding SMS). */
    public void receiveSms(String fromMobile, String toNumber, String body) {
        state.inbox.add(new BackendState.Sms(fromMobile, toNumber, body));
        actions.onSms(fromMobile, toNumber, body);
    }

    /** The OTP the back end sent for a transaction, or null. */
    public String otp(String txnId) {
        BackendState.Otp otp = state.otps.get(txnId);
        return otp == null ? null : otp.code;
    }

    /** The last OTP sent to a mobile number, or null. */
    public String lastOtpTo(String mobile) {
        synchronized (state.otps) {
            String code = null;
            for (BackendState.Otp otp : state.otps.values()) {
                if (otp.mobile.equals(mobile)) {
                    code = otp.code;
                }
            }
            return code;
        }
    }

    /** An update request (SRN) as the back end keeps it, or null. */
    public BackendState.UpdateRequest updateRequest(String srn) {
        return state.updateRequests.get(srn);
    }

    /**
     * The payment gateway's side of an order: the resident paid it. Answers what the gateway's
     * checkout hands to the app: orderId, paymentId, signature (Razorpay) and txnId (PayU).
     */
    public java.util.Map<String, String> payOrder(String orderId) {
        return actions.selfService.pay(orderId);
    }

    /** Finishes the processing of a paid (or head-of-family approved) update request: applies it, or rejects it. */
    public void processUpdate(String srn, boolean approve) {
        actions.selfService.process(srn, approve);
    }

    /** Registers a relying party (OVSE) with its own signing key. */
    public BackendState.Verifier registerVerifier(String id, String name) {
        return relyingParty.register(id, name);
    }

    /**
     * A signed request of the verifier for the claims, as its QR code or app intent carries it:
     * legacy (ch, sc, txn, cb, pop) or OpenID4VP (client_id, redirect_uri).
     */
    public String verifierRequest(String verifierId, java.util.List<String> claims, boolean openId, String channel) {
        return relyingParty.request(verifierId, claims, openId, channel);
    }

    /** A login request of the verifier for the resident, as its QR code shows it (iss, txn, cb). */
    public String loginRequest(String verifierId, String uid) {
        return relyingParty.loginRequest(verifierId, uid);
    }

    /**
     * An OpenID4VP request of the verifier for the claims, as its QR code shows it: an openid4vp://
     * URI whose request_uri serves the signed request object once. pop "1" asks for face
     * authentication.
     */
    public String openIdRequestUri(String verifierId, java.util.List<String> claims, String pop) {
        return openIdRequests.create(state.verifiers.get(verifierId), claims, pop);
    }

    /** What the verifier received: presentations (kind legacy or openid, txn, claims), error reports and captures. */
    public java.util.List<java.util.Map<String, String>> verifierReceived(String verifierId) {
        return state.verifiers.get(verifierId).received;
    }

    /** Publishes a notification that the app's NotificationApi lists. */
    public java.util.Map<String, Object> notify(String title, String message, String deepLink) {
        return relyingParty.notify(title, message, deepLink);
    }

    /** The resident's signed secure QR code as UIDAI issues it (the decimal text the code holds). */
    public String secureQr(String uid) {
        return SecureQr.make(state.resident(uid));
    }

    /** Enrols the face template that face captures of the resident are compared with. */
    public void enrollFace(String uid, float[] template) {
        state.resident(uid).faceTemplate = template.clone();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod()) && path.equals("/acg/process")) {
                process(exchange);
            } else if ("POST".equals(exchange.getRequestMethod()) && path.equals(Transliteration.PATH)) {
                JsonObject request = JsonParser.parseString(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                send(exchange, 200, Transliteration.answer(request));
            } else if ("POST".equals(exchange.getRequestMethod()) && path.equals(WalletProvisioning.PATH)) {
                String query = exchange.getRequestURI().getQuery();
                String key = query == null ? null : java.util.Arrays.stream(query.split("&"))
                        .filter(p -> p.startsWith("key=")).map(p -> p.substring(4)).findFirst().orElse(null);
                send(exchange, 200, wallet.sendProvisioningData(key, JsonParser.parseString(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()));
            } else if ("GET".equals(exchange.getRequestMethod()) && path.equals(Suggest.PATH)) {
                suggest.handle(exchange);
            } else if ("POST".equals(exchange.getRequestMethod()) && path.equals(SelfServiceUpdate.PAYU_HASH_PATH)) {
                JsonObject request = JsonParser.parseString(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                send(exchange, 200, actions.selfService.payuHash(request));
            } else if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(OpenIdRequests.PATH)) {
                openIdRequests.handle(exchange, path);
            } else {
                relyingParty.handle(exchange, path);
            }
        } catch (GatewayException e) {
            JsonObject body = error(e.code, e.getMessage(), e.messageLocal);
            if (e.challenges.size() > 0) {
                JsonObject pending = new JsonObject();
                pending.add("challenges", e.challenges);
                body.add("pendingAuth", pending);
            }
            send(exchange, e.status, body);
        } catch (Exception e) {
            send(exchange, 500, error("ACG-500", "Internal error: " + e, "Something went wrong. Please try again."));
        } finally {
            exchange.close();
        }
    }

    private void process(HttpExchange exchange) throws Exception {
        JsonObject request;
        try {
            request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new GatewayException(400, "ACG-400", "The body is not a gateway request");
        }
        JsonObject header = request.getAsJsonObject("header");
        JsonObject payload = request.getAsJsonObject("payload");
        if (header == null || payload == null) {
            throw new GatewayException(400, "ACG-400", "The request has no header or payload");
        }
        String action = text(header, "action");
        String deviceId = exchange.getRequestHeaders().getFirst("X-Device-ID");
        if (deviceId == null || !deviceId.equals(text(header, "deviceId"))) {
            throw new GatewayException(400, "ACG-HDR-001", "X-Device-ID does not match the request header");
        }
        String shard = BackendCrypto.hex(BackendCrypto.sha256(deviceId.getBytes(StandardCharsets.UTF_8))).substring(0, 1);
        if (!shard.equals(exchange.getRequestHeaders().getFirst("X-Shard-Hint"))) {
            throw new GatewayException(400, "ACG-HDR-002", "Wrong X-Shard-Hint");
        }
        String version = exchange.getRequestHeaders().getFirst("X-Version");
        if (version == null || !version.startsWith("a-")) {
            throw new GatewayException(400, "ACG-HDR-003", "X-Version is missing");
        }
        Call call = new Call(action, deviceId, exchange.getRequestHeaders().getFirst("X-Request-ID"),
                text(header, "langCode"), bearer(exchange));
        String data = text(payload, "data");

        if (action.equals("NONCE")) {
            byte[] answer = actions.nonce(call, text(header, "certificate"), BackendCrypto.b64(data));
            sendPayload(exchange, header, plainPayload(BackendCrypto.b64(answer)));
            return;
        }
        if (PLAIN_ACTIONS.contains(action)) {
            call.session = authorize(call);
            sendPayload(exchange, header, plainPayload(actions.plain(call, data)));
            return;
        }
        BackendState.Device device = state.devices.get(deviceId);
        if (device == null || device.key == null) {
            throw new GatewayException(401, "ACG-DEV-001", "This device is not registered; ask for a nonce first");
        }
        byte[] certificate;
        try {
            certificate = BackendCrypto.b64(text(header, "certificate"));
        } catch (Exception e) {
            throw new GatewayException(400, "ACG-DEV-002", "The device key in the header is not Base64");
        }
        if (!MessageDigest.isEqual(certificate, device.keyEncoding)) {
            throw new GatewayException(401, "ACG-DEV-003", "The device key in the header is not the registered one");
        }
        JsonObject metadata = payload.getAsJsonObject("metadata");
        if (metadata == null) {
            throw new GatewayException(400, "ACG-CRYPTO-000", "The payload has no metadata");
        }
        byte[] plain = crypto.openRequest(metadata, data);
        call.session = authorize(call);
        byte[] answer = actions.dispatch(call, plain);
        sendPayload(exchange, header, crypto.sealResponse(device.key, answer));
    }

    /** What the bearer token of a call proves. */
    static final class Session {
        final JsonObject claims;
        final String level;
        final List<String> uids = new ArrayList<>();

        Session(JsonObject claims) {
            this.claims = claims;
            this.level = claims.has("acr") ? claims.get("acr").getAsString() : "";
        }
    }

    static final class Call {
        final String action;
        final String deviceId;
        final String requestId;
        final String langCode;
        final String bearer;
        Session session;

        Call(String action, String deviceId, String requestId, String langCode, String bearer) {
            this.action = action;
            this.deviceId = deviceId;
            this.requestId = requestId;
            this.langCode = langCode;
            this.bearer = bearer;
        }
    }

    private Session authorize(Call call) throws GatewayException {
        String type;
        boolean needL1;
        if (SUT_ACTIONS.contains(call.action)) {
            type = "sut";
            needL1 = false;
        } else if (SESSION_ACTIONS.contains(call.action)) {
            type = "session";
            needL1 = false;
        } else if (REFRESH_ACTIONS.contains(call.action)) {
            type = "refresh";
            needL1 = true;
        } else {
            type = "session";
            needL1 = true;
        }
        JsonObject claims = crypto.verifyJwt(call.bearer);
        if (claims == null) {
            throw new GatewayException(401, "ACG-AUTH-001", "A valid " + type + " token is required",
                    "Your session has expired. Please try again.");
        }
        if (!type.equals(claims.get("typ").getAsString()) || !call.deviceId.equals(claims.get("sub").getAsString())) {
            throw new GatewayException(401, "ACG-AUTH-002", "The token is not a " + type + " token of this device",
                    "Your session has expired. Please try again.");
        }
        Session session = new Session(claims);
        if (needL1 && !"L1".equals(session.level)) {
            throw new GatewayException(401, "ACG-AUTH-003", "This action needs a face-verified session",
                    "Please verify your face to continue.");
        }
        BackendState.Device device = state.devices.get(call.deviceId);
        if (device == null || device.blocked) {
            throw new GatewayException(401, "ACG-AUTH-004", "The device is not registered");
        }
        if (claims.has("uid_grants")) {
            for (String hash : claims.getAsJsonObject("uid_grants").keySet()) {
                BackendState.Resident r = state.residentByHash(hash);
                if (r != null && device.uids.contains(r.uid)) {
                    session.uids.add(r.uid);
                }
            }
        }
        return session;
    }

    private static String bearer(HttpExchange exchange) {
        String value = exchange.getRequestHeaders().getFirst("Authorization");
        return value != null && value.startsWith("Bearer ") ? value.substring(7).trim() : null;
    }

    static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject plainPayload(String data) {
        JsonObject metadata = new JsonObject();
        for (String key : new String[]{"keyAlg", "encAlg", "sessionKey", "iv", "hmac", "thumbprint"}) {
            metadata.addProperty(key, "");
        }
        JsonObject payload = new JsonObject();
        payload.add("metadata", metadata);
        payload.addProperty("data", data);
        return payload;
    }

    private void sendPayload(HttpExchange exchange, JsonObject requestHeader, JsonObject payload) throws IOException {
        JsonObject header = new JsonObject();
        header.addProperty("action", text(requestHeader, "action"));
        header.addProperty("deviceId", text(requestHeader, "deviceId"));
        header.addProperty("messageId", UUID.randomUUID().toString());
        header.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        header.addProperty("certificate", BackendCrypto.b64(BackendCrypto.rsaKeyEncoding(crypto.keys.getPublic())));
        header.addProperty("osType", "ANDROID");
        header.addProperty("keyAlg", "RSA_OAEP");
        header.addProperty("langCode", text(requestHeader, "langCode"));
        JsonObject body = new JsonObject();
        body.add("header", header);
        body.add("payload", payload);
        send(exchange, 200, body);
    }

    private static JsonObject error(String code, String message, String messageLocal) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.addProperty("messageLocal", messageLocal);
        return body;
    }

    static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
