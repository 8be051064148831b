/*
 * Supplies the body of the second TwoPartCard. A LinkText takes you_need_to_visit_the_nearest plus
 * a space as plain prefix and locate_nearest_aadhaar_centre as link text pointing at a fixed
 * centre-locator URL. A BulletPoint showing please_link_your_mobile_number_email_at follows it.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeStringUtils;

final class AboutAadhaarActivityKt$AboutAadhaarScreen$3$1$2 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final DrawAndLinkHandler linkLauncher;

    public AboutAadhaarActivityKt$AboutAadhaarScreen$3$1$2(DrawAndLinkHandler linkLauncher) {
        this.linkLauncher = linkLauncher;
    }

    @Override
    public final Unit invoke(ColumnScope info, Composer $composer, Integer changed) {
        GapComposer $composer2;
        if ((changed.intValue() & 0x51) == 16 && ($composer2 = (GapComposer) $composer).E()) {
            $composer2.V();
        } else {
            String visitNearest = StringResources_androidKt.b($composer, R.string.you_need_to_visit_the_nearest);
            String prefix = ComposeStringUtils.concatStringPair(visitNearest, " ");
            String locateCentre = StringResources_androidKt.b($composer, R.string.locate_nearest_aadhaar_centre);
            // $default 36 sets both bit 4 and bit 0x20, so LinkText replaces the null tail with an
            // empty string and sets showBullet to true, overriding the false passed here; this row
            // therefore shows a bullet.
            AboutAadhaarActivityKt.LinkText(prefix, locateCentre, null, "https://bhuvan-app3.nrsc.gov.in/aadhaar/", this.linkLauncher,
                    false, $composer, 3072, 36);
            AboutAadhaarActivityKt.BulletPoint(StringResources_androidKt.b($composer, R.string.please_link_your_mobile_number_email_at),
                    $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
