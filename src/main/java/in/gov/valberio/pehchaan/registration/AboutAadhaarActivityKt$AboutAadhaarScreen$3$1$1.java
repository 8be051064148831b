/*
 * Fills the body column of InfoCard with five NumberedStep rows in a fixed order. Only step 1 is
 * built here as a new lambda, because its link needs the linkLauncher captured from the screen.
 * Steps 2 to 5 reuse prebuilt lambdas from ComposableSingletons$AboutAadhaarActivityKt, which
 * capture nothing. The skip test compares changed masked by 0x51 against 16.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class AboutAadhaarActivityKt$AboutAadhaarScreen$3$1$1 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final DrawAndLinkHandler linkLauncher;

    public AboutAadhaarActivityKt$AboutAadhaarScreen$3$1$1(DrawAndLinkHandler linkLauncher) {
        this.linkLauncher = linkLauncher;
    }

    @Override
    public final Unit invoke(ColumnScope info, Composer $composer, Integer changed) {
        GapComposer $composer2;
        if ((changed.intValue() & 0x51) == 16 && ($composer2 = (GapComposer) $composer).E()) {
            $composer2.V();
        } else {
            // NumberedStep turns each integer into the visible label with a period added, so the
            // rows read 1. to 5.; reordering the steps means changing these literals as well.
            AboutAadhaarActivityKt.NumberedStep(1,
                    ComposableLambdaKt.b(10074099, new AboutAadhaarActivityKt$AboutAadhaarScreen$3$1$1$1(this.linkLauncher), $composer),
                    $composer, 54);
            AboutAadhaarActivityKt.NumberedStep(2, ComposableSingletons$AboutAadhaarActivityKt.enterFullNameText, $composer, 54);
            AboutAadhaarActivityKt.NumberedStep(3, ComposableSingletons$AboutAadhaarActivityKt.enterAadhaarLinkedText, $composer, 54);
            AboutAadhaarActivityKt.NumberedStep(4, ComposableSingletons$AboutAadhaarActivityKt.verifyWithOtpText, $composer, 54);
            AboutAadhaarActivityKt.NumberedStep(5, ComposableSingletons$AboutAadhaarActivityKt.aadhaarSentToYouText, $composer, 54);
        }
        return Unit.INSTANCE;
    }
}
