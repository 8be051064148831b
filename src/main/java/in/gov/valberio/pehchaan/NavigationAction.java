/*
 * Function0 navigation callback that picks its action from the kind fixed at construction and
 * returns Unit.INSTANCE in every case. Finishing the screen needs the stored Context to be an
 * Activity, while starting the scanner or language screen needs only the Context.
 */
package in.gov.valberio.pehchaan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import in.gov.valberio.pehchaan.language.LanguageChangeActivity;
import in.gov.valberio.pehchaan.scanner.AadhaarQRScannerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 closes the activity, kind 1 opens the QR scanner and closes the activity,
 * any other kind opens the language screen.
 */
public final class NavigationAction implements Function0 {
    public final int kind;
    public final Context context;

    public NavigationAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // For a Context that is not an Activity the conditional cast yields null, so in
                // that case kind 0 does nothing at all.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 1:
                Context context2 = this.context;
                Intent intent = new Intent(context2, (Class<?>) AadhaarQRScannerActivity.class);
                // FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(268435456);
                context2.startActivity(intent);
                // The scanner is started before the finish. For a non-Activity context the finish
                // is skipped, but the scanner still opens.
                Context context3 = this.context;
                Activity activity2 = context3 instanceof Activity ? (Activity) context3 : null;
                if (activity2 != null) {
                    activity2.finish();
                }
                return Unit.INSTANCE;
            default:
                Context context4 = this.context;
                // No flags are set and nothing is finished here, so the calling screen stays
                // beneath the language screen.
                context4.startActivity(new Intent(context4, (Class<?>) LanguageChangeActivity.class));
                return Unit.INSTANCE;
        }
    }
}
