// Stand-in for com.google.android.play.core.integrity.IntegrityManager (Google Play Integrity API),
// with the app's minified name: a(request) is requestIntegrityToken(request). There is no Play
// service on this machine, so the token is the verdict itself, as the Play server would decrypt it
// for the app's back end: the Base64url JSON of requestDetails (the package and the request's
// nonce), appIntegrity, deviceIntegrity and accountDetails. The local back end checks the nonce and
// the package in it.
package com.google.android.play.core.integrity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class IntegrityManager {

    /** Play's limit on the nonce: Base64url text of 16 to 500 characters. */
    private static final String NONCE_PATTERN = "[A-Za-z0-9_=-]{16,500}";

    private final Context context;

    IntegrityManager(Context context) {
        this.context = context;
    }

    public Task<IntegrityTokenResponse> a(IntegrityTokenRequest request) {
        if (request.nonce == null || !request.nonce.matches(NONCE_PATTERN)) {
            // -3 is NONCE_IS_NOT_BASE64, -2 NONCE_TOO_SHORT / -11 NONCE_TOO_LONG in the real API.
            return Tasks.forException(new IntegrityServiceException(-3, "The nonce is not Base64url text of 16 to 500 characters"));
        }
        try {
            return Tasks.forResult(new IntegrityTokenResponse(verdict(request.nonce)));
        } catch (JSONException | PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return Tasks.forException(new IntegrityServiceException(-100, e.toString()));
        }
    }

    private String verdict(String nonce)
            throws JSONException, PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        String packageName = context.getPackageName();
        PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        JSONArray digests = new JSONArray();
        if (info.signatures != null) {
            for (Signature signature : info.signatures) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                digests.put(Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            }
        }
        JSONObject requestDetails = new JSONObject()
                .put("requestPackageName", packageName)
                .put("nonce", nonce)
                .put("timestampMillis", System.currentTimeMillis());
        JSONObject appIntegrity = new JSONObject()
                .put("appRecognitionVerdict", "PLAY_RECOGNIZED")
                .put("packageName", packageName)
                .put("certificateSha256Digest", digests)
                .put("versionCode", info.versionCode);
        JSONObject deviceIntegrity = new JSONObject()
                .put("deviceRecognitionVerdict", new JSONArray().put("MEETS_DEVICE_INTEGRITY"));
        JSONObject accountDetails = new JSONObject().put("appLicensingVerdict", "LICENSED");
        JSONObject verdict = new JSONObject()
                .put("requestDetails", requestDetails)
                .put("appIntegrity", appIntegrity)
                .put("deviceIntegrity", deviceIntegrity)
                .put("accountDetails", accountDetails);
        return Base64.encodeToString(verdict.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
