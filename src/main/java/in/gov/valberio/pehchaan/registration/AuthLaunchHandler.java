/*
 * Turns a PendingAuth value into a launch of PerformAdditionalAuthenticationActivity. Each invoke
 * builds an Intent carrying the pending value under "extra" and the fixed title "Unlock
 * Biometrics". It then hands the Intent to whatever ActivityResultLauncher the shared
 * launcherState holds at that moment, so the launcher is looked up at call time rather than when
 * the handler is built.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import in.gov.valberio.pehchaan.network.PendingAuth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthLaunchHandler implements Function1 {
    public final int variant;
    public final Context context;
    /**
     * Read on every invoke. While it holds null, the intent is still built but never launched, and
     * the call returns Unit as usual.
     */
    public final MutableState launcherState;

    public AuthLaunchHandler(Context context, MutableState mutableState, int i) {
        this.variant = i;
        this.context = context;
        this.launcherState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every variant value takes the same steps below, so the int passed to the constructor
        // does not change what gets launched.
        switch (this.variant) {
            case 0:
                PendingAuth pending = (PendingAuth) obj;
                Intent intent = new Intent(this.context, (Class<?>) PerformAdditionalAuthenticationActivity.class);
                intent.putExtra("extra", pending);
                intent.putExtra("title", "Unlock Biometrics");
                ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) this.launcherState.getValue();
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent);
                }
                return Unit.INSTANCE;
            default:
                PendingAuth pending2 = (PendingAuth) obj;
                Intent intent2 = new Intent(this.context, (Class<?>) PerformAdditionalAuthenticationActivity.class);
                intent2.putExtra("extra", pending2);
                intent2.putExtra("title", "Unlock Biometrics");
                ActivityResultLauncher activityResultLauncher2 = (ActivityResultLauncher) this.launcherState.getValue();
                if (activityResultLauncher2 != null) {
                    activityResultLauncher2.launch(intent2);
                }
                return Unit.INSTANCE;
        }
    }
}
