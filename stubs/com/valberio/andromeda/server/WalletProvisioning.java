// Stand-in for the wallet's provisioning server (Google Identity Credential Provisioning,
// POST /v1/identitycredentialprovisioning:sendProvisioningData?key=API_KEY with
// {"provisioning_data_jws"}), served on the local back end's port; its URL is published as
// pehchaan.provisioning.url. It takes the issuer's JWS only with an API key and only when the
// issuer (this back end) signed it, and keeps what it delivered to the wallet.
package com.valberio.andromeda.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WalletProvisioning {

    static final String PATH = "/v1/identitycredentialprovisioning:sendProvisioningData";

    private final BackendCrypto crypto;

    /** The claims of each provisioning JWS delivered to the wallet, in order. */
    public final List<JsonObject> delivered = new CopyOnWriteArrayList<>();

    WalletProvisioning(BackendCrypto crypto) {
        this.crypto = crypto;
    }

    JsonObject sendProvisioningData(String apiKey, JsonObject request) throws GatewayException {
        if (apiKey == null || apiKey.isBlank()) {
            throw new GatewayException(403, "PERMISSION_DENIED", "The request has no API key");
        }
        String jws = request.has("provisioning_data_jws") ? request.get("provisioning_data_jws").getAsString() : "";
        String[] parts = jws.split("\\.");
        if (parts.length != 3 || !BackendCrypto.verify(crypto.keys.getPublic(),
                (parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII), BackendCrypto.b64(parts[2]))) {
            throw new GatewayException(400, "INVALID_ARGUMENT", "The provisioning data is not signed by the issuer");
        }
        JsonObject claims = JsonParser.parseString(new String(BackendCrypto.b64(parts[1]), StandardCharsets.UTF_8))
                .getAsJsonObject();
        delivered.add(claims);
        JsonObject answer = new JsonObject();
        answer.addProperty("nonce", claims.has("nonce") ? claims.get("nonce").getAsString() : "");
        return answer;
    }
}
