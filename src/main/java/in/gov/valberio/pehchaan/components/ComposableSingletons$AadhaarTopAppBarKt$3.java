/*
 * Draws the notification icon for the top bar's actions row: R.drawable.alert, described as
 * "Notifications" and tinted AadhaarColors.iconTint. It is exposed as
 * ComposableSingletons$AadhaarTopAppBarKt.notificationIcon and rendered inside the icon button
 * that receives the ContextAction handler.
 */
package in.gov.valberio.pehchaan.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import in.gov.valberio.pehchaan.registration.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarTopAppBarKt$3 implements Function2 {
    public static final ComposableSingletons$AadhaarTopAppBarKt$3 INSTANCE = new ComposableSingletons$AadhaarTopAppBarKt$3();

    public ComposableSingletons$AadhaarTopAppBarKt$3() {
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
        // PaddingKt.g with 0.09375 comes before the two 24 sizes; the language icon has no such
        // step, so the two icons differ only here, in their drawable and in their description.
        Modifier paddedModifier = PaddingKt.g(Modifier.Companion.a, (float) 0.09375);
        float f = (float) 24;
        Modifier iconModifier = SizeKt.f(SizeKt.p(paddedModifier, f), f);
        IconKt.a(PainterResources_androidKt.a(R.drawable.alert, 0, composer), "Notifications", iconModifier, AadhaarColors.iconTint, composer, 440, 0);
        return Unit.INSTANCE;
    }
}
