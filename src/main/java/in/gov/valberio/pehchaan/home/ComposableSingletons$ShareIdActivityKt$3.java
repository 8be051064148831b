/*
 * Draws three sample rows stacked in a column, each through ShareIdActivityKt.VerifiedStatusRow,
 * with an 8-unit SizeKt.f spacer between neighbours. invoke uses the same change-mask test and
 * column-node setup as lambda2's code, and ends the column with one p(true) after the last row.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ShareIdActivityKt$3 implements Function2 {
    public static final ComposableSingletons$ShareIdActivityKt$3 INSTANCE;

    public ComposableSingletons$ShareIdActivityKt$3() {
    }

    static {
        INSTANCE = new ComposableSingletons$ShareIdActivityKt$3();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        GapComposer gapComposer = (GapComposer) $composer;
        // Skip recomposition when the inputs are unchanged
        if (($changed & 11) != 2 || !gapComposer.E()) {
            Modifier paddingValues = PaddingKt.g(Modifier.Companion.a, 16);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer, 0);
            // As in lambda2's code, the key hash, local map and modifier are collected before f0()
            // and applied after the k/p0 branch.
            int keyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier columnModifier = ComposedModifierKt.c($composer, paddingValues);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b($composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.f);
            Updater.b($composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.e);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.g;
            Integer boxedKeyHash = keyHash;
            Updater.b($composer, boxedKeyHash, setKeyHash);
            Updater.a($composer, androidx.compose.ui.node.ComposeUiNode.Companion.h);
            Updater.b($composer, columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.d);
            ShareIdActivityKt.VerifiedStatusRow("Meenal", ColorKt.c(4281236786L), "Rao    23/12/", "1993", "MEEN1993", $composer, 28086);
            SpacerKt.a($composer, SizeKt.f(Modifier.Companion.a, 8));
            ShareIdActivityKt.VerifiedStatusRow("S", ColorKt.c(4281236786L), " Verma    06/04/", "1984", "SVER1984", $composer, 28086);
            SpacerKt.a($composer, SizeKt.f(Modifier.Companion.a, 8));
            // Here the first text has only three letters and the middle text is padded with
            // spaces, so the fifth value has seven characters instead of eight. All three calls
            // share one color constant and mask 28086.
            ShareIdActivityKt.VerifiedStatusRow("Ira", ColorKt.c(4281236786L), "                 15/08/", "2003", "IRA2003", $composer, 28086);
            // This single p(true) matches the one f0() above; every row and spacer emitted in
            // between sits inside it.
            gapComposer.p(true);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
