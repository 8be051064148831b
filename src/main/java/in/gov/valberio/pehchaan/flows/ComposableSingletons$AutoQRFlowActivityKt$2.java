/*
 * Draws the continue button label for the auto QR flow as a singleton Function3. It takes the row
 * scope, the composer and a flags integer. When the flags masked with 81 equal 16 and E() returns
 * true, it calls V() and returns Unit without drawing. Otherwise it passes the R.string.Continue
 * value, obtained through b, to TextKt.d with Color.f, 16 and FontWeight.h.
 */
package in.gov.valberio.pehchaan.flows;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AutoQRFlowActivityKt$2 implements Function3 {
    /**
     * This one instance is shared by every composition that uses the continue label.
     */
    public static final ComposableSingletons$AutoQRFlowActivityKt$2 INSTANCE = new ComposableSingletons$AutoQRFlowActivityKt$2();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer c = (Composer) obj2;
        if ((((Number) obj3).intValue() & 81) == 16) {
            GapComposer gCom = (GapComposer) c;
            if (gCom.E()) {
                gCom.V();
                return Unit.INSTANCE;
            }
        }
        String stringResource = StringResources_androidKt.b(c, R.string.Continue);
        // Color.f is passed explicitly, and the integer arguments after the composer differ from
        // the cancel label's call to match.
        TextKt.d(
                stringResource,
                null,
                Color.f,
                TextUnitKt.d(16),
                null,
                FontWeight.h,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                c,
                1597824,
                0,
                262058
        );

        return Unit.INSTANCE;
    }

    public ComposableSingletons$AutoQRFlowActivityKt$2() {}
}
