/*
 * Provides the title-row lambda that AboutAadhaarScreen passes to ScaffoldKt.a. It loads the
 * find_my_aadhaar_number string and hands it, with the captured navigator, to TitleRowWithBack.
 * When changed masked by 0xb equals 2 and the composer's E() returns true, V() runs instead and
 * nothing is emitted.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AadhaarComposablesKt;

final class AboutAadhaarActivityKt$AboutAadhaarScreen$1 implements Function2<Composer, Integer, Unit> {
    public final AboutNavigationAction navigator;

    public AboutAadhaarActivityKt$AboutAadhaarScreen$1(AboutNavigationAction navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer changed) {
        GapComposer $composer2;
        if ((changed.intValue() & 0xb) == 2 && ($composer2 = (GapComposer) $composer).E()) {
            $composer2.V();
        } else {
            String title = StringResources_androidKt.b($composer, R.string.find_my_aadhaar_number);
            AadhaarComposablesKt.TitleRowWithBack(title, this.navigator, null, false, null, null, $composer, 0, 60);
        }
        return Unit.INSTANCE;
    }
}
