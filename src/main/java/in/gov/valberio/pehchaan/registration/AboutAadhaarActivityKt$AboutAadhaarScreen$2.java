/*
 * Provides the bottom-bar lambda that AboutAadhaarScreen passes to ScaffoldKt.a. It loads the
 * back1 string and calls bottomBarSingle with that label and the same navigator the title row
 * gets, so both controls share one action. The 0xb mask test against 2 decides skipping exactly as
 * in the title-row lambda.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.components.AadhaarBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AboutAadhaarActivityKt$AboutAadhaarScreen$2 implements Function2<Composer, Integer, Unit> {
    public final AboutNavigationAction navigator;

    public AboutAadhaarActivityKt$AboutAadhaarScreen$2(AboutNavigationAction navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer changed) {
        GapComposer $composer2;
        if ((changed.intValue() & 0xb) == 2 && ($composer2 = (GapComposer) $composer).E()) {
            $composer2.V();
        } else {
            String backLabel = StringResources_androidKt.b($composer, R.string.back1);
            // Fraction 1.0 makes the bar span the full width; of the four padding values written
            // here, only 24 is non-zero.
            Modifier bottomBarModifier = PaddingKt.k(SizeKt.d(Modifier.Companion.a, 1.0F), 0.0F, 0.0F, 0.0F, 24, 7);
            AadhaarBottomBarKt.bottomBarSingle(backLabel, this.navigator, bottomBarModifier, false, $composer, 384, 24);
        }
        return Unit.INSTANCE;
    }
}
