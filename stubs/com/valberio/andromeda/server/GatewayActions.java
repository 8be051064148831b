// Local replacement of the app's back end: what each gateway action does. Every answer is made
// from the request and the back end's state (residents, devices, OTPs, locks, VIDs, tokens).
package com.valberio.andromeda.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.valberio.andromeda.v1.common.Apicommon;
import com.valberio.andromeda.v1.credential.Apicredentialserver;
import com.valberio.andromeda.v1.registration.Registrationservice;
import com.valberio.andromeda.v1.security.Apisecurityservice;
import com.valberio.andromeda.v1.userservice.Apiuserservice;
import com.valberio.andromeda.v1.verifier.Apiverifier;

import device.keystore.AndroidKeyStoreStandIn;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * Answers the gateway's actions in process: dispatch and plain route each action name to a handler
 * that parses its protobuf or Base64 JSON payload, checks that the payload's device id is the
 * caller's, and reads or changes the shared BackendState (devices, residents, OTPs, challenges,
 * nonces, history). Registration needs an order of calls: nonce checks the key attestation chain
 * and stores a pending nonce on the device, onSms records who sent a matching REGN message, and
 * deviceRegistration accepts only when that sender is the resident's mobile, then issues L0
 * tokens, which tokenUpgrade raises to L1 after a face match. Lock changes, VID creation, the
 * unmasked e-Aadhaar and offline eKYC call requireAuth, which throws a challenge when the request
 * carries no captures and otherwise checks the captured face or OTP against a challenge it stored.
 * Refusals are thrown as GatewayException with a status, a code and a message.
 */
final class GatewayActions {

    static final byte[] ATTESTATION_CHALLENGE = "This is Genuine mAadhaar".getBytes(StandardCharsets.UTF_8);
    static final long SUT_TTL = 10 * 60;
    static final long SESSION_TTL = 30 * 60;
    static final long REFRESH_TTL = 30L * 24 * 3600;
    static final long OTP_TTL_MS = 10 * 60 * 1000;
    static final double FACE_MATCH_THRESHOLD = 0.75;
    /** Key and IV (Base64) of the face models the app ships; tools/FaceModels.java encrypts them. */
    static final String MODEL_KEY = "uEdBnzdAbs+hkSsLeHbBU6WZ2vjN+8+9n9ssrxRqk9s=";
    static final String MODEL_IV = "NEQTkz9wklglfrF/";

    private final LocalBackend backend;
    private final BackendState state;
    private final BackendCrypto crypto;
    final SelfServiceUpdate selfService;

    GatewayActions(LocalBackend backend) {
        this.backend = backend;
        this.state = backend.state;
        this.crypto = backend.crypto;
        this.selfService = new SelfServiceUpdate(backend, this);
    }

    // ---- NONCE: device attestation ----

    byte[] nonce(LocalBackend.Call call, String headerCertificate, byte[] body) throws GatewayException {
        Apisecurityservice.NonceRequestPayload request;
        try {
            request = Apisecurityservice.NonceRequestPayload.parseFrom(body);
        } catch (InvalidProtocolBufferException e) {
            throw new GatewayException(400, "ACG-400", "The nonce request cannot be read");
        }
        if (!request.getDeviceId().equals(call.deviceId)) {
            throw new GatewayException(400, "SEC-NONCE-001", "The device id of the payload is not the caller's");
        }
        List<X509Certificate> chain = certificates(new String(BackendCrypto.b64(request.getCertificateChain()), StandardCharsets.UTF_8));
        X509Certificate leaf = verifyAttestation(chain);
        byte[] keyEncoding = BackendCrypto.rsaKeyEncoding(leaf.getPublicKey());
        byte[] sent;
        try {
            sent = BackendCrypto.b64(headerCertificate);
        } catch (Exception e) {
            sent = new byte[0];
        }
        if (!MessageDigest.isEqual(sent, keyEncoding)) {
            throw new GatewayException(400, "SEC-NONCE-004", "The key in the header is not the attested key");
        }
        BackendState.Device device = state.device(call.deviceId);
        synchronized (device) {
            device.key = leaf.getPublicKey();
            device.certificate = leaf;
            device.keyEncoding = keyEncoding;
            device.pendingNonce = BackendCrypto.randomToken(24);
            device.pendingNonceExpiry = System.currentTimeMillis() + SUT_TTL * 1000;
        }
        JsonObject claims = claims("sut", "L0", call.deviceId, SUT_TTL);
        claims.addProperty("nonce", device.pendingNonce);
        Apisecurityservice.NonceResponsePayload.Builder answer = Apisecurityservice.NonceResponsePayload.newBuilder()
                .setNonce(device.pendingNonce)
                .setSut(crypto.signJwt(claims));
        if (request.getWantVmn()) {
            answer.setVmn(backend.vmn);
        }
        return answer.build().toByteArray();
    }

    static List<X509Certificate> certificates(String pem) throws GatewayException {
        try {
            List<X509Certificate> out = new ArrayList<>();
            for (java.security.cert.Certificate c : CertificateFactory.getInstance("X.509")
                    .generateCertificates(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)))) {
                out.add((X509Certificate) c);
            }
            if (out.isEmpty()) {
                throw new GatewayException(400, "SEC-NONCE-002", "The certificate chain is empty");
            }
            return out;
        } catch (GatewayException e) {
            throw e;
        } catch (Exception e) {
            throw new GatewayException(400, "SEC-NONCE-002", "The certificate chain cannot be read");
        }
    }

    /** Checks the chain up to the trusted attestation root and the challenge in the leaf. */
    static X509Certificate verifyAttestation(List<X509Certificate> chain) throws GatewayException {
        try {
            for (int i = 0; i < chain.size(); i++) {
                X509Certificate cert = chain.get(i);
                cert.checkValidity();
                cert.verify((i + 1 < chain.size() ? chain.get(i + 1) : cert).getPublicKey());
            }
        } catch (Exception e) {
            throw new GatewayException(403, "SEC-ATT-001", "The key attestation chain does not verify",
                    "This device could not be verified.");
        }
        if (!chain.get(chain.size() - 1).equals(AndroidKeyStoreStandIn.attestationRootCertificate())) {
            throw new GatewayException(403, "SEC-ATT-002", "The key attestation is not rooted in a trusted root",
                    "This device could not be verified.");
        }
        X509Certificate leaf = chain.get(0);
        byte[] extension = leaf.getExtensionValue(AndroidKeyStoreStandIn.ATTESTATION_OID);
        try {
            ASN1Sequence description = ASN1Sequence.getInstance(
                    ASN1Primitive.fromByteArray(ASN1OctetString.getInstance(extension).getOctets()));
            byte[] challenge = ASN1OctetString.getInstance(description.getObjectAt(4)).getOctets();
            if (!MessageDigest.isEqual(challenge, ATTESTATION_CHALLENGE)) {
                throw new IllegalArgumentException("challenge");
            }
        } catch (Exception e) {
            throw new GatewayException(403, "SEC-ATT-003", "The key attestation does not carry the app's challenge",
                    "This device could not be verified.");
        }
        if (!"RSA".equals(leaf.getPublicKey().getAlgorithm())) {
            throw new GatewayException(403, "SEC-ATT-004", "The device key is not an RSA key");
        }
        return leaf;
    }

    void onSms(String from, String to, String body) {
        if (!backend.vmn.equals(to) || body == null) {
            return;
        }
        String[] words = body.trim().split("\\s+");
        if (words.length < 2 || !words[0].equals("REGN")) {
            return;
        }
        synchronized (state.devices) {
            for (BackendState.Device device : state.devices.values()) {
                if (words[1].equals(device.pendingNonce)) {
                    device.smsByNonce.put(words[1], from);
                }
            }
        }
    }

    // ---- tokens ----

    JsonObject claims(String type, String level, String deviceId, long ttlSeconds) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "pehchaan-local-backend");
        claims.addProperty("sub", deviceId);
        claims.addProperty("typ", type);
        claims.addProperty("acr", level);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + ttlSeconds);
        claims.addProperty("jti", UUID.randomUUID().toString());
        return claims;
    }

    String token(String type, String level, BackendState.Device device, Collection<String> uids, long ttl) {
        JsonObject claims = claims(type, level, device.deviceId, ttl);
        JsonArray amr = new JsonArray();
        amr.add("sim");
        if (level.equals("L1")) {
            amr.add("face");
        }
        claims.add("amr", amr);
        JsonObject grants = new JsonObject();
        for (String uid : uids) {
            BackendState.Resident r = state.resident(uid);
            int flags = 0;
            if (r.mobile != null && !r.mobile.isEmpty()) {
                flags |= 0b100;
                if (device.smsByNonce.containsValue(r.mobile) || device.verifiedMobiles.contains(r.mobile)) {
                    flags |= 0b001;
                }
            }
            if (r.age() < 18) {
                flags |= 0b010;
            }
            grants.addProperty(BackendState.uidHash(uid), flags);
        }
        claims.add("uid_grants", grants);
        return crypto.signJwt(claims);
    }

    // ---- dispatch ----

    String plain(LocalBackend.Call call, String data) throws GatewayException {
        switch (call.action) {
            case "SSUPPINCODE":
                return BackendCrypto.b64(selfService.pincode(graphQl(data)).toString().getBytes(StandardCharsets.UTF_8));
            case "SSUPSUPPORTINGDOCS":
                return BackendCrypto.b64(selfService.supportingDocuments(graphQl(data)).toString().getBytes(StandardCharsets.UTF_8));
            case "FACERDTELEMETRY":
                return telemetry(call, data);
            default:
                throw new GatewayException(501, "ACG-ACTION-501", "The local back end does not serve " + call.action);
        }
    }

    private static JsonObject graphQl(String data) throws GatewayException {
        try {
            JsonObject query = JsonParser.parseString(new String(BackendCrypto.b64(data), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!query.has("query")) {
                throw new IllegalArgumentException("query");
            }
            return query;
        } catch (Exception e) {
            throw new GatewayException(400, "SSUP-GQL-001", "The payload is not a Base64 GraphQL request");
        }
    }

    private String telemetry(LocalBackend.Call call, String data) throws GatewayException {
        JsonObject record;
        try {
            record = JsonParser.parseString(data).getAsJsonObject();
        } catch (Exception e) {
            throw new GatewayException(400, "TEL-001", "The telemetry is not a JSON object");
        }
        state.telemetry.add(record.toString());
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "SUCCESS");
        answer.addProperty("transactionId", call.requestId);
        answer.addProperty("received", state.telemetry.size());
        return BackendCrypto.b64(answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    byte[] dispatch(LocalBackend.Call call, byte[] body) throws GatewayException {
        try {
            switch (call.action) {
                case "DEVICEREGISTRATION":
                    return deviceRegistration(call, Apisecurityservice.SessionTokenRequestPayload.parseFrom(body));
                case "PROFILEHINT":
                    return profileHint(call, Apiuserservice.ProfileHintRequestPayload.parseFrom(body));
                case "TOKENUPGRADE":
                    return tokenUpgrade(call, Apisecurityservice.TokenUpgradeRequestPayload.parseFrom(body), false);
                case "PROFILEADDITION":
                    return tokenUpgrade(call, Apisecurityservice.TokenUpgradeRequestPayload.parseFrom(body), true);
                case "REFRESHTOKEN":
                    return refreshToken(call, Apisecurityservice.TokenRenewalRequestPayload.parseFrom(body));
                case "PROFILEREMOVE":
                    return profileRemove(call, Apisecurityservice.ProfileRemoveRequestPayload.parseFrom(body));
                case "GENERATE_GENERICOTP":
                    return generateOtp(call, Apisecurityservice.GenerateGenericOTPRequestPayload.parseFrom(body));
                case "MATCH_GENERICOTP":
                    return matchOtp(call, Apisecurityservice.MatchGenericOTPRequestPayload.parseFrom(body));
                case "VCDOWNLOAD":
                    return credential(call, Apicredentialserver.CredentialRequestPayload.parseFrom(body));
                case "GETSECUREQR":
                    return secureQr(call, Apicredentialserver.CredentialRequestPayload.parseFrom(body));
                case "DEVICESTATUS":
                    return deviceStatus(call, Registrationservice.DeviceStatusRequestPayload.parseFrom(body));
                case "GETUSERPREFERENCE":
                    return preference(call, Apiuserservice.PreferenceRequestPayload.parseFrom(body));
                case "LOCKAADHAAR":
                case "UNLOCKAADHAAR":
                case "LOCKBIO":
                case "UNLOCKBIO":
                case "UNLOCKBIOTEMP":
                    return updatePreference(call, Apiuserservice.PreferenceRequestPayload.parseFrom(body));
                case "GETTOTPSECRET":
                    return totpSecret(call, Apiuserservice.PreferenceRequestPayload.parseFrom(body));
                case "GETVID":
                    return vid(call, Apiuserservice.VidRequestPayload.parseFrom(body));
                case "AUTHHISTORYPOLL":
                    return authHistory(call, com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollRequestPayload.parseFrom(body));
                case "AUTHEVENTPUSH":
                    return authEventPush(call, com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushPayload.parseFrom(body));
                case "EAADHAAR":
                    return eAadhaar(call, Apicredentialserver.CredentialRequestPayload.parseFrom(body));
                case "DOWNLOADEKYC":
                    return eKyc(call, Apicredentialserver.EKycRequestPayload.parseFrom(body));
                case "GETNONCEVC":
                    return vcNonce(call, Apicredentialserver.NonceRequestPayload.parseFrom(body));
                case "GETVC":
                    return vc(call, Apicredentialserver.VCRequestPayload.parseFrom(body));
                case "INTENTSIGVERIFY":
                    return intentVerify(call, Apiverifier.IntentVerifyRequestPayload.parseFrom(body));
                default:
                    if (SelfServiceUpdate.ACTIONS.contains(call.action)) {
                        return selfService.handle(call, body);
                    }
                    throw new GatewayException(501, "ACG-ACTION-501", "The local back end does not serve " + call.action);
            }
        } catch (InvalidProtocolBufferException e) {
            throw new GatewayException(400, "ACG-400", "The " + call.action + " payload cannot be read");
        }
    }

    void sameDevice(LocalBackend.Call call, String deviceId) throws GatewayException {
        if (!call.deviceId.equals(deviceId)) {
            throw new GatewayException(400, "ACG-DEV-004", "The device id of the payload is not the caller's");
        }
    }

    /** The resident of a uid (or VID) the session covers. */
    BackendState.Resident ownResident(LocalBackend.Call call, String uid) throws GatewayException {
        BackendState.Resident r = state.resident(uid);
        if (r == null || !call.session.uids.contains(r.uid)) {
            throw new GatewayException(403, "AAD-US-403", "This Aadhaar is not registered with this session",
                    "This Aadhaar profile is not set up on this device.");
        }
        return r;
    }

    /** The uid_grants flags the call's token carries for the resident (mobile verified, child, mobile present). */
    static int grant(LocalBackend.Call call, BackendState.Resident r) {
        JsonObject grants = call.session.claims.getAsJsonObject("uid_grants");
        String hash = BackendState.uidHash(r.uid);
        return grants != null && grants.has(hash) ? grants.get(hash).getAsInt() : 0;
    }

    // ---- registration ----

    private byte[] deviceRegistration(LocalBackend.Call call, Apisecurityservice.SessionTokenRequestPayload request)
            throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Device device = state.device(call.deviceId);
        String nonce = call.session.claims.get("nonce").getAsString();
        if (!nonce.equals(request.getNonce()) || !nonce.equals(device.pendingNonce)
                || System.currentTimeMillis() > device.pendingNonceExpiry) {
            throw new GatewayException(401, "SEC-REG-001", "The nonce is not the one issued to this device or has expired",
                    "Your session has expired. Please try again.");
        }
        X509Certificate sentCertificate = certificates(new String(BackendCrypto.b64(request.getPublicKey()),
                StandardCharsets.UTF_8)).get(0);
        if (!sentCertificate.getPublicKey().equals(device.key)) {
            throw new GatewayException(403, "SEC-REG-002", "The public key is not the attested device key");
        }
        BackendState.Resident r = state.resident(request.getUid());
        if (r == null) {
            throw new GatewayException(404, "AAD-US-001", "No resident has this Aadhaar number or VID",
                    "Please enter a valid Aadhaar number or VID.");
        }
        if (r.inactive) {
            throw new GatewayException(403, "AAD-US-002", "This Aadhaar is inactive", "This Aadhaar is inactive.");
        }
        String simNumber = device.smsByNonce.get(nonce);
        if (simNumber == null) {
            throw new GatewayException(403, "SEC-REG-003", "No SIM-binding SMS arrived for this nonce",
                    "We could not verify your SIM. Please send the SMS and try again.");
        }
        if (!simNumber.equals(r.mobile)) {
            throw new GatewayException(403, "SEC-REG-004", "The SIM's number is not the mobile linked to this Aadhaar",
                    "The SIM in this phone is not linked with this Aadhaar.");
        }
        if (request.getPlayIntegrityResponse().isBlank()) {
            throw new GatewayException(403, "SEC-REG-005", "The app integrity response is missing");
        }
        synchronized (device) {
            device.pendingNonce = null;
            device.uids.add(r.uid);
            device.fcmToken = request.getFcmToken();
            if (device.modelDecryptionKey == null) {
                device.modelDecryptionKey = MODEL_KEY;
                device.modelDecryptionIv = MODEL_IV;
            }
        }
        Set<String> uids = new LinkedHashSet<>(device.uids);
        return Apisecurityservice.SessionTokenResponsePayload.newBuilder()
                .setSessionToken(token("session", "L0", device, uids, SESSION_TTL))
                .setRefreshToken(token("refresh", "L0", device, uids, REFRESH_TTL))
                .setModelDecryptionKey(device.modelDecryptionKey)
                .setModelDecryptionIv(device.modelDecryptionIv)
                .build().toByteArray();
    }

    private static Apiuserservice.ProfileHint hint(boolean value, String message) {
        return Apiuserservice.ProfileHint.newBuilder().setValue(value).setMessage(value ? message : "").build();
    }

    private byte[] profileHint(LocalBackend.Call call, Apiuserservice.ProfileHintRequestPayload request)
            throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Resident r = state.resident(request.getUid());
        if (r == null) {
            throw new GatewayException(404, "AAD-US-001", "No resident has this Aadhaar number or VID",
                    "Please enter a valid Aadhaar number or VID.");
        }
        BackendState.Device device = state.device(call.deviceId);
        return Apiuserservice.ProfileHintResponsePayload.newBuilder()
                .setIsUidInactive(hint(r.inactive, "This Aadhaar is inactive."))
                .setAlreadyRegistered(hint(device.verifiedUids.contains(r.uid), "This Aadhaar is already set up on this device."))
                .setIsAadhaarLocked(hint(r.aadhaarLocked, "This Aadhaar is locked."))
                .setIsBiometricsLocked(hint(biometricsLocked(r), "The biometrics of this Aadhaar are locked."))
                .setIsHofAuthRequired(hint(hofAuthRequired(r), "The head of family must authenticate for this Aadhaar."))
                .build().toByteArray();
    }

    static boolean biometricsLocked(BackendState.Resident r) {
        return r.biometricsLocked && System.currentTimeMillis() >= r.biometricsUnlockedUntil;
    }

    static boolean hofAuthRequired(BackendState.Resident r) {
        return r.hofUid != null && r.age() < 5;
    }

    private byte[] tokenUpgrade(LocalBackend.Call call, Apisecurityservice.TokenUpgradeRequestPayload request,
                                boolean addition) throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Device device = state.device(call.deviceId);
        BackendState.Resident r = state.resident(request.getUid());
        if (r == null) {
            throw new GatewayException(404, "AAD-US-001", "No resident has this Aadhaar number or VID",
                    "Please enter a valid Aadhaar number or VID.");
        }
        if (!addition && !call.session.uids.contains(r.uid) && !device.verifiedUids.contains(r.uid)) {
            throw new GatewayException(403, "AAD-US-403", "This Aadhaar is not registered with this session");
        }
        BackendState.Resident face = hofAuthRequired(r) ? state.resident(r.hofUid) : r;
        verifyFace(face, request.getPidRequest());
        addAuthEvent(r, "Pehchaan", "Face");
        Set<String> uids;
        synchronized (device) {
            device.uids.add(r.uid);
            device.verifiedUids.add(r.uid);
            uids = new LinkedHashSet<>(device.verifiedUids);
        }
        return Apisecurityservice.TokenUpgradeResponsePayload.newBuilder()
                .setSessionToken(token("session", "L1", device, uids, SESSION_TTL))
                .setRefreshToken(token("refresh", "L1", device, uids, REFRESH_TTL))
                .setTokenType("Bearer")
                .build().toByteArray();
    }

    private byte[] refreshToken(LocalBackend.Call call, Apisecurityservice.TokenRenewalRequestPayload request)
            throws GatewayException {
        sameDevice(call, request.getDeviceId());
        ownResident(call, request.getUid());
        BackendState.Device device = state.device(call.deviceId);
        List<String> uids = new ArrayList<>(call.session.uids);
        uids.retainAll(device.verifiedUids);
        return Apisecurityservice.TokenRenewalResponsePayload.newBuilder()
                .setSessionToken(token("session", "L1", device, uids, SESSION_TTL))
                .setRefreshToken(token("refresh", "L1", device, uids, REFRESH_TTL))
                .build().toByteArray();
    }

    private byte[] profileRemove(LocalBackend.Call call, Apisecurityservice.ProfileRemoveRequestPayload request)
            throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Resident r = ownResident(call, request.getUid());
        BackendState.Device device = state.device(call.deviceId);
        List<String> uids;
        synchronized (device) {
            device.uids.remove(r.uid);
            device.verifiedUids.remove(r.uid);
            device.profileRemove.remove(r.uid);
            uids = new ArrayList<>(device.verifiedUids);
        }
        return Apisecurityservice.ProfileRemoveResponsePayload.newBuilder()
                .setSessionToken(token("session", "L1", device, uids, SESSION_TTL))
                .setRefreshToken(token("refresh", "L1", device, uids, REFRESH_TTL))
                .build().toByteArray();
    }

    /** The device status names profiles by the SHA-256 (hex) of their uid, as the app matches them. */
    static String uidHash(String uid) {
        return BackendCrypto.hex(BackendCrypto.sha256(uid.getBytes(StandardCharsets.UTF_8)));
    }

    private byte[] deviceStatus(LocalBackend.Call call, Registrationservice.DeviceStatusRequestPayload request)
            throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Device device = state.device(call.deviceId);
        synchronized (device) {
            Registrationservice.DeviceStatusResponsePayload answer = Registrationservice.DeviceStatusResponsePayload.newBuilder()
                    .setStatus(device.blocked ? "BLOCKED" : "ACTIVE")
                    .addAllProfileRemove(device.profileRemove.stream().map(GatewayActions::uidHash).toList())
                    .addAllVcRefresh(device.vcRefresh.stream().map(GatewayActions::uidHash).toList())
                    .build();
            device.vcRefresh.clear();
            return answer.toByteArray();
        }
    }

    // ---- face capture ----

    /**
     * Opens a face capture (the PID block the app builds: Base64 of the JSON capture request whose
     * data is the capture timestamp followed by the AES-GCM encrypted face data, with the session
     * key wrapped to this back end's certificate) and compares its embedding with the resident's
     * enrolled template.
     */
    void verifyFace(BackendState.Resident r, String pidRequest) throws GatewayException {
        if (biometricsLocked(r)) {
            throw new GatewayException(403, "AAD-BIO-001", "The biometrics of this Aadhaar are locked",
                    "Your biometrics are locked. Unlock them to continue.");
        }
        JsonObject face;
        try {
            face = JsonParser.parseString(new String(openCapture(pidRequest), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new GatewayException(400, "AUTH-PID-001", "The face capture cannot be opened",
                    "Face authentication failed. Please try again.");
        }
        if (r.faceTemplate == null) {
            throw new GatewayException(403, "AUTH-FACE-002", "No face template is enrolled for this resident",
                    "Face authentication failed. Please try again.");
        }
        float[] embedding;
        try {
            ByteBuffer buffer = ByteBuffer.wrap(BackendCrypto.b64(face.get("embedding").getAsString())).order(ByteOrder.LITTLE_ENDIAN);
            buffer.position(64);
            embedding = new float[buffer.remaining() / 4];
            for (int i = 0; i < embedding.length; i++) {
                embedding[i] = buffer.getFloat();
            }
        } catch (Exception e) {
            throw new GatewayException(400, "AUTH-PID-002", "The face capture has no embedding",
                    "Face authentication failed. Please try again.");
        }
        if (!(similarity(embedding, r.faceTemplate) >= FACE_MATCH_THRESHOLD)) {
            throw new GatewayException(403, "AUTH-FACE-001", "The face does not match",
                    "Face authentication failed. Please try again.");
        }
    }

    /**
     * Opens the app's capture envelope: Base64 of the JSON {sKey: {value}, hmac, data: {value}} whose
     * data is the capture timestamp followed by the AES-GCM encrypted content, with the session key
     * wrapped to this back end's certificate.
     */
    byte[] openCapture(String envelope) throws Exception {
        JsonObject pid = JsonParser.parseString(new String(BackendCrypto.b64(envelope), StandardCharsets.UTF_8))
                .getAsJsonObject();
        byte[] blob = BackendCrypto.b64(pid.getAsJsonObject("data").get("value").getAsString());
        String timestamp = new String(blob, 0, 19, StandardCharsets.US_ASCII);
        if (!timestamp.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}")) {
            throw new IllegalArgumentException("timestamp");
        }
        byte[] ts = timestamp.getBytes(StandardCharsets.US_ASCII);
        byte[] iv = java.util.Arrays.copyOfRange(ts, ts.length - 12, ts.length);
        byte[] aad = java.util.Arrays.copyOfRange(ts, ts.length - 16, ts.length);
        byte[] key = crypto.unwrapWithLabel(BackendCrypto.b64(pid.getAsJsonObject("sKey").get("value").getAsString()), iv);
        byte[] content = BackendCrypto.gcm(Cipher.DECRYPT_MODE, key, iv, aad, java.util.Arrays.copyOfRange(blob, 19, blob.length));
        byte[] digest = BackendCrypto.gcm(Cipher.DECRYPT_MODE, key, iv, aad, BackendCrypto.b64(pid.get("hmac").getAsString()));
        if (!MessageDigest.isEqual(digest, BackendCrypto.sha256(content))) {
            throw new IllegalArgumentException("hmac");
        }
        return content;
    }

    static double similarity(float[] a, float[] b) {
        if (a.length != b.length || a.length == 0) {
            return -1;
        }
        double dot = 0, na = 0, nb = 0;
        for (int i = 0; i < a.length; i++) {
            dot += a[i] * b[i];
            na += a[i] * a[i];
            nb += b[i] * b[i];
        }
        return na == 0 || nb == 0 ? -1 : dot / Math.sqrt(na * nb);
    }

    void addAuthEvent(BackendState.Resident r, String agency, String type) {
        BackendState.AuthEvent event = new BackendState.AuthEvent();
        event.uid = r.uid;
        event.agency = agency;
        event.subAua = agency;
        event.authType = type;
        event.time = System.currentTimeMillis();
        state.authHistory.add(event);
    }

    // ---- generic OTP ----

    private byte[] generateOtp(LocalBackend.Call call, Apisecurityservice.GenerateGenericOTPRequestPayload request)
            throws GatewayException {
        sameDevice(call, request.getDeviceId());
        String mobile = request.getMobileNumber().trim();
        if (!mobile.matches("[6-9]\\d{9}") && !mobile.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
            throw new GatewayException(400, "OTP-001", "Not a valid mobile number or email address",
                    "Please enter a valid mobile number.");
        }
        BackendState.Otp otp = sendOtp(mobile, call.deviceId);
        return Apisecurityservice.GenerateGenericOTPResponsePayload.newBuilder()
                .setTxnId(otp.txnId)
                .setMobileNumber(mobile)
                .build().toByteArray();
    }

    BackendState.Otp sendOtp(String mobile, String deviceId) {
        return sendOtp(UUID.randomUUID().toString(), mobile, deviceId);
    }

    BackendState.Otp sendOtp(String txnId, String mobile, String deviceId) {
        String code = String.format("%06d", BackendCrypto.RANDOM.nextInt(1_000_000));
        BackendState.Otp otp = new BackendState.Otp(txnId, mobile, code, deviceId,
                System.currentTimeMillis() + OTP_TTL_MS);
        state.otps.put(otp.txnId, otp);
        state.outbox.add(new BackendState.Sms(backend.vmn, mobile,
                code + " is your OTP for Aadhaar. It is valid for 10 minutes. Do not share it."));
        return otp;
    }

    private byte[] matchOtp(LocalBackend.Call call, Apisecurityservice.MatchGenericOTPRequestPayload request)
            throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Otp otp = state.otps.get(request.getTxnId());
        if (otp == null || !otp.deviceId.equals(call.deviceId) || !otp.mobile.equals(request.getMobileNumber())) {
            throw new GatewayException(400, "OTP-002", "No OTP was sent to this number in this transaction",
                    "Please request a new OTP.");
        }
        boolean matched = matches(otp, request.getOtp());
        if (matched) {
            state.device(call.deviceId).verifiedMobiles.add(otp.mobile);
        }
        return Apisecurityservice.MatchGenericOTPResponsePayload.newBuilder().setMatched(matched).build().toByteArray();
    }

    /** One attempt at an OTP: at most three tries, before it expires, and only once. */
    static boolean matches(BackendState.Otp otp, String code) {
        synchronized (otp) {
            if (otp.matched || otp.attempts >= 3 || System.currentTimeMillis() > otp.expiresAt) {
                return false;
            }
            otp.attempts++;
            otp.matched = otp.code.equals(code);
            return otp.matched;
        }
    }

    // ---- credentials ----

    private byte[] credential(LocalBackend.Call call, Apicredentialserver.CredentialRequestPayload request)
            throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Resident r = ownResident(call, request.getUid());
        String txnId = call.requestId != null && !call.requestId.isEmpty() ? call.requestId : UUID.randomUUID().toString();
        return Apicredentialserver.CredentialResponsePayload.newBuilder()
                .setCredential(sdJwt(r, request.getMaskAadhaar(), state.device(call.deviceId)))
                .setStatus("SUCCESS")
                .setTxnId(txnId)
                .build().toByteArray();
    }

    /** The resident's attributes as the app stores them (AadharResponse's JSON names). */
    static Map<String, String> attributes(BackendState.Resident r, boolean mask) {
        Map<String, String> a = new LinkedHashMap<>();
        int age = r.age();
        a.put("ResidentImage", r.photo);
        a.put("ResidentName", r.name);
        a.put("LocalResidentName", r.localName);
        a.put("Dob", r.dob);
        a.put("Gender", r.gender);
        a.put("Address", r.address());
        a.put("RegionalAddress", r.regionalAddress);
        a.put("Uid", mask ? "XXXXXXXX" + r.uid.substring(8) : r.uid);
        a.put("Mobile", r.mobile);
        a.put("MaskedMobile", r.maskedMobile());
        a.put("Email", r.email);
        a.put("MaskedEmail", r.maskedEmail());
        a.put("AgeAbove18", String.valueOf(age >= 18));
        a.put("AgeAbove50", String.valueOf(age >= 50));
        a.put("AgeAbove60", String.valueOf(age >= 60));
        a.put("AgeAbove75", String.valueOf(age >= 75));
        return a;
    }

    /** An SD-JWT: the signed JWT lists the digests of the disclosures that follow it after "~". */
    String sdJwt(BackendState.Resident r, boolean mask, BackendState.Device device) {
        StringBuilder disclosures = new StringBuilder();
        JsonArray digests = new JsonArray();
        for (Map.Entry<String, String> e : attributes(r, mask).entrySet()) {
            JsonArray disclosure = new JsonArray();
            disclosure.add(BackendCrypto.randomToken(16));
            disclosure.add(e.getKey());
            disclosure.add(e.getValue() == null ? "" : e.getValue());
            String encoded = BackendCrypto.b64url(disclosure.toString().getBytes(StandardCharsets.UTF_8));
            digests.add(BackendCrypto.b64url(BackendCrypto.sha256(encoded.getBytes(StandardCharsets.US_ASCII))));
            disclosures.append('~').append(encoded);
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "pehchaan-local-backend");
        claims.addProperty("vct", "aadhaar");
        claims.addProperty("sub", BackendState.uidHash(r.uid));
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 365L * 24 * 3600);
        claims.addProperty("_sd_alg", "sha-256");
        claims.add("_sd", digests);
        JsonObject cnf = new JsonObject();
        cnf.addProperty("kid", BackendCrypto.b64url(BackendCrypto.sha256(device.keyEncoding)));
        cnf.add("jwk", BackendCrypto.jwk(device.key));
        claims.add("cnf", cnf);
        return crypto.signJwt(claims) + disclosures + "~";
    }

    private byte[] secureQr(LocalBackend.Call call, Apicredentialserver.CredentialRequestPayload request)
            throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Resident r = ownResident(call, request.getUid());
        return Apicredentialserver.QRCodeResponsePayload.newBuilder()
                .setQrCodeDemoPhoto(secureQrText(r))
                .build().toByteArray();
    }

    /**
     * The Secure QR: gzip of the 0xFF-separated fields (version, mobile/email indicator,
     * reference id, demographics, address, mobile's last digits), the photo and a SHA256withRSA
     * signature over the data hashed as many times as the 4th digit of the reference id says,
     * written as one decimal number.
     */
    String secureQrText(BackendState.Resident r) {
        try {
            String reference = r.uid.substring(8) + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
            String dob = LocalDate.parse(r.dob).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            String[] fields = {"V2", "2", reference, r.name, dob, r.gender, r.careOf, r.house, r.street, r.locality,
                    r.vtc, r.subDistrict, r.district, r.po, r.state, r.landmark, r.pincode,
                    r.mobile.substring(r.mobile.length() - 4)};
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            for (String field : fields) {
                data.write(field.getBytes(StandardCharsets.UTF_8));
                data.write(0xFF);
            }
            data.write(BackendCrypto.b64(r.photo));
            byte[] signed = data.toByteArray();
            int rounds = Math.max(1, Character.digit(reference.charAt(3), 10));
            String hashed = new String(signed, StandardCharsets.UTF_8);
            for (int i = 0; i < rounds; i++) {
                hashed = BackendCrypto.hex(BackendCrypto.sha256(hashed.getBytes(StandardCharsets.ISO_8859_1)));
            }
            byte[] toSign = new byte[hashed.length() / 2];
            for (int i = 0; i < toSign.length; i++) {
                toSign[i] = (byte) Integer.parseInt(hashed.substring(2 * i, 2 * i + 2), 16);
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            all.write(signed);
            all.write(crypto.sign(toSign));
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write(all.toByteArray());
            }
            return new BigInteger(1, zipped.toByteArray()).toString();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot make the secure QR", e);
        }
    }

    // ---- step-up authentication ----

    /**
     * Passes when the request carries a completed authentication of a challenge this back end
     * issued for the resident; otherwise answers with a new challenge (pendingAuth): a face capture,
     * the head of family's for a young child, or an OTP to the registered mobile when the face
     * cannot be used (biometrics locked) or otpOnly is set.
     */
    void requireAuth(LocalBackend.Call call, BackendState.Resident r, Apicommon.AuthCaptureSequence captures,
                     boolean otpOnly) throws GatewayException {
        if (captures != null && captures.getCapturesCount() > 0) {
            for (Apicommon.AuthCapture capture : captures.getCapturesList()) {
                String[] challenge = state.challenges.remove(capture.getTxnid());
                if (challenge == null || !challenge[0].equals(r.uid) || !challenge[1].equals(call.deviceId)) {
                    continue;
                }
                Apicommon.AuthMethod method = capture.getMethod();
                if (method == Apicommon.AuthMethod.FACE || method == Apicommon.AuthMethod.FACE_HOF) {
                    verifyFace(method == Apicommon.AuthMethod.FACE_HOF ? state.resident(r.hofUid) : r, capture.getData());
                    addAuthEvent(r, "Pehchaan", "Face");
                    return;
                }
                BackendState.Otp otp = state.otps.get(capture.getTxnid());
                if (otp != null && matches(otp, capture.getData())) {
                    addAuthEvent(r, "Pehchaan", "OTP");
                    return;
                }
                throw new GatewayException(403, "AUTH-OTP-001", "The OTP does not match", "Invalid OTP. Please try again.");
            }
            throw new GatewayException(403, "AUTH-002", "The authentication does not answer a challenge of this back end",
                    "Authentication failed. Please try again.");
        }
        String txnId = UUID.randomUUID().toString();
        boolean hof = hofAuthRequired(r);
        BackendState.Resident authenticating = hof ? state.resident(r.hofUid) : r;
        int method;
        if (otpOnly || biometricsLocked(authenticating)) {
            sendOtp(txnId, authenticating.mobile, call.deviceId);
            method = hof ? Apicommon.AuthMethod.OTP_HOF_VALUE : Apicommon.AuthMethod.OTP_VALUE;
        } else {
            method = hof ? Apicommon.AuthMethod.FACE_HOF_VALUE : Apicommon.AuthMethod.FACE_VALUE;
        }
        state.challenges.put(txnId, new String[]{r.uid, call.deviceId});
        throw new GatewayException(403, "AUTH-PENDING", "Additional authentication is required",
                "Please verify it's you to continue.").challenge(txnId, method);
    }

    // ---- preferences, locks, VIDs, TOTP ----

    private byte[] preference(LocalBackend.Call call, Apiuserservice.PreferenceRequestPayload request) throws GatewayException {
        sameDevice(call, request.getDeviceId());
        // A profile being added is not in the session yet: its locks are told, its TOTP secret is not.
        BackendState.Resident r = state.resident(request.getUid());
        if (r == null) {
            throw new GatewayException(404, "AAD-US-001", "No resident has this Aadhaar number or VID",
                    "Please enter a valid Aadhaar number or VID.");
        }
        boolean own = call.session.uids.contains(r.uid);
        boolean temp = r.biometricsLocked && System.currentTimeMillis() < r.biometricsUnlockedUntil;
        return Apiuserservice.PreferenceResponsePayload.newBuilder()
                .setTotpSecret(own ? r.totpSecret : "")
                .setLockAuthChannel(r.aadhaarLocked)
                .setEnableBiometricsLock(r.biometricsLocked)
                .setUnlockBiometrics(Apiuserservice.UnlockBiometricsStatus.newBuilder()
                        .setValue(temp)
                        .setExpirationTime(temp ? r.biometricsUnlockedUntil : 0L))
                .build().toByteArray();
    }

    static final long TEMP_UNLOCK_MS = 10 * 60 * 1000;

    private byte[] updatePreference(LocalBackend.Call call, Apiuserservice.PreferenceRequestPayload request)
            throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Resident r = state.resident(request.getUid());
        if (r == null || !call.action.equals("UNLOCKBIOTEMP")) {
            r = ownResident(call, request.getUid());
        }
        String vid = "";
        switch (call.action) {
            case "LOCKAADHAAR":
                if (r.aadhaarLocked) {
                    throw new GatewayException(409, "AAD-US-601", "This Aadhaar is already locked", "Your Aadhaar is already locked.");
                }
                requireAuth(call, r, request.getAuthCaptureSequence(), false);
                if (r.vid == null) {
                    r.vid = state.newVid();
                }
                r.aadhaarLocked = true;
                vid = r.vid;
                break;
            case "UNLOCKAADHAAR":
                if (!r.aadhaarLocked) {
                    throw new GatewayException(409, "AAD-US-603", "This Aadhaar is not locked", "Your Aadhaar is not locked.");
                }
                requireAuth(call, r, request.getAuthCaptureSequence(), true);
                r.aadhaarLocked = false;
                break;
            case "LOCKBIO":
                if (r.biometricsLocked && System.currentTimeMillis() >= r.biometricsUnlockedUntil) {
                    throw new GatewayException(409, "AAD-BIO-601", "The biometrics are already locked", "Your biometrics are already locked.");
                }
                requireAuth(call, r, request.getAuthCaptureSequence(), false);
                r.biometricsLocked = true;
                r.biometricsUnlockedUntil = 0L;
                break;
            case "UNLOCKBIO":
                if (!r.biometricsLocked) {
                    throw new GatewayException(409, "AAD-BIO-603", "The biometrics are not locked", "Your biometrics are not locked.");
                }
                requireAuth(call, r, request.getAuthCaptureSequence(), true);
                r.biometricsLocked = false;
                r.biometricsUnlockedUntil = 0L;
                break;
            default:
                if (!r.biometricsLocked) {
                    throw new GatewayException(409, "AAD-BIO-603", "The biometrics are not locked", "Your biometrics are not locked.");
                }
                requireAuth(call, r, request.getAuthCaptureSequence(), true);
                r.biometricsUnlockedUntil = System.currentTimeMillis() + TEMP_UNLOCK_MS;
                break;
        }
        return Apiuserservice.UpdatePreferenceResponsePayload.newBuilder()
                .setStatus("SUCCESS")
                .setVid(vid)
                .build().toByteArray();
    }

    private byte[] totpSecret(LocalBackend.Call call, Apiuserservice.PreferenceRequestPayload request) throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Resident r = ownResident(call, request.getUid());
        if ((grant(call, r) & 0b001) == 0) {
            throw new GatewayException(403, "AAD-TOTP-001", "The session does not show a verified mobile for this Aadhaar",
                    "Verify your mobile number to use Aadhaar TOTP.");
        }
        return Apiuserservice.TotpSecretResponsePayload.newBuilder().setSecret(r.totpSecret).build().toByteArray();
    }

    private byte[] vid(LocalBackend.Call call, Apiuserservice.VidRequestPayload request) throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Resident r = state.resident(request.getUid());
        if (r == null) {
            throw new GatewayException(404, "AAD-US-001", "No resident has this Aadhaar number or VID",
                    "Please enter a valid Aadhaar number or VID.");
        }
        if (request.getFetchType() == Apiuserservice.VidFetchType.Create || !request.getUid().replace(" ", "").equals(r.vid)) {
            r = ownResident(call, request.getUid());
        }
        if (request.getFetchType() == Apiuserservice.VidFetchType.Create) {
            requireAuth(call, r, request.getAuthCaptureSequence(), false);
            if (r.vid != null) {
                r.previousVids.add(r.vid);
            }
            r.vid = state.newVid();
        } else if (r.vid == null) {
            throw new GatewayException(404, "AAD-VID-001", "No VID has been generated for this Aadhaar",
                    "No VID exists yet. Please generate one.");
        }
        return Apiuserservice.VidResponsePayload.newBuilder().setVid(r.vid).build().toByteArray();
    }

    // ---- authentication history ----

    private byte[] authHistory(LocalBackend.Call call,
                               com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollRequestPayload request)
            throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Resident r = ownResident(call, request.getUid());
        com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollResponsePayload.Builder answer =
                com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollResponsePayload.newBuilder();
        SimpleDateFormat date = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss", Locale.US);
        List<BackendState.AuthEvent> events;
        synchronized (state.authHistory) {
            events = new ArrayList<>(state.authHistory);
        }
        for (int i = events.size() - 1; i >= 0; i--) {
            BackendState.AuthEvent e = events.get(i);
            if (!e.uid.equals(r.uid)) {
                continue;
            }
            answer.addAuthData(com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthData.newBuilder()
                    .setThumbnail(e.thumbnail)
                    .setAuthServiceName(e.agency)
                    .setSubAua(e.subAua)
                    .setTime(time.format(new Date(e.time)))
                    .setAuthType(e.authType)
                    .setDate(date.format(new Date(e.time))));
        }
        return answer.build().toByteArray();
    }

    private byte[] authEventPush(LocalBackend.Call call,
                                 com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushPayload request)
            throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Resident r = ownResident(call, request.getUid());
        com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushEvent event = request.getAuthevent();
        synchronized (state) {
            if (state.auditOutages > 0) {
                state.auditOutages--;
                throw new GatewayException(503, "AUTH-EVT-503", "The audit service is unavailable");
            }
        }
        if (event.getEventId().isEmpty()) {
            throw new GatewayException(400, "AUTH-EVT-001", "The event has no id");
        }
        state.auditEvents.add(event.getEventId());
        BackendState.AuthEvent history = new BackendState.AuthEvent();
        history.uid = r.uid;
        history.agency = event.getData().getOvseId().isEmpty() ? event.getCategory() : event.getData().getOvseId();
        history.subAua = event.getData().getCredExchangeChannel();
        history.authType = event.getData().getAuthType().isEmpty() ? event.getEventType() : event.getData().getAuthType();
        history.time = System.currentTimeMillis();
        state.authHistory.add(history);
        return com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushResponsePayload.getDefaultInstance().toByteArray();
    }

    // ---- e-Aadhaar and offline eKYC ----

    /** The e-Aadhaar PDF; the one with the full Aadhaar number needs a fresh authentication. */
    private byte[] eAadhaar(LocalBackend.Call call, Apicredentialserver.CredentialRequestPayload request)
            throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Resident r = ownResident(call, request.getUid());
        if (!request.getMaskAadhaar()) {
            requireAuth(call, r, request.getAuthCaptureSequence(), false);
        }
        return Apicredentialserver.EAadhaarResponsePayload.newBuilder()
                .setEAadhaar(BackendCrypto.b64(Documents.eAadhaar(r, request.getMaskAadhaar())))
                .build().toByteArray();
    }

    /** The offline eKYC ZIP, locked with the 4-digit share code, after an OTP to the registered mobile. */
    private byte[] eKyc(LocalBackend.Call call, Apicredentialserver.EKycRequestPayload request) throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Resident r = ownResident(call, request.getUid());
        if (!request.getPin().matches("\\d{4}")) {
            throw new GatewayException(400, "EKYC-001", "The share code must be 4 digits", "Please enter a 4-digit share code.");
        }
        requireAuth(call, r, request.getAuthCaptureSequence(), true);
        String xml = Documents.offlineEkycXml(r, request.getPin(), crypto);
        String name = "offlineaadhaar" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + ".xml";
        byte[] zip = Documents.lockedZip(name, xml.getBytes(StandardCharsets.UTF_8), request.getPin());
        return Apicredentialserver.EKycResponsePayload.newBuilder().setEKycXML(BackendCrypto.b64(zip)).build().toByteArray();
    }

    // ---- wallet provisioning ----

    static final long VC_NONCE_TTL_MS = 5 * 60 * 1000;

    private byte[] vcNonce(LocalBackend.Call call, Apicredentialserver.NonceRequestPayload request) throws GatewayException {
        sameDevice(call, request.getDeviceId());
        String nonce = BackendCrypto.randomToken(24);
        state.vcNonces.put(nonce, call.deviceId + " " + (System.currentTimeMillis() + VC_NONCE_TTL_MS));
        return Apicredentialserver.NonceResponsePayload.newBuilder().setNonce(nonce).build().toByteArray();
    }

    /**
     * Issues the credential for a wallet: the credential request (JSON with the nonce from
     * GETNONCEVC, sealed to this back end like a capture) must carry an unused nonce of this
     * device. The answer is a JWS of the back end with the SD-JWT inside.
     */
    private byte[] vc(LocalBackend.Call call, Apicredentialserver.VCRequestPayload request) throws GatewayException {
        sameDevice(call, request.getDeviceId());
        BackendState.Resident r = ownResident(call, request.getUid());
        JsonObject credentialRequest;
        try {
            credentialRequest = JsonParser.parseString(new String(openCapture(request.getEncryptedCredentialRequest()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new GatewayException(400, "VC-001", "The credential request cannot be opened");
        }
        String nonce = LocalBackend.text(credentialRequest, "nonce");
        String issued = state.vcNonces.remove(nonce);
        if (issued == null || !issued.startsWith(call.deviceId + " ")
                || System.currentTimeMillis() > Long.parseLong(issued.substring(issued.indexOf(' ') + 1))) {
            throw new GatewayException(403, "VC-002", "The nonce was not issued to this device, was used or has expired",
                    "Please try adding the card to your wallet again.");
        }
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "pehchaan-local-backend");
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        claims.addProperty("nonce", nonce);
        if (credentialRequest.has("aud")) {
            claims.add("aud", credentialRequest.get("aud"));
        }
        claims.addProperty("credential", sdJwt(r, false, state.device(call.deviceId)));
        return Apicredentialserver.VCResponsePayload.newBuilder()
                .setSignedCredentialResponse(crypto.signJwt(claims))
                .build().toByteArray();
    }

    // ---- relying parties ----

    /**
     * Checks a relying party's request token: signed (RS256) by a verifier registered with this back
     * end, named by its kid or iss, and not expired.
     */
    private byte[] intentVerify(LocalBackend.Call call, Apiverifier.IntentVerifyRequestPayload request) {
        BackendState.Verifier verifier = RelyingParty.verifierOf(state, request.getToken());
        JsonObject claims = verifier == null ? null : RelyingParty.verifiedClaims(verifier.keys.getPublic(), request.getToken());
        Apiverifier.IntentVerifyResponsePayload.Builder answer = Apiverifier.IntentVerifyResponsePayload.newBuilder();
        if (claims == null) {
            return answer.setStatus(Apiverifier.Status.VEJWTINVALID).build().toByteArray();
        }
        return answer.setStatus(Apiverifier.Status.VEVALID)
                .setName(verifier.name)
                .setLogoBase64Svg(BackendCrypto.b64(verifier.logoSvg.getBytes(StandardCharsets.UTF_8)))
                .build().toByteArray();
    }
}
