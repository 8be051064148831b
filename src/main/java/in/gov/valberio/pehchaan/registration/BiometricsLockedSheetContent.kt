/*
 * Builds the body of a bottom sheet that offers a time-limited biometric unlock and then shows a
 * success view. The unlock button launches biometricsLockedAuthEffect in the supplied scope, and
 * that effect writes its results back into the MutableState holders passed in here. Recomposition
 * on those writes moves the sheet between its prompt, spinner, success and error states. isLocked
 * chooses the branch, and pinState disables the button and swaps its label for a spinner.
 * showErrorMessage and errorMessage drive the red text at the bottom.
 */
package `in`.gov.valberio.pehchaan.registration

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valberio.andromeda.v1.common.Apicommon
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All state is owned by the caller. This composable only reads it and hands it to the effect, so
 * the same holders must stay in place across recompositions for results to show up.
 */
@Composable
internal fun ColumnScope.BiometricsLockedSheetContent(
    onDismiss: () -> Unit,
    onUnlock: () -> Unit,
    scope: CoroutineScope,
    context: Context,
    uid: String,
    authState: MutableState<Apicommon.AuthCaptureSequence?>,
    isLocked: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    showErrorMessage: MutableState<Boolean>,
    pinState: MutableState<Boolean>,
) {
    // System back calls onDismiss while this content is composed, which is the same action as the
    // text button below.
    BackHandler { onDismiss() }
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        SheetDragHandle()
        // Safe-drawing insets are applied before the fixed padding, so the 24 dp sides and the 28
        // dp top and bottom are measured inside the system bars and cutouts.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(horizontal = 24.dp, vertical = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // When isLocked is false the unlock prompt shows. Once the effect sets it to true
            // after a successful verification, the success view replaces the prompt. Nothing here
            // sets it back to false.
            if (!isLocked.value) {
                Text(
                    text = stringResource(R.string.biometrics_are_locked),
                    textAlign = TextAlign.Center,
                    style =
                        MaterialTheme.typography.titleMedium.copy(
                            color = AadhaarColors.headingText,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.unlock_biometrics_for_face_auth),
                    textAlign = TextAlign.Center,
                    style =
                        MaterialTheme.typography.bodyMedium.copy(
                            color = Color(0xFF555555),
                            fontSize = 14.sp,
                        ),
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Each tap launches its own call in the caller's scope, so the call's lifetime
                // follows that scope rather than this composable. The button is disabled only
                // while pinState is true.
                Button(
                    onClick = {
                        scope.launch {
                            // isLocked is passed as captureState, so a success flips the branch
                            // above. showErrorMessage and errorMessage receive the name, dob and
                            // gender check, and pinState receives the fallback flag.
                            biometricsLockedAuthEffect(
                                context = context,
                                uid = uid,
                                authSequenceState = authState,
                                captureState = isLocked,
                                errorState = showErrorMessage,
                                messageState = errorMessage,
                                retryState = pinState,
                            )
                        }
                    },
                    modifier =
                        Modifier
                            .fillMaxWidth(1f)
                            .height(48.dp),
                    enabled = !pinState.value,
                    shape = RoundedCornerShape(8.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = AadhaarColors.primaryButton,
                        ),
                ) {
                    // The label reads pinState, so it shows a spinner in exactly the cases where
                    // the button is disabled.
                    BiometricsLockedSpinnerContent(pinState = pinState)
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Closes through onDismiss, matching the back handler.
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                }
            } else {
                // The composition loads asynchronously and is null at first. LottieAnimation draws
                // nothing until it arrives, then loops forever.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(`in`.gov.valberio.pehchaan.utility.R.raw.successnew),
                )
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.size(88.dp),
                    iterations = LottieConstants.IterateForever,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.biometrics_unlocked),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style =
                        TextStyle(
                            color = AadhaarColors.headingText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp,
                        ),
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text =
                        buildAnnotatedString {
                            // The sentence is joined from three string resources, with only the
                            // middle one bolded. append adds no separators, so any spaces must be
                            // inside the resources.
                            append(stringResource(R.string.your_biometrics_are_temporarily_unlocked_for))
                            withStyle(
                                SpanStyle(
                                    color = AadhaarColors.headingText,
                                    fontWeight = FontWeight.Bold,
                                ),
                            ) {
                                append(stringResource(R.string._10_minutes))
                            }
                            append(stringResource(R.string.to_complete_face_authentication))
                        },
                    textAlign = TextAlign.Center,
                    style =
                        MaterialTheme.typography.bodyMedium.copy(
                            color = Color(0xFF555555),
                            fontSize = 14.sp,
                        ),
                )
                Spacer(modifier = Modifier.height(32.dp))
                // onUnlock is reached only from the success branch, after the effect has set
                // isLocked to true.
                Button(
                    onClick = onUnlock,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(52.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = AadhaarColors.successButton,
                        ),
                ) {
                    Text(text = "")
                }
            }

            // This sits outside the if/else, so an error set by the effect shows under either
            // view. Its text comes from errorMessage, which is empty when all three factors
            // passed.
            if (showErrorMessage.value) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = errorMessage.value,
                    color = Color.Red,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
