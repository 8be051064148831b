/*
 * Lays out a result page: a column with a tall top spacer, a fixed box holding an icon, then a
 * title and a message. All three values come from the constructor, so one class serves whichever
 * outcome the caller describes, and nothing here reads shared state or triggers actions. The
 * padding received in invoke is applied to the column the same way as on the service request
 * number entry screen. The nested box is closed before the title, so the texts follow the box
 * within the column.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt

/**
 * Implements Function3 of PaddingValues, Composer and Int. title and message are shown as given,
 * and iconRes is passed as a resource id to PainterResources_androidKt.a.
 */
internal class HofResultTextContent(
    val title: String,
    val message: String,
    val iconRes: Int
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // If none of the bits under mask 14 are set, the padding bit is worked out here: 4 when
        // composer.f(paddingValues) returns true, otherwise 2.
        if (changed and 14 == 0) {
            dirty = changed or if ((composer as GapComposer).f(paddingValues)) 4 else 2
        }
        // Skip when the padding is unchanged and the composer allows skipping
        if (dirty and 91 == 18 && (composer as GapComposer).E()) {
            // With changed = 16 and f returning false, dirty becomes 18 and the body is skipped
            // when E() returns true. With changed = 0, dirty is 2 or 4, so the body always runs.
            composer.V()
            return
        } else {
            val a = Modifier.Companion.a
            // Same chain as the receiver screen's column: the caller's padding first, then the 24
            // amount.
            val columnModifier = PaddingKt.i(PaddingKt.f(SizeKt.c, paddingValues), 24f, 0.0f, 2)
            val columnMeasurePolicy =
                ColumnKt.a(
                    Arrangement.c,
                    Alignment.Companion.n,
                    composer,
                    48
                )
            val composer0 = composer as GapComposer
            val int_hashCode0 = composer0.T.hashCode()
            val composerLocalMap0 = composer0.l()
            val modifierMerged0 = ComposedModifierKt.c(composer, columnModifier)
            val factory1 = ComposeUiNode.Companion.b
            composer0.f0()
            if (composer0.S) {
                composer0.k(factory1)
            } else {
                composer0.p0()
            }
            val composer1 = composer
            Updater.b(composer1, columnMeasurePolicy, ComposeUiNode.Companion.f)
            Updater.b(composer1, composerLocalMap0, ComposeUiNode.Companion.e)
            Updater.b(composer1, int_hashCode0, ComposeUiNode.Companion.g)
            Updater.a(composer1, ComposeUiNode.Companion.h)
            Updater.b(composer1, modifierMerged0, ComposeUiNode.Companion.d)
            // The 140 spacer is the first child, so the icon box starts below it.
            SpacerKt.a(composer, SizeKt.f(a, 140f))
            // The box is 88 and the icon inside it 72, so the box is 16 larger than the icon it
            // holds.
            val modifier = SizeKt.l(a, 88f)
            val boxMeasurePolicy: MeasurePolicy =
                BoxKt.d(
                    Alignment.Companion.e,
                    false
                )
            // The nested box repeats the column's setup with its own hash, local map and merged
            // modifier, but reuses factory1.
            val int_hashCode1 = composer0.T.hashCode()
            val composerLocalMap1 = composer0.l()
            val modifierMerged1 = ComposedModifierKt.c(composer, modifier)
            composer0.f0()
            if (composer0.S) {
                composer0.k(factory1)
            } else {
                composer0.p0()
            }
            val composer3 = composer
            Updater.b(composer3, boxMeasurePolicy, ComposeUiNode.Companion.f)
            Updater.b(composer3, composerLocalMap1, ComposeUiNode.Companion.e)
            Updater.b(composer3, int_hashCode1, ComposeUiNode.Companion.g)
            Updater.a(composer3, ComposeUiNode.Companion.h)
            Updater.b(composer3, modifierMerged1, ComposeUiNode.Companion.d)
            val painter = PainterResources_androidKt.a(iconRes, 0, composer)
            val modifier2 = SizeKt.l(a, 72f)
            val iconTint = Color.j
            IconKt.a(painter, null, modifier2, iconTint, composer, 3512, 0)
            // Pairs with the box's f0. The title and message come after it, so they follow the box
            // within the column.
            composer0.p(true)
            SpacerKt.a(composer, SizeKt.f(a, 32f))
            val titleFontSize = TextUnitKt.d(24)
            val fontWeight = FontWeight.j
            // Same color literal as the service request number heading and the OK button.
            val titleColor = ColorKt.c(4278856259L)
            // TextAlign(3) is used for both the title and the message, so both share one
            // alignment.
            val text_align = TextAlign(3)
            TextKt.d(
                title,
                null,
                titleColor,
                titleFontSize,
                null,
                fontWeight,
                null,
                0,
                null,
                text_align,
                0,
                0,
                false,
                0,
                0,
                null,
                composer,
                1597824,
                0,
                261034
            )
            SpacerKt.a(composer, SizeKt.f(a, 16f))
            // The message uses size 15 with a line height of 22 and a different color literal from
            // the title.
            val messageFontSize = TextUnitKt.d(15)
            val messageColor = ColorKt.c(4281812815L)
            val lineHeightMessage = TextUnitKt.d(22)
            TextKt.d(
                message, null, messageColor, messageFontSize, null, null, null, 0,
                null, TextAlign(3), lineHeightMessage, 0, false, 0, 0, null, composer, 24960, 48, 259050
            )
            // This final p(true) pairs with the column's f0, so the two f0 calls in this invoke
            // are matched by two p(true) calls.
            composer0.p(true)
        }
    }
}
