/*
 * Draws one selectable payment option as a row inside a column scope. The row holds a radio button
 * driven by selected and onSelect, an icon from iconRes, and label as text. The row node is set up
 * with f0, then k or p0, then five Updater calls, and its children are emitted before p(true). One
 * tint value colours both the radio button and the text.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.RadioButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import kotlin.jvm.functions.Function3

internal class PaymentOptionCardLambda2(
    val selected: Boolean,
    val onSelect: () -> Unit,
    val tint: Long,
    val iconRes: Int,
    val label: String
): Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The mask is 0x51. With changed = 16 the masked value is 16, so E() is consulted; with 17
        // or 80 the masked value stays 17 or 80, so the row is always built. When E() is true,
        // only V() runs.
        if ((changed and 0x51) == 16 && (composer as GapComposer).E()) {
            composer.V()
        } else {
            val a = Modifier.Companion
            val b = SizeKt.d(a, 1.0f)
            val c = PaddingKt.g(b, 16f)
            val h: BiasAlignment.Vertical = Alignment.Companion.k
            val e = Arrangement.a_3
            // The row's modifier chain is SizeKt.d with 1.0f followed by PaddingKt.g with 16.
            // RowKt.a gets arrangement a_3, alignment k and flag 48.
            val rowMeasurePolicy: RowMeasurePolicy = RowKt.a(e, h, composer, 48)
            val graphicsLayerScope2 = composer as GapComposer
            val hashCode = java.lang.Long.hashCode(graphicsLayerScope2.T)
            val compositionLocalMap2: PersistentCompositionLocalMap = graphicsLayerScope2.l()
            val modifier3 = ComposedModifierKt.c(composer, c)
            val ayl: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
            graphicsLayerScope2.f0()
            if (graphicsLayerScope2.S) {
                graphicsLayerScope2.k(ayl)
            } else {
                graphicsLayerScope2.p0()
            }
            Updater.b(composer, rowMeasurePolicy, ComposeUiNode.Companion.f)
            Updater.b(composer, compositionLocalMap2, ComposeUiNode.Companion.e)
            Updater.b(composer, hashCode, ComposeUiNode.Companion.g)
            val composable = ComposeUiNode.Companion.h
            Updater.a(composer, composable)
            Updater.b(composer, modifier3, ComposeUiNode.Companion.d)
            val tint2 = tint
            // tint2 goes twice into RadioButtonDefaults.a and again as the text colour. onSelect
            // is wired only to the radio button; the row modifier and the text carry no handler.
            val b3: RadioButtonColors = RadioButtonDefaults.a(tint2, tint2, composer)
            RadioButtonKt.a(selected, onSelect, null, false, b3, composer, 0)
            val spacing = 12f
            SpacerKt.a(composer, SizeKt.p(a, spacing))
            // The icon modifier is SizeKt.f(a, 24f) followed by SizeKt.p(..., 80f), and label is
            // also the second argument to ImageKt.a.
            val c2: Painter = PainterResources_androidKt.a(iconRes, 0, composer)
            val f = SizeKt.f(a, 24f)
            val m = SizeKt.p(f, 80f)
            val b4 = ContentScale.Companion.b

            ImageKt.a(c2, label, m, null, b4, 0.0f, null, composer, 24968, 104)
            // This spacer and the one before the image both use spacing (12), so changing it moves
            // both gaps.
            SpacerKt.a(composer, SizeKt.p(a, spacing))
            TextKt.d(label, null, tint2, TextUnitKt.d(16), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
            // p(true) runs after the text, the last child, so any new child must be emitted before
            // it.
            graphicsLayerScope2.p(true)
        }
    }
}
