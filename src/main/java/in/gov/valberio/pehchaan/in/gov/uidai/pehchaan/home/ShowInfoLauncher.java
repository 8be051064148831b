/*
 * Function0 that opens ShowInfoActivity with two string extras: "screen", chosen by the action
 * code, and "language", passed through from the constructor. Codes 0, 1 and 2 select AboutApp,
 * ResidentConsent and PrivacyPolicy, and every other value, negative ones included, selects
 * Feedback. Each invoke calls startActivity again on the stored Context.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowInfoLauncher implements Function0 {
    public final int action;
    public final Context context;
    public final String language;

    public ShowInfoLauncher(int action, Context context, String language) {
        this.action = action;
        this.context = context;
        this.language = language;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                Context context = this.context;
                // For example, action 0 with language "hi" starts the activity with screen
                // "AboutApp" and language "hi".
                context.startActivity(new Intent(context, ShowInfoActivity.class).putExtra("screen", "AboutApp").putExtra("language", this.language));
                break;
            case 1:
                Context context2 = this.context;
                context2.startActivity(new Intent(context2, ShowInfoActivity.class).putExtra("screen", "ResidentConsent").putExtra("language", this.language));
                break;
            case 2:
                Context context3 = this.context;
                context3.startActivity(new Intent(context3, ShowInfoActivity.class).putExtra("screen", "PrivacyPolicy").putExtra("language", this.language));
                break;
            default:
                Context context4 = this.context;
                context4.startActivity(new Intent(context4, ShowInfoActivity.class).putExtra("screen", "Feedback").putExtra("language", this.language));
                break;
        }
        return Unit.INSTANCE;
    }
}
