/*
 * Row-scoped body that emits the R.string.retry resource as text, with Color.f, the
 * TextUnitKt.d(16) size and FontWeight.h. Its wrapper is built in
 * ComposableSingletons$AadhaarComposablesKt but is not kept in a field there.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.registration.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarComposablesKt$2 implements Function3 {
    public static final ComposableSingletons$AadhaarComposablesKt$2 INSTANCE = new ComposableSingletons$AadhaarComposablesKt$2();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        // Returns early only when the masked flags equal 16 and the composer is skipping.
        // Otherwise the resource is looked up again.
        if ((((Number) obj3).intValue() & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The label comes from R.string.retry rather than a literal, so editing that resource
        // changes this text. The lookup needs the composer and runs on every non-skipped
        // invocation.
        TextKt.b(StringResources_androidKt.b(composer, R.string.retry), null, Color.f, TextUnitKt.d(16), FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesKt$2() {}
}
