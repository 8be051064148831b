// Local replacement of the app's back end: an error the gateway answers with an AcgErrorResponse.
package com.valberio.andromeda.server;

public final class GatewayException extends Exception {
    final int status;
    final String code;
    final String messageLocal;
    /** Authentications the caller must complete and send again (txnid, method). */
    final com.google.gson.JsonArray challenges = new com.google.gson.JsonArray();

    GatewayException(int status, String code, String message) {
        this(status, code, message, message);
    }

    GatewayException(int status, String code, String message, String messageLocal) {
        super(message);
        this.status = status;
        this.code = code;
        this.messageLocal = messageLocal;
    }

    GatewayException challenge(String txnId, int method) {
        com.google.gson.JsonObject challenge = new com.google.gson.JsonObject();
        challenge.addProperty("txnid", txnId);
        challenge.addProperty("method", method);
        challenges.add(challenge);
        return this;
    }
}
