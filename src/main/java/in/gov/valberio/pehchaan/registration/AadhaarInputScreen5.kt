/*
 * Renders a screen for entering an Aadhaar number or, in VID mode, a Virtual ID: a step indicator,
 * a heading, a row of digit slots, a hint strip and an on-screen numeric keypad. All data arrives
 * through the constructor and invoke reads it on every composition. The class stores no typed text
 * itself; the keypad handlers and the dropdown menu receive onDigitClick and maxInputLength, and
 * the caller passes the resulting text back as aadhaarInput. The only local state is whether the
 * slot row's dropdown is open and the blink phase of the cursor bar. keypadVisibleState belongs to
 * the caller and, together with the loading and error flags, decides which hint shows.
 */
package `in`.gov.valberio.pehchaan.registration

import android.content.Context

import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import `in`.gov.valberio.pehchaan.utility.fonts.FontStyle
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

import unnamed.StepIndicator

/**
 * Constructor values are read-only snapshots for one composition. showMaskedDigits only selects
 * the step indicator's arguments. keyHeight is a plain Float that is turned into dp for both the
 * keys and the blank keypad cell.
 */
class AadhaarInputScreen5(
    private val showMaskedDigits: Boolean,
    private val isVidMode: Boolean,
    private val aadhaarInput: String,
    private val digitFontSize: TextUnit,
    private val context: Context,
    private val maxInputLength: Int,
    private val onDigitClick: (String) -> Unit,
    private val isLoading: Boolean,
    private val isInputEnabled: Boolean,
    private val isInputError: Boolean,
    private val showKeypadHint: Boolean,
    private val keypadVisibleState: MutableState<Boolean>,
    private val keyHeight: Float
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The scaffold padding is applied first, then fixed 24dp side margins, so content never
        // reaches the screen edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(start = 24.dp, end = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            // The indicator's first argument is 3 when showMaskedDigits is true and 2 otherwise.
            // The second argument is 1 in both cases.
            if (showMaskedDigits) {
                StepIndicator(3, 1)
            } else {
                StepIndicator(2, 1)
            }
            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = if (isVidMode) stringResource(R.string.enter_virtual_id_vid) else
                        stringResource(R.string.enter_registered_aadhaar_number),
                color = AadhaarColors.headingText, fontSize = 24.sp,
                fontWeight = FontWeight.j,
                textAlign = TextAlign.Center
            )
            // This holds whether the dropdown under the slot row is open. It is remembered so it
            // survives recomposition, and it is shared with every gesture handler and with the
            // menu content.
            val isFocused = remember { mutableStateOf(false) }

            // The row reacts to tap, double tap and long press with no ripple, because indication
            // is null. Each handler wraps the same isFocused state with a different integer code.
            Row(
                horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(top = 16.dp)
                    .combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onLongClick = remember { RegistrationStateSetter(isFocused, 10) as () -> Unit },
                        onDoubleClick = remember { RegistrationStateSetter(isFocused, 11) as () -> Unit },
                        onClick = remember { RegistrationStateSetter(isFocused, 12) as () -> Unit }
                    )
            ) {
                // The blink phase starts visible. The effect is keyed on Unit, so it starts once
                // when the row enters composition and is not restarted when the input changes.
                val blinkState = remember { mutableStateOf(true) }

                LaunchedEffect(Unit, AadhaarInputScreenLambda(blinkState))

                // Short input is padded with '-' and split into groups of four. For example,
                // "12345" in normal mode becomes "12345-------", then "1234 5--- ----". VID mode
                // pads to 16, which gives four groups. Input longer than the pad length is left as
                // it is and produces an extra, shorter group.
                val digits = if (isVidMode) {
                    aadhaarInput.padEnd(16, '-').chunked(4)
                        .joinToString(" ")
                } else {
                    aadhaarInput.padEnd(12, '-').chunked(4)
                        .joinToString(" ")
                }

                // This is a plain local that resets on every composition. Because forEach walks
                // the string in order, only the first '-' is marked as the cursor slot.
                var firstDashDrawn = false
                digits.forEach { char ->
                    if (char == ' ') {
                        // Group separators become fixed gaps, narrower in VID mode so that four
                        // groups fit.
                        Spacer(modifier = Modifier.width(if (isVidMode) 4.dp else 8.dp))
                    } else {
                        // The first empty slot draws a blinking bar instead of a dot
                        val isDash = char == '-' && !firstDashDrawn
                        if (isDash) {
                            firstDashDrawn = true
                        }

                        // Every slot has a fixed size, 16x38 in VID mode and 24x46 otherwise, so
                        // the row does not shift when a dot turns into a digit.
                        Box(
                            modifier = Modifier
                                .width(if (isVidMode) 16.dp else 24.dp)
                                .height((if (isVidMode) 38 else 46).dp),
                            contentAlignment = Alignment.Center
                        ) {
                            if (isDash) {
                                // When blinkState is false the box stays empty, and toggling it
                                // makes the bar flash. Once the input fills every slot, no '-'
                                // remains and no cursor is drawn.
                                if (blinkState.value) {
                                    Canvas(
                                        modifier = Modifier.width(3.dp).height(30.dp),
                                        onDraw = { drawRect(AadhaarColors.digitText) }
                                    )
                                }
                            } else {
                                // VID digits are scaled to 75% to fit the longer row. For example,
                                // 32sp becomes 24sp.
                                val fontSize = if (isVidMode) digitFontSize * 0.75f else digitFontSize
                                // Empty slots after the cursor show a dot placeholder in a
                                // different colour from the digits.
                                if (char == '-') {
                                    Text(
                                        text = "•",
                                        color = AadhaarColors.dotPlaceholder,
                                        style = TextStyle(fontSize = fontSize, fontFamily = FontStyle.semiBoldFamily)
                                    )
                                } else {
                                    Text(
                                        text = char.toString(),
                                        color = AadhaarColors.digitText,
                                        style = TextStyle(fontSize = fontSize, fontFamily = FontStyle.semiBoldFamily)
                                    )
                                }
                            }
                        }
                    }
                }

                // The menu is anchored to this row and stays open while isFocused is true.
                // Dismissing it goes through the same isFocused state with its own code.
                DropdownMenu(
                    expanded = isFocused.value,
                    onDismissRequest = remember { RegistrationStateSetter(isFocused, 13) as () -> Unit },
                    modifier = Modifier.background(color = Color.f, shape = RectangleShape)
                        .border(width = 1.dp, color = Color.d, shape = RoundedCornerShape(20.dp))
                ) {
                    // The menu content object is built with the shared isFocused state and invoked
                    // with the menu's column scope as its receiver.
                    AadhaarInputScreen5MenuContent(context, maxInputLength, onDigitClick, isFocused)(this)
                }
            }

            // This strip has a fixed 20dp height, so showing or hiding a hint never moves the
            // keypad. Both hints are centred in the same place.
            Box(
                modifier = Modifier.fillMaxWidth(1.0f).height(20.dp),
                contentAlignment = Alignment.Center
            ) {
                val keypadExpanded = keypadVisibleState.value

                // The primary hint needs the keypad to be visible, input to be enabled, and no
                // loading, error or keypad-hint flag. Since it requires !showKeypadHint and the
                // secondary hint requires showKeypadHint, the two hints are never visible
                // together.
                val showWarning = keypadExpanded && !isLoading && isInputEnabled && !isInputError && !showKeypadHint
                @Suppress("UNCHECKED_CAST")
                androidx.compose.animation.AnimatedVisibility(
                    visible = showWarning,
                    enter = fadeIn(tween(300)) +
                            expandVertically(initialHeight = { 20 }),
                    exit = fadeOut(tween(300)) +
                            shrinkVertically(targetHeight = { 20 })
                ) {
                    PrimaryHint()
                }
                // The secondary hint ignores isLoading, so it can remain visible while a request
                // is running.
                val showSecondaryHint = keypadVisibleState.value && showKeypadHint &&
                        isInputEnabled && !isInputError
                @Suppress("UNCHECKED_CAST")
                androidx.compose.animation.AnimatedVisibility(
                    visible = showSecondaryHint,
                    enter = fadeIn(tween(300)) +
                            expandVertically(initialHeight = { 20 }),
                    exit = fadeOut(tween(300)) +
                            shrinkVertically(targetHeight = { 20 })
                ) {
                    SecondaryHint()
                }
            }

            // weight(1f) gives the keypad all the height left below the hint strip. The inner
            // column scrolls so that keys are not clipped on short screens.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth(1.0f),
                contentAlignment = Alignment.Center
            ) {
                // The keys form a 4x3 grid. The empty bottom-left entry becomes a spacer, which
                // keeps 0 in the middle column and backspace on the right.
                val displayRows = listOf(
                    listOf("1", "2", "3"), listOf("4", "5", "6"),
                    listOf("7", "8", "9"), listOf("", "0", "⌫")
                )
                Column(
                    modifier = Modifier.fillMaxWidth(1.0f).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    displayRows.forEach { rowKeys ->
                        Row(
                            modifier = Modifier.fillMaxWidth(1.0f),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                        ) {
                            rowKeys.forEach { keyChar ->
                                if (keyChar.isBlank()) {
                                    // The spacer uses the same padding and size as a key, so the
                                    // columns stay aligned.
                                    Spacer(modifier = Modifier.padding(8.dp).size(keyHeight.dp))
                                } else {
                                    // Each key gets its own interaction source, and indication is
                                    // null on the clickable, so no ripple is shown.
                                    val source = remember { MutableInteractionSource() }
                                    // The handler is rebuilt whenever keyChar, aadhaarInput,
                                    // onDigitClick or maxInputLength changes. Without aadhaarInput
                                    // in the keys, a remembered handler would keep acting on old
                                    // input.
                                    val onKeyClick = remember(keyChar, aadhaarInput, onDigitClick, maxInputLength) {
                                        androidx.compose.material3.K(keyChar, aadhaarInput, onDigitClick, maxInputLength) as () -> Unit
                                    }
                                    // The shadow is applied before the clip, so it is drawn
                                    // outside the circle rather than cut off. The clip then limits
                                    // both the background and the touch ripple area to the circle.
                                    Box(
                                        modifier = Modifier.padding(8.dp).size(keyHeight.dp)
                                            .shadow(elevation = 6.dp, shape = CircleShape, clip = false)
                                            .clip(shape = CircleShape)
                                            .background(color = AadhaarColors.keyBackground, shape = RectangleShape)
                                            .clickable(
                                                interactionSource = source,
                                                indication = null,
                                                onClick = onKeyClick
                                            ),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // The backspace entry is drawn as an icon with a content
                                        // description for accessibility, while every other key is
                                        // drawn as bold 24sp text.
                                        if (keyChar == "⌫") {
                                            Icon(
                                                painter = painterResource(id = R.drawable.delete_icon),
                                                contentDescription = "Delete",
                                                modifier = Modifier.size(26.dp),
                                                tint = Color(0xFF23313C)
                                            )
                                        } else {
                                            Text(
                                                text = keyChar,
                                                style = TextStyle(
                                                    color = Color(0xFF23313C),
                                                    fontSize = 24.sp,
                                                    fontWeight = FontWeight(700),
                                                    fontFamily = FontFamily(Font(UtilityR.font.notosans_regular)),
                                                    lineHeight = 32.sp
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
