/*
 * showErrorDialog is the entry point for the error dialog. It sets change bits for each argument
 * from changed and from f or h comparisons, and resolves a defaulted secondaryLabel to null. It
 * then either calls V() or passes an ErrorDialog$1 body to AndroidDialog_androidKt.a. Finally it
 * stores a PinInputComposeLambda holding the same arguments on the scope returned by t().
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function0;

public abstract class PinInputActivityKt {
    public static final void showErrorDialog(String title, String message, String primaryLabel, String secondaryLabel,
            Function0 onDismiss, Function0 onSecondaryAction, Composer composer, int changed, int defaults) {
        GapComposer composerImpl = (GapComposer) composer;
        composerImpl.d0(-1991420767);
        // Changed and default bit masks as laid out by the Compose compiler
        int dirty;
        // When changed & 14 is 0, f(title) decides the low bits: true gives 4 and false gives 2,
        // each ORed with changed.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.f(message) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.f(primaryLabel) ? 256 : 128;
        }
        // Bit 8 of defaults marks secondaryLabel as defaulted; in that case 3072 is set without
        // calling f.
        int secondaryLabelDefaulted = defaults & 8;
        String actualSecondaryLabel;
        if (secondaryLabelDefaulted != 0) {
            dirty |= 3072;
            actualSecondaryLabel = secondaryLabel;
        } else {
            actualSecondaryLabel = secondaryLabel;
            if ((changed & 7168) == 0) {
                dirty |= composerImpl.f(actualSecondaryLabel) ? 2048 : 1024;
            }
        }
        int dirtyAll = dirty | 221184;
        if ((changed & 3670016) == 0) {
            dirtyAll |= composerImpl.h(onDismiss) ? 1048576 : 524288;
        }
        if ((changed & 29360128) == 0) {
            dirtyAll |= composerImpl.h(onSecondaryAction) ? 8388608 : 4194304;
        }
        if ((dirtyAll & 23967451) == 4793490 && composerImpl.E()) {
            composerImpl.V();
        } else {
            composerImpl.X();
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
            } else if (secondaryLabelDefaulted != 0) {
                // Only here is a defaulted label replaced by null, so the dialog then shows no
                // secondary button. On the path where changed & 1 is set and B() is false, the
                // label as passed is kept.
                actualSecondaryLabel = null;
            }
            composerImpl.q();
            // Bits 22 and 23 of dirtyAll, which belong to onSecondaryAction, move to bits 1 and 2.
            // For example 8388608 >> 21 is 4, and 4 | 384 gives 388.
            AndroidDialog_androidKt.a(onSecondaryAction, null, ComposableLambdaKt.b(2002540088, new PinInputActivityKt$ErrorDialog$1(title, message, onDismiss, actualSecondaryLabel, onSecondaryAction, primaryLabel), composerImpl), composerImpl, ((dirtyAll >> 21) & 14) | 384, 2);
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.t();
        // The stored lambda receives actualSecondaryLabel with the original defaults, so a
        // defaulted label is resolved to null again when it runs.
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).d = new PinInputComposeLambda(title, message, primaryLabel, actualSecondaryLabel, onDismiss, onSecondaryAction, changed, defaults);
        }
    }
}
