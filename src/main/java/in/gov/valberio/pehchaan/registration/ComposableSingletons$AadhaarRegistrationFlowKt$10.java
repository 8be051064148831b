/*
 * Supplies the body of a slot whose ColumnScope receiver is named Card. It lays out a column
 * holding a heading from R.string.what_is_virtual_id, a spacer of 8 and a body text from
 * R.string.vid_description. The column is built inline: the measure policy, key hash, local map
 * and modifier are computed first, and the node is opened with f0. S then chooses between handing
 * the ComposeUiNode factory to k and calling p0. The Updater calls and the children follow, and
 * p(true) ends the node. INSTANCE is the one shared object, since the class keeps no other state.
 */
package in.gov.valberio.pehchaan.registration;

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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$10 implements Function3 {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$10 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$10();

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnScope Card = (ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        // As with the row slots, mask 81 means skipping needs bit 16 set with bits 1 and 64 clear.
        // A flag value of 0 on first use always builds the column.
        int intValue = ((Number) changedObj).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 81) == 16 && (((GapComposer) composer).E())) {
            ((GapComposer) composer).V();
        } else {
            // The fraction 1.0f is applied to Modifier.Companion.a and then padded by 16.
            // ComposedModifierKt.c resolves the result before it reaches the node.
            Modifier paddedModifier = PaddingKt.g(SizeKt.d(Modifier.Companion.a, 1.0f), 16);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            // Long.hashCode folds the composer's 64-bit T into an int as the high half XOR the low
            // half. For example, both 1 and 2^32 give 1.
            int compositeKeyHash = Long.hashCode(((GapComposer) composer).T);
            PersistentCompositionLocalMap localMap = ((GapComposer) composer).l();
            Modifier fillWidthOuter = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.T3.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            GapComposer gapComposer = (GapComposer) composer;
            // Keep this order: f0, then exactly one of k(factory) or p0 chosen by S, then the
            // Updater calls, then the children, then p(true). The branch must not be dropped or
            // reordered.
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            // Each Updater.b pairs a value computed above with one ComposeUiNode.Companion member.
            // Updater.a with h takes no value.
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap, ComposeUiNode.Companion.e);
            Updater.b(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, fillWidthOuter, ComposeUiNode.Companion.d);
            // The heading uses AadhaarColors.textPrimary, size 15 and FontWeight.j.
            TextKt.b(StringResources_androidKt.b(composer, R.string.what_is_virtual_id), null, AadhaarColors.textPrimary, TextUnitKt.d(15), FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            SpacerKt.a(composer, SizeKt.f(Modifier.Companion.a, 8));
            // The body text has a literal color and size 14, plus a second text unit of 21 in a
            // later slot that the heading leaves at 0L.
            TextKt.b(StringResources_androidKt.b(composer, R.string.vid_description), null, ColorKt.c(4282664004L), TextUnitKt.d(14), null, null, 0L, null, null, TextUnitKt.d(21), 0, false, 0, 0, null, composer, 3456, 6, 130034);
            // This call must follow the last child, so new content for the column goes above it.
            gapComposer.p(true);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarRegistrationFlowKt$10() {}
};
