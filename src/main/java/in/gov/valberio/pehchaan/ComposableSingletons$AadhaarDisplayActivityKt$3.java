/*
 * Composable content with no receiver scope that shows the fixed text "Email ID" using default
 * styling, held as one shared INSTANCE.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarDisplayActivityKt$3 implements Function2 {
    public static final ComposableSingletons$AadhaarDisplayActivityKt$3 INSTANCE = new ComposableSingletons$AadhaarDisplayActivityKt$3();

    public ComposableSingletons$AadhaarDisplayActivityKt$3() {
    }

    @Override
    public final Unit invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        GapComposer skipComposer;

        // This lambda masks with 11 and skips on 2, unlike the row-scoped ones that use 81 and 16,
        // and it has no scope parameter.
        if ((((Number)changedArg).intValue() & 11) == 2 && (skipComposer = (GapComposer)composer).E()) {
            skipComposer.V();
        } else {

            // A literal, not a string resource, so it stays in English whatever locale
            // BaseActivity applies.
            String text = "Email ID";
            int changed = 6;
            // Colour and size are left at 0L, so the text takes its styling from the surrounding
            // defaults.
            TextKt.d(text, null, 0L, 0L, null, null, null,0L, null, null,0L, 0, false, 0, 0, null, composer, changed, 0, 262142);
        }

        return Unit.INSTANCE;
    }
}
