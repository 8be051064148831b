/*
 * Checks a set of runtime permissions against the splash activity. It either asks the system for
 * the ones still missing, or reports the request code straight to an onboarding callback when
 * nothing is missing.
 */
package in.gov.valberio.pehchaan;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import in.gov.valberio.pehchaan.onboarding.OnboardingEventHandler;
import in.gov.valberio.pehchaan.onboarding.SplashActivity;

import java.util.ArrayList;

public final class PermissionHelper {
    /**
     * Serves both as the Context for permission checks and as the Activity that receives the
     * system's permission result.
     */
    public final SplashActivity activity;
    /**
     * Reused across calls and cleared at the start of each request, so it only ever holds the
     * misses from the latest call.
     */
    public final ArrayList missingPermissions;
    /**
     * Set from outside; while null, the all-granted path completes silently with no notification.
     */
    public OnboardingEventHandler permissionCallback;
    public final ArrayList allPermissions;

    public PermissionHelper(SplashActivity splashActivity) {
        this.activity = splashActivity;
        this.missingPermissions = new ArrayList();
        this.allPermissions = new ArrayList();
    }

    // Requests only the permissions not yet granted; if all are granted, reports the request code to the callback.
    public final void requestPermissions(int i, String[] strArr) {
        ArrayList arrayList = this.missingPermissions;
        // Stays true only if no permission fails the check; an empty array keeps it true, so the
        // callback fires at once.
        boolean z = true;
        arrayList.clear();
        for (String str : strArr) {
            // -1 is the value of PackageManager.PERMISSION_DENIED, so any permission not granted
            // is collected.
            if (ContextCompat.checkSelfPermission(this.activity, str) == -1) {
                arrayList.add(str);
                z = false;
            }
        }
        if (!z) {
            ArrayList arrayList2 = this.missingPermissions;
            // Example: for [CAMERA, POST_NOTIFICATIONS] with only CAMERA granted, just
            // POST_NOTIFICATIONS is requested under code i, and the answer arrives in the
            // activity's onRequestPermissionsResult, not in permissionCallback.
            ActivityCompat.requestPermissions(this.activity, (String[]) arrayList2.toArray(new String[0]), i);
        } else {
            OnboardingEventHandler onboardingEventHandler = this.permissionCallback;
            if (onboardingEventHandler != null) {
                // Runs synchronously inside this call, before requestPermissions returns.
                onboardingEventHandler.invoke(i);
            }
        }
    }
}
