/*
 * Composable body that, unless skipped, loads R.drawable.ic_back_arrow and passes it to IconKt.a.
 * The call also supplies the label "Back", null, AadhaarColors.iconTint and the flags 56 and 4,
 * exactly as the $14 block does.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.PainterResources_androidKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HofAddressUpdateKt$2 implements Function2 {
    /**
     * Exposed as uppercase INSTANCE, while the otherwise identical $14 block uses lowercase
     * instance. Callers must use the spelling of the class they reference.
     */
    public static final ComposableSingletons$HofAddressUpdateKt$2 INSTANCE = new ComposableSingletons$HofAddressUpdateKt$2();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        IconKt.a(PainterResources_androidKt.a(R.drawable.ic_back_arrow, 0, composer), "Back", null, AadhaarColors.iconTint, composer, 56, 4);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$HofAddressUpdateKt$2() {}
}
