/*
 * Composable lambda that draws the screen's title row from the translated result title, the
 * captured back callback and a NavigationAction built from the captured context and the constant
 * 2, passing all three to AadhaarComposablesKt.TitleRowWithBack.
 */
package in.gov.valberio.pehchaan;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.AadhaarComposablesKt;

final class AadhaarVerificationResultActivityKt$AadhaarVerificationResultScreen$1$1
        implements Function2 {
    public final Function0 $onBackClick;
    public final Context $context;

    public AadhaarVerificationResultActivityKt$AadhaarVerificationResultScreen$1$1(Context context,
            Function0 onBackClick) {
        this.$onBackClick = onBackClick;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        GapComposer gapComposer;
        // The row is left out only when the changed flags masked with 0xb equal 2 and the composer
        // check passes; for example, changed 3 gives 3 & 0xb = 3, so the row is drawn.
        if ((((Number) p2).intValue() & 0xb) == 2 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            String title = StringResources_androidKt.b(composer, R.string.aadhaar_verification_result);
            NavigationAction navigationAction = new NavigationAction(this.$context, 2);
            AadhaarComposablesKt.TitleRowWithBack(title, this.$onBackClick, null, false, null, navigationAction,
                    composer, 0, 28);
        }
        return Unit.INSTANCE;
    }
}
