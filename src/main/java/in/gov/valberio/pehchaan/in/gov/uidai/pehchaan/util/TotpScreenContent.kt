/*
 * Renders the TOTP screen body from state owned by the caller: the holder's name and masked
 * Aadhaar number, the current OTP inside a circular countdown, a copy row, and a link that opens
 * an explanatory bottom sheet. The MutableState fields are shared with the caller. The link and
 * the sheet's dismissal write sheetVisible, the countdown text reads secondsRemaining, and the
 * copy action gets copiedState with the clipboard, scope and snackbar host. Callers construct it
 * and then invoke it with their layout's padding. Because otp is a plain val, a new code shows
 * only when a new instance is invoked.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R

import kotlinx.coroutines.CoroutineScope

/**
 * Body of the TOTP screen: holder details, the countdown ring around the current OTP
 * and a bottom sheet explaining what a TOTP is.
 */
internal class TotpScreenContent(
    val name: String?,
    val aadhaarNumber: String?,
    val sheetVisible: MutableState<Boolean>,
    val secondsRemaining: MutableState<Int>,
    val otp: String,
    val clipboardManager: ClipboardManager,
    val scope: CoroutineScope,
    val copiedState: MutableState<String>,
    val snackbarHostState: SnackbarHostState
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Strings are resolved once at the top so the nested layout lambdas capture plain values.
        val profileText = stringResource(R.string.name_label)
        val aadhaarLabel = stringResource(R.string.aadhaar_number_label)
        val textOne = stringResource(R.string.time_based_otp)
        val textTwo = stringResource(R.string.what_is_totp)
        val textThree = stringResource(R.string.tap_to_copy)

        // The caller's padding is applied only to the outer box, so both the background image and
        // the content column stay clear of the insets it reserves.
        val screenModifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)

        val positionedContentModifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)

        // A Box draws its children in order, so the faded image sits behind the column and the
        // bottom sheet, added last, goes on top.
        Box(
            modifier = screenModifier
        ) {
            val flowerImage = painterResource(R.drawable.flower_new)
            // The image is decorative, so it has no content description. At 15% opacity it stays
            // behind the text without competing with it.
            Image(
                painter = flowerImage,
                contentDescription = null,
                modifier = Modifier
                    .size(width = 390.dp, height = 461.dp)
                    .align(Alignment.Center)
                    .alpha(0.15f)
            )

            Column(
                modifier = positionedContentModifier
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text =  buildAnnotatedString {
                        append(profileText)

                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // A null name appends an empty string, so the bold label still
                            // renders, just with no value after it.
                            append(name ?: "")
                        }
                    },
                    fontSize = 14.sp
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = buildAnnotatedString {
                        append(aadhaarLabel)

                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // The possibly null number is passed straight to maskAadhaar, and only
                            // its result is shown in bold.
                            append(maskAadhaar(aadhaarNumber))
                        }
                    },
                    fontSize = 14.sp
                )

                Spacer(modifier = Modifier.height(57.dp))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val otpMainTitle = textOne
                    Text(
                        text = otpMainTitle,
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.sp
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Remembering the lambda keeps the same onClick instance across
                    // recompositions. It sets the shared flag that the check near the end of this
                    // method reads.
                    val whatIsTotpClickAction = remember {
                        { sheetVisible.value = true }
                    }

                    // The whole row, icon and underlined text, is one tap target.
                    Row(
                        modifier = Modifier
                            .clickable(onClick = whatIsTotpClickAction),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val infoIcon = painterResource(R.drawable.ic_info)
                        // Color.Unspecified turns off tinting, so the drawable keeps its own
                        // colours instead of taking the current content colour.
                        Icon(
                            painter = infoIcon,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = textTwo,
                            fontSize = 14.sp,
                            color = Color(0xFF083459),
                            textDecoration = TextDecoration.Underline,
                            fontWeight = FontWeight.Medium
                        )
                    }

                    Spacer(modifier = Modifier.height(32.dp))

                    // The draw action is built once and given the secondsRemaining state holder
                    // itself rather than a copy of its current Int.
                    val progressDrawAction = remember {
                        ProgressDrawLambda(secondsRemaining, 5)
                    }

                    // The three children are stacked at the center: a 230 dp white disc, then the
                    // 240 dp canvas on top of it, then the text. That leaves (240 - 230) / 2 = 5
                    // dp on each side where the canvas draws outside the disc.
                    Box(
                        modifier = Modifier.size(260.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Box(
                            modifier = Modifier
                                .size(230.dp)
                                .background(Color.White, shape = CircleShape)
                        )

                        Canvas(
                            modifier = Modifier.size(240.dp),
                            onDraw = progressDrawAction
                        )

                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = otp,
                                fontSize = 28.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Spacer(modifier = Modifier.height(8.dp))

                            // The action is rebuilt on every composition from the current
                            // clipboard, scope, copiedState and snackbar host.
                            val copyTotp = CopyToClipboardAction(clipboardManager, scope, copiedState, snackbarHostState, 1)

                            // The click modifier wraps the icon and the "tap to copy" text
                            // together.
                            val copyRowClick = Modifier.clickable(onClick = copyTotp)

                            Row(
                                modifier = copyRowClick
                            ) {
                                val copiedIcon = painterResource(R.drawable.copy_icon)
                                Icon(
                                    painter = copiedIcon,
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp)
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                                Text(
                                    text = textThree,
                                    fontSize = 12.sp
                                )
                            }

                            Spacer(modifier = Modifier.height(6.dp))

                            // Reading secondsRemaining.value here makes this text recompose
                            // whenever the caller updates the count. For example, 30 renders as
                            // "30s".
                            Text(
                                text = "${secondsRemaining.value}s",
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }

            // Reading the flag during composition adds the sheet to the layout when it turns true
            // and removes it when it turns false.
            val sheetIsVisible = sheetVisible.value
            if (sheetIsVisible) {
                val hideSheetAction = remember {
                    { sheetVisible.value = false }
                }

                // Dismissing by swipe or by tapping outside only clears the flag. The sheet then
                // disappears on the next recomposition, through the check above.
                ModalBottomSheet(
                    onDismissRequest = hideSheetAction,
                    containerColor = Color.White,
                    dragHandle = null
                ) {
                    // The content lambda runs with a ColumnScope receiver, which is passed on to
                    // the sheet content's invoke. The content also gets the same visibility state.
                    TotpScreenSheetContent(sheetVisible)(this)
                }
            }
        }
    }
}
