/*
 * Draws the scan icon used by bottom navigation: it loads R.drawable.scan from the registration
 * module's resources and shows it with description "Scan" at 32 through SizeKt.l. In the slot
 * where the top-bar icons pass AadhaarColors.iconTint, it passes 0L.
 */
package in.gov.valberio.pehchaan.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import in.gov.valberio.pehchaan.registration.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarBottomNavigationKt$1 implements Function2 {
    public static final ComposableSingletons$AadhaarBottomNavigationKt$1 INSTANCE = new ComposableSingletons$AadhaarBottomNavigationKt$1();

    public ComposableSingletons$AadhaarBottomNavigationKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Same mask test as the other two-argument lambdas: only changed values whose bits under
        // 11 equal 2 reach the E() and V() check.
        if ((((Number) changedObject).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        IconKt.a(PainterResources_androidKt.a(R.drawable.scan, 0, composer), "Scan", SizeKt.l(Modifier.Companion.a, 32), 0L, composer, 440, 8);
        return Unit.INSTANCE;
    }
}
