/*
 * Callback for the error screen: index 0 opens LanguageChangeActivity from the stored context, and
 * any other index closes the ErrorActivity.
 */
package in.gov.valberio.pehchaan.consent;

import android.content.Context;
import android.content.Intent;

import in.gov.valberio.pehchaan.language.LanguageChangeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorScreenAction implements Function0 {
    public final int caseIndex;


    public final Context context;

    public ErrorScreenAction(Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:

                Context context = this.context;

                Intent intent = new Intent(context, LanguageChangeActivity.class);
                context.startActivity(intent);
                return Unit.INSTANCE;

            // The context is cast to ErrorActivity, so this branch needs an ErrorActivity as
            // context or it throws ClassCastException. ErrorActivity$onCreate$1 builds it with
            // index 1 and the activity itself.
            default:

                ((ErrorActivity) this.context).finish();
                return Unit.INSTANCE;
        }
    }
}
