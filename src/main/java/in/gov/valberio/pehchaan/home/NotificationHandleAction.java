/*
 * Handles two user actions in NotificationHandleActivity: modes 0 and default call c() on the
 * activity's nav controller, and mode 1 opens LanguageChangeActivity.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.content.Intent;

import in.gov.valberio.pehchaan.language.LanguageChangeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationHandleAction implements Function0 {
    public final int mode;
    public final NotificationHandleActivity activity;

    public NotificationHandleAction(NotificationHandleActivity notificationHandleActivity, int i) {
        this.mode = i;
        this.activity = notificationHandleActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.activity.getNavController().c();
                return Unit.INSTANCE;
            case 1:
                {
                    Context context = this.activity;
                    // Uses the activity itself as the Context and does not finish it, so the user
                    // returns here after changing the language.
                    context.startActivity(new Intent(context, LanguageChangeActivity.class));
                    return Unit.INSTANCE;
                }
            default:
                this.activity.getNavController().c();
                return Unit.INSTANCE;
        }
    }
}
