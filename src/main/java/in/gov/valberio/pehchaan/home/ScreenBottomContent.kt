/*
 * Lays out a full-width column, padded for window insets and by 16 and 12. The column holds a
 * button wired to onSaveClick and then a row of two underlined bold labels from the save_exit and
 * save_draft1 strings. Both the column and the row are built directly through the composer. First
 * the measure policy, locals and a key hash are gathered. Then f0() is called, followed by
 * k(constructor) or p0() depending on S. Finally the ComposeUiNode setters are applied through
 * Updater.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.fonts.FontStyle
import unnamed.ComposeOutlines

internal class ScreenBottomContent(@JvmField val onSaveClick: StepNavigationAction) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // This is the same skip check as the other content classes: only V() runs when changed and
        // 0xb is 2 and E() returns true.
        if ((changed and 0xb) == 2 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            val companion = Modifier.Companion.a
            val modifier = WindowInsetsPadding_androidKt.a(SizeKt.d(companion, 1.0f), WindowInsetsPadding_androidKt.d)
            // verticalPadding (12) is used both for the column padding and as the gap passed to
            // ComposeOutlines.addSpacerAndFillWidth before the row.
            val verticalPadding = 12f
            val paddedModifier = PaddingKt.h(modifier, 16f, verticalPadding)
            val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val gapComposer = composer as GapComposer
            // The key hash, locals and materialized modifier are taken before f0() and written
            // into the node only after it.
            val columnKeyHash = gapComposer.T.hashCode()
            val columnLocals = gapComposer.l()
            val columnModifier = ComposedModifierKt.c(composer, paddedModifier)
            val constructor = ComposeUiNode.Companion.b
            gapComposer.f0()
            // S picks the branch: when true, k is called with ComposeUiNode's constructor;
            // otherwise p0() runs.
            if (gapComposer.S) {
                gapComposer.k(constructor)
            } else {
                gapComposer.p0()
            }
            // The setters run in a fixed order: measure policy, locals, key hash, the applyKeyHash
            // step, then modifier. The row below repeats this order, with its key hash steps done
            // by ComposeOutlines.applyKeyHash.
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.b(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            Updater.b(composer, columnKeyHash, setKeyHash)
            val applyKeyHash = ComposeUiNode.Companion.h
            Updater.a(composer, applyKeyHash)
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, columnModifier, setModifier)
            // The button color and both label colors use the same literal 4287323708L, so changing
            // that color means editing all three literals.
            val buttonColors = ButtonDefaults.a(ColorKt.c(4287323708L), 0L, 0L, 0L, composer, 14)
            val cornerRadius = 8f
            val buttonShape = RoundedCornerShapeKt.b(cornerRadius)
            // The shape and the shadow both use cornerRadius 8, passed as two separate
            // RoundedCornerShapeKt.b results. The button fills the width, is 50 high, and gets 2
            // in ShadowKt.a.
            val buttonModifier = ShadowKt.a(
                SizeKt.f(SizeKt.d(companion, 1.0f), 50f), 2f, RoundedCornerShapeKt.b(cornerRadius), 0L, 0L, 28
            )
            val buttonLabel = `ComposableSingletons$HofAddressUpdateKt`.buttonLabel
            ButtonKt.a(onSaveClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, buttonLabel, composer, 805306368, 484)
            val rowModifier = ComposeOutlines.addSpacerAndFillWidth(companion, verticalPadding, composer, companion, 1.0f)
            val rowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.j, composer, 6)
            val rowKeyHash = gapComposer.T.hashCode()
            val rowLocals = gapComposer.l()
            val materializedRowModifier = ComposedModifierKt.c(composer, rowModifier)
            // The row reuses the column's constructor.
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(constructor)
            } else {
                gapComposer.p0()
            }
            Updater.b(composer, rowPolicy, setMeasurePolicy)
            Updater.b(composer, rowLocals, setLocals)
            ComposeOutlines.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            Updater.b(composer, materializedRowModifier, setModifier)
            val saveExitText = StringResources_androidKt.b(composer, R.string.save_exit)
            // Both labels share size 14, the bold family, underline and the same color.
            val fontSize = TextUnitKt.d(14)
            val textColor = ColorKt.c(4287323708L)
            val underline = TextDecoration.c
            val fontFamily = FontStyle.boldFamily
            TextKt.d(
                saveExitText, null, textColor, fontSize, null, null, fontFamily, 0L, underline, null, 0L, 0, false, 0, 0, null,
                composer, 805331328, 0, 261482
            )
            val saveDraftText = StringResources_androidKt.b(composer, R.string.save_draft1)
            val draftFontSize = TextUnitKt.d(14)
            TextKt.d(
                saveDraftText, null, ColorKt.c(4287323708L), draftFontSize, null, null, fontFamily, 0L, underline, null, 0L, 0,
                false, 0, 0, null, composer, 805331328, 0, 261482
            )
            // There is one p(true) for each f0() above: the first follows the row's, the second
            // the column's.
            gapComposer.p(true)
            gapComposer.p(true)
        }
    }
}
