// Stand-in for the Firebase Cloud Messaging token service (Google Play services' Instance ID),
// which firebase-messaging asks for the app instance's registration token. There is no Play
// service here, so this hands out the token itself, in FCM's form "<instance id>:APA91b<key>": the
// instance id is made once per app install and kept in the app's preferences, and the key is the
// Base64url SHA-256 of the package name, the instance id and the sender id, so whoever knows those
// three can check a token. firebase-messaging's FirebaseMessaging.getToken() uses this provider
// when FcmTokenServiceStandInRegistrar is one of the Firebase components.
package device.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public final class FcmTokenServiceStandIn implements FirebaseInstanceIdInternal {

    private static final String PREFS = "fcm_token_service_stand_in";
    private static final String KEY_ID = "instance_id";

    private final Context context;
    private final String senderId;
    private final List<NewTokenListener> listeners = new ArrayList<>();

    FcmTokenServiceStandIn(FirebaseApp app) {
        this.context = app.getApplicationContext();
        this.senderId = app.getOptions().getGcmSenderId();
    }

    @Override
    public synchronized String getId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            prefs.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }

    @Override
    public String getToken() {
        return token(context.getPackageName(), getId(), senderId);
    }

    @Override
    public Task<String> getTokenTask() {
        return Tasks.forResult(getToken());
    }

    @Override
    public synchronized void deleteToken(String senderId, String scope) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_ID).commit();
        String token = getToken();
        for (NewTokenListener listener : listeners) {
            listener.onNewToken(token);
        }
    }

    @Override
    public synchronized void addNewTokenListener(NewTokenListener listener) {
        listeners.add(listener);
    }

    /** The token of an instance: "<instance id>:APA91b" and the key that binds it to package and sender. */
    public static String token(String packageName, String instanceId, String senderId) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256")
                    .digest((packageName + ":" + instanceId + ":" + senderId).getBytes(StandardCharsets.UTF_8));
            return instanceId + ":APA91b"
                    + Base64.encodeToString(key, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
