/*
 * Builds one lazy-list item from the constructor's data: a rounded, filled card whose column holds
 * a header from heading, subheading and caption, a divider, a box with the note, one row per entry
 * of keys, and then a full-width bordered button. Rows follow the order of keys, and valuesByKey
 * is only looked up by those keys, so map entries absent from keys never show and a repeated key
 * shows twice. Keys with a non-empty value get a detail row; the others get an add row whose click
 * handler holds the activity, as the button's handler does.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import android.app.Activity

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

import `in`.gov.valberio.pehchaan.home.IdDetailRow
import `in`.gov.valberio.pehchaan.home.labelForField
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

import unnamed.ComposeStringUtils

/**
 * Lazy item for the scanned Aadhaar details: a card with the header, the note and one row per field,
 * followed by an outlined button.
 */
private class QrAadhaarDetailRows(
    @JvmField val heading: String,
    @JvmField val subheading: String,
    @JvmField val caption: String,
    @JvmField val keys: List<String>,
    @JvmField val note: String,
    @JvmField val valuesByKey: Map<String, String>,
    @JvmField val activity: Activity,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * The mask 0x51 keeps bits 0, 4 and 6 of _changed, and the first branch needs exactly bit 4
     * among them, so _changed = 16 can take it while 17 or 80 cannot.
     */
    public override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, _changed: Int) {
        // Skip recomposition when nothing changed
        if ((_changed and 0x51) == 16 && (composer as GapComposer).E()) {
            composer.V()
        } else {
            val modifierCompanion = Modifier.Companion
            // This one 16 value feeds the card width modifier, the card modifier, the spacer under
            // the header, the note box and both mlkit_vision_face calls, so changing it moves all
            // of them together.
            val spacing = 16f
            val cardWidth: Modifier =
                ComposeStringUtils.spacedFillMaxWidth(modifierCompanion, spacing, composer, modifierCompanion, 1.0f)
            val cardBackground: Long = AadhaarColors.cardBackgroundColor
            // The same 8 radius shapes the card background and the button, so their corners stay
            // matched.
            val cornerRadius = 8f
            // The rounded background is applied to cardWidth first, and PaddingKt.g then receives
            // that result together with spacing.
            val cardModifier: Modifier =
                PaddingKt.g(BackgroundKt.b(cardWidth, cardBackground, RoundedCornerShapeKt.b(cornerRadius)), spacing)

            // Column node of the card
            val columnPolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val gapComposer = composer as GapComposer
            val columnKeyHash = gapComposer.T.hashCode()
            val columnLocals: PersistentCompositionLocalMap = gapComposer.l()
            val columnModifier: Modifier = ComposedModifierKt.c(composer, cardModifier)
            val constructor = ComposeUiNode.Companion.b
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(constructor)
            } else {
                gapComposer.p0()
            }
            // These five setters are fetched once and reused for the box node further down.
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, columnPolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.Companion.e
            Updater.b(composer, columnLocals, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            Updater.b(composer, columnKeyHash, setCompositeKeyHash)
            val applyOnAttach = ComposeUiNode.Companion.h
            Updater.a(composer, applyOnAttach)
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, columnModifier, setModifier)

            ProfileHeader(heading, subheading, caption, composer, 0)
            SpacerKt.a(composer, SizeKt.f(modifierCompanion, spacing))
            // The 0.8 thickness and dividerColor are reused for every separator between rows, so
            // the top divider and the row separators match.
            val dividerThickness = 0.8f
            DividerKt.b(null, dividerThickness, AadhaarColors.dividerColor, composer, 48, 1)

            // Box node holding the note
            val boxWidth: Modifier =
                ComposeStringUtils.spacedFillMaxWidth(modifierCompanion, spacing, composer, modifierCompanion, 1.0f)
            val boxPolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.e, false)
            val boxKeyHash = gapComposer.T.hashCode()
            val boxLocals: PersistentCompositionLocalMap = gapComposer.l()
            val boxModifier: Modifier = ComposedModifierKt.c(composer, boxWidth)
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(constructor)
            } else {
                gapComposer.p0()
            }
            Updater.b(composer, boxPolicy, setMeasurePolicy)
            Updater.b(composer, boxLocals, setCompositionLocals)
            // Receives the box key hash together with the key-hash and attach setters that the
            // column node passes to two separate Updater calls.
            ComposeStringUtils.updateComposerPair(boxKeyHash, composer, setCompositeKeyHash, composer, applyOnAttach)
            Updater.b(composer, boxModifier, setModifier)
            ProfileNote(note, composer, 0)
            com.google.android.gms.internal.mlkit_vision_face.a.k(spacing, composer, gapComposer, modifierCompanion, true)

            gapComposer.b0(-1357503133)
            // Inside the loop, every b0 call is followed by a p(false) before the next step, with
            // distinct int keys for the value branch, the empty branch and the separator; new
            // branches should keep that pairing.
            keys.forEachIndexed { index, key ->
                var value = valuesByKey[key]
                // A missing key and an empty string both lead to the add row, while a value made
                // only of spaces has a nonzero length and is shown as it is.
                if (value != null && value.length != 0) {
                    gapComposer.b0(-983931406)
                    // Here the raw value is replaced: "Yes" in any letter case, such as "YES",
                    // becomes "Adult", and any other non-empty value, such as "No" or "1", becomes
                    // "Minor".
                    if (key == "ageabove18") {
                        value = if (value.equals("Yes", ignoreCase = true)) "Adult" else "Minor"
                    }
                    IdDetailRow(key, value, composer, 0)
                    gapComposer.p(false)
                } else {
                    // Field without a value gets a row that acts on the activity
                    gapComposer.b0(-983198287)
                    // The row gets both the label from labelForField and the raw key; its handler
                    // is built with 0, while the button's handler below is built with 1 over the
                    // same activity.
                    AddProfileRow(labelForField(key, composer), key, ActivityClickHandler(activity, 0), composer, 0)
                    gapComposer.p(false)
                }
                gapComposer.b0(-1357446735)
                // Separators go only between rows: with three keys, indices 0 and 1 each get a 12
                // spacer, a divider and a 12 spacer, and index 2 gets none; an empty keys list
                // gives no rows and no separators.
                if (index != keys.size - 1) {
                    val rowGap = 12f
                    SpacerKt.a(composer, SizeKt.f(modifierCompanion, rowGap))
                    DividerKt.b(null, dividerThickness, AadhaarColors.dividerColor, composer, 48, 1)
                    SpacerKt.a(composer, SizeKt.f(modifierCompanion, rowGap))
                }
                gapComposer.p(false)
            }
            com.google.android.gms.internal.mlkit_vision_face.a.k(spacing, composer, gapComposer, modifierCompanion, false)

            val contentPadding: PaddingValuesImpl = ButtonDefaults.a
            val buttonColors: ButtonColors = ButtonDefaults.a(Color.f, 0L, 0L, 0L, composer, 14)
            val buttonShape: RoundedCornerShape = RoundedCornerShapeKt.b(cornerRadius)
            // The button has a 1-wide border in buttonBorderColor and the card's corner radius,
            // and it is clicked through the handler built with 1.
            val buttonBorder: BorderStroke = BorderStrokeKt.a(1f, AadhaarColors.buttonBorderColor)
            val buttonModifier: Modifier = SizeKt.f(SizeKt.d(modifierCompanion, 1.0f), 48f)
            ButtonKt.a(
                ActivityClickHandler(activity, 1), buttonModifier, false, buttonShape, buttonColors, null, buttonBorder,
                null, `ComposableSingletons$ProfileScreenKt`.b, composer, 805306416, 420,
            )
            gapComposer.p(true)
            // A fixed 24 spacer is the last thing this item emits, after the button.
            SpacerKt.a(composer, SizeKt.f(modifierCompanion, 24f))
        }
    }
}
