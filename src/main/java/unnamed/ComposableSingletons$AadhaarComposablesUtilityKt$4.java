/*
 * Emits the two-line literal "अ\nLA" in AadhaarColors.iconTint, passing TextUnitKt.d(12) and
 * TextUnitKt.d(14) in separate argument slots. It matches logoText except for the colour.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarComposablesUtilityKt$4 implements Function2 {
    public static final ComposableSingletons$AadhaarComposablesUtilityKt$4 INSTANCE = new ComposableSingletons$AadhaarComposablesUtilityKt$4();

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
        // The \n in the literal splits the text into two lines, and both TextUnitKt values apply
        // to this whole text.
        TextKt.b("अ\nLA", null, AadhaarColors.iconTint, TextUnitKt.d(12), null, null, 0L, null, null, TextUnitKt.d(14), 0, false, 0, 0, null, composer, 3462, 6, 130034);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesUtilityKt$4() {}
}
