// Stand-in for the device wallet behind Credential Manager (Google Play services' credential
// provider and the wallet app it hands digital credentials to). There is no wallet here, so this
// provider takes the issuer's OpenID4VCI create request itself: it reads the issuer and the
// issuer_state (the nonce the issuer's back end gave out), seals its credential request
// {"nonce", "aud"} to the issuer's certificate (pehchaan.server.certificate) as a capture is
// sealed, and opens the issuer app's provisioning screen with it (extra
// "encryptedCredentialRequest"), as the wallet does. Credential Manager 1.3.0 uses it when it is
// named as androidx.credentials.CREDENTIAL_PROVIDER_KEY meta-data of a service in the manifest.
package device.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreateCustomCredentialResponse;
import androidx.credentials.CreateDigitalCredentialRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.ClearCredentialUnsupportedException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import in.gov.valberio.pehchaan.crypto.X509CertificateFactory;
import in.gov.valberio.pehchaan.encryption.Encrypter;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.Triple;

import org.json.JSONObject;

public final class WalletCredentialProvider implements CredentialProvider {

    /** The issuer app's screen that the wallet opens to provision a credential. */
    static final String PROVISIONING_ACTIVITY = "in.gov.valberio.pehchaan.home.ProvisioningFlowActivity";

    public WalletCredentialProvider(Context context) {
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
                                   Executor executor,
                                   CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        if (!CreateDigitalCredentialRequest.TYPE_DIGITAL_CREDENTIAL.equals(request.getType())) {
            executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("The wallet holds digital credentials only")));
            return;
        }
        try {
            String requestJson = request.getCredentialData().getString(CreateDigitalCredentialRequest.BUNDLE_KEY_REQUEST_JSON);
            JSONObject data = new JSONObject(requestJson).getJSONArray("requests").getJSONObject(0).getJSONObject("data");
            String nonce = data.getJSONObject("grants").getJSONObject("authorization_code").getString("issuer_state");
            JSONObject credentialRequest = new JSONObject().put("nonce", nonce).put("aud", data.getString("credential_issuer"));
            String sealed = seal(credentialRequest.toString().getBytes(StandardCharsets.UTF_8));
            context.startActivity(new Intent().setClassName(context, PROVISIONING_ACTIVITY)
                    .putExtra("encryptedCredentialRequest", sealed));
            Bundle response = new Bundle();
            response.putString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON", new JSONObject().put("protocol", "openid4vci1.0").toString());
            executor.execute(() -> callback.onResult(
                    new CreateCustomCredentialResponse(CreateDigitalCredentialRequest.TYPE_DIGITAL_CREDENTIAL, response)));
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new CreateCredentialUnknownException("The wallet cannot read the request: " + e)));
        }
    }

    /** The credential request sealed to the issuer: AES-GCM under a fresh key wrapped with RSA-OAEP. */
    private static String seal(byte[] content) throws Exception {
        String timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date());
        Encrypter encrypter = new Encrypter(X509CertificateFactory.parsePemCertificate(System.getProperty("pehchaan.server.certificate")));
        byte[] key = Encrypter.generateAesKey();
        Triple<byte[], byte[], byte[]> data = Encrypter.encryptAesGcm(timestamp, key, content, true);
        Triple<byte[], byte[], byte[]> hmac = Encrypter.encryptAesGcm(timestamp, key, Encrypter.sha256(content), true);
        byte[] blob = new byte[data.getSecond().length + data.getThird().length];
        System.arraycopy(data.getSecond(), 0, blob, 0, data.getSecond().length);
        System.arraycopy(data.getThird(), 0, blob, data.getSecond().length, data.getThird().length);
        JSONObject envelope = new JSONObject()
                .put("sKey", new JSONObject().put("ci", "20300101")
                        .put("value", java.util.Base64.getEncoder().encodeToString(encrypter.encryptRsaOaep(timestamp, key))))
                .put("hmac", java.util.Base64.getEncoder().encodeToString(hmac.getThird()))
                .put("data", new JSONObject().put("type", "J").put("value", java.util.Base64.getEncoder().encodeToString(blob)));
        return Base64.encodeToString(envelope.toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                Executor executor,
                                CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        executor.execute(() -> callback.onError(new NoCredentialException("The wallet shares no credential with this app")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal, Executor executor,
                                  CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onError(new ClearCredentialUnsupportedException("The wallet keeps no sign-in state")));
    }
}
