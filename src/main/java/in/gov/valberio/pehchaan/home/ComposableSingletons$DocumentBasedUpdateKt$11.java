/*
 * Supplies a text button's content as a reusable three-argument function. It draws
 * R.string.proceed_to_face_auth in Color.f with FontWeight.i, unless the int masked with 81 equals
 * 16 and E() returns true. In that case V() is called and nothing is drawn.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$DocumentBasedUpdateKt$11 implements Function3 {
    public static final ComposableSingletons$DocumentBasedUpdateKt$11 INSTANCE = new ComposableSingletons$DocumentBasedUpdateKt$11();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope TextButton = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        GapComposer gapComposer;
        // For example, i = 16 masks to 16 and checks E(), while i = 17 masks to 17 and the label
        // is drawn.
        if ((i & 81) == 16 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            // Among these button labels, only this call passes FontWeight.i. Its ints 1573248 and
            // 262074 differ from the 384 and 262138 used by the preview_details10 label, which has
            // no weight.
            TextKt.d(StringResources_androidKt.b(composer, R.string.proceed_to_face_auth), null, Color.f, 0L, null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$DocumentBasedUpdateKt$11() {
    }
}
