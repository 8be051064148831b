/*
 * Row-scoped body that emits the R.string.aadhaar_belongs_to_child resource as text, with the
 * TextUnitKt.d(16) size and FontWeight.h. The colour comes from a literal long through ColorKt.c.
 * Its INSTANCE is exposed as belongsToChildText.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.registration.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarComposablesKt$4 implements Function3 {
    public static final ComposableSingletons$AadhaarComposablesKt$4 INSTANCE = new ComposableSingletons$AadhaarComposablesKt$4();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        // Skips only when the masked flags give 16 and the composer is skipping. Any other flag
        // value always re-emits the text.
        if ((((Number) obj3).intValue() & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The colour is built from the literal 4278790747L through ColorKt.c rather than taken
        // from AadhaarColors, so changes to the theme object leave this label's colour as it is.
        TextKt.b(StringResources_androidKt.b(composer, R.string.aadhaar_belongs_to_child), null, ColorKt.c(4278790747L), TextUnitKt.d(16), FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesKt$4() {}
}
