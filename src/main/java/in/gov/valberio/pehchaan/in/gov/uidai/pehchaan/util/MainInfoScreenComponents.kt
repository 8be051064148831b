/*
 * Builds the Compose screens around the Aadhaar card: a card that flips between front and back
 * inside an animated wallet sleeve, feature-flagged action buttons, a security tab whose biometric
 * lock sheet is gated by the device credential prompt, help menus, a paged share history list and
 * a TOTP display. Composables get their data as parameters and report taps through callbacks.
 * SecurityScreen and ShareHistorySection also collect StateFlows from MainActivityViewModel. State
 * that must outlive recomposition sits in remembered MutableState. Timed behaviour runs in
 * LaunchedEffect coroutines that restart when their keys change and stop when the composable
 * leaves: the three-second banners, the staged card intro and the TOTP countdown. The plain
 * helpers at the end format remaining time, mask a UID and copy the OTP.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.ShareIdHistoryItemKt
import `in`.gov.valberio.pehchaan.components.bottomBarSingleTextOptional
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home.ShowInfoLauncher
import `in`.gov.valberio.pehchaan.home.CardState
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel
import `in`.gov.valberio.pehchaan.home.decodeBase64Bitmap
import `in`.gov.valberio.pehchaan.home.noRippleClickable
import `in`.gov.valberio.pehchaan.model.AadharControls
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.ui.MainScreenClickEvent
import `in`.gov.valberio.pehchaan.ui.LayeredShadow
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureKey
import `in`.gov.valberio.pehchaan.utility.fonts.FontStyle
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import `in`.gov.valberio.pehchaan.utility.theme.AdaptiveDimens
import `in`.gov.valberio.pehchaan.utility.theme.ThemeKt
import `in`.gov.valberio.pehchaan.utility.theme.WindowSize
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AadhaarTopBar
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Fixed height in dp read by SecurityCard, so every security card is 180 dp tall whatever its
 * title or description length; the content cannot grow the card.
 */
val cardHeight = 180f

/**
 * Draws the back face: background artwork, the maskable UID row, the regional and English names,
 * and the address lines. It does not rotate itself; FlippableAadhaarCard wraps it in a
 * counter-rotation so it reads correctly once the card has turned past 90 degrees.
 */
@Composable
fun AadhaarCardBack(
    response: AadharResponse,
    modifier: Modifier
) {
    // Artwork height in dp: 340 / 0.75 is about 453.3, so the image is taller than it is wide at
    // the card's 280 dp width; the rounded clip comes from the caller's modifier, not from this
    // Box.
    val cardImageHeight = 340 / 0.75f
    val density = LocalDensity.current
    // Starts true, so the UID opens masked. The state lives only in this face, so front and back
    // keep separate toggles. It is lost whenever the face leaves composition, which the flip does
    // at 90 degrees, so a face always returns masked.
    val showUid = remember { mutableStateOf(true) }

    Box(
        modifier = modifier
    ) {
        Image(
            painter = painterResource(R.drawable.h_back),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(cardImageHeight.dp)
                .align(Alignment.Center)
        )

        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With the mask on, getMaskedId supplies the pieces, otherwise getFormattedUid;
                // either result is walked with forEachIndexed and each element becomes one
                // InfoText or one masked slot in the row.
                val displayUid =
                    if (showUid.value)
                        response.getMaskedId()
                    else response.getFormattedUid()

                displayUid.forEachIndexed { index, uid ->
                    when {
                        // Only the elements at index 0 and 1 are swapped for x glyphs while
                        // masked; every element from index 2 on is shown unchanged in both modes,
                        // so the tail of the number stays visible.
                        index == 0 || index == 1 -> {
                            if (showUid.value) {
                                // This remember sits inside the loop body, so Compose keys it by
                                // call position and each of the two masked slots keeps its own
                                // width. It starts at 0.dp, so the x row has zero width until the
                                // first layout reports the placeholder size and triggers a
                                // recomposition.
                                val textWidth = remember { mutableStateOf(0.dp) }
                                Box {
                                    // Invisible placeholder gives the width over which the mask characters are spread
                                    InfoText(
                                        modifier = Modifier
                                            .alpha(0f)
                                            .onGloballyPositioned {
                                                textWidth.value = with(density) { it.size.width.toDp() }
                                            },
                                        text = "8888"
                                    )
                                    // SpaceBetween spreads the four glyphs across the measured
                                    // width, so a masked group takes the same width as a
                                    // four-character group in InfoText style and the row does not
                                    // jump when the mask is toggled.
                                    Row(
                                        modifier = Modifier.width(textWidth.value),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        repeat(4) {
                                            // Size, weight, family and line height match InfoText
                                            // so the glyphs line up with the visible groups;
                                            // letter spacing is omitted because SpaceBetween
                                            // already sets the gaps.
                                            Text(
                                                text = "x",
                                                color = AadhaarColors.cardTextColor,
                                                fontSize = 22.sp,
                                                fontWeight = FontWeight.Black,
                                                style = TextStyle(
                                                    fontFamily = FontStyle.boldFamily,
                                                    lineHeight = 24.2.sp
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                InfoText(text = "$uid")
                            }
                        }

                        else -> {
                            InfoText(text = "$uid")
                        }
                    }
                }
                Spacer(Modifier.width(24.dp))
                // Flips only this face's mask; the state is read when displayUid is chosen above,
                // so the whole row recomposes with the other text source.
                IconButton(
                    onClick = { showUid.value = !showUid.value },
                    modifier = Modifier.size(32.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.h_back),
                        contentDescription = null
                    )
                }
            }

            Spacer(modifier = Modifier.height(26.dp))

            // Names are capped at two lines; with no overflow given, the default clipping cuts
            // longer names without an ellipsis.
            Text(
                text = response.regionalName.toString(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = TextStyle(color = AadhaarColors.cardTextColor, lineHeight = 16.sp)
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = response.name,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = TextStyle(color = AadhaarColors.cardTextColor, lineHeight = 14.sp)
            )

            Spacer(Modifier.height(12.dp))

            // Copied into a local so the null check smart-casts; when it is null the whole
            // regional address block is skipped, while the 12 dp spacer after it is still laid
            // out.
            val regionalAdress = response.regionalAdress
            if (regionalAdress != null) {
                Text(
                    text = "${stringResource(R.string.address_label)}:$regionalAdress",
                    fontSize = 12.sp,
                    color = AadhaarColors.cardTextColor,
                    textAlign = TextAlign.Start,
                    maxLines = 6,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(fontFamily = FontStyle.mediumFamily, lineHeight = 16.sp)
                )
            }

            Spacer(Modifier.height(12.dp))

            // The English address is always shown, limited to six lines and ended with an ellipsis
            // when longer.
            Text(
                text = "${stringResource(R.string.address_label)}:${response.address}",
                fontSize = 12.sp,
                color = AadhaarColors.cardTextColor,
                textAlign = TextAlign.Start,
                maxLines = 6,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(fontFamily = FontStyle.mediumFamily, lineHeight = 16.sp)
            )

            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Draws the front face: artwork, the same maskable UID row as the back, the photo, both names,
 * date of birth and gender. A row anchored near the bottom appears only in the out-of-sleeve state
 * with a known remaining time.
 */
@Composable
fun AadhaarCardFront(
    response: AadharResponse,
    maskState: AadharControls.ControlType.MaskState,
    modifier: Modifier,
    showTemporaryOutOfSleeve: Boolean,
    outOfSleeveRemainingMillis: Long?,
    cardState: CardState
) {
    val cardImageHeight = 340 / 0.75f
    val density = LocalDensity.current
    // Separate from the back face's toggle and reset to masked each time the front re-enters
    // composition after a flip back.
    val showUid = remember { mutableStateOf(true) }
    Box(
        modifier = modifier
    ) {
        Image(
            painter = painterResource(R.drawable.h_back),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(cardImageHeight.dp)
                .align(Alignment.Center)
        )

        // Unlike the back face, this column centres its children on both axes, so the photo and
        // text sit in the middle of the card.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Same source choice as the back face: getMaskedId while masked, getFormattedUid
                // otherwise.
                val displayUid = if (showUid.value) response.getMaskedId() else response.getFormattedUid()

                displayUid.forEachIndexed { index, uid ->
                    when {
                        // As on the back, only the first two elements can be replaced by glyphs;
                        // later elements always show their own text.
                        index == 0 || index == 1 -> {
                            if (showUid.value) {
                                // Per-slot width, remembered by call position and zero until the
                                // invisible placeholder below has been laid out once.
                                val textWidth = remember { mutableStateOf(0.dp) }
                                Box {
                                    // Invisible placeholder gives the width over which the mask characters are spread
                                    InfoText(
                                        modifier = Modifier
                                            .alpha(0f)
                                            .onGloballyPositioned {
                                                textWidth.value = with(density) { it.size.width.toDp() }
                                            },
                                        text = "8888"
                                    )
                                    Row(
                                        modifier = Modifier.width(textWidth.value),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        repeat(4) {
                                            Text(
                                                text = "x",
                                                color = AadhaarColors.cardTextColor,
                                                fontSize = 22.sp,
                                                fontWeight = FontWeight.Black,
                                                style = TextStyle(
                                                    fontFamily = FontStyle.boldFamily,
                                                    lineHeight = 24.2.sp
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                InfoText(text = "$uid")
                            }
                        }

                        else -> {
                            InfoText(text = "$uid")
                        }
                    }
                }

                Spacer(Modifier.width(24.dp))
                // Toggles the mask for the front only; the back keeps whatever state it had, or
                // starts masked when next composed.
                IconButton(
                    onClick = { showUid.value = !showUid.value },
                    modifier = Modifier.size(32.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.h_back),
                        contentDescription = null
                    )
                }
            }
            Spacer(modifier = Modifier.height(15.dp))

            // imageCidr is preferred and image is used only when imageCidr is null. clip comes
            // first, so everything, the border included, is cut to 4 dp corners. The trailing 2 dp
            // padding insets the picture inside the white border, and Crop fills the 132 by 170 dp
            // frame without distortion.
            Image(
                bitmap = decodeBase64Bitmap(response.imageCidr ?: response.image),
                contentDescription = null,
                modifier = Modifier
                    .height(170.dp)
                    .width(132.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .border(2.dp, Color.White, RoundedCornerShape(7.dp))
                    .padding(2.dp),
                contentScale = ContentScale.Crop
            )

            Spacer(Modifier.height(15.dp))

            Text(
                text = response.regionalName.toString(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = TextStyle(
                    color = AadhaarColors.cardTextColor,
                    fontFamily = FontStyle.boldFamily,
                    lineHeight = 16.sp
                )
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = response.name,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = TextStyle(
                    color = AadhaarColors.cardTextColor,
                    fontFamily = FontStyle.boldFamily,
                    lineHeight = 14.sp
                )
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.dob, response.getFormattedDob()),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                style = TextStyle(
                    color = AadhaarColors.cardTextColor,
                    fontFamily = FontStyle.mediumFamily,
                    lineHeight = 18.sp
                )
            )

            Spacer(Modifier.width(5.dp))

            // Gender is printed as the response holds it, after the localised label and a spaced
            // colon.
            Text(
                text = "${stringResource(R.string.gender)} : ${response.gender}",
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                color = AadhaarColors.cardTextColor,
                style = TextStyle(fontFamily = FontStyle.mediumFamily, lineHeight = 18.sp)
            )
        }
        // Shown only when cardState is OUT_OF_SLEEVE and a remaining time was passed; the -325 dp
        // offset lifts the row from the bottom edge toward the top of the card.
        if (cardState == CardState.OUT_OF_SLEEVE && outOfSleeveRemainingMillis != null) {
            val sdf =
                SimpleDateFormat("dd-MM-yyyy | hh:mm:ss a", Locale.getDefault())
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .offset(y = (-325).dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
            }
        }
    }
}

/**
 * Pill-shaped switch: a 52 by 32 dp track with a 20 dp knob that moves to the end and turns white
 * when selected. It keeps no state; a tap reports the opposite of selected, and the knob moves
 * only when the caller passes the new value back in.
 */
@Composable
fun SelectionCircle(selected: Boolean, onClick: (Boolean) -> Unit) {
    val trackColor = if (selected) Color(0xFF083459) else Color.Transparent
    val borderColor = Color(0xFF083459)
    val knobAlignment = if (selected) Alignment.CenterEnd else Alignment.CenterStart
    val knobColor = if (selected) Color.White else Color(0xFF083459)
    // RoundedCornerShape(50) means 50 percent, giving fully round ends. clip precedes background
    // so the fill follows that shape. padding comes after clickable, so the whole 52 by 32 area is
    // tappable while the knob area shrinks to 44 by 24.
    Box(
        modifier = Modifier
            .width(52.dp)
            .height(32.dp)
            .clip(RoundedCornerShape(50))
            .background(trackColor)
            .border(
                width = 2.dp,
                color = borderColor,
                shape = RoundedCornerShape(50)
            )
            .clickable { onClick(!selected) }
            .padding(4.dp)
    ) {
        // The inner full-size Box only positions the knob, at the start or end depending on
        // selected.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = knobAlignment
        ) {
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(knobColor)
            )
        }
    }
}

/**
 * Text style for the UID groups: 22 sp, black weight, bold family, wide letter spacing. Its 24.2
 * sp line height matches the mask glyphs on both faces, so masked and unmasked groups share one
 * row height.
 */
@Composable
fun InfoText(modifier: Modifier = Modifier, text: String) {
    // fontSize is given both as a parameter and in the style with the same value, so the result is
    // 22 sp either way.
    Text(
        text = text,
        fontSize = 22.sp,
        modifier = modifier,
        style = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FontStyle.boldFamily,
            letterSpacing = 6.6.sp,
            lineHeight = 24.2.sp
        )
    )
}

/**
 * Rounded icon tile with a caption underneath, 80 dp wide. isLocked only greys the tile; the tap
 * still reaches onClick, and callers decide what a locked tap does. For the biometric button a
 * countdown ring is drawn over the icon from bioPulseProgress.
 */
@Composable
fun ActionButton(
    icon: Painter,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    cornerRadius: Int,
    iconTint: Color = AadhaarColors.iconTint,
    isBioButton: Boolean = false,
    bioPulseProgress: Float = 0f,
    isLocked: Boolean
) {
    val shape = RoundedCornerShape(cornerRadius.dp)
    // Used together with indication = null so taps produce no ripple or pressed highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // The whole 80 dp column, caption included, is the tap target, not just the icon tile.
    Column(
        modifier = modifier
            .width(80.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // shadow is applied before border and background with the same shape, so the elevation
        // outline matches the rounded tile; the 48 dp tile holds a 28 dp icon.
        Box(
            modifier = Modifier
                .size(48.dp)
                .shadow(
                    elevation = 3.dp,
                    shape = shape,
                    spotColor = Color(0x40725D54)
                )
                .border(0.5.dp, AadhaarColors.borderColor, shape)
                .background(
                    if (isLocked) Color(0xFFE0E0E0) else AadhaarColors.actionButtonBackground,
                    shape
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = icon,
                contentDescription = text,
                modifier = Modifier.size(28.dp),
                tint = iconTint
            )
            // The ring covers the 48 dp tile. Its progress is read through a lambda, so a new
            // value redraws it without recomposing the button. scaleX = -1 mirrors the ring so the
            // filled arc runs the opposite way round.
            if (isBioButton) {
                CircularProgressIndicator(
                    progress = { bioPulseProgress },
                    modifier = Modifier
                        .size(48.dp)
                        .graphicsLayer { scaleX = -1f },
                    color = Color(0xFFD18F00),
                    strokeWidth = 3.dp,
                    trackColor = Color.Transparent
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = text,
            color = AadhaarColors.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(R.font.notosans_medium)),
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
    }
}

/**
 * Shows up to four feature-flagged buttons in one row: selective share, download, wallet and
 * biometric lock, with spacing chosen by window size. Each click first checks isAadhaarLocked;
 * when locked, the action is replaced by a LockedBanner that hides after three seconds. The
 * biometric button's icon, caption and countdown ring come from the lock and temporary-unlock
 * inputs.
 */
@Composable
fun ActionButtonsSection(
    moduleType: WindowSize,
    primaryTaskForCard: () -> Unit,
    onDownloadClick: () -> Unit,
    onSaveInWalletClick: () -> Unit,
    onBiometricClick: () -> Unit,
    featureFlagRepository: FeatureFlagRepository,
    isTempUnlocked: Boolean,
    tempUnlockStartTime: Long,
    tempUnlockEndTime: Long,
    biometricPulseEndTime: Long,
    tempUnlockRemaining: Long,
    isBiometricLocked: Boolean,
    modifier: Modifier = Modifier,
    isAadhaarLocked: Boolean
) {
    // Flags are read on every composition; a disabled flag removes its button from the row rather
    // than disabling it, so the remaining buttons re-space.
    val isBioLockEnabled = featureFlagRepository.isEnabled(FeatureKey.BIO_LOCK)
    val isSelectiveShareEnabled = featureFlagRepository.isEnabled(FeatureKey.SELECTIVE_SHARE)
    val isDownloadAadhaarEnabled = featureFlagRepository.isEnabled(FeatureKey.DOWNLOAD_AADHAAR)
    val isAddToWalletEnabled = featureFlagRepository.isEnabled(FeatureKey.ADD_TO_WALLET)

    // The cast throws ClassCastException if the composition local holds another type; cardPadding
    // and itemSpacing for both layouts come from it.
    val baseWeight = ThemeKt.LocalAdaptiveDimens.current as AdaptiveDimens
    // Set by any button tap while the Aadhaar is locked; it shows the banner at the end of this
    // function.
    val isProfileNotFound = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Icon precedence: locked without a temporary unlock shows the blocked icon, any temporary
    // unlock shows the temp-unlock icon, otherwise the unblocked icon. A state that is both locked
    // and temporarily unlocked therefore gets the temp-unlock icon.
    val bioPainter = if (isBiometricLocked && !isTempUnlocked) {
        painterResource(R.drawable.bio_bloked1)
    } else if (isTempUnlocked) {
        painterResource(R.drawable.bio_temp_unlock)
    } else {
        painterResource(R.drawable.bio_unblocked1)
    }
    // Caption precedence puts temporary unlock first, so a locked but temporarily unlocked state
    // reads as unlocked; only a plain lock shows the locked text.
    val bioText = if (isTempUnlocked) {
        stringResource(R.string.biometrics_unlocked)
    } else if (isBiometricLocked) {
        stringResource(R.string.biometrics_locked)
    } else {
        stringResource(R.string.biometrics_unlocked)
    }

    // The clock is sampled during composition, so the ring's fill changes only when this function
    // recomposes and stays fixed in between.
    val currentTimeMillis = System.currentTimeMillis()
    // Fraction of the temporary unlock still left. For example, start 1 000 000, end 1 600 000 and
    // now 1 150 000 give 450 000 / 600 000 = 0.75. Requiring end > start avoids a zero or negative
    // divisor. Once now reaches end the result is 0. coerceIn caps a clock earlier than start at
    // 1.
    val bioProgress =
        if (isTempUnlocked && tempUnlockEndTime > tempUnlockStartTime && currentTimeMillis < tempUnlockEndTime) {
            ((tempUnlockEndTime - currentTimeMillis).toFloat() / (tempUnlockEndTime - tempUnlockStartTime))
                .coerceIn(0f, 1f)
        } else {
            0f
        }

    when (moduleType) {
        // Compact windows spread the buttons evenly across the padded width; the larger sizes
        // below use a fixed gap of twice itemSpacing and centre the group.
        WindowSize.COMPACT -> {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = baseWeight.cardPadding.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                if (isSelectiveShareEnabled) {

                    // Selective share calls primaryTaskForCard; like every button here, a locked
                    // Aadhaar turns the tap into the banner instead.
                    ActionButton(
                        icon = painterResource(R.drawable.shares),
                        text = stringResource(R.string.selective_share),
                        onClick = {
                            if (isAadhaarLocked) isProfileNotFound.value = true else primaryTaskForCard()
                        },
                        cornerRadius = 10,
                        isLocked = isAadhaarLocked
                    )
                }
                if (isDownloadAadhaarEnabled) {
                    // Download calls onDownloadClick unless the Aadhaar is locked.
                    ActionButton(
                        icon = painterResource(R.drawable.download),
                        text = stringResource(R.string.download_aadhaar),
                        onClick = {
                            if (isAadhaarLocked) isProfileNotFound.value = true else onDownloadClick()
                        },
                        cornerRadius = 10,
                        isLocked = isAadhaarLocked
                    )
                }
                if (isAddToWalletEnabled) {
                    // Wallet calls onSaveInWalletClick unless the Aadhaar is locked; this compact
                    // variant uses the localised caption.
                    ActionButton(
                        icon = painterResource(R.drawable.wallet),
                        text = stringResource(R.string.add_to_wallet),
                        onClick = {
                            if (isAadhaarLocked) isProfileNotFound.value = true else onSaveInWalletClick()
                        },
                        cornerRadius = 10,
                        isLocked = isAadhaarLocked
                    )
                }
                if (isBioLockEnabled) {
                    // Round tile, with a 50 dp corner radius on a 48 dp box. Color.Unspecified
                    // keeps the drawable's own colours. The countdown ring is drawn only during a
                    // temporary unlock.
                    ActionButton(
                        icon = bioPainter,
                        text = bioText,
                        onClick = {
                            if (isAadhaarLocked) isProfileNotFound.value = true else onBiometricClick()
                        },
                        cornerRadius = 50,
                        iconTint = Color.Unspecified,
                        isBioButton = isTempUnlocked,
                        bioPulseProgress = bioProgress,
                        isLocked = isAadhaarLocked
                    )
                }
            }
        }

        // Medium and expanded windows share one layout.
        WindowSize.MEDIUM, WindowSize.EXPANDED -> {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = baseWeight.cardPadding.dp),
                horizontalArrangement = Arrangement.spacedBy(
                    (baseWeight.itemSpacing * 2).dp,
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.Top
            ) {
                // Same buttons as the compact branch, but share and download icons are tinted
                // black, and the wallet tile uses a hard-coded two-line caption with a 14 dp
                // radius.
                if (isSelectiveShareEnabled) {
                    ActionButton(
                        icon = painterResource(R.drawable.shares),
                        text = stringResource(R.string.selective_share),
                        onClick = {
                            if (isAadhaarLocked) isProfileNotFound.value = true else primaryTaskForCard()
                        },
                        cornerRadius = 10,
                        iconTint = Color.Black,
                        isLocked = isAadhaarLocked
                    )
                }
                if (isDownloadAadhaarEnabled) {
                    ActionButton(
                        icon = painterResource(R.drawable.download),
                        text = stringResource(R.string.download_aadhaar),
                        onClick = {
                            if (isAadhaarLocked) isProfileNotFound.value = true else onDownloadClick()
                        },
                        cornerRadius = 10,
                        iconTint = Color.Black,
                        isLocked = isAadhaarLocked
                    )
                }
                if (isAddToWalletEnabled) {
                    ActionButton(
                        icon = painterResource(R.drawable.wallet),
                        text = "Add to\nWallet",
                        onClick = {
                            if (isAadhaarLocked) isProfileNotFound.value = true else onSaveInWalletClick()
                        },
                        cornerRadius = 14,
                        isLocked = isAadhaarLocked
                    )
                }
                if (isBioLockEnabled) {
                    ActionButton(
                        icon = bioPainter,
                        text = bioText,
                        onClick = {
                            if (isAadhaarLocked) isProfileNotFound.value = true else onBiometricClick()
                        },
                        cornerRadius = 50,
                        iconTint = Color.Unspecified,
                        isBioButton = isTempUnlocked,
                        bioPulseProgress = bioProgress,
                        isLocked = isAadhaarLocked
                    )
                }
            }
        }
    }

    // LaunchedEffect(Unit) starts when the banner enters composition and clears the flag after 3
    // s. A locked tap while the banner is showing only sets true again and does not extend the
    // timer. A tap after it hides starts a new timer.
    if (isProfileNotFound.value) {
        LaunchedEffect(Unit) {
            delay(3000)
            isProfileNotFound.value = false
        }
        // The banner Box is emitted as a sibling after the Row, so where this full-size Box lands
        // depends on the caller's layout; inside it, the banner sits 80 dp above the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            LockedBanner()
        }
    }
}

/**
 * Full-screen security settings page: a top bar with back, a title, and three cards. The first
 * card opens the biometric flow through onBiometricCardClick, the second shows the locked or
 * unlocked text, and the third hosts AppSecurityScreenContent with isLocked and the biometricScale
 * callback.
 */
@Composable
fun AppSecurityScreen(
    isLocked: Boolean,
    onBackClick: () -> Unit,
    onBiometricCardClick: () -> Unit,
    biometricScale: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFFEF6EE))
    ) {
        AadhaarTopBar(title = stringResource(R.string.app_security), showBack = true, onBack = onBackClick)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                stringResource(R.string.lock_unlock_aadhaar_app),
                color = AadhaarColors.titleColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Black
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The whole card is clickable, not just the arrow row, so a tap anywhere on it calls
            // onBiometricCardClick.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onBiometricCardClick() },
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFFCFCFC)),
                elevation = CardDefaults.cardElevation(3.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.lock_unlock_aadhaar_app),
                        modifier = Modifier.weight(1f)
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_farward),
                        contentDescription = null
                    )
                }
                `ComposableSingletons$MainInfoScreenComponentsKt`.changePinRow.invoke(this, GapComposer.current(), 0)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFFCFCFC)),
                elevation = CardDefaults.cardElevation(3.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Follows isLocked directly; this screen keeps no state, so the text changes
                    // only when the caller passes a new value.
                    Text(
                        text = stringResource(if (isLocked) R.string.locked else R.string.unlocked),
                        modifier = Modifier.weight(1f)
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFFCFCFC)),
                elevation = CardDefaults.cardElevation(3.dp)
            ) {
                AppSecurityScreenContent(isLocked, biometricScale)
            }
        }
    }
}

/**
 * Wraps BiometricConfirmBottomSheet in a modal sheet and maps its actions. The unlock path calls
 * onSetLock(false). The confirm path calls onSetLock(false) when lockButtonPressed is true and
 * onRelockClick otherwise. Dragging the sheet away or tapping the scrim calls onDismiss, and so
 * does the Cancel button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BiometricBottomSheetHost(
    uiState: MainActivityViewModel.UiState,
    visible: Boolean,
    lockButtonPressed: Boolean,
    onDismiss: () -> Unit,
    onSetLock: (Boolean) -> Unit,
    onRelockClick: () -> Unit,
    remainingMillis: Long
) {
    // Returning before any remember means the sheet state and every flag remembered in the content
    // are discarded on close, so each reopening starts with no authentication pending.
    if (!visible) return
    // skipPartiallyExpanded opens the sheet straight to full height with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
        containerColor = Color.White
    ) {
        BiometricConfirmBottomSheet(
            uiState = uiState,
            isBioCurrentlyLocked = lockButtonPressed,
            onUnlockClick = { onSetLock(false) },
            onConfirm = { if (lockButtonPressed) onSetLock(false) else onRelockClick() },
            onCancel = onDismiss,
            remainingMillis = remainingMillis
        )
    }
}

/**
 * Bottom sheet content for confirming a biometric lock or unlock.
 * Displays the contextual information for the biometric lock confirmation.
 */
@Composable
fun BiometricConfirmBottomSheet(
    uiState: MainActivityViewModel.UiState,
    isBioCurrentlyLocked: Boolean,
    onUnlockClick: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    remainingMillis: Long
) {
    // Read from uiState rather than from isBioCurrentlyLocked. SecurityScreen passes false for
    // isBioCurrentlyLocked during a temporary unlock, so this flag is what selects the countdown
    // text and disables the main button.
    val isTemporarilyUnlocked = uiState.isTempUnlocked
    // One request flag per button, each watched by its own LaunchedEffect; pendingAction records
    // which callback to run once the credential prompt succeeds.
    val unlockAuthRequested = remember { mutableStateOf(false) }
    val actionAuthRequested = remember { mutableStateOf(false) }
    // True while the credential screen is open; both buttons check it, so a second tap cannot
    // launch another prompt.
    val isAuthenticating = remember { mutableStateOf(false) }
    val authFailed = remember { mutableStateOf(false) }
    val pendingAction = remember { mutableStateOf<(() -> Unit)?>(null) }
    val authSucceeded = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Result handler for the device credential screen. On RESULT_OK the stored action runs; on
    // cancel or failure nothing runs. In every case the pending action and both request flags are
    // reset. This reset is needed because the effects are keyed on the flag values: a flag left
    // true would never change, and a later tap could not start the prompt again.
    val authLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        isAuthenticating.value = false
        if (result.resultCode == Activity.RESULT_OK) {
            authSucceeded.value = true
            pendingAction.value?.invoke()
        }
        pendingAction.value = null
        actionAuthRequested.value = false
        unlockAuthRequested.value = false
    }

    // Runs on every change of the flag, including back to false, hence the inner check. It stores
    // onUnlockClick before launching so the result handler knows what to run.
    LaunchedEffect(unlockAuthRequested.value) {
        if (unlockAuthRequested.value) {
            pendingAction.value = onUnlockClick
            // createConfirmDeviceCredentialIntent returns null when the device has no secure lock
            // screen, and the service lookup can also give null. Either way the prompt is skipped,
            // authFailed is set and the request is cleared, so the pending action does not run.
            val intent = context.getSystemService(KeyguardManager::class.java)
                ?.createConfirmDeviceCredentialIntent(null, null)
            if (intent != null) {
                isAuthenticating.value = true
                authLauncher.launch(intent)
            } else {
                authFailed.value = true
                pendingAction.value = null
                unlockAuthRequested.value = false
            }
        }
    }

    // Same flow for the main button, storing onConfirm instead; which host callback that reaches
    // depends on isBioCurrentlyLocked.
    LaunchedEffect(actionAuthRequested.value) {
        if (actionAuthRequested.value) {
            pendingAction.value = onConfirm
            val intent = context.getSystemService(KeyguardManager::class.java)
                ?.createConfirmDeviceCredentialIntent(null, null)
            if (intent != null) {
                isAuthenticating.value = true
                authLauncher.launch(intent)
            } else {
                authFailed.value = true
                pendingAction.value = null
                actionAuthRequested.value = false
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AadhaarColors.sheetBackground)
    ) {

        BottomSheetDefaults.DragHandle()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .background(AadhaarColors.sheetBackground)
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // Headline and body depend only on isBioCurrentlyLocked; during a temporary unlock
            // they use the lock wording because the host passes false then.
            Text(
                text = if (isBioCurrentlyLocked) stringResource(R.string.confirm_biometric_unlock) else stringResource(R.string.confirm_biometric_lock),
                fontWeight = FontWeight.Black,
                color = AadhaarColors.textPrimary,
                style = MaterialTheme.typography.titleLarge
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = if (isBioCurrentlyLocked) stringResource(R.string.unlocking_biometrics_will_allow) else stringResource(R.string.locking_biometrics_prevents),
                fontSize = 15.sp,
                lineHeight = 20.sp,
                color = AadhaarColors.textPrimary
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Three text variants: the countdown when temporarily unlocked and not locked,
            // otherwise a reminder matching the locked or unlocked state.
            if (!isBioCurrentlyLocked && isTemporarilyUnlocked) {
                Column {
                    Text(
                        text = stringResource(R.string.your_biometrics_are_temporarily_unlocked),
                        fontSize = 15.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.notosans_bold)),
                        lineHeight = 20.sp,
                        color = AadhaarColors.textPrimary
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.we_will_lock_it_again_in),
                            fontSize = 15.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.notosans_bold)),
                            lineHeight = 20.sp,
                            color = AadhaarColors.textPrimary
                        )
                        Box(
                            modifier = Modifier
                                .background(Color(0xFFFFEFC6), RoundedCornerShape(4.dp))
                                .padding(horizontal = 6.dp, vertical = 2.dp)
                        ) {
                            // remainingMillis is a plain parameter; the countdown moves only when
                            // the caller recomposes with a new value, which SecurityScreen does
                            // from a collected StateFlow. For example, 125 000 ms shows as 2 min 5
                            // s.
                            Text(
                                text = formatRemaining(remainingMillis),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Black,
                                fontFamily = FontFamily(Font(R.font.notosans_bold)),
                                color = Color(0xFF926400)
                            )
                        }
                    }
                }
            } else {
                Text(
                    text = if (isBioCurrentlyLocked) stringResource(R.string.you_can_lock_them_again) else stringResource(R.string.you_can_easily_unlock),
                    fontSize = 15.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.notosans_bold)),
                    lineHeight = 20.sp,
                    color = AadhaarColors.textPrimary
                )
            }

            // The lost-phone notice appears only in the plain unlocked state, the one case where
            // the sheet offers to lock.
            if (!isBioCurrentlyLocked && !isTemporarilyUnlocked) {
                Spacer(modifier = Modifier.height(20.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AadhaarColors.infoBackground,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(UtilityR.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = stringResource(R.string.if_you_lose_your_phone_mobile_number),
                        fontSize = 13.sp,
                        color = AadhaarColors.textPrimary
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
        }

        // Label priority matches the body text: locked offers a ten-minute unlock, a temporary
        // unlock shows a status label, otherwise the lock action.
        val buttonLabel =
            if (isBioCurrentlyLocked) "Unlock Biometrics for 10 Minutes"
            else if (isTemporarilyUnlocked) "Temporarily Unlocked"
            else "Lock Biometrics"

        bottomBarSingleTextOptional(
            text = buttonLabel,
            onClick = {
                if (!(isTemporarilyUnlocked && !isBioCurrentlyLocked) && !isAuthenticating.value) {
                    actionAuthRequested.value = true
                }
            },
            modifier = Modifier.alpha(if (isTemporarilyUnlocked) 0.5f else 1f),
            secondaryText = if (isBioCurrentlyLocked) "Unlock Biometrics" else "Cancel",
            onSecondaryClick = if (isBioCurrentlyLocked) {
                {
                    if (!isAuthenticating.value) {
                        unlockAuthRequested.value = true
                    }
                }
            } else onCancel
        )
        // A Spacer with only navigation-bar padding takes the height of that inset, keeping the
        // buttons above the system navigation bar.
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}

/**
 * Shows one card face at a time and turns the card around its Y axis. isFlipped drives an 800 ms
 * rotation from 0 to 180 degrees, and the face is chosen from the current angle, so the swap
 * happens mid-turn when the card is edge-on. Taps and the side arrows call onToggle only when
 * isBackVisible is true and the view is not masked. The caller owns isFlipped.
 */
@Composable
fun FlippableAadhaarCard(
    response: AadharResponse,
    maskState: AadharControls.ControlType.MaskState,
    isFrontVisible: Boolean,
    isFlipped: Boolean,
    onToggle: () -> Unit,
    isBackVisible: Boolean,
    isMaskedView: Boolean,
    outOfSleeveRemainingMillis: Long?,
    cardState: CardState
) {
    // Eases between 0 and 180 degrees; changing isFlipped mid-animation retargets from the current
    // angle rather than restarting.
    val flipRotation by animateFloatAsState(
        targetValue = if (isFlipped) 180f else 0f,
        animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing),
        label = "card_flip"
    )

    Box(
        contentAlignment = Alignment.Center
    ) {
        // 280 dp wide with a 0.7 width-to-height ratio, so the card is 400 dp tall.
        Box(
            modifier = Modifier
                .width(280.dp)
                .aspectRatio(0.7f)
                .pointerInput(isBackVisible && !isMaskedView) {
                    detectTapGestures(onTap = {
                        if (isBackVisible && !isMaskedView) onToggle()
                    })
                }
                .graphicsLayer {
                    rotationY = flipRotation
                }
        ) {
            // Past 90 degrees the front would show its mirrored reverse, so the back is composed
            // instead and the front's remembered state is dropped.
            if (flipRotation <= 90f) {
                AadhaarCardFront(
                    response = response,
                    maskState = maskState,
                    modifier = Modifier.clip(RoundedCornerShape(16.dp)),
                    showTemporaryOutOfSleeve = isFrontVisible,
                    outOfSleeveRemainingMillis = outOfSleeveRemainingMillis,
                    cardState = cardState
                )
            } else {
                Box(
                    modifier = Modifier.graphicsLayer {
                        // The extra 180 degrees cancels the parent's turn at the end of the flip
                        // (180 + 180), so the back's text reads left to right instead of mirrored.
                        rotationY = 180f
                    }
                ) {
                    AadhaarCardBack(
                        response = response,
                        modifier = Modifier.clip(RoundedCornerShape(16.dp))
                    )
                }
            }
        }

        // Both arrows toggle the same state and differ only in side; the left one is rotated 180
        // degrees to point outward. Each sits 34 dp outside its card edge.
        if (isBackVisible && !isMaskedView) {
            IconButton(
                onClick = onToggle,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = (-34).dp)
                    .size(36.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_farward),
                    contentDescription = null,
                    modifier = Modifier.graphicsLayer { rotationZ = 180f }
                )
            }
            IconButton(
                onClick = onToggle,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .offset(x = 34.dp)
                    .size(36.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_farward),
                    contentDescription = null,
                )
            }
        }

    }
}

/**
 * A 64 dp tappable row with an icon, a single-line title that fills the free width, and a forward
 * arrow. The icon's content description adds ", Button" to the title for screen readers.
 */
@Composable
fun MenuRow(icon: Int, title: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .shadow(
                elevation = 3.dp,
                ambientColor = Color(0x40725D54),
                spotColor = Color(0x40725D54)
            )
            .fillMaxWidth()
            .height(64.dp)
            .border(0.5.dp, AadhaarColors.borderColor, RoundedCornerShape(8.dp))
            .background(AadhaarColors.menuBackground, shape = RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = "$title, Button",
            modifier = Modifier.size(26.dp),
            tint = Color(0xFF1A1A1A)
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            style = TextStyle(
                color = AadhaarColors.menuTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.notosans_semibold)),
                lineHeight = 24.sp
            )
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            painter = painterResource(R.drawable.ic_farward),
            contentDescription = null,
        )
    }
}

/**
 * Scrollable help page with six menu rows. FAQ and contact go to callbacks. The other four rows
 * each build a ShowInfoLauncher with their own index, the context and the language code, and
 * invoke it on tap.
 */
@Composable
fun HelpScreen(
    onBackClick: () -> Unit,
    onFaqClick: () -> Unit,
    onSubmitFeedbackClick: () -> Unit,
    onContactClick: () -> Unit
) {
    val context = LocalContext.current
    // Falls back to "en" when the lookup yields null; read once per composition and captured by
    // the four launcher lambdas below.
    val language = com.google.android.gms.internal.mlkit_vision_face.a.h(context, "selected_language") ?: "en"
    // verticalScroll follows the fill modifiers, so the column scrolls when the rows are taller
    // than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
    ) {
        Text(
            text = stringResource(R.string.help),
            style = TextStyle(
                color = AadhaarColors.menuTextColor,
                fontSize = 24.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.notosans_bold)),
                lineHeight = 32.sp
            )
        )
        Spacer(modifier = Modifier.height(24.dp))
        MenuRow(
            icon = R.drawable.ic_faq,
            title = stringResource(R.string.frequently_asked_questions),
            onClick = onFaqClick
        )
        Spacer(modifier = Modifier.height(8.dp))
        MenuRow(
            icon = R.drawable.ic_call,
            title = stringResource(R.string.contact_us),
            onClick = onContactClick
        )
        Spacer(modifier = Modifier.height(8.dp))
        MenuRow(
            icon = R.drawable.ic_info,
            title = stringResource(R.string.about_app),
            onClick = { ShowInfoLauncher(0, context, language).invoke() }
        )
        Spacer(modifier = Modifier.height(8.dp))
        MenuRow(
            icon = R.drawable.ic_consent_approve,
            title = stringResource(R.string.resident_consent),
            onClick = { ShowInfoLauncher(1, context, language).invoke() }
        )
        Spacer(modifier = Modifier.height(8.dp))
        MenuRow(
            icon = R.drawable.ic_info_n,
            title = stringResource(R.string.privacy_policy),
            onClick = { ShowInfoLauncher(2, context, language).invoke() }
        )
        Spacer(modifier = Modifier.height(8.dp))
        MenuRow(
            icon = R.drawable.ic_faq,
            title = stringResource(R.string.feedback),
            onClick = { ShowInfoLauncher(3, context, language).invoke() }
        )
    }
}

/**
 * Rounded banner with an info icon and a fixed English message. statusBarsPadding plus a 50 dp top
 * pad push it down from the top of whatever space it is given; the callers here place it in a
 * bottom-aligned box.
 */
@Composable
fun LockedBanner(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(start = 16.dp, top = 50.dp, end = 16.dp)
            .shadow(4.dp, RoundedCornerShape(16.dp))
            .border(1.dp, AadhaarColors.bannerBackground, RoundedCornerShape(16.dp))
            .background(AadhaarColors.bannerBackground, RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Aadhaar is locked. Please unlock it to continue.",
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = AadhaarColors.bannerTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(R.font.notosans_bold)),
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * Pill-shaped notice; remainingTime is inserted as given, so the caller does the formatting.
 */
@Composable
fun RefreshCountdownBanner(remainingTime: String) {
    Row(
        modifier = Modifier
            .border(1.dp, AadhaarColors.bannerBackground, RoundedCornerShape(29.dp))
            .background(AadhaarColors.bannerBackground, RoundedCornerShape(29.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = "Please wait, you can refresh again in $remainingTime",
            color = AadhaarColors.bannerTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}


/**
 * White card at the fixed cardHeight with an icon, a bold title, a grey description and an
 * optional badge; it turns light grey when isHighlighted. The badge shows only when hasToggle is
 * true and badgeText is non-null, so the transparent default colours matter only if a caller
 * passes text without colours.
 */
@Composable
fun SecurityCard(
    icon: Painter,
    title: String,
    description: String,
    badgeText: String? = null,
    badgeColor: Color = Color.Transparent,
    badgeTextColor: Color = Color.Transparent,
    hasToggle: Boolean = true,
    modifier: Modifier,
    onClick: () -> Unit,
    isHighlighted: Boolean = false,
) {
    // Card(onClick) makes the whole card one tap target with Material's press feedback, unlike the
    // indication-free tiles in ActionButton.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height((cardHeight).dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isHighlighted) Color(0xFFEAEAEA) else Color.White
        ),
        elevation = CardDefaults.cardElevation(4.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(16.dp)
        ) {
            // LocalContentColor here is the card's content colour, so the icon follows the card
            // theme rather than the drawable's own colours.
            Icon(
                painter = icon,
                contentDescription = title,
                modifier = Modifier.size(28.dp),
                tint = LocalContentColor.current
            )
            Spacer(Modifier.width(16.dp))
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = title,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.size(2.dp))
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.Gray
                )
                Spacer(Modifier.size(10.dp))
                if (hasToggle && badgeText != null) {
                    Text(
                        text = badgeText,
                        color = badgeTextColor,
                        modifier = Modifier
                            .background(badgeColor)
                    )
                }
            }

        }
    }
}

/**
 * Security tab: a lazy list with the biometric lock card, SecurityScreenItems, a log-out card, and
 * the auth history header and list. A tap on the biometric card opens BiometricBottomSheetHost,
 * unless the Aadhaar is locked, in which case a LockedBanner shows for three seconds. Lock changes
 * leave through onCardAction as MainScreenClickEvent values or through viewModel.cancelTempUnlock.
 * A countdown banner is driven by events collected once the screen starts.
 */
@Composable
fun SecurityScreen(
    response: AadharResponse,
    uiState: MainActivityViewModel.UiState,
    cardState: CardState,
    primaryTaskForCard: () -> Unit,
    moduleType: WindowSize,
    onCardAction: (MainScreenClickEvent) -> Unit,
    context: Context,
    viewModel: MainActivityViewModel
) {
    // Read from the global FeatureFlagHolder rather than a passed repository; false removes the
    // biometric card, but the sheet host below is still composed.
    val isBioLockEnabled = FeatureFlagHolder.repository.isEnabled(FeatureKey.BIO_LOCK)
    val isBiometricLocked = uiState.isLocked
    val isTemporarilyUnlocked = uiState.isTempUnlocked
    // collectAsState recomposes this screen on every emission, which refreshes both the badge
    // countdown and the sheet's remainingMillis.
    val remainingTimeMs by viewModel.tempUnlockRemainingMs.collectAsState()

    // Badge precedence: a temporary unlock shows the time left (90 000 ms gives 1 min 30 s), then
    // locked, then unlocked. Both colour choices below follow the same order.
    val badgeText = when {
        isTemporarilyUnlocked -> formatRemaining(remainingTimeMs)
        isBiometricLocked -> stringResource(R.string.locked)
        else -> stringResource(R.string.unlocked)
    }

    val showLockedBanner = remember { mutableStateOf(false) }
    val isAadhaarLocked = viewModel.isAadharLocked()
    val badgeColor = if (isTemporarilyUnlocked) Color(0xFFFFEFC6) else if (isBiometricLocked) Color(0xFFE8F5E9) else Color(0xFFFDECEA)
    val badgeTextColor = if (isTemporarilyUnlocked) Color(0xFF926400) else if (isBiometricLocked) Color(0xFF4CAF50) else Color(0xFFD32F2F)

    val showDetails = remember { mutableStateOf(false) }
    val showAuthDialog = remember { mutableStateOf(false) }
    val showBioSheet = remember { mutableStateOf(false) }
    val openBioSheet = remember { { showBioSheet.value = true } }
    val showCountdownToast = remember { mutableStateOf(false) }
    val countdownText = remember { mutableStateOf("") }
    // Both effects are keyed on Unit, so they start once when the screen enters composition and
    // are cancelled when it leaves. The second one receives the two states that drive the
    // countdown banner near the end of this function.
    LaunchedEffect(Unit) { viewModel.reloadProfilesFromStorage() }
    LaunchedEffect(Unit) { collectCooldownEvents(viewModel, countdownText, showCountdownToast) }
    // Collected here and handed to the header and the list as State objects, so those composables
    // read the current values themselves.
    val canRefreshAuthHistory = viewModel.canRefreshAuthHistory.collectAsState()
    val lastAuthHistoryRefresh = viewModel.lastAuthHistoryRefreshTime.collectAsState()
    val authHistoryState = viewModel.authHistoryUiState.collectAsState()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent),
        contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 36.dp)
    ) {
        item {
            // The check sits inside the item, so the item still exists when the flag is off; it
            // just emits nothing.
            if (isBioLockEnabled) {
                SecurityCard(
                    icon = painterResource(if (isBiometricLocked) R.drawable.bio_bloked1 else R.drawable.bio_unblocked1),
                    title = stringResource(R.string.lock_unlock_aadhaar_app),
                    description = stringResource(if (isBiometricLocked) R.string.biometrics_locked else R.string.biometrics_unlocked),
                    badgeText = badgeText,
                    badgeColor = badgeColor,
                    badgeTextColor = badgeTextColor,
                    modifier = Modifier.padding(top = 16.dp),
                    onClick = {
                        if (isAadhaarLocked) showLockedBanner.value = true else showBioSheet.value = true
                    }
                )
            }
        }
        item {
            Spacer(modifier = Modifier.height(16.dp))
            // Receives the same MutableState objects that gate the locked banner and the bottom
            // sheet below, so any write to them there shows those overlays here; biometricEnabled
            // is always passed as false.
            SecurityScreenItems(
                biometricEnabled = false,
                statusText = badgeText,
                backgroundColor = badgeColor,
                contentColor = badgeTextColor,
                locked = isAadhaarLocked,
                dispatcher = onCardAction,
                biometricExpanded = showLockedBanner,
                lockedExpanded = showBioSheet
            )
            // Log-out has no badge (hasToggle = false) and always dispatches LogOut, whatever the
            // lock state.
            SecurityCard(
                icon = painterResource(R.drawable.ic_logout),
                title = stringResource(R.string.log_out),
                description = stringResource(R.string.no_personal_data_remains_stored_after_log_out),
                hasToggle = false,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onCardAction(MainScreenClickEvent.LogOut) }
            )
        }
        item {
            Spacer(modifier = Modifier.height(24.dp))
            SecurityScreenAuthHeader(viewModel, canRefreshAuthHistory, lastAuthHistoryRefresh)
        }
        item {
            SecurityScreenHistoryList(authHistoryState, context, viewModel)
        }
    }

    BiometricBottomSheetHost(
        uiState = uiState,
        visible = showBioSheet.value,
        lockButtonPressed = if (uiState.isTempUnlocked) false else isBiometricLocked,
        onDismiss = { showBioSheet.value = false },
        onSetLock = { lock ->
            showBioSheet.value = false
            onCardAction(
                MainScreenClickEvent.BioMetricToggleClick(
                    if (lock) AadharControls.ControlType.LockedState.UnLocked else AadharControls.ControlType.LockedState.Locked
                )
            )
        },
        onRelockClick = {
            showBioSheet.value = false
            // During a temporary unlock, relocking only ends it; otherwise the biometrics are locked.
            if (uiState.isTempUnlocked) {
                viewModel.cancelTempUnlock()
            } else {
                onCardAction(MainScreenClickEvent.BioMetricToggleClick(AadharControls.ControlType.LockedState.UnLocked))
            }
        },
        remainingMillis = remainingTimeMs
    )

    if (showAuthDialog.value) {
        // Dismissing by back or outside tap only clears the flag; the dialog holds no other state.
        Dialog(onDismissRequest = { showAuthDialog.value = false }) {
            Card(shape = RoundedCornerShape(16.dp)) {
                Column(modifier = Modifier.padding(24.dp)) {
                    Text(
                        text = stringResource(R.string.app_security),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    // Both the visibility and the text come from the collectCooldownEvents call started above.
    if (showCountdownToast.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            RefreshCountdownBanner(countdownText.value)
        }
    }

    // Same three-second auto-hide as in ActionButtonsSection: the Unit-keyed effect starts when
    // the banner appears, so repeated taps while it shows do not extend it.
    if (showLockedBanner.value) {
        LaunchedEffect(Unit) {
            delay(3000)
            showLockedBanner.value = false
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            LockedBanner()
        }
    }
}

/**
 * Lists share history from the view model's UiState three entries at a time, with a View More /
 * Show Less toggle. It shows an empty-state message and a loading spinner driven by
 * authHistoryUiState.
 */
@Composable
fun ShareHistorySection(context: Context, viewModel: MainActivityViewModel) {
    // initial = null covers the time before the flow emits; history then falls back to an empty
    // list, so the first frame can show the empty message or the spinner.
    val uiState by viewModel.uiState.collectAsState(initial = null)
    val history = uiState?.shareIdHistoryModel ?: emptyList()
    val authState by viewModel.authHistoryUiState.collectAsState()

    val initialLimit = 3
    // Paging count, kept across recompositions but reset to three whenever the section leaves
    // composition.
    val showCount = remember { mutableIntStateOf(initialLimit) }

    // take() copes with a count larger than the list, returning every entry.
    val visibleItems = history.take(showCount.intValue)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            if (visibleItems.isNotEmpty()) {
                // A divider goes between entries, never after the last one.
                visibleItems.forEachIndexed { index, item ->
                    ShareIdHistoryItemKt.renderHistoryItem(item, GapComposer.current(), 0)
                    if (index < visibleItems.size - 1) {
                        HorizontalDivider(thickness = 0.5.dp, color = Color.LightGray)
                    }
                }
            } else if (authState !is MainActivityViewModel.AuthHistoryUiState.Loading) {
                Text(
                    text = "No authentication history available",
                    modifier = Modifier.padding(16.dp),
                    fontSize = 14.sp,
                    color = Color.Gray
                )
            }
        }

        // The toggle appears only when there are more than three entries.
        if (history.size > initialLimit) {
            HorizontalDivider(thickness = 1.dp, color = Color(0xFFE0E0E0))
            Spacer(Modifier.height(8.dp))
            // Example with 8 entries: count 3 shows View More, a tap makes it 6, another makes it
            // 9. Since 8 > 9 is false, the label becomes Show Less, and the next tap resets the
            // count to 3.
            val canShowMore = history.size > showCount.intValue
            val buttonText = if (canShowMore) "View More" else "Show Less"
            val buttonColor = if (canShowMore) AadhaarColors.primary else AadhaarColors.textPrimary

            Text(
                text = buttonText,
                color = buttonColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.notosans_bold)),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .width(62.dp)
                    .height(18.dp)
                    .clickable {
                        showCount.intValue = if (canShowMore) showCount.intValue + initialLimit else initialLimit
                    }
            )
        }

        // The spinner is drawn below whatever entries are already listed, so a refresh keeps the
        // old items visible while loading.
        if (authState is MainActivityViewModel.AuthHistoryUiState.Loading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = AadhaarColors.textPrimary,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

/**
 * Shows a passed-in one-time code behind bullets until tapped, a 30-second countdown and a copy
 * button. The code is held in local state and shows a placeholder until totp is non-empty. The
 * countdown restarts whenever totp changes; nothing here fetches a new code when it reaches zero.
 */
@Composable
fun TotpScreen(
    onFinish: () -> Unit,
    title: String,
    subtitle: String,
    totp: String
) {
    val isCodeVisible = remember { mutableStateOf(false) }
    // The dash placeholder also works as a sentinel: copyOtp does nothing while the value still
    // equals it.
    val totpStateValue = remember { mutableStateOf("--------") }
    val remainingSeconds = remember { mutableStateOf(30) }
    val clipboardManager = LocalClipboardManager.current
    val snackBarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // An empty totp leaves the previous value, or the placeholder, in place.
    LaunchedEffect(totp) {
        if (totp.isNotEmpty()) {
            totpStateValue.value = totp
        }
    }
    // A new totp cancels the running loop and restarts it at 30; the loop stops at 0, and the text
    // then stays at 0 s.
    LaunchedEffect(totp) {
        remainingSeconds.value = 30
        while (remainingSeconds.value > 0) {
            delay(1000)
            remainingSeconds.value -= 1
        }
    }

    // Groups of four joined by a space: "12345678" becomes "1234 5678", and a shorter last group
    // stays short.
    val formattedOtp = totpStateValue.value.chunked(4).joinToString(" ")

    Scaffold(
        topBar = {
            AadhaarTopBar(title = title, showBack = true, onBack = { onFinish() })
        },
        bottomBar = {
            Button(
                onClick = { copyOtp(clipboardManager, scope, totpStateValue, snackBarHostState) },
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(16.dp)
            ) {
                Text("Copy OTP")
            }
        },
        snackbarHost = { SnackbarHost(snackBarHostState) },
        containerColor = AadhaarColors.screenBackground
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = AadhaarColors.textPrimary
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = subtitle,
                fontSize = 14.sp,
                color = AadhaarColors.textPrimary
            )
            Spacer(Modifier.height(24.dp))
            // Tapping toggles visibility. The hidden form is a fixed bullet pattern and does not
            // depend on the code's length.
            Text(
                text = if (isCodeVisible.value) formattedOtp else "•••• ••••",
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                color = AadhaarColors.textPrimary,
                modifier = Modifier.clickable { isCodeVisible.value = !isCodeVisible.value }
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "${remainingSeconds.value} s",
                fontSize = 14.sp,
                color = AadhaarColors.textPrimary
            )
        }
    }
}

/**
 * Card-in-sleeve scene: a shadow, the flippable card and a sleeve carrying a QR image, all moved
 * by one animated value, flipProgress, between 0 and 1. A staged intro runs when the card starts
 * visible and the tour preference is unset: a pause, a flip to the back, a flip to the front, then
 * the slide. When the slide reaches 0 the stage becomes COMPLETE and secondPrimaryTaskForCard is
 * called. A tap anywhere calls primaryTaskForCard.
 */
@Composable
fun WalletCard(
    response: AadharResponse,
    qrCodeBase64: String?,
    visible: Boolean,
    maskState: AadharControls.ControlType.MaskState,
    cardState: CardState,
    primaryTaskForCard: () -> Unit,
    isFrontVisible: Boolean,
    secondPrimaryTaskForCard: () -> Unit,
    context: Context,
    remainingMillis: Long?
) {
    // Screen height in dp, used to push the sleeve and the back shadow one full screen height down
    // when flipProgress is 0.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    val density = LocalDensity.current
    val isFlipped = remember { mutableStateOf(false) }
    // Starts at INITIAL_OUT_OF_SLEEVE only if the card is visible on first composition; the
    // remembered value ignores later changes of isFrontVisible.
    val stage = remember {
        mutableStateOf(
            if (isFrontVisible) IntroStage.INITIAL_OUT_OF_SLEEVE else IntroStage.COMPLETE
        )
    }
    // The preference is read once, inside remember, so the value holds for the life of this
    // composable even if tour_shown changes meanwhile.
    val isTourPending = remember {
        !context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("tour_shown", false)
    }
    val shouldPlayIntro = isFrontVisible && isTourPending

    // Keyed on shouldPlayIntro, so the sequence restarts if that value changes. If it turns false
    // mid-run, the coroutine is cancelled and the stage stays where it was. Each step waits 1 s,
    // the same length as the flipProgress tween.
    LaunchedEffect(shouldPlayIntro) {
        if (shouldPlayIntro) {
            delay(1000)
            stage.value = IntroStage.CARD_FLIP_TO_BACK
            isFlipped.value = true
            delay(1000)
            stage.value = IntroStage.CARD_FLIP_TO_FRONT
            isFlipped.value = false
            delay(1000)
            stage.value = IntroStage.SLEEVE_ANIMATION
        }
    }

    // The target is 1 in the three early intro stages. Outside SLEEVE_ANIMATION it is also 1 when
    // the card is OUT_OF_SLEEVE or IMMERSIVE. SLEEVE_ANIMATION and every other case target 0.
    val flipProgress by animateFloatAsState(
        targetValue = if (stage.value == IntroStage.INITIAL_OUT_OF_SLEEVE ||
            stage.value == IntroStage.CARD_FLIP_TO_BACK ||
            stage.value == IntroStage.CARD_FLIP_TO_FRONT ||
            (stage.value != IntroStage.SLEEVE_ANIMATION && cardState != CardState.IN_SLEEVE &&
                (cardState == CardState.OUT_OF_SLEEVE || cardState == CardState.IMMERSIVE))
        ) 1f else 0f,
        animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
        label = stringResource(R.string.animationprogress)
    )

    // Also keyed on flipProgress, so it re-checks on every animation frame. Only once the slide
    // has fully reached 0 during SLEEVE_ANIMATION does it set COMPLETE and call
    // secondPrimaryTaskForCard. COMPLETE also enables flipping through isBackVisible, and the call
    // happens once because the condition then stops matching.
    LaunchedEffect(stage.value, flipProgress) {
        if (stage.value == IntroStage.SLEEVE_ANIMATION && flipProgress == 0f) {
            stage.value = IntroStage.COMPLETE
            secondPrimaryTaskForCard()
        }
    }

    // Sleeve tilts up during the first half of the animation and back down in the second half
    val sleeveRotation = if (flipProgress < 0.5f) {
        // For example, progress 0.25 gives 12.5 degrees, 0.5 peaks at 25, 0.75 gives 12.5 again
        // and 1 returns to 0.
        flipProgress * 2f * 25f
    } else {
        25f - (flipProgress - 0.5f) * 2f * 25f
    }
    // Tilt rises on a square curve to 25 degrees at 0.3, then falls on a cubic curve to 0 at 0.9.
    // Progress 0.15 gives t 0.5 and 6.25 degrees. Progress 0.6 gives t 0.5 and 25 × (1 − 0.125) =
    // 21.875 degrees. At 0.9 and above the tilt is 0, which the middle branch also reaches at t =
    // 1, so there is no jump.
    val cardTilt = if (flipProgress < 0.3f) {
        val t = flipProgress / 0.3f
        25f * t * t
    } else if (flipProgress < 0.9f) {
        val t = (flipProgress - 0.3f) / 0.6f
        25f * (1f - t * t * t)
    } else {
        0f
    }
    // Held at 0.9 until progress 0.4, then rises linearly to 1.0 by 0.9; progress 0.65 gives 0.25
    // / 0.5 × 0.1 + 0.9 = 0.95.
    val cardScale = if (flipProgress < 0.4f) {
        0.9f
    } else if (flipProgress < 0.9f) {
        (flipProgress - 0.4f) / 0.5f * 0.1f + 0.9f
    } else {
        1f
    }
    // The card sits 30 dp higher at progress 0 and at its laid-out position at 1; 0.5 gives −15
    // dp.
    val cardOffset = -30f * (1f - flipProgress)

    Box(
        modifier = Modifier.noRippleClickable { primaryTaskForCard() }
    ) {
        // Back shadow with five layers. It slides with the sleeve by the same screen-height
        // translation and does not follow the card's tilt or scale.
        LayeredShadow(
            modifier = Modifier
                .align(Alignment.Center)
                .graphicsLayer {
                    // Converted from dp to px with the current density because graphicsLayer
                    // translations are in pixels.
                    translationY = with(density) { (screenHeight * (1f - flipProgress)).dp.toPx() }
                },
            offsetsY = listOf(17f, 32f, 43f, 51f, 55f),
            offsetsX = listOf(2f, 10f, 22f, 39f, 61f),
            blurRadii = listOf(8f, 30f, 68f, 120f, 188f),
            colors = listOf(
                Color.Black.copy(alpha = 0.1f),
                Color.Black.copy(alpha = 0.09f),
                Color.Black.copy(alpha = 0.05f),
                Color.Black.copy(alpha = 0.01f),
                Color.Transparent
            )
        ) {
            // An empty box sized like the card, 280 dp wide at a 0.7 ratio, so the shadow has the
            // card's footprint.
            Box(
                modifier = Modifier
                    .width(280.dp)
                    .aspectRatio(0.7f)
            )
        }

        // Card layer: the offset, scale and X tilt from flipProgress go into one graphics layer,
        // so this shadow moves together with the card.
        LayeredShadow(
            modifier = Modifier
                .padding(start = 5.dp)
                .graphicsLayer {
                    translationY = with(density) { cardOffset.dp.toPx() }
                    scaleX = cardScale
                    scaleY = cardScale
                    rotationX = cardTilt
                },
            offsetsY = listOf(8f, 16f, 22f, 28f, 32f),
            offsetsX = listOf(0f, 0f, 0f, 0f, 0f),
            blurRadii = listOf(4f, 16f, 32f, 64f, 96f),
            colors = listOf(
                Color.Black.copy(alpha = 0.08f),
                Color.Black.copy(alpha = 0.07f),
                Color.Black.copy(alpha = 0.04f),
                Color.Black.copy(alpha = 0.01f),
                Color.Black.copy(alpha = 0f)
            )
        ) {
            FlippableAadhaarCard(
                response = response,
                maskState = maskState,
                isFrontVisible = visible,
                isFlipped = isFlipped.value,
                onToggle = { isFlipped.value = !isFlipped.value },
                isBackVisible = stage.value == IntroStage.COMPLETE,
                isMaskedView = false,
                outOfSleeveRemainingMillis = remainingMillis,
                cardState = cardState
            )
        }

        // The sleeve is composed after the card, so it is drawn over it. It slides with the back
        // shadow and tilts by sleeveRotation.
        Box(
            modifier = Modifier
                .padding(top = 35.dp)
                .align(Alignment.Center)
                .size(290.dp, 360.dp)
                .graphicsLayer {
                    translationY = with(density) { (screenHeight * (1f - flipProgress)).dp.toPx() }
                    rotationX = sleeveRotation
                }
        ) {
            Image(
                painter = painterResource(id = R.drawable.sleeve_front),
                contentDescription = "Wallet sleeve",
                modifier = Modifier.fillMaxSize()
            )
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.tap_to_reveal),
                    modifier = Modifier.width(160.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        color = Color(0xCC232323),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                        lineHeight = 18.sp
                    )
                )
                // decodeBase64Bitmap is called inline, so it runs each time this column
                // recomposes; a null string is replaced before the call.
                Image(
                    bitmap = decodeBase64Bitmap(qrCodeBase64 ?: ""),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .size(200.dp)
                )
            }
        }
    }
}

/**
 * Writing value notifies every composable that read this state, and they recompose.
 */
fun setFlag(flag: MutableState<Boolean>, vis: Boolean) {
    flag.value = vis
}

/**
 * Same as setFlag with the value fixed to true.
 */
fun setStateTrue(state: MutableState<Boolean>) {
    state.value = true
}

/**
 * Copies the current code unless it is still the placeholder, then shows a snackbar. showSnackbar
 * suspends until the snackbar is dismissed, so it runs in the passed scope rather than in the
 * click handler.
 */
fun copyOtp(
    clipboardManager: ClipboardManager,
    scope: CoroutineScope,
    totpStateValue: MutableState<String>,
    snackBarHostState: SnackbarHostState
) {
    if (totpStateValue.value == "--------") return
    clipboardManager.setText(AnnotatedString(totpStateValue.value))
    scope.launch {
        snackBarHostState.showSnackbar("OTP copied")
    }
}

/**
 * Whole seconds come from integer division, so 125 999 ms is 125 s and reads "2 min 5 s". Under a
 * minute only seconds show: 59 999 ms gives "59 s". Seconds are not zero-padded, so 61 000 ms
 * reads "1 min 1 s".
 */
fun formatRemaining(ms: Long): String {
    val totalSec = ms / 1000
    val minutes = totalSec / 60
    val seconds = totalSec % 60
    return if (minutes > 0) "$minutes min $seconds s" else "$seconds s"
}

/**
 * Null, blank or fewer than four characters gives the fully masked form; otherwise the last four
 * characters are kept, so "123456789012" becomes "XXXX XXXX 9012". Only the length is checked, not
 * whether the characters are digits.
 */
fun maskAadhaar(uid: String?): String {
    return if (uid.isNullOrBlank() || uid.length < 4) "XXXX XXXX XXXX" else "XXXX XXXX ${uid.takeLast(4)}"
}
