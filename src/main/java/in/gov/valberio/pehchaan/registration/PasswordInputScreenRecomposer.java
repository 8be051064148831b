/*
 * Keeps every argument of a PasswordInputScreenB call, including the two int bookkeeping values,
 * so that the screen can be replayed with identical inputs when its scope is redrawn. invoke takes
 * the composer from its first argument and passes the stored values on unchanged, in the order
 * they were declared.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordInputScreenRecomposer implements Function2 {
    public final Function1 $onValueChange;
    public final Function0 $onBack;
    public final Function0 $onNext;
    public final boolean $enabled;
    public final PinScreenModeB $mode;
    public final String $pin;
    public final ComposableLambdaImpl $overlay;
    public final boolean $isError;
    public final Function0 $onForgot;
    /**
     * $$changed and $$default go back into the replayed call. The first is ORed with 1 before
     * passing through RecomposeScopeImplKt.a, and the second is passed as is in the last position.
     */
    public final int $$changed;
    public final int $$default;

    public PasswordInputScreenRecomposer(Function1 function1, Function0 function0, Function0 function02, boolean z, PinScreenModeB pinScreenModeB, String str, ComposableLambdaImpl composableLambdaImpl, boolean z2, Function0 function03, int i, int i2) {
        this.$onValueChange = function1;
        this.$onBack = function0;
        this.$onNext = function02;
        this.$enabled = z;
        this.$mode = pinScreenModeB;
        this.$pin = str;
        this.$overlay = composableLambdaImpl;
        this.$isError = z2;
        this.$onForgot = function03;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object composer, Object $composer) {
        Function1 function1 = this.$onValueChange;
        Function0 function0 = this.$onBack;
        Function0 function02 = this.$onNext;
        boolean z = this.$enabled;
        PinScreenModeB pinScreenModeB = this.$mode;
        String str = this.$pin;
        ComposableLambdaImpl composableLambdaImpl = this.$overlay;
        // Example: a stored $$changed of 6 is sent as 6 | 1 = 7. A value that is already odd, such
        // as 5, stays 5.
        PasswordInputScreenBKt.PasswordInputScreenB(function1, function0, function02, z, pinScreenModeB, str, composableLambdaImpl, this.$isError, this.$onForgot, (Composer) composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
