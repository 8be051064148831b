/*
 * Draws a padded column holding two 14 sp texts from string resources, separated by an 8-unit
 * spacer. The first note's resource name speaks of UIDAI reviewing the approved request, and the
 * second warns that an unapproved request fails without refund. As in the row lambda, the column
 * node is created or reused and configured before the texts are emitted, and p(true) comes after
 * both. The ColumnScope receiver is not read, so the skip test ignores its slot.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HOFFlowActivityKt$4 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$HOFFlowActivityKt$4 INSTANCE = new ComposableSingletons$HOFFlowActivityKt$4();

    @Override
    public Unit invoke(ColumnScope columnScope, Composer $composer, Integer num) {
        invoke(columnScope, $composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope $this$Column, Composer $composer, int $changed) {
        // Skip recomposition when inputs are unchanged and the composer allows skipping
        if (($changed & 81) != 16 || !((GapComposer) $composer).E()) {
            // Only PaddingKt.g with 16 is applied here; unlike the radio-button row, no SizeKt
            // modifier is chained.
            Modifier paddedModifier = PaddingKt.g(Modifier.Companion.a, 16);
            // For a column, Arrangement.c sets the vertical arrangement and alignment m the
            // horizontal alignment of the two texts.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer, 0);
            GapComposer gapComposer = (GapComposer) $composer;
            // Long.hashCode XORs the two 32-bit halves of T to get the key hash written to the
            // node below.
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier materializedModifier = ComposedModifierKt.c($composer, paddedModifier);
            ComposeUiNode.T3.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // Create the column node when inserting, otherwise reuse the existing one
            if (gapComposer.S) {
                gapComposer.k(function0);
            } else {
                gapComposer.p0();
            }
            // Written in the same order as in the row lambda, and before the texts, so the column
            // is fully configured when its children are emitted.
            Updater.b($composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.b($composer, localMap, ComposeUiNode.Companion.e);
            Updater.b($composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a($composer, ComposeUiNode.Companion.h);
            Updater.b($composer, materializedModifier, ComposeUiNode.Companion.d);
            // Resolved through StringResources_androidKt.b on each composition, so the text
            // follows the current configuration's resources.
            String string = StringResources_androidKt.b($composer, R.string.uidai_will_review_the_approved_request_your_address_will_be_updated10);
            long sp = TextUnitKt.d(14);
            // Both texts share size 14 and the same flags 24960 and 262122; only the string and
            // the colour differ, so the warning is set apart by colour alone.
            TextKt.d(string, null, ColorKt.c(4280232499L), sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            // The 8-unit spacer is the only gap between the two notes; the column's arrangement
            // adds none of its own.
            SpacerKt.a($composer, SizeKt.f(Modifier.Companion.a, 8));
            String string2 = StringResources_androidKt.b($composer, R.string.if_not_approved_by_family_member_the_process_will_fail_and_no_refund_will_be_provided10);
            long sp2 = TextUnitKt.d(14);
            TextKt.d(string2, null, ColorKt.c(4292030255L), sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            // Comes after the second text so that both notes stay inside this column.
            gapComposer.p(true);
        } else {
            ((GapComposer) $composer).V();
        }
    }

    public ComposableSingletons$HOFFlowActivityKt$4() {}
}
