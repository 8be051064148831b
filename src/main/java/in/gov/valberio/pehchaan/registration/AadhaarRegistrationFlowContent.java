/*
 * Captures the arguments of the registration flow composable so that it can be re-run as a Compose
 * lambda that takes a Composer and a change mask. Each call passes the stored flags and callbacks
 * through unchanged, together with the current composer.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AadhaarRegistrationFlowContent implements Function2 {
    public final boolean showIntro;
    public final boolean showHelp;
    public final boolean allowSkip;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public AadhaarRegistrationFlowContent(boolean showIntro, boolean showHelp, boolean allowSkip, Function0 onConfirm,
            Function0 onDismiss, int changed) {
        this.showIntro = showIntro;
        this.showHelp = showHelp;
        this.allowSkip = allowSkip;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer argument is used; the incoming mask in the second argument is not
        // read.
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.a(1);
        AadhaarRegistrationFlowKt.RegistrationFlowContent(this.showIntro, this.showHelp, this.allowSkip, this.onConfirm,
                this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
