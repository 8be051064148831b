/*
 * Adapts a three-string row composable to the two-argument Function2 shape that Compose takes as
 * content, so callers can pass a row as a lambda. The kind fixed at construction picks ExampleRow
 * from the download success screen or ProfileDetailRow from the profile screen. The stored strings
 * are passed to either row in constructor order.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenKindLambda implements Function2 {

    /**
     * 0 selects ExampleRow; every other value selects ProfileDetailRow.
     */
    public final int kind;

    public final String firstText;

    public final String secondText;

    public final String thirdText;

    public ScreenKindLambda(String firstText, int i, int kind, String secondText, String thirdText) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (i) {
            case 0:
                String second = this.secondText;
                // The flags passed on are computed from a constant by RecomposeScopeImplKt.a, not
                // taken from changedObj, which is only cast.
                int changed = RecomposeScopeImplKt.a(439);
                AadhaarDownloadSuccessScreenKt.ExampleRow(this.firstText, second, this.thirdText, composer, changed);
                return Unit.INSTANCE;
            default:
                String second2 = this.secondText;
                String third = this.thirdText;
                // The profile branch uses a different constant from the ExampleRow branch.
                int changed2 = RecomposeScopeImplKt.a(1);
                ProfileScreenKt.ProfileDetailRow(this.firstText, second2, third, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
