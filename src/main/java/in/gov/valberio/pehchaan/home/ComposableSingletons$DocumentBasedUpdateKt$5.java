/*
 * Stateless Compose lambda, run inside a ColumnScope, that builds one row. The row holds a
 * 24-sized upload_success icon in Color.j, an 8-wide spacer and the upload_successfull string in
 * AadhaarColors.l at size 11. It first gathers a measure policy, the composer's T hash, its local
 * map and a materialized modifier. It then emits the node and writes those values through Updater
 * before emitting the children. Finally it calls p(true).
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$DocumentBasedUpdateKt$5 implements Function3<ColumnScope, Composer, Integer, Unit> {
    /**
     * Single stateless instance shared by every caller.
     */
    public static final ComposableSingletons$DocumentBasedUpdateKt$5 INSTANCE = new ComposableSingletons$DocumentBasedUpdateKt$5();

    public ComposableSingletons$DocumentBasedUpdateKt$5() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int i) {
        // With mask 81, only a result of 16 consults E(); if that is true, V() is called and no
        // row is emitted.
        if ((i & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return;
            }
        }
        Modifier.Companion companion = Modifier.Companion.a;
        // The padded SizeKt.c, built with PaddingKt.i from 8, 0.0f and 2, becomes the row's
        // modifier; the children below use the plain companion instead.
        Modifier paddedModifier = PaddingKt.i(SizeKt.c, 8, 0.0f, 2);
        BiasAlignment.Vertical vertical = Alignment.Companion.k;
        // The row policy pairs Arrangement.a_3 with the vertical alignment Alignment.Companion.k.
        RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a_3, vertical, composer, 48);
        GapComposer gapComposer2 = (GapComposer) composer;
        // Long.hashCode folds the 64-bit T value into an int by XOR of its upper and lower halves;
        // the result is later written to slot g.
        int hashCode = Long.hashCode(gapComposer2.T);
        PersistentCompositionLocalMap localMap = gapComposer2.l();
        // The modifier is materialized against this composer before the node is emitted, so it is
        // ready for the final Updater write.
        Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
        ComposeUiNode.T3.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.b;
        // Emit the row layout node, creating it on first composition or reusing it afterwards
        gapComposer2.f0();
        if (gapComposer2.S) {
            gapComposer2.k(nodeFactory);
        } else {
            gapComposer2.p0();
        }
        // These writes follow the emit branch and precede the children, pairing the values with
        // ComposeUiNode.Companion slots f, e, g, h and d in that order.
        Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
        Updater.b(composer, localMap, ComposeUiNode.Companion.e);
        Updater.b(composer, hashCode, ComposeUiNode.Companion.g);
        Updater.a(composer, ComposeUiNode.Companion.h);
        Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d);
        // This drawable id comes from the utility module's R, not the app R that supplies the
        // string below.
        int i2 = in.gov.valberio.pehchaan.utility.R.drawable.upload_success;
        IconKt.a(PainterResources_androidKt.a(i2, 0, composer), "File", SizeKt.l(companion, 24), Color.j, composer, 3512, 0);
        SpacerKt.a(composer, SizeKt.p(companion, 8));
        // The text call is given AadhaarColors.l and TextUnitKt.d(11); no font weight is passed,
        // unlike the button text lambdas.
        TextKt.d(StringResources_androidKt.b(composer, R.string.upload_successfull), null, AadhaarColors.l, TextUnitKt.d(11), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
        // Runs once after all three children on the only path that passes the skip check, matching
        // the f0 call made before the node was emitted.
        gapComposer2.p(true);
    }
}
