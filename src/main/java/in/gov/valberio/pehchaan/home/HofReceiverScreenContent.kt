/*
 * Builds the body of the service request number entry screen as one vertical column: spacers, a
 * step indicator, a heading and a label, an outlined text field, an optional validation line and a
 * tappable help row. Typing goes from the text field callback to viewModel.onSrnTextChanged and
 * then into srnText, whose value is read back as the field's content on the next pass.
 * hasSrnInput, isSrnSubmitted and isSrnValid are plain booleans fixed when the object is built,
 * while srnText, showInfoDialog and srnValidationState are MutableState cells shared with the
 * caller. The validation text and its color are chosen by the same two-level test: the format flag
 * first, then the state held in srnValidationState.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconKt
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt

import `in`.gov.valberio.pehchaan.R
import unnamed.StepIndicator

/**
 * Implements Function3 of PaddingValues, Composer and Int, so an instance can be passed where
 * content receiving padding is expected. The three booleans are captured once, so a change to any
 * of them only shows after a new instance is built, while the MutableState fields are read again
 * on each call of invoke.
 */
internal class HofReceiverScreenContent(
    val hasSrnInput: Boolean,
    val isSrnSubmitted: Boolean,
    val isSrnValid: Boolean,
    val showInfoDialog: MutableState<Boolean>,
    val srnText: MutableState<String>,
    val viewModel: AadhaarDetailsUpdateViewModel,
    val srnValidationState: MutableState<AadhaarDetailsUpdateViewModel.SrnValidationState>
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Applies the received padding to the outer column and emits its children in a fixed order,
     * ending with the help row.
     */
    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When none of the bits selected by 14 are set in changed, the padding's bit is worked out
        // here: 4 if composer.f(values) returns true, otherwise 2, OR'd into dirty.
        if (changed and 14 == 0) {
            dirty = changed or if ((composer as GapComposer).f(values)) 4 else 2
        }
        // Skip when the padding is unchanged and the composer allows skipping
        if (dirty and 91 == 18 && (composer as GapComposer).E()) {
            // Reached only when dirty masked by 91 equals 18. For example, changed = 16 with f
            // returning false gives dirty = 18 and can skip, while changed = 0 gives dirty = 2 or
            // 4, which mask to 2 or 0 and never skip.
            composer.V()
        } else {
            // srnError is the same MutableState object as srnValidationState. Its value is read
            // separately by the message choice and by the color choice in the same pass.
            val srnError = srnValidationState
            val modifier = Modifier.Companion.a
            val modifierPadding = PaddingKt.f(SizeKt.c, values)
            val modifierScrollable = PaddingKt.i(modifierPadding, 24f, 0f, 2)

            val columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val gapComposer0 = composer as GapComposer
            val int_hashCode0 = gapComposer0.T.hashCode()
            val composerLocalMap0 = gapComposer0.l()
            val modifierScrollableMerged = ComposedModifierKt.c(composer, modifierScrollable)
            val composeUiNodeFactory1 = ComposeUiNode.Companion.b
            gapComposer0.f0()
            if (gapComposer0.S) {
                gapComposer0.k(composeUiNodeFactory1)
            } else {
                gapComposer0.p0()
            }

            val composerColumn = composer
            // The column's measure policy, local map, hash of T and merged modifier are each
            // handed to Updater.b under its own ComposeUiNode.Companion key, with Updater.a for
            // key h in between; the help row below repeats this exact sequence.
            Updater.b(composerColumn, columnMeasurePolicy, ComposeUiNode.Companion.f)
            Updater.b(composerColumn, composerLocalMap0, ComposeUiNode.Companion.e)
            Updater.b(composerColumn, int_hashCode0, ComposeUiNode.Companion.g)
            Updater.a(composerColumn, ComposeUiNode.Companion.h)
            Updater.b(composerColumn, modifierScrollableMerged, ComposeUiNode.Companion.d)

            SpacerKt.a(composer, SizeKt.f(modifier, 24f))
            StepIndicator(1, 2, composer, 54)
            SpacerKt.a(composer, SizeKt.f(modifier, 24f))

            // Heading text at size 20, passed the same long color literal as the text field border
            // and cursor.
            TextKt.d(
                StringResources_androidKt.b(
                    composer,
                    R.string.enter_service_request_number_srn1
                ),
                null,
                ColorKt.c(4278856259L),
                TextUnitKt.d(20),
                null,
                FontWeight.e,
                null,
                0,
                null,
                null,
                0,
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

            SpacerKt.a(composer, SizeKt.f(modifier, 24f))

            // Second text reads the same string resource as the heading, at size 14 and with 0 in
            // the color slot.
            TextKt.d(
                StringResources_androidKt.b(composer, R.string.enter_service_request_number_srn1),
                null,
                0,
                TextUnitKt.d(14),
                null,
                FontWeight.d,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                composer,
                1597440,
                0,
                262062
            )

            SpacerKt.a(composer, SizeKt.f(modifier, 8f))

            // SRN input
            val srnValue = srnText.value
            // Default keyboard options with the number keyboard type
            val defaultKeyboardOptions = KeyboardOptions.e
            // Only the third argument is replaced, with 3. The other three are copied from
            // KeyboardOptions.e, so the field keeps the default's remaining settings.
            val keyboardOptions = KeyboardOptions(
                defaultKeyboardOptions.b,
                defaultKeyboardOptions.a_3,
                3,
                defaultKeyboardOptions.d
            )
            // Border and cursor take one long literal. unfocusedBorderColor is just another name
            // for focusedBorderColor, and only it and focusedCursorColor reach
            // OutlinedTextFieldDefaults.d.
            val focusedBorderColor = ColorKt.c(4278856259L)
            val unfocusedBorderColor = focusedBorderColor
            val focusedCursorColor = ColorKt.c(4278856259L)
            val textFieldColors = OutlinedTextFieldDefaults.d(
                0L,
                0L,
                Color.f,
                Color.f,
                0L,
                0L,
                focusedCursorColor,
                unfocusedBorderColor,
                composer,
                2147477455
            )

            // The displayed text is srnValue, read from srnText at the start of this pass, so the
            // field shows whatever srnText holds.
            OutlinedTextFieldKt.b(
                srnValue,
                { it: String ->
                    viewModel.onSrnTextChanged(it)
                    // The view model is told about the edit before srnText is written, and both
                    // receive the same string the field produced.
                    srnText.value = it
                },
                SizeKt.d(modifier, 1.0f),
                false,
                false,
                null,
                null,
                `ComposableSingletons$HofReceiverActivityKt`.composableLambda1,
                `ComposableSingletons$HofReceiverActivityKt`.composableLambda2,
                null,
                false,
                SRNVisualTransformation(),
                keyboardOptions,
                null,
                true,
                0,
                0,
                null,
                textFieldColors,
                composer,
                113246592,
                12582912,
                4013688
            )

            // Show validation message with different states
            gapComposer0.b0(-222635036)
            // The spacer and any message appear only once input exists and has been submitted;
            // otherwise nothing is emitted here. The b0 call before the if is matched by the
            // p(false) after it on both paths.
            if (hasSrnInput && isSrnSubmitted) {
                SpacerKt.a(composer, SizeKt.f(modifier, 8f))

                // A format failure wins over the state in srnValidationState: with isSrnValid
                // false the text is invalid_srn whatever that state holds. With isSrnValid true,
                // Checking gives a fixed literal not taken from resources, Valid gives valid_srn1,
                // Invalid gives invalid_srn, and any other state gives an empty string.
                val validationMessage = if (!isSrnValid) {
                    // Format invalid
                    gapComposer0.b0(-222630690)
                    val invalidFormatMessage = StringResources_androidKt.b(composer, R.string.invalid_srn)
                    gapComposer0.p(false)
                    invalidFormatMessage
                } else {
                    when (srnError.value) {
                        is AadhaarDetailsUpdateViewModel.SrnValidationState.Checking -> {
                            // Each branch opens its own b0 key and calls p(false) before yielding
                            // its text, so every path leaves the same nesting it found.
                            gapComposer0.b0(453999877)
                            gapComposer0.p(false)
                            "Checking..."
                        }

                        is AadhaarDetailsUpdateViewModel.SrnValidationState.Valid -> {
                            gapComposer0.b0(-222620835)
                            val validMessage = StringResources_androidKt.b(
                                composer,
                                R.string.valid_srn1
                            )
                            gapComposer0.p(false)
                            validMessage
                        }

                        is AadhaarDetailsUpdateViewModel.SrnValidationState.Invalid -> {
                            gapComposer0.b0(-222615170)
                            val invalidMessage = StringResources_androidKt.b(
                                composer,
                                R.string.invalid_srn
                            )
                            gapComposer0.p(false)
                            invalidMessage
                        }

                        else -> {
                            // An empty message here means the check below draws no text, though
                            // the 8 spacer above has already been emitted.
                            gapComposer0.b0(1688951804)
                            gapComposer0.p(false)
                            ""
                        }
                    }
                }

                // Mirrors the message choice. A format failure, Invalid and any unlisted state
                // share one literal, Checking uses the same literal as the help icon and help
                // text, and Valid has its own.
                val validationColor = if (!isSrnValid) {
                    ColorKt.c(4292030255L)
                } else when (srnError.value) {
                    is AadhaarDetailsUpdateViewModel.SrnValidationState.Checking -> ColorKt.c(4285426793L)
                    is AadhaarDetailsUpdateViewModel.SrnValidationState.Valid -> ColorKt.c(4281236786L)
                    else -> ColorKt.c(4292030255L)
                }

                // Blank only in the unlisted-state case, since every other branch yields non-empty
                // text.
                if (validationMessage.isNotBlank()) {
                    TextKt.d(
                        validationMessage,
                        null,
                        validationColor,
                        TextUnitKt.d(13),
                        null,
                        FontWeight.h,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1597440,
                        0,
                        262058
                    )
                }
            }
            gapComposer0.p(false)

            SpacerKt.a(composer, SizeKt.f(modifier, 12f))

            // Clickable help row with (i) icon
            val verticalAlignment = Alignment.Companion.k
            gapComposer0.b0(-222582785)
            // The click lambda is rebuilt only when f reports true for showInfoDialog or P()
            // returns Composer.Companion.a; otherwise the lambda stored by m0 on an earlier pass
            // is reused.
            val infoDialogChanged = gapComposer0.f(showInfoDialog)
            var onInfoClick = gapComposer0.P()
            if (infoDialogChanged || onInfoClick === Composer.Companion.a) {
                // The lambda only sets the flag to true; invoke has no path that sets
                // showInfoDialog back to false.
                onInfoClick = { showInfoDialog.value = true }
                gapComposer0.m0(onInfoClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onInfoClickAction = onInfoClick as Function0<Unit>
            gapComposer0.p(false)
            // This modifier goes on the row, so the icon, the 6 gap and the help text form one tap
            // target.
            val rowModifier = ClickableKt.d(15, modifier, null, onInfoClickAction, false)
            val row = RowKt.a(
                Arrangement.Start,
                verticalAlignment,
                composer,
                48
            )
            val int_hashCode1 = gapComposer0.T.hashCode()
            val composerLocalMap1 = gapComposer0.l()
            val rowModifierMerged = ComposedModifierKt.c(composer, rowModifier)
            gapComposer0.f0()
            if (gapComposer0.S) {
                gapComposer0.k(composeUiNodeFactory1)
            } else {
                gapComposer0.p0()
            }

            val composerRow = composer
            Updater.b(composerRow, row, ComposeUiNode.Companion.f)
            Updater.b(composerRow, composerLocalMap1, ComposeUiNode.Companion.e)
            Updater.b(composerRow, int_hashCode1, ComposeUiNode.Companion.g)
            Updater.a(composerRow, ComposeUiNode.Companion.h)
            Updater.b(composerRow, rowModifierMerged, ComposeUiNode.Companion.d)

            // Info icon
            IconKt.a(
                PainterResources_androidKt.a(
                    R.drawable.ic_info_n,
                    0,
                    composer
                ),
                null,
                SizeKt.l(modifier, 16f),
                ColorKt.c(4285426793L),
                composer,
                3512,
                0
            )

            SpacerKt.a(composer, SizeKt.p(modifier, 6f))

            // Help text, given the same color literal as the icon and the Checking message.
            TextKt.d(
                StringResources_androidKt.b(composer, R.string.what_is_srn1),
                null,
                ColorKt.c(4285426793L),
                TextUnitKt.d(13),
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                composer,
                24960,
                0,
                262122
            )

            // invoke calls f0 twice, once for the column and once for the row, and ends here with
            // two p(true) calls, one for each.
            gapComposer0.p(true)
            gapComposer0.p(true)
        }
    }
}
