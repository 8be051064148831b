/*
 * Composable content lambda for the download success screen that lays out one vertical column. The
 * column holds a success icon, the downloaded title, the password-protected notice and the
 * password info card, with fixed spacers between them. The lambda receives the PaddingValues plus
 * a Composer and flags, and builds its modifier from the caller's modifier, those padding values
 * and a horizontal 24. It then creates the column node and emits the children in a fixed
 * top-to-bottom order, ending with a 32 spacer.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeStringUtils;

final class AadhaarDownloadSuccessScreenKt$AadhaarDownloadSuccessScreen$3 implements Function3 {

    /**
     * Modifier passed to AadhaarDownloadSuccessScreen. It starts the content chain, so whatever it
     * sets is applied before the size and padding added below.
     */
    public final Modifier modifier;

    public AadhaarDownloadSuccessScreenKt$AadhaarDownloadSuccessScreen$3(final Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues paddingValues = (PaddingValues) o;
        Composer composer = (Composer) o1;
        int intValue = ((Number) o2).intValue();
        GapComposer skipComposer;
        // If the flag bits for the padding argument (mask 14) are unset, f(paddingValues) fills
        // them with 4 or 2 before the 91 test. Example: flags 16 with f false become 18, and 18 &
        // 91 is 18, so E() decides; flags 0 become 2, the test fails and the column is built.
        if ((((intValue & 14) == 0 ? intValue | (((GapComposer) composer).f(paddingValues) ? 4 : 2) : intValue) & 91) == 18
                && (skipComposer = (GapComposer) composer).E()) {
            skipComposer.V();
        } else {
            FillElement fillMaxSize = SizeKt.c;
            // The chain order is the stored modifier, then SizeKt.c, then the padding values, then
            // PaddingKt.i with 24 and 0. Modifiers apply in chain order, so moving a step changes
            // what the padding surrounds.
            Modifier paddedModifier = PaddingKt.f(this.modifier.g(fillMaxSize), paddingValues);
            float horizontalPadding = 24;
            Modifier contentModifier = PaddingKt.i(paddedModifier, horizontalPadding, 0.0F, 2);
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            // Column measured with Arrangement.c and Alignment.Companion.n; its node is created by
            // the f0() and k/p0 sequence below, and the Updater calls follow.
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, horizontal, composer, 48);
            GapComposer gapComposer = (GapComposer) composer;
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap persistentCompositionLocalMap = gapComposer.l();
            Modifier materialized = ComposedModifierKt.c(composer, contentModifier);
            ComposeUiNode.T3.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(function0);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
            Updater.b(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, materialized, ComposeUiNode.Companion.d);
            Modifier.Companion companion = Modifier.Companion.a;
            SpacerKt.a(composer, SizeKt.f(companion, 48));
            // Each child is called with changed 0, so its own changed == 0 test holds and E()
            // alone decides.
            AadhaarDownloadSuccessScreenKt.SuccessIconBox(composer, 0);
            float largePadding = 32;
            SpacerKt.a(composer, SizeKt.f(companion, largePadding));
            AadhaarDownloadSuccessScreenKt.DownloadedTitle(composer, 0);
            // The 24 held in horizontalPadding also serves as the spacer height between the title
            // and the notice, and between the notice and the card.
            SpacerKt.a(composer, SizeKt.f(companion, horizontalPadding));
            AadhaarDownloadSuccessScreenKt.PasswordProtectedText(composer, 0);
            SpacerKt.a(composer, SizeKt.f(companion, horizontalPadding));
            AadhaarDownloadSuccessScreenKt.PasswordInfoCard(composer, 0);
            // The trailing 32 spacer comes after the info card and is the last item in the column.
            ComposeStringUtils.spacerAndSetFlag(largePadding, composer, gapComposer, companion, true);
        }
        return Unit.INSTANCE;
    }
}
