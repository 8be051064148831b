/*
 * Emits the NotificationsKt vector with the literal description "Notifications" in
 * AadhaarColors.iconTint. The other notifications body reads its description from
 * R.string.notifications.
 */
package unnamed;

import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarComposablesUtilityKt$6 implements Function2 {
    public static final ComposableSingletons$AadhaarComposablesUtilityKt$6 INSTANCE = new ComposableSingletons$AadhaarComposablesUtilityKt$6();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The skip path requires both the flag test (mask 11 equals 2) and a skipping composer.
        if ((((Number) obj2).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // A literal label means this description does not follow the R.string.notifications
        // resource used by notificationsIcon.
        IconKt.b(NotificationsKt.a(), "Notifications", null, AadhaarColors.iconTint, composer, 3120, 4);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesUtilityKt$6() {}
}
