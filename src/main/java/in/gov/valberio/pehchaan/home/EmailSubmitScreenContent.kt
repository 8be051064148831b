/*
 * Draws the review step of an e-mail change: a padded column with three step bars, a heading, and
 * a card that shows the current address above the requested one. EmailSubmitScreenContent is a
 * Function3 over padding, a Composer and a change mask, so a caller hands it over as content. Both
 * addresses come fixed from the constructor, and nothing is kept between calls. Every layout node
 * here is built in the same order: read key hash, locals and the materialized modifier; call f0;
 * take k or p0 depending on S; apply the values through Updater; emit children; then make the
 * matching p(true) call.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt

import `in`.gov.valberio.pehchaan.R

import unnamed.ComposeStringUtils

/**
 * Holds the two addresses printed in the card. A blank currentEmail switches its box to the
 * not_linked string, while newEmail is printed exactly as given.
 */
internal class EmailSubmitScreenContent(
    val currentEmail: String,
    val newEmail: String,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * padding comes from the caller and insets the whole column. In changed, bits 1 to 3 (mask
     * 0xE) belong to padding, and the higher bits are passed in by the caller.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // Decide whether the padding changed when the caller left it undecided
        val dirty = if ((changed and 0xE) == 0) {
            // Worked case: with changed = 16 and the padding bits zero, dirty becomes 20 when
            // f(padding) is true and 18 when it is false.
            changed or (if ((composer as GapComposer).f(padding)) 4 else 2)
        } else {
            changed
        }
        // 0x5B keeps bits 0, 1, 3, 4 and 6, and only bits 1 and 4 may be set for the skip path.
        // Tracing the values above, 18 and 0x5B = 18, so the draw can be skipped if E() is true,
        // while 20 and 0x5B = 16 always draws. Any caller with bit 0 set also forces drawing.
        if ((dirty and 0x5B) == 18 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            // Shared base for spacers, bars and the card. Compose modifiers are immutable, so each
            // use below builds its own chain and sizes never leak between siblings.
            val modifier = Modifier.Companion.a
            // The same 24 is passed to spacedFillMaxWidth for the card at 145, so changing it
            // moves the column margin and the card together.
            val horizontalPadding = 24f
            // The caller's padding goes on first and horizontalPadding second, so the inset and
            // the 24 side margin add up rather than replace each other.
            val columnModifier = PaddingKt.i(PaddingKt.f(SizeKt.c, padding), horizontalPadding, 0.0f, 2)
            val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val gapComposer = composer as GapComposer
            val columnKeyHash = gapComposer.T.hashCode()
            val columnLocals = gapComposer.l()
            val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
            val nodeFactory = ComposeUiNode.Companion.b
            gapComposer.f0()
            // Exactly one of k(nodeFactory) or p0() runs, chosen by S. The Updater calls below run
            // after either branch and must stay after this if.
            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.p0()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            // Every node in this file applies its values in the same order: measure policy,
            // locals, key hash followed by the applyKeyHash step, then modifier.
            Updater.b(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.b(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            Updater.b(composer, columnKeyHash, setKeyHash)
            val applyKeyHash = ComposeUiNode.Companion.h
            Updater.a(composer, applyKeyHash)
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, columnMaterialized, setModifier)
            // A 16 gap sits above the step bars.
            SpacerKt.a(composer, SizeKt.f(modifier, 16f))
            val barSize = 6f
            // barSize is both the row spacing and, at 110, each bar's size. Changing it therefore
            // moves the gaps and the bar size together.
            val rowPolicy = RowKt.a(Arrangement.g(barSize), Alignment.Companion.j, composer, 6)
            val rowKeyHash = gapComposer.T.hashCode()
            val rowLocals = gapComposer.l()
            val rowMaterialized = ComposedModifierKt.c(composer, modifier)
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.p0()
            }
            Updater.b(composer, rowPolicy, setMeasurePolicy)
            Updater.b(composer, rowLocals, setLocals)
            // Takes the place of the column's setKeyHash and applyKeyHash pair, receiving the same
            // two setters and the composer in both positions.
            ComposeStringUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            Updater.b(composer, rowMaterialized, setModifier)
            // b0 with this literal key is matched by p(false) at 120, and the loop's three BoxKt.a
            // calls sit between them.
            gapComposer.b0(1995329982)
            // Three equal-width step indicator bars
            for (i in 0 until 3) {
                // i is never read, so all three bars get identical modifiers and the same color.
                // Each gets 1.0f through RowScopeInstance and barSize through SizeKt.f, then a
                // clip, then a background. With the row spacing of 6, the three bars leave two
                // gaps of 6 across the row.
                BoxKt.a(
                    BackgroundKt.b(
                        ClipKt.a(SizeKt.f(RowScopeInstance.a.a(modifier, 1.0f), barSize), RoundedCornerShapeKt.a()),
                        ColorKt.c(4278856259L),
                        RectangleShapeKt.a
                    ),
                    composer,
                    0
                )
            }
            gapComposer.p(false)
            // This p(true) pairs with the row's f0 at 97. The column's own f0 at 75 is matched at
            // 377, so new children of the column must go between these two calls.
            gapComposer.p(true)
            // A 32 gap separates the bars from the heading.
            SpacerKt.a(composer, SizeKt.f(modifier, 32f))
            // The heading uses size 26 with FontWeight.j. The same color value recurs for the card
            // title and the field labels.
            TextKt.d(
                StringResources_androidKt.b(composer, R.string.submit_request),
                null,
                ColorKt.c(4278852394L),
                TextUnitKt.d(26),
                null,
                FontWeight.j,
                null,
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
                1597824,
                0,
                262058
            )
            // The card spans the width through spacedFillMaxWidth with horizontalPadding and 1.0f,
            // has corners of 12 and takes Color.f through CardDefaults.a. Its content lambda,
            // keyed -1931224807, reads currentEmail and newEmail from the enclosing instance on
            // every draw.
            CardKt.a(
                ComposeStringUtils.spacedFillMaxWidth(modifier, horizontalPadding, composer, modifier, 1.0f),
                RoundedCornerShapeKt.b(12f),
                CardDefaults.a(Color.f, composer, 6),
                CardDefaults.b(62, 2),
                ComposableLambdaKt.b(-1931224807, object : Function3<ColumnScope, Composer, Int, Unit> {
                    // cardChanged uses the same bit layout as changed, and scope is never read.
                    override fun invoke(scope: ColumnScope, cardComposer: Composer, cardChanged: Int) {
                        // 0x51 keeps bits 0, 4 and 6, and only bit 4 may be set for a skip. So
                        // cardChanged = 16 can skip when E() is true, while 17 or 80 always draws.
                        // The scope bits 1 to 3 are not tested.
                        if ((cardChanged and 0x51) == 16 && (cardComposer as GapComposer).E()) {
                            (cardComposer as GapComposer).V()
                        } else {
                            val cardModifier = Modifier.Companion.a
                            val cardPadding = 20f
                            // cardPadding pads the inner column on all sides and is reused at 226
                            // as the gap before the current-address label.
                            val cardColumnModifier = PaddingKt.g(cardModifier, cardPadding)
                            val cardColumnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, cardComposer, 0)
                            val cardGapComposer = cardComposer as GapComposer
                            val cardKeyHash = cardGapComposer.T.hashCode()
                            val cardLocals = cardGapComposer.l()
                            val cardMaterialized = ComposedModifierKt.c(cardComposer, cardColumnModifier)
                            val cardNodeFactory = ComposeUiNode.Companion.b
                            cardGapComposer.f0()
                            if (cardGapComposer.S) {
                                cardGapComposer.k(cardNodeFactory)
                            } else {
                                cardGapComposer.p0()
                            }
                            val cardSetMeasurePolicy = ComposeUiNode.Companion.f
                            Updater.b(cardComposer, cardColumnPolicy, cardSetMeasurePolicy)
                            val cardSetLocals = ComposeUiNode.Companion.e
                            Updater.b(cardComposer, cardLocals, cardSetLocals)
                            val cardSetKeyHash = ComposeUiNode.Companion.g
                            Updater.b(cardComposer, cardKeyHash, cardSetKeyHash)
                            val cardApplyKeyHash = ComposeUiNode.Companion.h
                            Updater.a(cardComposer, cardApplyKeyHash)
                            val cardSetModifier = ComposeUiNode.Companion.d
                            Updater.b(cardComposer, cardMaterialized, cardSetModifier)
                            // The card title is size 18 with the heading's weight and color.
                            TextKt.d(
                                StringResources_androidKt.b(cardComposer, R.string.e_mail_update),
                                null,
                                ColorKt.c(4278852394L),
                                TextUnitKt.d(18),
                                null,
                                FontWeight.j,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                cardComposer,
                                1597824,
                                0,
                                262058
                            )
                            // smallGap serves as the spacer after the title, as the
                            // spacedFillMaxWidth argument of both address boxes, and as their
                            // corner radius.
                            val smallGap = 8f
                            SpacerKt.a(cardComposer, SizeKt.f(cardModifier, smallGap))
                            // The subtitle is size 14 with its own color and no weight argument.
                            // The trailing values differ from the heading's, matching this
                            // different argument shape.
                            TextKt.d(
                                StringResources_androidKt.b(cardComposer, R.string.review_the_e_mail_to_be_updated),
                                null,
                                ColorKt.c(4285426793L),
                                TextUnitKt.d(14),
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                cardComposer,
                                24960,
                                0,
                                262122
                            )
                            SpacerKt.a(cardComposer, SizeKt.f(cardModifier, cardPadding))
                            TextKt.d(
                                StringResources_androidKt.b(cardComposer, R.string.current_e_mail),
                                null,
                                ColorKt.c(4278852394L),
                                TextUnitKt.d(14),
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                cardComposer,
                                24960,
                                0,
                                262122
                            )
                            // The background and rounded shape come before the 16 padding at 255,
                            // so the fill also covers the padded area around the text.
                            val currentBackground = BackgroundKt.b(
                                ComposeStringUtils.spacedFillMaxWidth(cardModifier, smallGap, cardComposer, cardModifier, 1.0f),
                                ColorKt.c(4293454056L),
                                RoundedCornerShapeKt.b(smallGap)
                            )
                            val boxPadding = 16f
                            val currentBoxModifier = PaddingKt.g(currentBackground, boxPadding)
                            val topStart = Alignment.Companion.a
                            // An identical policy is built again at 332 for the new-address box.
                            val currentBoxPolicy = BoxKt.d(topStart, false)
                            val currentKeyHash = cardGapComposer.T.hashCode()
                            val currentLocals = cardGapComposer.l()
                            val currentMaterialized = ComposedModifierKt.c(cardComposer, currentBoxModifier)
                            cardGapComposer.f0()
                            if (cardGapComposer.S) {
                                cardGapComposer.k(cardNodeFactory)
                            } else {
                                cardGapComposer.p0()
                            }
                            Updater.b(cardComposer, currentBoxPolicy, cardSetMeasurePolicy)
                            Updater.b(cardComposer, currentLocals, cardSetLocals)
                            ComposeStringUtils.updateCompositeKeyHash(currentKeyHash, cardComposer, cardSetKeyHash, cardComposer, cardApplyKeyHash)
                            Updater.b(cardComposer, currentMaterialized, cardSetModifier)
                            // Paired with p(false) at 278, wrapping only the branch below. One
                            // side of that branch reads a string resource and the other does not.
                            cardGapComposer.b0(-1213662770)
                            // A blank current e-mail is shown as "not linked"
                            val currentText = if (currentEmail.isBlank()) {
                                StringResources_androidKt.b(cardComposer, R.string.not_linked)
                            } else {
                                // isBlank counts whitespace-only text as blank, so "   " also
                                // shows not_linked.
                                currentEmail
                            }
                            cardGapComposer.p(false)
                            // The same isBlank test picks the text, the color and the weight. A
                            // placeholder gets the second color with FontWeight.g, and a real
                            // address gets the main color with FontWeight.h. All three tests must
                            // change together.
                            TextKt.d(
                                currentText,
                                null,
                                if (currentEmail.isBlank()) ColorKt.c(4285426793L) else ColorKt.c(4278852394L),
                                TextUnitKt.d(16),
                                null,
                                if (currentEmail.isBlank()) FontWeight.g else FontWeight.h,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                cardComposer,
                                24576,
                                0,
                                262058
                            )
                            // Receives boxPadding, both card composers, cardModifier and true. It
                            // runs between the current-address text and the new-address label.
                            com.google.android.gms.internal.mlkit_vision_face.a.k(boxPadding, cardComposer, cardGapComposer, cardModifier, true)
                            TextKt.d(
                                StringResources_androidKt.b(cardComposer, R.string.new_e_mail),
                                null,
                                ColorKt.c(4278852394L),
                                TextUnitKt.d(14),
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                cardComposer,
                                24960,
                                0,
                                262122
                            )
                            // Built like the current-address box, with the same width, radius and
                            // padding, but a different background color.
                            val newBoxModifier = PaddingKt.g(
                                BackgroundKt.b(
                                    ComposeStringUtils.spacedFillMaxWidth(cardModifier, smallGap, cardComposer, cardModifier, 1.0f),
                                    ColorKt.c(4292144602L),
                                    RoundedCornerShapeKt.b(smallGap)
                                ),
                                boxPadding
                            )
                            val newBoxPolicy = BoxKt.d(topStart, false)
                            val newKeyHash = cardGapComposer.T.hashCode()
                            val newLocals = cardGapComposer.l()
                            val newMaterialized = ComposedModifierKt.c(cardComposer, newBoxModifier)
                            cardGapComposer.f0()
                            if (cardGapComposer.S) {
                                cardGapComposer.k(cardNodeFactory)
                            } else {
                                cardGapComposer.p0()
                            }
                            Updater.b(cardComposer, newBoxPolicy, cardSetMeasurePolicy)
                            Updater.b(cardComposer, newLocals, cardSetLocals)
                            ComposeStringUtils.updateCompositeKeyHash(newKeyHash, cardComposer, cardSetKeyHash, cardComposer, cardApplyKeyHash)
                            Updater.b(cardComposer, newMaterialized, cardSetModifier)
                            // newEmail is printed verbatim with no blank check, unlike
                            // currentEmail, at size 16 with FontWeight.h.
                            TextKt.d(
                                newEmail,
                                null,
                                ColorKt.c(4279588644L),
                                TextUnitKt.d(16),
                                null,
                                FontWeight.h,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                cardComposer,
                                1597824,
                                0,
                                262058
                            )
                            // These two consecutive p(true) calls end the card's sequence. Nothing
                            // may be added to the card after them.
                            cardGapComposer.p(true)
                            cardGapComposer.p(true)
                        }
                    }
                }, composer),
                composer,
                196614,
                16
            )
            // Pairs with the column's f0 at 75 and must remain the last call of the else branch.
            gapComposer.p(true)
        }
    }
}
