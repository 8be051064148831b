/*
 * Renders, inside an ExposedDropdownMenuBoxScope, a text field that shows textValue, followed by a
 * menu driven by expandedState. The field colors start from a TextFieldColors set cached on the
 * color scheme in h0. That set is built once from FilledTextFieldTokens and refreshed when the
 * selection colors differ. It is then overridden with FilledAutocompleteTokens values, with
 * transparent in the enabled container slots. The menu content captures options, textValue,
 * expandedState and selectedOption, while isFocused reaches only the field's trailing composable.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.tokens.FilledAutocompleteTokens
import androidx.compose.material3.tokens.FilledTextFieldTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import `in`.gov.valberio.pehchaan.crypto.IndexedCallback

/**
 * textValue supplies the field text and is also handed to the menu content. expandedState is read
 * for the open flag and captured by the dismiss callback. selectedOption and options go only to
 * the menu content.
 */
internal class DocumentTypeDropdownContent(
    @JvmField val textValue: MutableState<String>,
    @JvmField val expandedState: MutableState<Boolean>,
    @JvmField val selectedOption: MutableState<String>,
    @JvmField val isFocused: State<Boolean>,
    @JvmField val options: List<String>
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {

    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        // When bits 0xe of changed are all zero, the scope bits are filled from f(scope): 4 if it
        // returns true, else 2. Example: changed = 0 and f(scope) true gives flags = 4.
        val flags = if ((changed and 0xe) == 0) {
            changed or (if ((composer as GapComposer).f(scope)) 4 else 2)
        } else {
            changed
        }
        // Only V() runs when flags masked with 0x5b equals 18 and E() returns true. flags = 18
        // qualifies because 18 and 0x5b is 18. flags = 4 gives 0, so it always builds the UI.
        if ((flags and 0x5b) == 18 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            val selected = textValue
            val value = selected.value
            val modifier = SizeKt.d(scope.b(Modifier.Companion.a), 1.0f)
            val transparent = Color.f
            // Each enabled color below is resolved from a FilledAutocompleteTokens entry through
            // ColorSchemeKt.e. Each disabled color instead passes an alpha token and a base color
            // to Color.b, so editing either token shifts that disabled color.
            val focusedText = ColorSchemeKt.e(FilledAutocompleteTokens.v, composer)
            val unfocusedText = ColorSchemeKt.e(FilledAutocompleteTokens.z, composer)
            val disabledTextBase = ColorSchemeKt.e(FilledAutocompleteTokens.f, composer)
            val disabledText = Color.b(FilledAutocompleteTokens.g, disabledTextBase)
            val errorText = ColorSchemeKt.e(FilledAutocompleteTokens.q, composer)
            val containerToken = FilledAutocompleteTokens.c
            // disabledContainer and errorContainer read the same token c, so they are always
            // equal. The focused and unfocused containers do not come from tokens; they use
            // transparent.
            val disabledContainer = ColorSchemeKt.e(containerToken, composer)
            val errorContainer = ColorSchemeKt.e(containerToken, composer)
            val cursor = ColorSchemeKt.e(FilledAutocompleteTokens.b, composer)
            val errorCursor = ColorSchemeKt.e(FilledAutocompleteTokens.p, composer)
            val selectionColorsLocal = TextSelectionColorsKt.a
            val gapComposer = composer as GapComposer
            // The selection colors come from the composition local in TextSelectionColorsKt.a. The
            // same local is read again below for the cache check.
            val selectionColors = gapComposer.j(selectionColorsLocal) as TextSelectionColors
            val focusedIndicator = ColorSchemeKt.e(FilledAutocompleteTokens.u, composer)
            val unfocusedIndicator = ColorSchemeKt.e(FilledAutocompleteTokens.a, composer)
            val disabledIndicatorBase = ColorSchemeKt.e(FilledAutocompleteTokens.d, composer)
            val disabledIndicator = Color.b(FilledAutocompleteTokens.e, disabledIndicatorBase)
            val errorIndicator = ColorSchemeKt.e(FilledAutocompleteTokens.o, composer)
            val focusedLeadingIcon = ColorSchemeKt.e(FilledAutocompleteTokens.x, composer)
            val unfocusedLeadingIcon = ColorSchemeKt.e(FilledAutocompleteTokens.B, composer)
            val disabledLeadingIconBase = ColorSchemeKt.e(FilledAutocompleteTokens.i, composer)
            val disabledLeadingIcon = Color.b(FilledAutocompleteTokens.j, disabledLeadingIconBase)
            val errorLeadingIcon = ColorSchemeKt.e(FilledAutocompleteTokens.s, composer)
            val focusedTrailingIcon = ColorSchemeKt.e(FilledAutocompleteTokens.y, composer)
            val unfocusedTrailingIcon = ColorSchemeKt.e(FilledAutocompleteTokens.D, composer)
            val disabledTrailingIconBase = ColorSchemeKt.e(FilledAutocompleteTokens.m, composer)
            val disabledTrailingIcon = Color.b(FilledAutocompleteTokens.n, disabledTrailingIconBase)
            val errorTrailingIcon = ColorSchemeKt.e(FilledAutocompleteTokens.t, composer)
            val focusedLabel = ColorSchemeKt.e(FilledAutocompleteTokens.w, composer)
            val unfocusedLabel = ColorSchemeKt.e(FilledAutocompleteTokens.A, composer)
            val disabledLabel = ColorSchemeKt.e(FilledAutocompleteTokens.h, composer)
            val errorLabel = ColorSchemeKt.e(FilledAutocompleteTokens.r, composer)
            // Placeholder, prefix and suffix colors for the focused, unfocused and error states
            // all come from token C, so all nine match. Their disabled forms all use token k with
            // alpha token l.
            val placeholderToken = FilledAutocompleteTokens.C
            val focusedPlaceholder = ColorSchemeKt.e(placeholderToken, composer)
            val unfocusedPlaceholder = ColorSchemeKt.e(placeholderToken, composer)
            val disabledPlaceholderToken = FilledAutocompleteTokens.k
            val disabledPlaceholderBase = ColorSchemeKt.e(disabledPlaceholderToken, composer)
            val disabledPlaceholderAlpha = FilledAutocompleteTokens.l
            val disabledPlaceholder = Color.b(disabledPlaceholderAlpha, disabledPlaceholderBase)
            val errorPlaceholder = ColorSchemeKt.e(placeholderToken, composer)
            val focusedPrefix = ColorSchemeKt.e(placeholderToken, composer)
            val unfocusedPrefix = ColorSchemeKt.e(placeholderToken, composer)
            val disabledPrefix = Color.b(disabledPlaceholderAlpha, ColorSchemeKt.e(disabledPlaceholderToken, composer))
            val errorPrefix = ColorSchemeKt.e(placeholderToken, composer)
            val focusedSuffix = ColorSchemeKt.e(placeholderToken, composer)
            val unfocusedSuffix = ColorSchemeKt.e(placeholderToken, composer)
            val disabledSuffix = Color.b(disabledPlaceholderAlpha, ColorSchemeKt.e(disabledPlaceholderToken, composer))
            val errorSuffix = ColorSchemeKt.e(placeholderToken, composer)
            // unspecified is later passed for all four supporting-text slots, so those slots get
            // Color.j.
            val unspecified = Color.j
            val scheme = MaterialTheme.a(composer)
            val schemeSelectionColors = gapComposer.j(selectionColorsLocal) as TextSelectionColors
            // The scheme caches its default text field colors; refresh them when the selection colors change.
            var cachedColors: TextFieldColors? = scheme.h0
            if (cachedColors != null) {
                // The comparison is on the cache's k against the selection colors just read. When
                // they differ, the result of TextFieldColors.b on the cache and those colors
                // replaces h0.
                if (cachedColors.k != schemeSelectionColors) {
                    cachedColors = TextFieldColors.b(cachedColors, schemeSelectionColors)
                    scheme.h0 = cachedColors
                }
            } else {
                // With no cache yet, a full default set is built through ColorSchemeKt.d on the
                // scheme and stored in h0. This branch therefore runs only while h0 is null.
                val defaultFocusedText = ColorSchemeKt.d(scheme, FilledTextFieldTokens.x)
                val defaultUnfocusedText = ColorSchemeKt.d(scheme, FilledTextFieldTokens.C)
                val defaultDisabledTextToken = FilledTextFieldTokens.f
                val defaultDisabledTextBase = ColorSchemeKt.d(scheme, defaultDisabledTextToken)
                // defaultDisabledAlpha (token g) is shared by the disabled text, placeholder,
                // prefix and suffix. The indicator, icon, label and supporting colors use their
                // own alpha tokens.
                val defaultDisabledAlpha = FilledTextFieldTokens.g
                val defaultDisabledText = Color.b(defaultDisabledAlpha, defaultDisabledTextBase)
                val defaultErrorText = ColorSchemeKt.d(scheme, FilledTextFieldTokens.r)
                val defaultContainerToken = FilledTextFieldTokens.c
                // All four default container colors read token c.
                val defaultFocusedContainer = ColorSchemeKt.d(scheme, defaultContainerToken)
                val defaultUnfocusedContainer = ColorSchemeKt.d(scheme, defaultContainerToken)
                val defaultDisabledContainer = ColorSchemeKt.d(scheme, defaultContainerToken)
                val defaultErrorContainer = ColorSchemeKt.d(scheme, defaultContainerToken)
                val defaultCursor = ColorSchemeKt.d(scheme, FilledTextFieldTokens.b)
                val defaultErrorCursor = ColorSchemeKt.d(scheme, FilledTextFieldTokens.q)
                val defaultFocusedIndicator = ColorSchemeKt.d(scheme, FilledTextFieldTokens.w)
                val defaultUnfocusedIndicator = ColorSchemeKt.d(scheme, FilledTextFieldTokens.a)
                val defaultDisabledIndicatorBase = ColorSchemeKt.d(scheme, FilledTextFieldTokens.d)
                val defaultDisabledIndicator = Color.b(FilledTextFieldTokens.e, defaultDisabledIndicatorBase)
                val defaultErrorIndicator = ColorSchemeKt.d(scheme, FilledTextFieldTokens.p)
                val defaultFocusedLeadingIcon = ColorSchemeKt.d(scheme, FilledTextFieldTokens.z)
                val defaultUnfocusedLeadingIcon = ColorSchemeKt.d(scheme, FilledTextFieldTokens.H)
                val defaultDisabledLeadingIconBase = ColorSchemeKt.d(scheme, FilledTextFieldTokens.j)
                val defaultDisabledLeadingIcon = Color.b(FilledTextFieldTokens.k, defaultDisabledLeadingIconBase)
                val defaultErrorLeadingIcon = ColorSchemeKt.d(scheme, FilledTextFieldTokens.t)
                val defaultFocusedTrailingIcon = ColorSchemeKt.d(scheme, FilledTextFieldTokens.B)
                val defaultUnfocusedTrailingIcon = ColorSchemeKt.d(scheme, FilledTextFieldTokens.J)
                val defaultDisabledTrailingIconBase = ColorSchemeKt.d(scheme, FilledTextFieldTokens.n)
                val defaultDisabledTrailingIcon = Color.b(FilledTextFieldTokens.o, defaultDisabledTrailingIconBase)
                val defaultErrorTrailingIcon = ColorSchemeKt.d(scheme, FilledTextFieldTokens.v)
                val defaultFocusedLabel = ColorSchemeKt.d(scheme, FilledTextFieldTokens.y)
                val defaultUnfocusedLabel = ColorSchemeKt.d(scheme, FilledTextFieldTokens.G)
                val defaultDisabledLabelBase = ColorSchemeKt.d(scheme, FilledTextFieldTokens.h)
                val defaultDisabledLabel = Color.b(FilledTextFieldTokens.i, defaultDisabledLabelBase)
                val defaultErrorLabel = ColorSchemeKt.d(scheme, FilledTextFieldTokens.s)
                val defaultPlaceholderToken = FilledTextFieldTokens.D
                val defaultFocusedPlaceholder = ColorSchemeKt.d(scheme, defaultPlaceholderToken)
                val defaultUnfocusedPlaceholder = ColorSchemeKt.d(scheme, defaultPlaceholderToken)
                // The default disabled placeholder reuses the disabled text token f, not
                // placeholder token D.
                val defaultDisabledPlaceholder = Color.b(defaultDisabledAlpha, ColorSchemeKt.d(scheme, defaultDisabledTextToken))
                val defaultErrorPlaceholder = ColorSchemeKt.d(scheme, defaultPlaceholderToken)
                val defaultFocusedSupporting = ColorSchemeKt.d(scheme, FilledTextFieldTokens.A)
                val defaultUnfocusedSupporting = ColorSchemeKt.d(scheme, FilledTextFieldTokens.I)
                val defaultDisabledSupportingBase = ColorSchemeKt.d(scheme, FilledTextFieldTokens.l)
                val defaultDisabledSupporting = Color.b(FilledTextFieldTokens.m, defaultDisabledSupportingBase)
                val defaultErrorSupporting = ColorSchemeKt.d(scheme, FilledTextFieldTokens.u)
                val defaultPrefixToken = FilledTextFieldTokens.E
                val defaultFocusedPrefix = ColorSchemeKt.d(scheme, defaultPrefixToken)
                val defaultUnfocusedPrefix = ColorSchemeKt.d(scheme, defaultPrefixToken)
                val defaultDisabledPrefix = Color.b(defaultDisabledAlpha, ColorSchemeKt.d(scheme, defaultPrefixToken))
                val defaultErrorPrefix = ColorSchemeKt.d(scheme, defaultPrefixToken)
                val defaultSuffixToken = FilledTextFieldTokens.F
                val defaultFocusedSuffix = ColorSchemeKt.d(scheme, defaultSuffixToken)
                val defaultUnfocusedSuffix = ColorSchemeKt.d(scheme, defaultSuffixToken)
                val defaultDisabledSuffix = Color.b(defaultDisabledAlpha, ColorSchemeKt.d(scheme, defaultSuffixToken))
                val defaultErrorSuffix = ColorSchemeKt.d(scheme, defaultSuffixToken)
                // The arguments come in groups of four, each ordered focused, unfocused, disabled,
                // error. The groups run text, then container, then indicator, leading icon,
                // trailing icon, label, placeholder, supporting, prefix and suffix. Cursor, error
                // cursor and selection colors sit between container and indicator.
                cachedColors = TextFieldColors(
                    defaultFocusedText, defaultUnfocusedText, defaultDisabledText, defaultErrorText,
                    defaultFocusedContainer, defaultUnfocusedContainer, defaultDisabledContainer, defaultErrorContainer,
                    defaultCursor, defaultErrorCursor, schemeSelectionColors,
                    defaultFocusedIndicator, defaultUnfocusedIndicator, defaultDisabledIndicator, defaultErrorIndicator,
                    defaultFocusedLeadingIcon, defaultUnfocusedLeadingIcon, defaultDisabledLeadingIcon, defaultErrorLeadingIcon,
                    defaultFocusedTrailingIcon, defaultUnfocusedTrailingIcon, defaultDisabledTrailingIcon, defaultErrorTrailingIcon,
                    defaultFocusedLabel, defaultUnfocusedLabel, defaultDisabledLabel, defaultErrorLabel,
                    defaultFocusedPlaceholder, defaultUnfocusedPlaceholder, defaultDisabledPlaceholder, defaultErrorPlaceholder,
                    defaultFocusedSupporting, defaultUnfocusedSupporting, defaultDisabledSupporting, defaultErrorSupporting,
                    defaultFocusedPrefix, defaultUnfocusedPrefix, defaultDisabledPrefix, defaultErrorPrefix,
                    defaultFocusedSuffix, defaultUnfocusedSuffix, defaultDisabledSuffix, defaultErrorSuffix
                )
                scheme.h0 = cachedColors
            }
            // cachedColors is non-null here on both branches. The call passes the autocomplete
            // colors in the same order as the constructor above, with transparent in both enabled
            // container slots and unspecified in all four supporting slots.
            val fieldColors = cachedColors.a(
                focusedText, unfocusedText, disabledText, errorText,
                transparent, transparent, disabledContainer, errorContainer,
                cursor, errorCursor, selectionColors,
                focusedIndicator, unfocusedIndicator, disabledIndicator, errorIndicator,
                focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon, errorLeadingIcon,
                focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon, errorTrailingIcon,
                focusedLabel, unfocusedLabel, disabledLabel, errorLabel,
                focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder,
                unspecified, unspecified, unspecified, unspecified,
                focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix,
                focusedSuffix, unfocusedSuffix, disabledSuffix, errorSuffix
            )
            // The IndexedCallback built with index 13 is passed as the field's second argument. A
            // new instance is made on each run of this branch.
            val onValueChange = IndexedCallback(13)
            val focusState = isFocused
            // The field gets the text read from textValue at the top of this branch, the modifier
            // built from scope, and fieldColors. The trailing composable under key 1462160357
            // captures isFocused.
            OutlinedTextFieldKt.b(
                value, onValueChange, modifier, false, true, null, null, null, null,
                ComposableLambdaKt.b(1462160357, `HofAddressUpdateKt$DocumentTypeDropdown$1$2$2`(focusState), composer),
                false, null, null, null, false, 0, 0, null, fieldColors, composer, 805330992, 0, 4193768
            )
            // The open flag is read once per run and passed as a plain Boolean.
            val expanded = expandedState
            val isExpanded = expanded.value
            // Remembered callback that closes the menu on dismiss.
            gapComposer.b0(1697911054)
            var remembered = gapComposer.P()
            // The dismiss callback is created only when P() returns Composer.Companion.a, and is
            // then stored with m0. Otherwise the stored object is reused. IndexedAction receives
            // expandedState and index 29.
            if (remembered === Composer.Companion.a) {
                remembered = IndexedAction(expanded, 29)
                gapComposer.m0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismissRequest = remembered as Function0<Unit>
            // p(false) follows the stored-value read that came after b0(1697911054). Keep these
            // calls in this order.
            gapComposer.p(false)
            // The menu content under key 1670864382 captures options, textValue (as selected),
            // expandedState and selectedOption, so it shares the same state objects this field
            // reads.
            val optionList = options
            val selection = selectedOption
            // The last flags argument is 6 or ((flags shl 3) and 0x70), which moves the scope bits
            // three places up. With flags = 4 this is 6 or 32 = 38. If f(scope) gave 2, it is 6 or
            // 16 = 22.
            scope.a(
                isExpanded, onDismissRequest, null, null, false, null, 0L, 0.0f, 0.0f,
                ComposableLambdaKt.b(
                    1670864382,
                    `HofAddressUpdateKt$DocumentTypeDropdown$1$2$4`(optionList, selected, expanded, selection),
                    composer
                ),
                composer, 48, 6 or ((flags shl 3) and 0x70), 1020
            )
        }
    }
}
