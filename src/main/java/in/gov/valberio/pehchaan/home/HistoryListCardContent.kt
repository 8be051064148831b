/*
 * Lays out the inside of one history list card as a column. A full-width row holds the bold title
 * and a right-arrow icon, and beneath it sit an optional subtitle line and an optional date row.
 * The subtitle is shown only when it is not blank. The date row, which pairs the date1 string
 * resource with item.date, is shown only when that date is non-null and not blank, and a 10f
 * spacer comes before it. The class implements Function3, so an instance can serve as column
 * content taking ColumnScope, Composer and an Int, and its three fields are only read.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.R.drawable
import `in`.gov.valberio.pehchaan.R.font
import `in`.gov.valberio.pehchaan.R.string
import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import unnamed.ComposeStringUtils

/**
 * Holds the card's text. title is always emitted, while subtitle and item.date decide whether
 * their optional sections appear at all.
 */
internal class HistoryListCardContent(
    @JvmField val item: AadhaarUpdateHistoryItem,
    @JvmField val subtitle: String,
    @JvmField val title: String
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Emits the column in order: title row, optional subtitle, optional spacer and date row. Each
     * f0() (outer column, title row, date row) is matched by a later p(true), and each b0 key by a
     * p(false), so these calls must stay balanced whenever children are added or removed.
     */
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        num: Int
    ) {
        // Skip when the composer reports nothing has changed
        if ((num and 0x51) == 16 && (composer as GapComposer).E()) {
            composer.V()
        } else {
            // All child modifiers start from this base. Only the outer column adds padding to it.
            val emptyModifier = Modifier.Companion.a
            val modifier: Modifier = PaddingKt.g(SizeKt.d(emptyModifier, 1f), 16f)
            val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val gapComposer = composer as GapComposer
            val hashCode: Int = gapComposer.T.hashCode()
            val map: PersistentCompositionLocalMap = gapComposer.l()
            val materialized: Modifier = ComposedModifierKt.c(composer, modifier)
            val constructor = ComposeUiNode.Companion.b
            gapComposer.f0()
            // The branch on gapComposer.S chooses between k(constructor) and p0(). The title row
            // and the date row repeat this with the same constructor.
            if (gapComposer.S) {
                gapComposer.k(constructor)
            } else {
                gapComposer.p0()
            }
            // The policy, composition locals, hash, nodeInit and modifier go to Updater in this
            // fixed sequence. The nested rows reuse these setter locals.
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, policy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.Companion.e
            Updater.b(composer, map, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            Updater.b(composer, hashCode, setCompositeKeyHash)
            val nodeInit = ComposeUiNode.Companion.h
            Updater.a(composer, nodeInit)
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, materialized, setModifier)
            // The title row starts from the same base as the outer column but without the padding.
            val rowModifier: Modifier = SizeKt.d(emptyModifier, 1f)
            val rowPolicy: RowMeasurePolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, composer, 54)
            val rowHashCode: Int = gapComposer.T.hashCode()
            val rowMap: PersistentCompositionLocalMap = gapComposer.l()
            val rowMaterialized: Modifier = ComposedModifierKt.c(composer, rowModifier)
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(constructor)
            } else {
                gapComposer.p0()
            }
            Updater.b(composer, rowPolicy, setMeasurePolicy)
            Updater.b(composer, rowMap, setCompositionLocals)
            // Passes the row's hash with setCompositeKeyHash and nodeInit, the two setters the
            // outer column hands to Updater separately.
            ComposeStringUtils.updateComposerPair(rowHashCode, composer, setCompositeKeyHash, composer, nodeInit)
            Updater.b(composer, rowMaterialized, setModifier)
            val titleSize = TextUnitKt.d(16)
            val boldWeight: FontWeight = FontWeight.j
            val boldFamily: FontListFontFamily = FontFamilyKt.a(FontKt.a(font.notosans_bold, null, 14))
            // A single colour, textPrimary, is shared by the title, the arrow icon, the subtitle
            // and both date texts.
            val textColor = AadhaarColors.textPrimary
            // The title is bold at size 16. Like the other calls that pass a weight, it uses
            // 1597440, whereas calls without a weight use 24576.
            TextKt.d(
                title,
                null,
                textColor,
                titleSize,
                null,
                boldWeight,
                boldFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                1597440,
                0,
                261930
            )
            // The arrow is drawn from the ic_arrow_right drawable at size 20f, tinted with the
            // title colour.
            IconKt.a(
                PainterResources_androidKt.a(drawable.ic_arrow_right, 0, composer),
                null,
                SizeKt.l(emptyModifier, 20f),
                textColor,
                composer,
                440,
                0
            )
            // Closes the title row before the subtitle, so the subtitle is emitted as a column
            // child and not inside the row.
            gapComposer.p(true)
            // Keyed group around the optional subtitle. The p(false) after the if closes it on
            // both paths.
            gapComposer.b0(-763239338)
            val subtitle = this.subtitle
            // The subtitle is shown only when subtitle.isBlank() is false. Otherwise the title
            // row sits directly above the date section.
            if (!subtitle.isBlank()) {
                // The subtitle uses the regular font and no weight, so it pairs with 24576.
                TextKt.d(
                    subtitle,
                    null,
                    textColor,
                    com.google.android.gms.internal.mlkit_vision_face.a.c(emptyModifier, 12f, composer, 13),
                    null,
                    null,
                    FontFamilyKt.a(FontKt.a(font.notosans_regular, null, 14)),
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24576,
                    0,
                    261994
                )
            }
            // Closes the subtitle group.
            gapComposer.p(false)
            // A second keyed group wraps the spacer and date row and is closed after the if.
            gapComposer.b0(-763227887)
            val item = this.item
            val date = item.date
            // The null test comes first, so isBlank is only called on a non-null date.
            if (date != null && !date.isBlank()) {
                // Because the spacer sits inside the date check, a card without a date shows no
                // trailing gap.
                SpacerKt.a(composer, SizeKt.f(emptyModifier, 10f))
                // The date row is built on the bare base modifier, unlike the full-width title
                // row.
                val datePolicy: RowMeasurePolicy = RowKt.a(Arrangement.a_3, Alignment.Companion.j, composer, 0)
                val dateHashCode: Int = gapComposer.T.hashCode()
                val dateMap: PersistentCompositionLocalMap = gapComposer.l()
                val dateMaterialized: Modifier = ComposedModifierKt.c(composer, emptyModifier)
                gapComposer.f0()
                if (gapComposer.S) {
                    gapComposer.k(constructor)
                } else {
                    gapComposer.p0()
                }
                Updater.b(composer, datePolicy, setMeasurePolicy)
                Updater.b(composer, dateMap, setCompositionLocals)
                ComposeStringUtils.updateComposerPair(dateHashCode, composer, setCompositeKeyHash, composer, nodeInit)
                Updater.b(composer, dateMaterialized, setModifier)
                // The label comes from the date1 string resource and is bold at size 13.
                TextKt.d(
                    StringResources_androidKt.b(composer, string.date1),
                    null,
                    textColor,
                    TextUnitKt.d(13),
                    null,
                    boldWeight,
                    FontFamilyKt.a(FontKt.a(font.notosans_bold, null, 14)),
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597440,
                    0,
                    261930
                )
                // The date value follows the label in the same row, in regular font at size 13.
                TextKt.d(
                    item.date,
                    null,
                    textColor,
                    TextUnitKt.d(13),
                    null,
                    null,
                    FontFamilyKt.a(FontKt.a(font.notosans_regular, null, 14)),
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24576,
                    0,
                    261994
                )
                // Closes the date row inside the date check, so it is matched only when that row
                // was opened.
                gapComposer.p(true)
            }
            gapComposer.p(false)
            // Closes the outer column, the last open node.
            gapComposer.p(true)
        }
    }
}
