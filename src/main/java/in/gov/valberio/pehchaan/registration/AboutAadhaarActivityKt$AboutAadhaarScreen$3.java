/*
 * Builds the scrollable body that AboutAadhaarScreen hands to ScaffoldKt.a as its content lambda.
 * The incoming PaddingValues are applied first, then 24 more on top. A column holds, in order,
 * InfoCardContainer, the numbered-steps InfoCard, and two TwoPartCards, with a 24-unit spacer
 * between each pair. The linkLauncher captured at construction goes only to the two lambdas that
 * contain links, so one handler serves every link on the page.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class AboutAadhaarActivityKt$AboutAadhaarScreen$3 implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final DrawAndLinkHandler linkLauncher;

    public AboutAadhaarActivityKt$AboutAadhaarScreen$3(DrawAndLinkHandler linkLauncher) {
        this.linkLauncher = linkLauncher;
    }

    @Override
    public final Unit invoke(PaddingValues p, Composer $composer, Integer changed) {
        int changedValue = changed.intValue();
        GapComposer $composer2;
        // If the low bits of changed are zero, f(p) decides whether 4 or 2 is ORed in before the
        // 0x5b test. For example, changed 0 with f(p) false gives 2, and 2 & 0x5b is 2 rather than
        // 18, so the body runs.
        if ((((changedValue & 0xe) == 0 ? changedValue | (((GapComposer) $composer).f(p) ? 4 : 2) : changedValue) & 0x5b) == 18
                && ($composer2 = (GapComposer) $composer).E()) {
            $composer2.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier paddedModifier = PaddingKt.f(companion, p);
            // This one value sets both the extra outer padding and every spacer, so changing it
            // changes both.
            float spacing = 24;
            Modifier scrollModifier = ScrollKt.b(PaddingKt.g(paddedModifier, spacing).g(SizeKt.c), ScrollKt.a($composer));
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer, 0);
            GapComposer gapComposer = (GapComposer) $composer;
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier materializedModifier = ComposedModifierKt.c($composer, scrollModifier);
            Function0 constructor = ComposeUiNode.Companion.b;
            // The column node is opened by the same sequence every layout helper in
            // AboutAadhaarActivityKt uses: hash, local map and modifier are read, then f0(), then
            // k(constructor) when S is set or p0() otherwise, then the Updater calls. The children
            // are emitted between this setup and the closing p(true).
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(constructor);
            } else {
                gapComposer.p0();
            }
            Updater.b($composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b($composer, localMap, ComposeUiNode.Companion.e);
            Updater.b($composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a($composer, ComposeUiNode.Companion.h);
            Updater.b($composer, materializedModifier, ComposeUiNode.Companion.d);
            ComposableLambdaImpl cardInfo = ComposableSingletons$AboutAadhaarActivityKt.aadhaarCardInfoContent;
            // InfoCardContainer reads aadhaarCardInfoContent by itself, so it receives only the
            // composer and a constant.
            AboutAadhaarActivityKt.InfoCardContainer($composer, 6);
            SpacerKt.a($composer, SizeKt.f(companion, spacing));
            DrawAndLinkHandler linkLauncher = this.linkLauncher;
            // This lambda is created here rather than taken from the singletons because the
            // numbered steps need linkLauncher for the step-1 link.
            AboutAadhaarActivityKt.InfoCard(ComposableLambdaKt.b(1934681354,
                    new AboutAadhaarActivityKt$AboutAadhaarScreen$3$1$1(linkLauncher), $composer), $composer, 54);
            SpacerKt.a($composer, SizeKt.f(companion, spacing));
            // Both parts of this card need no captured state, so both come straight from the
            // prebuilt singletons.
            AboutAadhaarActivityKt.TwoPartCard(ComposableSingletons$AboutAadhaarActivityKt.didNotReceiveOtpTitle,
                    ComposableSingletons$AboutAadhaarActivityKt.recheckMobileNumberContent, $composer, 54);
            SpacerKt.a($composer, SizeKt.f(companion, spacing));
            // The second card's title is a singleton, but its body holds the centre-locator link,
            // so it is wrapped here with linkLauncher like the steps card.
            AboutAadhaarActivityKt.TwoPartCard(ComposableSingletons$AboutAadhaarActivityKt.doNotHaveAnTitle,
                    ComposableLambdaKt.b(-1520469124, new AboutAadhaarActivityKt$AboutAadhaarScreen$3$1$2(linkLauncher), $composer),
                    $composer, 54);
            // This pairs with the f0() that opened the column, so it must stay after the last
            // child.
            gapComposer.p(true);
        }
        return Unit.INSTANCE;
    }
}
