/*
 * Turns one of two AboutAadhaarActivity navigation steps into a no-argument Kotlin function: kind
 * 0 finishes the activity, and any other kind opens language selection through the activity's
 * launcher.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AboutNavigationAction implements Function0 {
    public final int kind;
    public final AboutAadhaarActivity activity;

    public AboutNavigationAction(AboutAadhaarActivity aboutAadhaarActivity, int i) {
        this.kind = i;
        this.activity = aboutAadhaarActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                AboutAadhaarActivity aboutActivity = this.activity;
                // The target activity is named by a string, so renaming that activity is not
                // caught at compile time.
                aboutActivity.launcher.launch(new Intent().setClassName(aboutActivity, "in.gov.valberio.pehchaan.language.LanguageSelectionActivity"));
                return Unit.INSTANCE;
        }
    }
}
