/*
 * Draws the sentence for step 1 of the numbered list. The go_to string is plain text,
 * uidai_website_link is the clickable part, and and_select_retrieve, joined to a leading space by
 * concatTwoStrings, is the tail. A click opens a fixed retrieval URL through the
 * DrawAndLinkHandler captured from the screen.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeStringUtils;

final class AboutAadhaarActivityKt$AboutAadhaarScreen$3$1$1$1 implements Function2<Composer, Integer, Unit> {
    public final DrawAndLinkHandler linkLauncher;

    public AboutAadhaarActivityKt$AboutAadhaarScreen$3$1$1$1(DrawAndLinkHandler linkLauncher) {
        this.linkLauncher = linkLauncher;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer changed) {
        GapComposer $composer2;
        if ((changed.intValue() & 0xb) == 2 && ($composer2 = (GapComposer) $composer).E()) {
            $composer2.V();
        } else {
            String goTo = StringResources_androidKt.b($composer, R.string.go_to);
            String websiteLink = StringResources_androidKt.b($composer, R.string.uidai_website_link);
            String andSelectRetrieve = StringResources_androidKt.b($composer, R.string.and_select_retrieve);
            // showBullet is false and $default is 0, so LinkText keeps both the given tail and the
            // no-bullet choice instead of putting its defaults in their place.
            AboutAadhaarActivityKt.LinkText(goTo, websiteLink, ComposeStringUtils.concatTwoStrings(" ", andSelectRetrieve),
                    "https://myaadhaar.valberio.gov.in/retrieve-eid-uid", this.linkLauncher, false, $composer, 199680, 0);
        }
        return Unit.INSTANCE;
    }
}
