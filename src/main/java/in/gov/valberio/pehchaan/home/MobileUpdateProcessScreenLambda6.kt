/*
 * Takes the PaddingValues it is invoked with and emits one column. In order, the column holds a
 * card showing statusText, a row of two cards built from updateFlowLambda10 and updateFlowLambda2,
 * a "Process Overview" title, and ProcessStepsSection for MOBILE_ONLY with showMobileOnly. The
 * caller's padding, a fixed 24 and the result of ScrollKt.a all feed the column's modifier chain.
 * Both the column node and the row node go through the same setup: f0, then k or p0 chosen by S,
 * then five Updater calls in a fixed order.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CardKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import kotlin.jvm.functions.Function3

internal class MobileUpdateProcessScreenLambda6(
    val showMobileOnly: Boolean,
    val statusText: String,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        // Marks the padding as changed or unchanged before deciding whether to skip.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as GapComposer).f(values)) 4 else 2) else changed
        // A caller change word of 16 with f(values) false gives dirty = 18, and 18 and 0x5b is 18,
        // so only then is E() consulted; changed = 0 gives dirty 2 or 4, which never matches, so
        // the body always runs. When E() is true, only V() runs.
        if ((dirty and 0x5b) == 18 && (composer as GapComposer).E()) {
            composer.V()
            return
        }
        val companion = Modifier.Companion
        // The caller's padding goes in first, then 24 more through PaddingKt.g. The same f (24) is
        // reused for the spacer call below the column setup and for the call placed before the
        // title.
        val modifier = PaddingKt.f(companion, values)
        val f = 24f
        val modifier2 = ScrollKt.b(PaddingKt.g(modifier, f), ScrollKt.a(composer))
        val a = Arrangement.c
        val b = Alignment.Companion.m
        val b2: ColumnMeasurePolicy = ColumnKt.a(a, b, composer, 0)
        val composer2 = composer as GapComposer
        val hashCode = java.lang.Long.hashCode(composer2.T)
        val compositionLocalMap: PersistentCompositionLocalMap = composer2.l()
        val modifier3 = ComposedModifierKt.c(composer, modifier2)
        // ayl and the setter values taken from ComposeUiNode.Companion are read once here and
        // reused for the row node, so both nodes are configured with identical objects.
        val ayl: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
        composer2.f0()
        // For each node this S check comes first, followed by the Updater calls in this order:
        // measure policy with f, local map with e, key hash with g, Updater.a with h, modifier
        // with d. The row below repeats the same order.
        if (composer2.S) {
            composer2.k(ayl)
        } else {
            composer2.p0()
        }
        val setPolicy = ComposeUiNode.Companion.f
        Updater.b(composer, b2, setPolicy)
        val setLocalMap = ComposeUiNode.Companion.e
        Updater.b(composer, compositionLocalMap, setLocalMap)
        val setKeyHash = ComposeUiNode.Companion.g
        Updater.b(composer, hashCode, setKeyHash)
        val composable = ComposeUiNode.Companion.h
        Updater.a(composer, composable)
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(composer, modifier3, setModifier)
        val modifier4 = SizeKt.d(companion, 1.0f)
        val f2 = 12f
        val roundedCornerShape: RoundedCornerShape = RoundedCornerShapeKt.b(f2)
        // containerColor is shared by all three cards, and each card's elevation comes from
        // CardDefaults.b(62, 2f).
        val containerColor = Color.f
        val colors: CardColors = CardDefaults.a(containerColor, composer, 6)
        val f4 = 2f
        // statusText reaches the screen only through MobileUpdateProcessScreenLambda6Content,
        // wrapped here; the two row cards use prebuilt singleton lambdas instead.
        val componentLambda = ComposableLambdaKt.b(992299191, MobileUpdateProcessScreenLambda6Content(statusText), composer)

        // The top card uses corner radius 12, the same value f2 later passes to Arrangement.g for
        // the row; the row cards use 8.
        CardKt.a(modifier4, roundedCornerShape, colors, CardDefaults.b(62, f4), componentLambda, composer, 196614, 16)
        // The row's modifier comes from spacerThenFillMaxWidth, called with f (24) and 1.0f.
        val modifier5 = unnamed.ComposeOutlines.spacerThenFillMaxWidth(companion, f, composer, companion, 1.0f)
        val a2 = Arrangement.g(f2)
        val b4 = Alignment.Companion.j
        val a3: RowMeasurePolicy = RowKt.a(a2, b4, composer, 6)
        val hashCode2 = java.lang.Long.hashCode(composer2.T)
        val compositionLocalMap2: PersistentCompositionLocalMap = composer2.l()
        val modifier6 = ComposedModifierKt.c(composer, modifier5)
        composer2.f0()
        if (composer2.S) {
            composer2.k(ayl)
        } else {
            composer2.p0()
        }
        Updater.b(composer, a3, setPolicy)
        Updater.b(composer, compositionLocalMap2, setLocalMap)
        unnamed.ComposeOutlines.setKeyHashAndApply(hashCode2, composer, setKeyHash, composer, composable)
        Updater.b(composer, modifier6, setModifier)
        val f5 = 8f
        val shape2: RoundedCornerShape = RoundedCornerShapeKt.b(f5)
        val colors2: CardColors = CardDefaults.a(containerColor, composer, 6)
        val b5: CardElevation = CardDefaults.b(62, f4)
        // Both row cards get the modifier from rowScope.a(companion, 1.0f) with the same factor,
        // plus identical shape radius, colors and elevation.
        val rowScope = RowScopeInstance.a
        val composableLambd = `ComposableSingletons$UpdateFlowActivityKt`.updateFlowLambda10

        CardKt.a(rowScope.a(companion, 1.0f), shape2, colors2, b5, composableLambd, composer, 196608, 16)
        val shape3: RoundedCornerShape = RoundedCornerShapeKt.b(f5)
        val colors3: CardColors = CardDefaults.a(containerColor, composer, 6)
        val b7: CardElevation = CardDefaults.b(62, f4)
        val composableLambd2 = `ComposableSingletons$UpdateFlowActivityKt`.updateFlowLambda2

        CardKt.a(rowScope.a(companion, 1.0f), shape3, colors3, b7, composableLambd2, composer, 196608, 16)
        // Everything after this call, the title and the steps section, follows the row's two cards
        // in the column.
        com.google.android.gms.internal.mlkit_vision_face.a.k(f, composer, composer2, companion, true)
        TextKt.d("Process Overview", null, 0L, TextUnitKt.d(20), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062)
        SpacerKt.a(composer, SizeKt.f(companion, 16f))
        // MOBILE_ONLY is fixed here; showMobileOnly is the only caller value passed into the steps
        // section.
        ProcessStepsSection(UpdateType.MOBILE_ONLY, showMobileOnly, composer, 6)
        // spacerThenEndNode, called with 80, is the last call and follows the steps section.
        unnamed.ComposeOutlines.spacerThenEndNode(80, composer, composer2, companion, true)
    }

}
