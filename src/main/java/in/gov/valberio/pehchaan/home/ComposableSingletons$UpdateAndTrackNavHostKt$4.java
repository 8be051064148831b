/*
 * Builds the steps panel: a padded outer column with a heading from R.string.steps1, a 6-high
 * spacer, a subtitle, a 20-high spacer, then a nested column holding three numbered StepItem rows.
 * Each column gets its own node: f0(), then either k or p0, then the property setters. The two
 * p(true) calls at the end close the nodes in reverse order. The class is a stateless singleton
 * Function3 over ColumnScope, and its boxed invoke unboxes the Integer and calls the int overload.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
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
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposerOutlines;

final class ComposableSingletons$UpdateAndTrackNavHostKt$4 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$UpdateAndTrackNavHostKt$4 INSTANCE = new ComposableSingletons$UpdateAndTrackNavHostKt$4();

    public ComposableSingletons$UpdateAndTrackNavHostKt$4() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope Column, Composer $composer, int $changed) {
        // Example: $changed 16 masks with 81 to 16, so the body returns early when E() holds. Any
        // other masked value builds the whole panel.
        if (($changed & 81) == 16 && ((GapComposer) $composer).E()) {
            ((GapComposer) $composer).V();
            return;
        }
        Modifier.Companion companion = Modifier.Companion.a;
        // The value spacing is used both as the outer column's padding and as the height of the
        // spacer before the steps. Changing it moves both.
        float spacing = 20;
        Modifier modifierG = PaddingKt.g(companion, spacing);
        // top and horizontal are kept in locals so that the nested column below builds its measure
        // policy from the same arrangement and alignment as the outer one.
        Arrangement$Top$1 top = Arrangement.c;
        BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
        ColumnMeasurePolicy measurePolicyA = ColumnKt.a(top, horizontal, $composer, 0);
        GapComposer gapComposer = (GapComposer) $composer;
        int compositeKeyHash = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap localMap = gapComposer.l();
        Modifier modifierC = ComposedModifierKt.c($composer, modifierG);
        Function0 factory = ComposeUiNode.Companion.b;
        gapComposer.f0();
        if (gapComposer.S) {
            gapComposer.k(factory);
        } else {
            gapComposer.p0();
        }
        // The setter functions are held in locals because the nested column reuses
        // setMeasurePolicy, setCompositionLocals, setCompositeKeyHash, nodeInitializer and
        // setModifier for its own node.
        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
        Updater.b($composer, measurePolicyA, setMeasurePolicy);
        Function2 setCompositionLocals = ComposeUiNode.Companion.e;
        Updater.b($composer, localMap, setCompositionLocals);
        Integer keyHash = compositeKeyHash;
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
        Updater.b($composer, keyHash, setCompositeKeyHash);
        Function1 nodeInitializer = ComposeUiNode.Companion.h;
        Updater.a($composer, nodeInitializer);
        Function2 setModifier = ComposeUiNode.Companion.d;
        Updater.b($composer, modifierC, setModifier);
        String strB = StringResources_androidKt.b($composer, R.string.steps1);
        long jD = TextUnitKt.d(18);
        TextKt.d(strB, null, ColorKt.c(4279049002L), jD, null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
        // Both spacers are built from companion rather than from modifierG, so they carry only
        // their height and not the padding of 20.
        SpacerKt.a($composer, SizeKt.f(companion, 6));
        TextKt.d(StringResources_androidKt.b($composer, R.string.this_will_take_about_5_mins1), null, ColorKt.c(4285426793L), TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
        SpacerKt.a($composer, SizeKt.f(companion, spacing));
        // Nested column holding the numbered steps
        ColumnMeasurePolicy measurePolicyA2 = ColumnKt.a(top, horizontal, $composer, 0);
        // T is hashed again after the outer node has been set up, so the nested node receives its
        // own value in compositeKeyHash2 instead of reusing compositeKeyHash.
        int compositeKeyHash2 = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap localMap2 = gapComposer.l();
        // The nested column materializes the bare companion, so the padding of 20 applies once, at
        // the outer level.
        Modifier modifierC2 = ComposedModifierKt.c($composer, companion);
        gapComposer.f0();
        if (gapComposer.S) {
            gapComposer.k(factory);
        } else {
            gapComposer.p0();
        }
        Updater.b($composer, measurePolicyA2, setMeasurePolicy);
        Updater.b($composer, localMap2, setCompositionLocals);
        // The nested column receives the same setCompositeKeyHash and nodeInitializer that the
        // outer column passed separately to Updater, here in a single ComposerOutlines call.
        ComposerOutlines.updateCompositeKeyHash(compositeKeyHash2, $composer, setCompositeKeyHash, $composer, nodeInitializer);
        Updater.b($composer, modifierC2, setModifier);
        // The steps are numbered 1 to 3 in call order, and only the third StepItem passes true as
        // its third argument.
        UpdateAndTrackNavHostKt.StepItem(1, StringResources_androidKt.b($composer, R.string.enter_details_of_family_member1), false, null, $composer, 390);
        UpdateAndTrackNavHostKt.StepItem(2, StringResources_androidKt.b($composer, R.string.face_authentication2), false, null, $composer, 390);
        UpdateAndTrackNavHostKt.StepItem(3, StringResources_androidKt.b($composer, R.string.make_payment2), true, null, $composer, 390);
        // The first p(true) pairs with the nested f0() and the second with the outer one. Dropping
        // or reordering either would break that pairing.
        gapComposer.p(true);
        gapComposer.p(true);
    }
}
