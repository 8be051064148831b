/*
 * Builds the requests sent to the gateway: three static methods return a ProcessRequest made of a
 * header and a payload, and createNonceRequest returns a protobuf NonceRequestPayload. The three
 * ProcessRequest builders fill the header the same way, from the Android ID, a new UUID, the
 * current time in milliseconds, the RSA public key from CertificateUtils and the stored
 * selected_language converted by getLanguageNumber. They differ in the header's action string and
 * in the payload. The encrypted builder fills the metadata and Base64-encodes raw bytes, while the
 * nonce and unencrypted builders leave the metadata empty and pass their string through.
 * createNonceRequest checks AndroidKeyStore and the certificate chain and reports every failure as
 * IllegalStateException.
 */
package in.gov.valberio.pehchaan.network;

import android.content.Context;
import android.util.Base64;

import com.valberio.andromeda.v1.common.Apicommon;
import com.valberio.andromeda.v1.security.Apisecurityservice;
import com.valberio.network.DeviceInfo$Companion;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.crypto.CertificateUtils;

import java.security.KeyStore;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class RequestFactory {

    public static final RequestFactory INSTANCE = new RequestFactory();

    private RequestFactory() {
    }

    // Maps a language code to the gateway's language number
    private static String getLanguageNumber(String code) {
        // The map is rebuilt on every call. A stored "hi" returns "06". A code outside the 14
        // entries, such as "fr", or a null argument returns null, and each caller then falls back
        // to "23", the same value as the "en" entry.
        Map<String, String> languageMap = MapsKt
                .mapOf(
                        new Pair<>("en", "23"),
                        new Pair<>("hi", "06"),
                        new Pair<>("bn", "02"),
                        new Pair<>("ta", "20"),
                        new Pair<>("te", "21"),
                        new Pair<>("kn", "07"),
                        new Pair<>("ml", "11"),
                        new Pair<>("gu", "05"),
                        new Pair<>("or", "15"),
                        new Pair<>("pa", "16"),
                        new Pair<>("mr", "13"),
                        new Pair<>("ur", "22"),
                        new Pair<>("as", "01"),
                        new Pair<>("sa", "17")
                );
        return languageMap.get(code);
    }

    /**
     * The payload must already be encrypted and its symmetric key already wrapped by the caller;
     * only the byte array is encoded here, and the string arguments go in as given.
     */
    public static ProcessRequest createGateWayEncryptedRequestJson(
            Context context,
            byte[] encryptedPayload,
            String encryptedSymmetricKey,
            String gcmIv,
            String tag,
            String clientKeyId,
            ApiAction action
    ) {

        String deviceId = DeviceInfo$Companion.getAndroidId(context);
        String timestamp = String.valueOf(System.currentTimeMillis());

        String selectedLanguage =
                getLanguageNumber((new SharedPreferencesStorage(context).getString("selected_language")));

        // Header arguments are positional, so the order of action, device ID, UUID, timestamp,
        // public key, "ANDROID", "RSA_OAEP" and language must match Header's constructor; the
        // other two builders repeat this same order.
        Header header = new Header(
                action.getValue(),
                deviceId,
                UUID.randomUUID().toString(),
                timestamp,
                CertificateUtils.encodeRsaPublicKey(context),
                "ANDROID",
                "RSA_OAEP",
                selectedLanguage != null ? selectedLanguage : "23"
        );

        // Metadata receives the wrapped key, then the tag, then the IV, then the key ID, which is
        // not the order of this method's parameters (IV before tag); any change must follow
        // Metadata's constructor, not the signature above.
        Metadata metadata = new Metadata(
                "RSA_OAEP",
                "AES_256_GCM",
                encryptedSymmetricKey,
                tag,
                gcmIv,
                clientKeyId
        );

        // NO_WRAP keeps the Base64 text on one line with no line breaks; this is the only builder
        // that encodes bytes itself.
        Payload payload = new Payload(
                metadata,
                Base64.encodeToString(encryptedPayload, Base64.NO_WRAP)
        );

        return new ProcessRequest(header, payload);
    }

    /**
     * Uses the literal action "NONCE" where the other builders take an ApiAction value.
     */
    public static ProcessRequest createGateWayNonceRequestJson(
            Context context,
            String uidaiNonce
    ) {

        String deviceId = DeviceInfo$Companion.getAndroidId(context);
        String timestamp = String.valueOf(System.currentTimeMillis());

        String selectedLanguage =
                getLanguageNumber((new SharedPreferencesStorage(context).getString("selected_language")));

        Header header = new Header(
                "NONCE",
                deviceId,
                UUID.randomUUID().toString(),
                timestamp,
                CertificateUtils.encodeRsaPublicKey(context),
                "ANDROID",
                "RSA_OAEP",
                selectedLanguage != null ? selectedLanguage : "23"
        );

        // Nothing is encrypted here, so all six metadata fields are empty strings rather than
        // null.
        Metadata metadata = new Metadata("", "", "", "", "", "");

        Payload payload = new Payload(metadata, uidaiNonce);

        return new ProcessRequest(header, payload);
    }

    /**
     * The caller must pass text that is already Base64; it goes into the payload unchanged under
     * the given action.
     */
    public static ProcessRequest createGateWayUnencryptedRequestJson(
            Context context,
            String uidaiBase64,
            ApiAction action
    ) {

        String deviceId = DeviceInfo$Companion.getAndroidId(context);
        String timestamp = String.valueOf(System.currentTimeMillis());

        String selectedLanguage =
                getLanguageNumber((new SharedPreferencesStorage(context).getString("selected_language")));

        Header header = new Header(
                action.getValue(),
                deviceId,
                UUID.randomUUID().toString(),
                timestamp,
                CertificateUtils.encodeRsaPublicKey(context),
                "ANDROID",
                "RSA_OAEP",
                selectedLanguage != null ? selectedLanguage : "23"
        );

        Metadata metadata = new Metadata("", "", "", "", "", "");

        Payload payload = new Payload(metadata, uidaiBase64);

        return new ProcessRequest(header, payload);
    }

    public static Apisecurityservice.NonceRequestPayload createNonceRequest(
            Context context
    ) {

        try {

            String deviceId = DeviceInfo$Companion.getAndroidId(context);
            String timestamp = String.valueOf(System.currentTimeMillis());

            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) has to run before containsAlias, because an unloaded KeyStore throws
            // KeyStoreException, which would then leave through the generic catch below.
            keyStore.load(null);

            // Fails fast when the key alias is missing, with the device ID added to the message.
            if (!keyStore.containsAlias("mAadhaar")) {
                throw new IllegalStateException(
                        "mAadhaar key not found in AndroidKeyStore. Key must be generated before creating nonce request. Device ID: "
                                + deviceId
                );
            }

            String certPem =
                    CertificateUtils.getCertificateChainPem();

            // isBlank also rejects a chain made only of whitespace.
            if (StringsKt.isBlank(certPem)) {
                throw new IllegalStateException(
                        "Certificate chain is empty for mAadhaar key"
                );
            }

            return Apisecurityservice.NonceRequestPayload.newBuilder()
                    .setDeviceId(deviceId)
                    .setTimestamp(timestamp)
                    .setDeviceOS(Apicommon.DeviceOS.ANDROID)
                    .setCertificateChain(certPem)
                    .setWantVmn(true)
                    .build();

        } catch (IllegalStateException e) {
            // This catch comes first so the two messages thrown above leave unchanged; without it,
            // the general Exception catch would wrap them again as "Failed to create nonce
            // request".
            throw e;
        } catch (java.lang.SecurityException e) {
            throw new IllegalStateException(
                    "Failed to retrieve certificate: " + e.getMessage(),
                    e
            );
        } catch (Exception e) {
            // Handles checked keystore errors, such as KeyStoreException from getInstance or load,
            // and keeps the original exception as the cause.
            throw new IllegalStateException(
                    "Failed to create nonce request: " + e.getMessage(),
                    e
            );
        }
    }
}
