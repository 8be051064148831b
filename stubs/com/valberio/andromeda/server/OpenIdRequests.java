// Local replacement of the OpenID4VP side of the relying parties (OVSEs): the trust root that
// certifies each verifier, and the signed request objects the app fetches from a request_uri
// (header x5c: the verifier's certificate, then the root; presentation_definition, client_metadata,
// response_uri, nonce and state).
package com.valberio.andromeda.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.security.auth.x500.X500Principal;

import device.keystore.CertificateMaker;

/**
 * Makes a fresh 2048-bit RSA root key and a self-signed root certificate when constructed; the
 * certificate is valid from one day before to five years after, and rootPem hands it out as PEM
 * for LocalBackend to publish. create builds a request object for a registered verifier. A random
 * txn serves as the nonce, and also as the state, a verifier-signed JWT that expires 600 seconds
 * later. The object carries a presentation definition with one credentialSubject path per claim,
 * and its x5c holds a leaf certificate for the verifier's key issued by this root, followed by the
 * root. The signed object is stored under its txn, and that txn joins the verifier's open
 * transactions. handle removes the object on the first GET of its request_uri, so any later fetch
 * gets 404.
 */
final class OpenIdRequests {

    static final String PATH = "/rp/openid-request/";

    private final LocalBackend backend;
    private final KeyPair rootKeys;
    private final X509Certificate root;
    private final Map<String, String> requests = new ConcurrentHashMap<>();

    OpenIdRequests(LocalBackend backend) {
        this.backend = backend;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            rootKeys = generator.generateKeyPair();
            X500Principal name = new X500Principal("CN=Root CA for OpenID4VP Verifiers, O=UIDAI stand-in, C=IN");
            long now = System.currentTimeMillis();
            root = new CertificateMaker().make(name, rootKeys.getPrivate(), name, rootKeys.getPublic(),
                    BigInteger.valueOf(now), new Date(now - 86_400_000L), new Date(now + 5L * 365 * 86_400_000L));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot make the verifiers' root", e);
        }
    }

    String rootPem() {
        try {
            return "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                    .encodeToString(root.getEncoded()) + "\n-----END CERTIFICATE-----";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A request of the verifier for the claims, kept for the app to fetch; answers the
     * openid4vp:// URI that the verifier's QR code shows. Its txn is the nonce and, signed by the
     * verifier, the state; it stays open until a presentation for it arrives.
     */
    String create(BackendState.Verifier v, List<String> claims, String pop) {
        try {
            String txn = UUID.randomUUID().toString();
            long now = System.currentTimeMillis() / 1000;
            JsonObject state = new JsonObject();
            state.addProperty("txn", txn);
            state.addProperty("iat", now);
            state.addProperty("exp", now + 600);

            JsonArray fields = new JsonArray();
            for (String claim : claims) {
                JsonArray path = new JsonArray();
                path.add("$.credentialSubject." + claim);
                JsonObject field = new JsonObject();
                field.add("path", path);
                fields.add(field);
            }
            JsonObject constraints = new JsonObject();
            constraints.add("fields", fields);
            JsonObject descriptor = new JsonObject();
            descriptor.addProperty("id", "aadhaar-vc");
            descriptor.add("constraints", constraints);
            JsonArray descriptors = new JsonArray();
            descriptors.add(descriptor);
            JsonObject definition = new JsonObject();
            definition.addProperty("id", "pd-" + txn);
            definition.add("input_descriptors", descriptors);
            JsonObject metadata = new JsonObject();
            metadata.addProperty("client_name", v.name);
            metadata.addProperty("logo_uri", "");

            JsonObject body = new JsonObject();
            body.addProperty("iss", v.id);
            body.addProperty("client_id", v.id);
            body.addProperty("response_type", "vp_token");
            body.addProperty("response_mode", "direct_post");
            body.addProperty("response_uri", backend.url() + "/rp/" + v.id + "/openid");
            body.addProperty("nonce", txn);
            body.addProperty("state", RelyingParty.sign(v, state));
            body.addProperty("iat", now);
            body.addProperty("exp", now + 600);
            if (pop != null && !pop.isEmpty()) {
                body.addProperty("pop", pop);
            }
            body.add("presentation_definition", definition);
            body.add("client_metadata", metadata);

            X500Principal subject = new X500Principal("CN=" + v.name + ", OU=" + v.id + ", C=IN");
            X509Certificate leaf = new CertificateMaker().make(root.getSubjectX500Principal(), rootKeys.getPrivate(),
                    subject, v.keys.getPublic(), BigInteger.valueOf(System.nanoTime()),
                    new Date(now * 1000 - 86_400_000L), new Date(now * 1000 + 365L * 86_400_000L));
            JsonArray x5c = new JsonArray();
            x5c.add(Base64.getEncoder().encodeToString(leaf.getEncoded()));
            x5c.add(Base64.getEncoder().encodeToString(root.getEncoded()));
            JsonObject header = new JsonObject();
            header.addProperty("alg", "RS256");
            header.addProperty("typ", "oauth-authz-req+jwt");
            header.addProperty("kid", v.id);
            header.add("x5c", x5c);
            String input = BackendCrypto.b64url(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                    + BackendCrypto.b64url(body.toString().getBytes(StandardCharsets.UTF_8));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(v.keys.getPrivate());
            signature.update(input.getBytes(StandardCharsets.US_ASCII));
            requests.put(txn, input + "." + BackendCrypto.b64url(signature.sign()));
            v.openTxns.add(txn);
            return "openid4vp://authorize?client_id=" + v.id + "&request_uri=" + backend.url() + PATH + txn;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot make the request object", e);
        }
    }

    /** GET of a request_uri: the request object, once. */
    void handle(HttpExchange exchange, String path) throws IOException {
        String request = requests.remove(path.substring(PATH.length()));
        if (request == null) {
            RelyingParty.send(exchange, 404, "text/plain", "No such request: " + path);
        } else {
            RelyingParty.send(exchange, 200, "application/oauth-authz-req+jwt", request);
        }
    }
}
