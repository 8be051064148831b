/*
 * Draws the language icon for the top bar's actions row: R.drawable.language_change at 24 by
 * SizeKt.p and 24 by SizeKt.f, described as "Language" and tinted AadhaarColors.iconTint. It is
 * exposed as ComposableSingletons$AadhaarTopAppBarKt.languageIcon.
 */
package in.gov.valberio.pehchaan.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import in.gov.valberio.pehchaan.utility.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarTopAppBarKt$2 implements Function2 {
    public static final ComposableSingletons$AadhaarTopAppBarKt$2 INSTANCE = new ComposableSingletons$AadhaarTopAppBarKt$2();

    public ComposableSingletons$AadhaarTopAppBarKt$2() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        Modifier.Companion companion = Modifier.Companion.a;
        Modifier iconModifier = SizeKt.f(SizeKt.p(companion, (float) 24), (float) 24);
        // This drawable comes from the utility module's R, while the scan, alert and add_profile
        // resources come from the registration R, so moving the resource means changing the
        // import.
        IconKt.a(PainterResources_androidKt.a(R.drawable.language_change, 0, composer), "Language", iconModifier, AadhaarColors.iconTint, composer, 440, 0);
        return Unit.INSTANCE;
    }
}
