/*
 * Lays out the consent screen body inside the padding the caller supplies. It shows a title, a
 * card holding the terms and privacy text, and a row with a checkbox image and an agreement label.
 * The column, box and row are each set up with the same sequence on the composer. The card's
 * content is delegated to ConsentScreenTermsCardContent with the same texts and context.
 * agreedState is shared with the checkbox: its value picks the drawable, and its click action is
 * built from that state once and then reused.
 */
package `in`.gov.valberio.pehchaan.registration

import android.content.Context
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import unnamed.ComposeOutlines

/**
 * termsText, privacyText and context are only forwarded to the card content. agreedState is the
 * one field this class reads itself.
 */
internal class ConsentScreenPaddingContent(
    val termsText: String,
    val privacyText: String,
    val context: Context,
    val agreedState: MutableState<Boolean>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // Folds the padding argument into the change flags when the caller left bits 0xe unset: 4
        // if f(paddingValues) reports a change, 2 if not. Example: changed 16 with f false gives
        // dirty 18.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as GapComposer).f(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // Continuing that example, 18 and 0x5b is 18, so if E() also returns true only V() runs.
        // Changed 0 with f true gives dirty 4, which fails the test and lays everything out.
        if ((dirty and 0x5b) == 18 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            val companion = Modifier.Companion.a
            // The caller's padding is applied first and the fixed padding on top of it, so the
            // content clears both. horizontalPadding fills the first and third positions, and 44f
            // and 16f fill the second and fourth.
            val paddedModifier = PaddingKt.f(SizeKt.c, paddingValues)
            val horizontalPadding = 24f
            val columnModifier = PaddingKt.j(paddedModifier, horizontalPadding, 44f, horizontalPadding, 16f)
            val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val gapComposer = composer as GapComposer
            // The key hash, locals and materialized modifier are taken before f0() is called. The
            // same order is repeated for the box and row below, reusing the setters captured here.
            val columnKeyHash = gapComposer.T.hashCode()
            val columnLocals = gapComposer.l()
            val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
            val nodeFactory = ComposeUiNode.Companion.b
            gapComposer.f0()
            // S decides between k(nodeFactory) and p0(). Either way, the Updater calls that follow
            // apply policy, locals, key hash and modifier in that order.
            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.p0()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.b(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            Updater.b(composer, columnKeyHash, setKeyHash)
            val nodeCheck = ComposeUiNode.Companion.h
            Updater.a(composer, nodeCheck)
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, columnMaterialized, setModifier)
            val columnScope = ColumnScopeInstance.a
            val title = StringResources_androidKt.b(composer, R.string.terms_conditions_and_privacy_policy)
            val titleSize = TextUnitKt.d(24)
            val semiBold = FontWeight.j
            // The title uses size 24 and the weight held in semiBold. The trailing integers are
            // passed as they stand.
            TextKt.b(
                title, null, Color.b, titleSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                200064, 0, 131026
            )
            // The spaced full-width modifier is built with horizontalPadding (24f), then passed
            // through columnScope.c with true before it reaches the card.
            val cardModifier = columnScope.c(
                ComposeOutlines.spacedFullWidth(companion, horizontalPadding, composer, companion, 1.0f),
                true
            )
            val cornerRadius = 12f
            val shape = RoundedCornerShapeKt.b(cornerRadius)
            val elevation = CardDefaults.b(62, 0)
            val colors = CardDefaults.a(Color.f, composer, 6)
            val privacyText = this.privacyText
            val context = this.context
            val termsText = this.termsText
            // The card content's constructor takes context first and privacyText last, unlike this
            // class's field order, so the arguments are matched by position here. The composable
            // lambda is created under key -1350462243.
            CardKt.a(
                cardModifier,
                shape,
                colors,
                elevation,
                ComposableLambdaKt.b(-1350462243, ConsentScreenTermsCardContent(context, termsText, privacyText), composer),
                composer,
                196608,
                16
            )
            val smallSpacing = 8f
            // A smaller spacing of 8f is used for the box that holds the checkbox row.
            val boxModifier = ComposeOutlines.spacedFullWidth(companion, smallSpacing, composer, companion, 1.0f)
            val boxPolicy = BoxKt.d(Alignment.Companion.e, false)
            val boxKeyHash = gapComposer.T.hashCode()
            val boxLocals = gapComposer.l()
            val boxMaterialized = ComposedModifierKt.c(composer, boxModifier)
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.p0()
            }
            Updater.b(composer, boxPolicy, setMeasurePolicy)
            Updater.b(composer, boxLocals, setLocals)
            // applyKeyHash takes the key hash together with both the key-hash setter and
            // nodeCheck, in place of the two separate Updater calls used for the column.
            ComposeOutlines.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, nodeCheck)
            Updater.b(composer, boxMaterialized, setModifier)
            // The row's first padding value reuses cornerRadius (12f), so changing the card's
            // corner radius also changes this padding.
            val rowModifier = PaddingKt.k(companion, cornerRadius, 0.0f, 0.0f, 0.0f, 14)
            val verticalAlignment = Alignment.Companion.j
            val rowPolicy = RowKt.a(Arrangement.a_3, verticalAlignment, composer, 48)
            val rowKeyHash = gapComposer.T.hashCode()
            val rowLocals = gapComposer.l()
            val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.p0()
            }
            Updater.b(composer, rowPolicy, setMeasurePolicy)
            Updater.b(composer, rowLocals, setLocals)
            ComposeOutlines.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeCheck)
            Updater.b(composer, rowMaterialized, setModifier)
            val agreedState = this.agreedState
            // true selects filled_checkbox and false selects empty_checkbox. Because the value is
            // read during composition, a change to agreedState swaps the image on the next pass.
            val checkboxPainter = PainterResources_androidKt.a(
                if (agreedState.value) R.drawable.filled_checkbox else R.drawable.empty_checkbox,
                0,
                composer
            )
            // A 22f size, with 3f in the second padding position.
            val checkboxModifier = PaddingKt.k(SizeKt.l(companion, 22f), 0.0f, 3f, 0.0f, 0.0f, 13)
            gapComposer.b0(1651595903)
            var checkboxAction = gapComposer.P()
            // Unlike the bottom bar callbacks, there is no change check here. The action is built
            // from agreedState only when P() returns the empty marker, and the object from P() is
            // used on every later call.
            if (checkboxAction === Composer.Companion.a) {
                checkboxAction = RegistrationStateSetter(agreedState, 19)
                gapComposer.m0(checkboxAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckboxClick = checkboxAction as Function0<Unit>
            gapComposer.p(false)
            // The click is attached through ClickableKt.d around the checkbox modifier, so the
            // image itself is the tap target. "Checkbox" is passed as its description.
            ImageKt.a(
                checkboxPainter,
                "Checkbox",
                ClickableKt.d(15, checkboxModifier, null, onCheckboxClick, false),
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120
            )
            // An 8f gap separates the image from the label.
            SpacerKt.a(composer, SizeKt.p(companion, smallSpacing))
            val agreeText = StringResources_androidKt.b(composer, R.string.i_agree_new)
            val agreeSize = TextUnitKt.d(10)
            val agreeLineHeight = TextUnitKt.d(18)
            val notoSans = FontFamilyKt.a(FontKt.a(UtilityR.font.notosans_regular, null, 14))
            val bold = FontWeight(700)
            // The label uses size 10, line height 18, weight 700 and the notosans_regular font.
            // The packed colour long and TextAlign(5) are passed as they stand.
            TextKt.b(
                agreeText, null, ColorKt.c(4278259498L), agreeSize, bold, notoSans, 0L, null, TextAlign(5),
                agreeLineHeight, 0, false, 0, 0, null, composer, 200064, 6, 129426
            )
            // Called last, after all of the row's children have been emitted, with gapComposer and
            // three true values.
            androidx.camera.core.impl.utils.a.x(gapComposer, true, true, true)
        }
    }
}
