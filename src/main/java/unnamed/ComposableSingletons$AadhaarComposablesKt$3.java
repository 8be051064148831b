/*
 * Row-scoped body that emits the R.string.proceed_to_face_authentication resource as text, with
 * the TextUnitKt.d(16) size and FontWeight.i. Its INSTANCE is exposed as proceedText.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.registration.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarComposablesKt$3 implements Function3 {
    public static final ComposableSingletons$AadhaarComposablesKt$3 INSTANCE = new ComposableSingletons$AadhaarComposablesKt$3();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        // The early exit requires both the flag test (mask 81 equals 16) and a skipping composer.
        if ((((Number) obj3).intValue() & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Unlike the other text bodies, this one passes 0L in the colour slot instead of a named
        // colour. To give the label a fixed colour, set that third argument.
        TextKt.b(StringResources_androidKt.b(composer, R.string.proceed_to_face_authentication), null, 0L, TextUnitKt.d(16), FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesKt$3() {}
}
