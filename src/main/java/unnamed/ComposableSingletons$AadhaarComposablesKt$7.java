/*
 * Emits the NotificationsKt vector in AadhaarColors.headerContent, with its description read from
 * R.string.notifications. Its INSTANCE is exposed as notificationsIcon.
 */
package unnamed;

import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.registration.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarComposablesKt$7 implements Function2 {
    public static final ComposableSingletons$AadhaarComposablesKt$7 INSTANCE = new ComposableSingletons$AadhaarComposablesKt$7();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The skip path needs both the flag test (mask 11 equals 2) and a skipping composer.
        // Otherwise the resource is read again.
        if ((((Number) obj2).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Because the description comes from resources, the composer is passed to the lookup as
        // well as to IconKt.b. The utility variant uses the literal "Notifications" instead.
        IconKt.b(NotificationsKt.a(), StringResources_androidKt.b(composer, R.string.notifications), null, AadhaarColors.headerContent, composer, 0, 4);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesKt$7() {}
}
