/*
 * Composable body for ErrorActivity that draws ErrorScreen with the error code, the message and a
 * close callback that finishes the activity. That callback is an ErrorScreenAction with index 1,
 * created only when f(activity) returns true or P() returns Composer.Companion.a, and then passed
 * to m0. Otherwise the object returned by P() is reused as the callback.
 */
package in.gov.valberio.pehchaan.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.consent.ErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ErrorActivity$onCreate$1 implements Function2 {
    public final String $errorCode;
    public final String $errorMessage;
    public final ErrorActivity this$0;

    public ErrorActivity$onCreate$1(String errorCode, String errorMessage, ErrorActivity errorActivity) {
        this.$errorCode = errorCode;
        this.$errorMessage = errorMessage;
        this.this$0 = errorActivity;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Composer composer = (Composer) obj;

        // The screen is drawn unless the flag bits masked with 11 equal 2 and E() returns true; in
        // that case only V() is called.
        if ((((Number) obj2).intValue() & 11) != 2 || !((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.b0(1858868838);
            ErrorActivity errorActivity = this.this$0;
            boolean fl = gapComposer.f(errorActivity);
            Object remembered = gapComposer.P();


            if (fl || remembered == Composer.Companion.a) {

                ErrorScreenAction function0 = new ErrorScreenAction(errorActivity, 1);
                remembered = function0;
                gapComposer.m0((Object) function0);

            }

            Function0 onClose = (Function0) remembered;

            gapComposer.p(false);

            ErrorScreenKt.ErrorScreen(this.$errorCode, this.$errorMessage, onClose);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
