/*
 * Emits the two-line literal "अ\nLA" in AadhaarColors.headerContent, passing TextUnitKt.d(12) and
 * TextUnitKt.d(14) in separate argument slots. Its INSTANCE is exposed as logoText.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarComposablesKt$5 implements Function2 {
    public static final ComposableSingletons$AadhaarComposablesKt$5 INSTANCE = new ComposableSingletons$AadhaarComposablesKt$5();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The early return needs the flags masked with 11 to equal 2 and the composer to be
        // skipping.
        if ((((Number) obj2).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The \n in the literal puts the two parts on separate lines. The utility copy of this
        // body passes the same text and sizes but uses AadhaarColors.iconTint.
        TextKt.b("अ\nLA", null, AadhaarColors.headerContent, TextUnitKt.d(12), null, null, 0L, null, null, TextUnitKt.d(14), 0, false, 0, 0, null, composer, 3078, 6, 130034);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesKt$5() {}
}
