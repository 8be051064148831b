/*
 * Lays out the inside of one detail card as a column. When value is not blank, it emits a row with
 * the label text on the left and a nested row holding the bold value and an icon button, followed
 * by a divider. It then emits an optional date-time line, whose text comes from the last 14
 * characters of the item's eid, else item.date, else an empty string. That line appears only when
 * the resulting text is not blank. Because the class implements Function3, an instance can be
 * passed where column content taking ColumnScope, Composer and an Int is expected, and its four
 * fields are only read.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.R.font
import `in`.gov.valberio.pehchaan.R.string
import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import unnamed.ComposeStringUtils

/**
 * Content for one detail card column. The label/value row is emitted only when value.isBlank()
 * is false. The date-time row is emitted only when a non-empty text can be built from the item.
 */
internal class DetailMetaCardContent(
    @JvmField val value: String,
    @JvmField val item: AadhaarUpdateHistoryItem,
    @JvmField val label: String,
    @JvmField val context: Context
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Emits the whole column in one pass, and the opening and closing calls must stay balanced.
     * Each gapComposer.f0() (outer column, outer row, nested value row) is later matched by a
     * p(true), and each b0 key is matched by a p(false). Adding or removing a child therefore
     * means adding or removing its closing call in the same branch.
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
            // Every child modifier below starts from this same base value; none is chained onto
            // the padded column modifier.
            val emptyModifier = Modifier.Companion.a
            val modifier: Modifier = PaddingKt.g(SizeKt.d(emptyModifier, 1f), 16f)
            val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.g(12f), Alignment.Companion.m, composer, 6)
            val gapComposer = composer as GapComposer
            val hashCode: Int = gapComposer.T.hashCode()
            val map: PersistentCompositionLocalMap = gapComposer.l()
            val materialized: Modifier = ComposedModifierKt.c(composer, modifier)
            val constructor = ComposeUiNode.Companion.b
            gapComposer.f0()
            // The branch on gapComposer.S chooses between k(constructor) and p0(). The same
            // three-step pattern repeats for each nested row, always with this one constructor.
            if (gapComposer.S) {
                gapComposer.k(constructor)
            } else {
                gapComposer.p0()
            }
            // The measure policy, composition locals, composite key hash, nodeInit and the
            // materialized modifier are handed to Updater in this fixed sequence. Both row blocks
            // below reuse these setter locals in the same sequence.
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
            // Opens a keyed group around the conditional label/value block. The matching p(false)
            // runs after the if whether or not the branch was taken, so the group is closed on
            // both paths.
            gapComposer.b0(-852587148)
            // Stays null unless the eid formatting below assigns it, and null is what triggers the
            // item.date fallback.
            var dateTime: String? = null
            // A value made only of spaces counts as blank, so it produces no label, value, button
            // or divider. Only the date-time line can then appear.
            if (!value.isBlank()) {
                val rowModifier: Modifier = SizeKt.d(emptyModifier, 1f)
                val verticalAlignment: BiasAlignment.Vertical = Alignment.Companion.k
                val horizontalArrangement: Arrangement.Horizontal = Arrangement.a_3
                // The same horizontalArrangement and verticalAlignment are reused for the nested
                // value row, so both rows line up the same way.
                val rowPolicy: RowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48)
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
                // Takes the row's hash together with setCompositeKeyHash and nodeInit, which are
                // the two setters the outer column passes one at a time to Updater.
                ComposeStringUtils.updateComposerPair(rowHashCode, composer, setCompositeKeyHash, composer, nodeInit)
                Updater.b(composer, rowMaterialized, setModifier)
                val labelSize = TextUnitKt.d(13)
                val labelColor = AadhaarColors.textSecondary
                val regularFamily: FontListFontFamily = FontFamilyKt.a(FontKt.a(font.notosans_regular, null, 14))
                val rowScope = RowScopeInstance.a
                // The 0.4f given here and the 0.6f given to the value row add up to 1f, splitting
                // the row between label and value.
                val labelModifier: Modifier = rowScope.a(emptyModifier, 0.4f)
                // The label uses regular Noto Sans at size 13 in textSecondary and passes no
                // weight. In every text call shown, a null weight goes with 24576 and a passed
                // weight goes with 1597440, so these integers should change together with the
                // argument list.
                TextKt.d(
                    label,
                    labelModifier,
                    labelColor,
                    labelSize,
                    null,
                    null,
                    regularFamily,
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
                    261992
                )
                // The value and its button share this nested row, so they stay together inside the
                // 0.6f share.
                val valueRowModifier: Modifier = rowScope.a(emptyModifier, 0.6f)
                val valuePolicy: RowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48)
                val valueHashCode: Int = gapComposer.T.hashCode()
                val valueMap: PersistentCompositionLocalMap = gapComposer.l()
                val valueMaterialized: Modifier = ComposedModifierKt.c(composer, valueRowModifier)
                gapComposer.f0()
                if (gapComposer.S) {
                    gapComposer.k(constructor)
                } else {
                    gapComposer.p0()
                }
                Updater.b(composer, valuePolicy, setMeasurePolicy)
                Updater.b(composer, valueMap, setCompositionLocals)
                ComposeStringUtils.updateComposerPair(valueHashCode, composer, setCompositeKeyHash, composer, nodeInit)
                Updater.b(composer, valueMaterialized, setModifier)
                val valueSize = TextUnitKt.d(13)
                val boldWeight: FontWeight = FontWeight.i
                val boldFamily: FontListFontFamily = FontFamilyKt.a(FontKt.a(font.notosans_bold, null, 14))
                val valueColor = AadhaarColors.textPrimary
                val valueModifier: Modifier = rowScope.a(emptyModifier, 1f)
                // The value text is bold twice over: it passes boldWeight and also uses the
                // notosans_bold family, in textPrimary at size 13.
                TextKt.d(
                    value,
                    valueModifier,
                    valueColor,
                    valueSize,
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
                    261928
                )
                // The click action is constructed from 0, context and the same value string shown
                // beside it, so a change to value also reaches the action.
                IconButtonKt.a(
                    HomeClickAction(0, context, value),
                    SizeKt.l(emptyModifier, 28f),
                    false,
                    null,
                    null,
                    `ComposableSingletons$AadhaarUpdateHistoryActivityKt`.b,
                    composer,
                    1572912,
                    60
                )
                // The first p(true) closes the nested value row and the second closes the outer
                // row. Both must run before DividerKt.b so that the divider is emitted after the
                // rows, not inside them.
                gapComposer.p(true)
                gapComposer.p(true)
                DividerKt.b(
                    null,
                    0.5f,
                    AadhaarColors.divider,
                    composer,
                    48,
                    1
                )
            }
            // Closes the keyed group opened before the value check.
            gapComposer.p(false)
            val item = this.item
            val eid = item.eid
            // Formatting is attempted only for a non-null eid that is not blank and has at least
            // 14 characters. For a 20-character eid, only its last 14 are read.
            if (eid != null && !eid.isBlank() && eid.length >= 14) {
                try {
                    // Formats the trailing yyyyMMddHHmmss part of the EID as dd/MM/yyyy HH:mm:ss
                    val stamp = eid.takeLast(14)
                    // Worked example: for stamp "12345678901234", year is "1234", month "56", day
                    // "78", hour "90", minute "12" and second "34", which gives "78/56/1234
                    // 90:12:34". The characters are moved as they are, with no check that they are
                    // digits.
                    val year = stamp.substring(0, 4)
                    val month = stamp.substring(4, 6)
                    dateTime = stamp.substring(6, 8) + "/" + month + "/" + year + " " + stamp.substring(8, 10) + ":" +
                        stamp.substring(10, 12) + ":" + stamp.substring(12, 14)
                } catch (e: Exception) {
                }
            }
            // Fallback chain: formatted eid first, then item.date, then "". After this block
            // dateTime is never null, so isBlank can be called on it.
            if (dateTime == null) {
                dateTime = item.date
                if (dateTime == null) {
                    dateTime = ""
                }
            }
            // A second keyed group wraps the optional DetailRow and is closed by the p(false) that
            // follows it.
            gapComposer.b0(-852516362)
            // Example: an eid of 10 characters together with a null date leaves dateTime as "", so
            // no date-time row is emitted.
            if (!dateTime.isBlank()) {
                // The label comes from the date_time2 string resource, read through the composer,
                // and the text is the dateTime built above.
                DetailRow(StringResources_androidKt.b(composer, string.date_time2), dateTime, composer, 0)
            }
            gapComposer.p(false)
            // Closes the outer column, the last open node.
            gapComposer.p(true)
        }
    }
}
