/*
 * Builds the content of the VID home screen as a composable lambda run inside a column scope. An
 * outer full-width column holds a gradient bar and a padded inner column. The inner column lays
 * out a title, a description, a second heading, two bullet rows and a full-width button. Every
 * layout node is emitted with the same steps: get a measure policy, capture the composer's key
 * hash and locals, open the node, push the policy, locals, hash and modifier through setters, emit
 * the children, then close it. The only state is the MutableState<Boolean> passed in, which goes
 * to the button's click handler.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.registration.drawGradientBar
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import unnamed.ComposeStringUtils

/** Column content of the VID home screen: titles, description, bullet rows and the action button. */
internal class VirtualIdHomeColumnContent(
    val state: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Works as the Function3 body the caller hands to a column layout. It reads no parameters
     * beyond changed for the skip check. All emission below goes straight to composer, cast to
     * GapComposer, so its calls must stay in this order for the slot table to line up on
     * recomposition.
     */
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when nothing changed
        if ((changed and 0x51) == 16 && (composer as GapComposer).skipping) {
            // When skipping, nothing below runs and the earlier UI and remembered click handler
            // stay as they were.
            composer.skipToGroupEnd()
        } else {
            val emptyModifier = Modifier.Companion.a
            val modifier = SizeKt.d(emptyModifier, 1.0f)
            val arrangement = Arrangement.c
            val alignment = Alignment.Companion.m
            // This arrangement and alignment pair is reused for the inner column's policy, so both
            // columns stack their children the same way.
            val columnMeasurePolicy = ColumnKt.a(arrangement, alignment, composer, 0)
            val gapComposer = composer as GapComposer
            // The key hash and locals are read before the node is opened, so they belong to the
            // enclosing composition and are then written into the new node.
            val hash = gapComposer.T.hashCode()
            val composition = gapComposer.l()
            val composedModifier = ComposedModifierKt.c(composer, modifier)
            val constructor = ComposeUiNode.Companion.b
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(constructor)
            } else {
                gapComposer.p0()
            }
            // Each Updater call pairs a value with a ComposeUiNode setter. The same order (policy,
            // locals, hash, update, modifier) is kept for every node in this method.
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.b(composer, composition, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            Updater.b(composer, hash, setKeyHash)
            val nodeUpdate = ComposeUiNode.Companion.h
            Updater.a(composer, nodeUpdate)
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, composedModifier, setModifier)
            // The gradient bar is the outer column's first child, so it sits above the padded
            // content at full width.
            drawGradientBar(
                SizeKt.d(emptyModifier, 1.0f),
                composer,
                6,
                0,
            )
            // Inner padded column
            val paddedModifier = PaddingKt.g(SizeKt.d(emptyModifier, 1.0f), 24f)
            // The inner column is nested in the outer one and stays open until the two closing
            // calls at the end, so every text, spacer, row and the button below are its children.
            val columnMeasurePolicy2 = ColumnKt.a(arrangement, alignment, composer, 0)
            val hash2 = gapComposer.T.hashCode()
            val composition2 = gapComposer.l()
            val composedModifier2 = ComposedModifierKt.c(composer, paddedModifier)
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(constructor)
            } else {
                gapComposer.p0()
            }
            Updater.b(composer, columnMeasurePolicy2, setMeasurePolicy)
            Updater.b(composer, composition2, setLocals)
            // Replaces the separate key-hash and node-update Updater calls used for the outer
            // column, receiving the same hash2 and the same setters.
            ComposeStringUtils.updateComposerWithBlocks(hash2, gapComposer, setKeyHash, gapComposer, nodeUpdate)
            Updater.b(composer, composedModifier2, setModifier)
            val vid1 = StringResources_androidKt.b(
                composer,
                R.string.virtual_id_vid1,
            )
            // Both headings use size 20 with titleWeight and headingColor. The description and
            // bullet texts use size 14 with notosans_regular.
            val val8 = TextUnitKt.d(20)
            val titleWeight = FontWeight.j
            val headingColor = AadhaarColors.headingColor
            TextKt.d(
                vid1, null, headingColor, val8, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 1597440, 0, 262058,
            )
            // 16 is used for the spacer under the title and again for the first row's
            // spacedSizeModifier. The second row passes 12 instead.
            val compactSpace = 16f
            SpacerKt.a(composer, SizeKt.f(emptyModifier, compactSpace))
            val description = StringResources_androidKt.b(
                composer,
                R.string.vid_is_a_temporary_16_digit_randomly_generated_number_linked_to_your_aadhaar_that_can_be_regenerated_once_in_a_day,
            )
            val val11 = TextUnitKt.d(14)
            TextKt.d(
                description, null, ColorKt.c(4280496444L), val11, null, null,
                FontFamilyKt.a(FontKt.a(UtilityR.font.notosans_regular, null, 14)), 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 24960, 0, 261994,
            )
            SpacerKt.a(composer, SizeKt.f(emptyModifier, 28f))
            TextKt.d(
                StringResources_androidKt.b(composer, R.string.what_can_i_do_with_my_vid1), null, headingColor,
                TextUnitKt.d(20), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                262058,
            )
            // First bullet row
            val spacedWidth = ComposeStringUtils.spacedSizeModifier(emptyModifier, compactSpace, composer, emptyModifier, 1.0f)
            // Both rows share this arrangement and alignment. A fresh measure policy is still
            // requested for each row.
            val rowArrangement = Arrangement.a
            val rowAlignment = Alignment.Companion.j
            val rowMeasurePolicy = RowKt.a(rowArrangement, rowAlignment, composer, 0)
            val hash3 = gapComposer.T.hashCode()
            val composition3 = gapComposer.l()
            val composedModifier3 = ComposedModifierKt.c(composer, spacedWidth)
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(constructor)
            } else {
                gapComposer.p0()
            }
            Updater.b(composer, rowMeasurePolicy, setMeasurePolicy)
            Updater.b(composer, composition3, setLocals)
            ComposeStringUtils.updateComposerWithBlocks(hash3, gapComposer, setKeyHash, gapComposer, nodeUpdate)
            Updater.b(composer, composedModifier3, setModifier)
            val val17 = TextUnitKt.d(14)
            // The bullet glyph is a literal, not a string resource, so it is the same in every
            // locale.
            TextKt.d(
                "•", null, ColorKt.c(4280496444L), val17, null, null,
                FontFamilyKt.a(FontKt.a(UtilityR.font.notosans_regular, null, 14)), 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 24966, 0, 261994,
            )
            val infoSpacing = 8f
            // The width of 8 between glyph and text is also used as the button's corner radius.
            SpacerKt.a(composer, SizeKt.p(emptyModifier, infoSpacing))
            val bullet1 = StringResources_androidKt.b(
                composer,
                R.string.vid_can_be_used_instead_of_aadhaar_number_whenever_authentication_or_e_kyc_services_are_performed,
            )
            val bulletFontSize = TextUnitKt.d(14)
            val bulletColor = ColorKt.c(4280496444L)
            val bulletFont = FontFamilyKt.a(FontKt.a(UtilityR.font.notosans_regular, null, 14))
            val rowScope = RowScopeInstance.a
            // Only the text, not the glyph, gets a modifier from RowScopeInstance, with weight
            // argument 1.0f.
            TextKt.d(
                bullet1, rowScope.a(emptyModifier, 1.0f), bulletColor, bulletFontSize, null, null, bulletFont, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261992,
            )
            // Four nodes are opened with f0 (outer column, inner column, row one, row two), and
            // four p(true) calls appear. This one follows row one's children, the next follows row
            // two's, and the last two follow the button.
            gapComposer.p(true)
            // Second bullet row
            val spacedWidth2 = ComposeStringUtils.spacedSizeModifier(emptyModifier, 12f, composer, emptyModifier, 1.0f)
            val rowMeasurePolicy2 = RowKt.a(rowArrangement, rowAlignment, composer, 0)
            val hash4 = gapComposer.T.hashCode()
            val composition4 = gapComposer.l()
            val composedModifier4 = ComposedModifierKt.c(composer, spacedWidth2)
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(constructor)
            } else {
                gapComposer.p0()
            }
            Updater.b(composer, rowMeasurePolicy2, setMeasurePolicy)
            Updater.b(composer, composition4, setLocals)
            ComposeStringUtils.updateComposerWithBlocks(hash4, gapComposer, setKeyHash, gapComposer, nodeUpdate)
            Updater.b(composer, composedModifier4, setModifier)
            val val20 = TextUnitKt.d(14)
            TextKt.d(
                "•", null, ColorKt.c(4280496444L), val20, null, null,
                FontFamilyKt.a(FontKt.a(UtilityR.font.notosans_regular, null, 14)), 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 24966, 0, 261994,
            )
            // The second row repeats the first row's layout, changing only the leading space (12
            // instead of 16) and the string.
            SpacerKt.a(composer, SizeKt.p(emptyModifier, infoSpacing))
            val bullet2 = StringResources_androidKt.b(
                composer,
                R.string.it_can_also_be_used_to_lock_unlock_your_aadhaar,
            )
            val bulletFontSize2 = TextUnitKt.d(14)
            val bulletColor2 = ColorKt.c(4280496444L)
            val bulletFont2 = FontFamilyKt.a(FontKt.a(UtilityR.font.notosans_regular, null, 14))
            TextKt.d(
                bullet2, rowScope.a(emptyModifier, 1.0f), bulletColor2, bulletFontSize2, null, null, bulletFont2, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261992,
            )
            gapComposer.p(true)
            // The gap of 32 separates the last bullet row from the button.
            SpacerKt.a(composer, SizeKt.f(emptyModifier, 32f))
            // Remembered click handler
            gapComposer.b0(1797389704)
            var value6: Any? = gapComposer.P()
            // If the slot read back equals Composer.Companion.a, a new BooleanStateSetter over
            // state with argument 17 is built and stored with m0. Otherwise, the value stored on
            // an earlier pass is used, so the handler instance carries over between
            // recompositions.
            if (value6 == Composer.Companion.a) {
                value6 = BooleanStateSetter(this.state, 17)
                gapComposer.m0(value6)
            }
            @Suppress("UNCHECKED_CAST")
            val kFunction = value6 as Function0<Unit>
            gapComposer.p(false)
            val buttonModifier = SizeKt.d(emptyModifier, 1.0f)
            val cornerRadius = RoundedCornerShapeKt.b(infoSpacing)
            val buttonPadding = ButtonDefaults.a
            // The button uses the remembered handler as its click action, buttonColor from
            // AadhaarColors for its colours and the virtualIdSubtitle singleton as its content.
            ButtonKt.a(
                kFunction, buttonModifier, false, cornerRadius,
                ButtonDefaults.a(AadhaarColors.buttonColor, 0L, 0L, 0L, composer, 14), null, null, null,
                `ComposableSingletons$VirtualIdScreensKt`.virtualIdSubtitle, composer, 805306422, 484,
            )
            // These two calls close the inner column and then the outer column, matching the order
            // they were opened in.
            gapComposer.p(true)
            gapComposer.p(true)
        }
    }
}
