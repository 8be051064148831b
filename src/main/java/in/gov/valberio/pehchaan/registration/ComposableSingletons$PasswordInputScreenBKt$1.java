/*
 * A stateless content lambda that never emits any output. The
 * ComposableSingletons$PasswordInputScreenBKt class wraps its INSTANCE as emptyContent.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$PasswordInputScreenBKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$PasswordInputScreenBKt$1 INSTANCE = new ComposableSingletons$PasswordInputScreenBKt$1();

    public ComposableSingletons$PasswordInputScreenBKt$1() {
    }

    /**
     * Boxed Function2 entry point; it forwards to the int overload.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        // A null Integer here would throw NullPointerException on unboxing.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    // Empty content: only lets the composer skip when nothing changed
    public final void invoke(Composer composer, int changed) {
        // There is no else branch, so the method returns having emitted nothing whether or not the
        // condition holds.
        if ((changed & 11) == 2 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        }
    }
}
