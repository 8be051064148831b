/*
 * Builds the Compose home dashboard. mainNavHost keeps the card's sleeve state and hosts
 * MainScreenContent, which draws a scaffold with animated top and bottom bars around an inner
 * NavHost for four tabs. The home tab, HomeContent, shows the card, a pull-to-refresh limited by a
 * per-uid cooldown stored in SharedPreferences, the action buttons and the biometric lock sheet.
 * User actions travel up as MainScreenClickEvent values through the scaleFactor callback or as
 * MainActivityViewModel calls, and the view model's flows feed loading, download and
 * temporary-unlock state back down. MainScreenContent shows at most one download or share overlay
 * at a time, chosen in a fixed priority order.
 */
@file:JvmName("MainInfoScreenKt")

package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.viewmodel.compose.viewModel
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.components.AadhaarBottomNavigationKt
import `in`.gov.valberio.pehchaan.components.bottomBarSingleTextOptional
import `in`.gov.valberio.pehchaan.components.BottomNavItem
import `in`.gov.valberio.pehchaan.components.AadhaarTopAppBarKt
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home.AadhaarDownloadSuccessActivity
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.ActionButtonsSection
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.BiometricBottomSheetHost
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.HelpScreen
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.SecurityScreen
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.WalletCard
import `in`.gov.valberio.pehchaan.model.AadharControls
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.registration.showErrorDialog
import `in`.gov.valberio.pehchaan.ui.MainScreenClickEvent
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import `in`.gov.valberio.pehchaan.utility.theme.WindowSize
import unnamed.AadhaarMaskToggle
import unnamed.AadhaarPreviewImage
import java.io.File
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Renders the bottom sheet with a trust toggle and download/cancel actions.
 */
@Composable
fun TrustAndDownloadSheet(
    trustOffIcon: Painter,
    trustedIcon: Painter,
    isDownloading: Boolean,
    onDownloadClick: (Boolean) -> Unit,
    onCancelClick: () -> Unit,
) {
    // Trust toggle starts enabled.
    var isTrusted by remember { mutableStateOf(true) }

    // The column has a fixed 564dp height and only its top corners are rounded, so the content
    // fills the bottom sheet as one panel.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(564.dp)
            .background(AadhaarColors.sheetBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
    ) {
        BottomSheetDefaults.DragHandle()

        // The toggle writes straight into isTrusted, which also picks the preview image and is the
        // value Download passes on. Because it is held with remember, it goes back to true
        // whenever the sheet is composed anew, for example after the host closes and reopens it.
        AadhaarMaskToggle(
            masked = isTrusted,
            onMaskedChange = { isTrusted = it },
        )

        AadhaarPreviewImage(if (isTrusted) trustOffIcon else trustedIcon)

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(id = R.string.make_sure_you_trust_the_entity1),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = AadhaarColors.secondaryText,
            fontSize = 14.sp,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The weighted spacer takes all height left in the 564dp column, so the bottom bar always
        // sits at the sheet's lower edge whatever the height of the text above.
        Spacer(modifier = Modifier.weight(1f))

        // While a download runs, the primary button stays visible but is disabled and has a no-op
        // click, so only Cancel reacts. Otherwise Download reports the toggle's value at the
        // moment of the click.
        if (isDownloading) {
            bottomBarSingleTextOptional(
                text = stringResource(id = R.string.downloading),
                onClick = {},
                enabled = false,
                secondaryText = stringResource(id = R.string.cancel),
                onSecondaryClick = onCancelClick,
            )
        } else {
            bottomBarSingleTextOptional(
                text = stringResource(id = R.string.download),
                onClick = { onDownloadClick(isTrusted) },
                secondaryText = stringResource(id = R.string.cancel),
                onSecondaryClick = onCancelClick,
            )
        }
    }
}

/**
 * Pull-to-refresh, the hint row and the refresh indicator exist only while cardState is
 * OUT_OF_SLEEVE. The lock sheet and both dialogs are composed after the main Box, outside its
 * scroll and offset.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
/**
 * Renders the Aadhaar home screen body: hero card, refresh controls, action CTAs, and temp-unlock UI.
 */
fun HomeContent(
    mainViewModel: MainActivityViewModel,
    aadhaarData: AadharResponse,
    uiState: MainActivityViewModel.UiState,
    isOnline: Boolean,
    cardState: CardState,
    sleeveState: () -> Unit,
    screenSize: WindowSize,
    scaleFactor: (MainScreenClickEvent) -> Unit,
    context: Context,
    onShareClick: (Boolean) -> Unit,
    onDownloadClick: (Boolean) -> Unit,
    isEnabled: Boolean,
    buttonState: () -> Unit,
    isLoading: Boolean,
) {
    val isAadharLocked = mainViewModel.isAadharLocked()
    var showLockSheet by remember { mutableStateOf(false) }
    val openLockSheet: () -> Unit = { showLockSheet = true }
    // refreshLoading drives the pull state's refreshing flag, the hint label and the spinner;
    // before the flow emits, it counts as not loading.
    val isLoadingCard by mainViewModel.refreshLoading.collectAsState(initial = false)
    // Refresh timestamps live in their own private preferences file, separate from prefsManager's,
    // with one entry per uid.
    val sharedPreferences = remember { context.getSharedPreferences("refresh_prefs", Context.MODE_PRIVATE) }

    var refreshCanceled by remember { mutableStateOf(false) }

    // Starts at 0, so until the LaunchedEffect below loads the stored value the elapsed time is
    // counted from the epoch and a refresh looks allowed. rememberSaveable keeps the value across
    // configuration changes.
    val lastRefreshTime = rememberSaveable { mutableStateOf(0L) }

    val userUid = uiState.aadharInfo.uid
    val lastRefreshKey = "last_refresh_time_$userUid"

    // Keyed on the uid-based key, so switching to another uid reloads that uid's timestamp. A
    // missing entry reads as 0, meaning never refreshed.
    LaunchedEffect(lastRefreshKey) {
        lastRefreshTime.value = sharedPreferences.getLong(lastRefreshKey, 0L)
    }

    // A refresh is only started when the stored refresh time for this uid is older than the view
    // model's cooldown. A more recent one, from this or an earlier session, shows the wait dialog
    // instead of refreshing.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isLoadingCard,
        onRefresh = {
            if (System.currentTimeMillis() - lastRefreshTime.value < mainViewModel.authHistoryCooldownMs) {
                // This only raises a flag; the wait dialog at the end of this function is shown
                // while it is true.
                refreshCanceled = true
            } else {
                // The timestamp is written before the refresh is started, so the cooldown counts
                // from the attempt, whatever the refresh's outcome.
                sharedPreferences.edit().putLong(lastRefreshKey, System.currentTimeMillis()).apply()
                mainViewModel.refreshAadhaar(cardState)
            }
        },
    )

    val isTempUnlocked = uiState.isTempUnlocked
    val tempUnlockTimeRemaining by mainViewModel.tempUnlockRemainingMs.collectAsState()
    val tempUnlockEndTimeMillis = uiState.tempUnlockEndTimeMs
    // This is read from prefsManager's preferences on every composition rather than taken from
    // uiState; it is 0 when nothing is stored.
    val tempUnlockStartTime =
        mainViewModel.prefsManager.sharedPreferences.getLong("temp_unlock_start_time", 0L)

    // Pull gestures are wired in only when the card is out of its sleeve. In the sleeve, the plain
    // Modifier leaves the Box with no pull handling.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (cardState == CardState.OUT_OF_SLEEVE) {
                    Modifier.pullRefresh(pullRefreshState)
                } else {
                    Modifier
                }
            )
    ) {

        // Pull progress goes past 1 when the user drags beyond the refresh threshold. Clamping
        // keeps the content offset, the indicator offset, the arc and the rotation within one full
        // pull; for example, 1.4 becomes 1 and gives a 100dp content offset.
        val clamped = pullRefreshState.progress.coerceIn(0f, 1f)

        // Content follows the pull at 100dp per unit of progress, so 0.3 moves it down 30dp. That
        // is twice as far as the indicator, which moves 50dp per unit.
        val offsetDp = (clamped * 100).dp

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .offset(y = offsetDp),   // moves the content with the pull distance
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(14.dp))

            // The hint row only shows while the loaded refresh time for this uid allows a refresh.
            if (cardState == CardState.OUT_OF_SLEEVE && System.currentTimeMillis() - lastRefreshTime.value >= mainViewModel.authHistoryCooldownMs) {

                Row(
                    modifier = Modifier
                        .padding(bottom = 6.dp)
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The down arrow shows only at rest. It is hidden while refreshing and as soon
                    // as any pull starts.
                    if (!isLoadingCard && clamped == 0f) {

                        Image(
                            painter = painterResource(R.drawable.down_arrow_mark),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp)
                        )

                        Spacer(modifier = Modifier.width(6.dp))
                    }

                    Text(
                        text = when {
                            isLoadingCard -> stringResource(R.string.refreshing)
                            // The label goes blank during a pull, because the indicator shows its
                            // own Refresh caption while clamped is above zero.
                            clamped > 0f -> ""
                            else -> stringResource(R.string.pull_down_to_refresh)
                        },

                        color = Color(0xFF083459),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp,
                        overflow = TextOverflow.Visible,
                        softWrap = false,
                        maxLines = 1,
                        fontFamily = FontFamily(androidx.compose.ui.text.font.Font(R.font.notosans_regular))
                    )
                }
            }

            /* ---------------- CARD CONTENT ---------------- */

            val qrCodeData = uiState.qrCode
            val isLocked = uiState.isLocked

            // uiState.controls must hold a MaskState entry: first throws NoSuchElementException if
            // none matches, and the result is cast to that type. The card is hidden whenever
            // uiState.isLocked is true, and remainingMillis is always passed as null here.
            WalletCard(
                response = aadhaarData,
                qrCodeBase64 = qrCodeData,
                visible = !isLocked,
                maskState = uiState.controls
                    .first { it is AadharControls.ControlType.MaskState }
                    as AadharControls.ControlType.MaskState,
                cardState = cardState,
                primaryTaskForCard = sleeveState,
                isFrontVisible = isEnabled,
                secondPrimaryTaskForCard = buttonState,
                context = context,
                remainingMillis = null
            )

            val pagerSpacing = when (screenSize) {
                WindowSize.COMPACT -> 20.dp
                WindowSize.MEDIUM -> 32.dp
                WindowSize.EXPANDED -> 40.dp
            }

            Spacer(modifier = Modifier.height(pagerSpacing))

            // When isLoading turns true, the buttons fade from 0 to 1 and rise from 50dp below
            // into place over 500ms; turning false reverses both. The same flag slides the top and
            // bottom bars in MainScreenContent.
            val alphaValue by animateFloatAsState(
                targetValue = if (isLoading) 1f else 0f,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing
                ),
                label = "action_buttons_alpha"
            )

            val offsetY by animateDpAsState(
                targetValue = if (isLoading) 0.dp else 50.dp,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing
                ),
                label = "action_buttons_offset"
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = offsetY)
                    .graphicsLayer { alpha = alphaValue }
            ) {

                // The first action clears the download flag before it raises the share flag.
                // MainScreenContent checks the download sheet before the share dialog, so clearing
                // it first is what lets the share dialog appear. The download action raises the
                // flag that opens the trust-and-download sheet. tempUnlockEndTimeMillis serves as
                // both the unlock end time and the pulse end time.
                ActionButtonsSection(
                    moduleType = screenSize,
                    primaryTaskForCard = {
                        onDownloadClick(false)
                        onShareClick(true)
                    },
                    onDownloadClick = { onDownloadClick(true) },
                    onSaveInWalletClick = { scaleFactor(MainScreenClickEvent.AddToWallet) },
                    onBiometricClick = openLockSheet,
                    featureFlagRepository = FeatureFlagHolder.repository,
                    isTempUnlocked = isTempUnlocked,
                    tempUnlockStartTime = tempUnlockStartTime,
                    tempUnlockEndTime = tempUnlockEndTimeMillis,
                    biometricPulseEndTime = tempUnlockEndTimeMillis,
                    tempUnlockRemaining = tempUnlockTimeRemaining,
                    isBiometricLocked = uiState.isLocked,
                    isAadhaarLocked = isAadharLocked
                )
            }
        }

        /* REFRESH INDICATOR AT THE TOP OF THE CONTAINER */
        if (cardState == CardState.OUT_OF_SLEEVE) {

            // Composed after the Column, so it is drawn over the top of the content. It drops 50dp
            // per unit of progress, for example 25dp at half a pull, plus 8dp of top padding.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = (clamped * 50).dp)
                    .padding(top = 8.dp),
                contentAlignment = Alignment.Center
            ) {

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    CustomRefreshIndicator(
                        progress = clamped,
                        isRefreshing = isLoadingCard
                    )

                    // The Refresh caption shows only in the middle of a pull, while the hint row's
                    // label is blank.
                    if (clamped > 0f && !isLoadingCard) {
                        Spacer(modifier = Modifier.height(18.dp))
                        Text(
                            text = stringResource(R.string.refresh),
                            color = Color(0xFF083459),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(
                                androidx.compose.ui.text.font.Font(R.font.notosans_regular)
                            )
                        )
                    }
                }
            }
        }
    }

    val effectiveIsTempUnlocked = uiState.isTempUnlocked
    // During a temporary unlock the sheet is told the lock button is not pressed, whatever
    // isLocked says. onSetLock sends BioMetricToggleClick with LockedState.UnLocked when lock is
    // true and LockedState.Locked when it is false. Every handler closes the sheet first.
    BiometricBottomSheetHost(
        uiState = uiState,
        visible = showLockSheet,
        lockButtonPressed = if (effectiveIsTempUnlocked) false else uiState.isLocked,
        onDismiss = { showLockSheet = false },
        onSetLock = { lock ->
            showLockSheet = false
            scaleFactor(
                MainScreenClickEvent.BioMetricToggleClick(
                    if (lock) AadharControls.ControlType.LockedState.UnLocked else AadharControls.ControlType.LockedState.Locked
                )
            )
        },
        onRelockClick = {
            showLockSheet = false
            // During a temporary unlock, relocking only ends it; otherwise the biometrics are locked.
            if (uiState.isTempUnlocked) {
                mainViewModel.cancelTempUnlock()
            } else {
                scaleFactor(MainScreenClickEvent.BioMetricToggleClick(AadharControls.ControlType.LockedState.UnLocked))
            }
        },
        remainingMillis = tempUnlockTimeRemaining
    )

    // Both buttons call markAadhaarLockDialogShown, and confirming also sends GenerateVID through
    // scaleFactor. The flag is read as a state value, so the dialog follows it on recomposition.
    if (mainViewModel.showAadhaarLockDialog.value) {
        showErrorDialog(
            title = stringResource(R.string.unlock_aadhaar1),
            message = stringResource(R.string.unlock_your_aadhaar_to_continue_using_aadhaar_services_in_the_app),
            positiveText = stringResource(R.string.unlock_aadhaar),
            negativeText = stringResource(R.string.cancel),
            onConfirm = {
                mainViewModel.markAadhaarLockDialogShown()
                scaleFactor(MainScreenClickEvent.GenerateVID)
            },
            onDismiss = { mainViewModel.markAadhaarLockDialogShown() }
        )
    }

    // Splits the time left until the cooldown from lastRefreshTime ends (milliseconds) into minutes
    // and seconds. For example, 125000 gives "02:05". Minutes above 99 simply widen the field.
    val totalSeconds = (mainViewModel.authHistoryCooldownMs - (System.currentTimeMillis() - lastRefreshTime.value)) / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    val formattedTime = String.format(
        Locale.getDefault(),
        "%02d:%02d",
        minutes,
        seconds
    )

    // formattedTime is computed once per composition, so the message shows the time left when the
    // dialog was composed and does not count down by itself. Both buttons only clear the flag,
    // closing the dialog without refreshing.
    if (refreshCanceled) {

        showErrorDialog(
            title = stringResource(R.string.please_wait),
            message = stringResource(R.string.try_again_after, formattedTime),
            positiveText = stringResource(R.string.ok),
            negativeText = stringResource(R.string.cancel),
            onConfirm = { refreshCanceled = false },
            onDismiss = { refreshCanceled = false }
        )
    }
}

@Composable
/**
 * Hosts the main screen content in a navigation graph.
 */
fun mainNavHost(
    context: Context,
    mainViewModel: MainActivityViewModel,
    uiState: MainActivityViewModel.UiState,
    isOnline: Boolean,
    isEnabled: Boolean,
    isLoading: Boolean,
    buttonState: () -> Unit,
    scaleFactor: (MainScreenClickEvent) -> Unit,
) {
    val navController = rememberNavController()
    // The card state is owned here and starts IN_SLEEVE. MainScreenContent only reads it and
    // requests changes through onCardStateChange.
    var cardState by remember { mutableStateOf(CardState.IN_SLEEVE) }
    val coroutineScope = rememberCoroutineScope()
    // The outer graph has one destination. The text of R.string.main is used both as the start
    // destination and as that destination's route.
    val startDestination = stringResource(R.string.main)
    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        composable(startDestination) {
            MainScreenContent(
                context = context,
                mainViewModel = mainViewModel,
                uiState = uiState,
                isOnline = isOnline,
                scaleFactor = scaleFactor,
                cardState = cardState,
                onCardStateChange = { cardState = it },
                isEnabled = isEnabled,
                isLoading = isLoading,
                buttonState = buttonState
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
/**
 * Renders the main dashboard scaffold for authenticated users and coordinates home download logic.
 */
fun MainScreenContent(
    context: Context,
    mainViewModel: MainActivityViewModel,
    uiState: MainActivityViewModel.UiState,
    isOnline: Boolean,
    scaleFactor: (MainScreenClickEvent) -> Unit,
    cardState: CardState,
    onCardStateChange: (CardState) -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
    buttonState: () -> Unit
) {
    val navController = rememberNavController()
    // viewModel() takes its instance from the current ViewModelStoreOwner, which inside this
    // NavHost destination is the outer graph's back stack entry.
    val updateViewModel: AadhaarDetailsUpdateViewModel = viewModel()
    val activity = LocalActivity.current
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp
    val widthValue = screenWidth.value

    // Width classes split at 600dp and 840dp. A 720dp wide screen is MEDIUM, and an 840dp wide one
    // is already EXPANDED.
    val windowSize = when {
        widthValue < 600f -> WindowSize.COMPACT
        widthValue < 840f -> WindowSize.MEDIUM
        else -> WindowSize.EXPANDED
    }

    val navBackStackEntry by navController.currentBackStackEntryFlow.collectAsState(initial = null)
    val currentRoute = navBackStackEntry?.destination?.route
    // Until the inner NavHost publishes its first back stack entry the route is null. That case,
    // and any route that matches no BottomNavItem, falls back to HOME, which also selects the
    // painted background.
    val selectedNavItem = BottomNavItem.values().firstOrNull { it.route == currentRoute } ?: BottomNavItem.HOME
    // Five stored profiles already count as the limit.
    val maxProfilesReached = uiState.profiles.size >= 5
    val bottomSheetState = remember { mutableStateOf(false) }

    // Starts from isFirstLoginFlow and is set once more on first composition. It drives
    // backgroundAlpha, which fades the whole tab area in over 800ms after a 100ms delay.
    var showBackground by remember { mutableStateOf(!uiState.isFirstLoginFlow) }
    var isDownloadLoading by remember { mutableStateOf(false) }

    val loadingp by mainViewModel.downloadLoading.collectAsState()
    val followFirstProgress by mainViewModel.downloadComplete.collectAsState()

    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // The top bar waits 100dp above its place and the bottom navigation 300dp below its place
    // until isLoading is true. Then both slide in over 500ms.
    val topBarTranslationY by animateDpAsState(
        targetValue = if (isLoading) 0.dp else (-100).dp,
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        ),
        label = "topbar_animation"
    )

    val bottomNavTranslationY by animateDpAsState(
        targetValue = if (isLoading) 0.dp else 300.dp, // Slide down and hide (positive translation)
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        ),
        label = "bottomnav_animation"
    )

    val backgroundAlpha by animateFloatAsState(
        targetValue = if (showBackground) 1f else 0f,
        animationSpec = tween(
            durationMillis = 800,
            delayMillis = 100
        ),
        label = stringResource(R.string.backgroundalpha)
    )

    animateDpAsState(
        targetValue = if (showBackground) 25.dp else screenHeight,
        animationSpec = tween(
            durationMillis = 900,
            easing = FastOutSlowInEasing
        ),
        label = stringResource(R.string.walletoffset)
    )

    // The holder itself is handed to MainActionLambda below, while this function reads and writes
    // the same state through showBottomSheet.
    val shareSheet = remember { mutableStateOf(false) }
    var showBottomSheet by shareSheet
    var showMaxProfilesHint by remember { mutableStateOf(false) }

    // Keyed on the flag, so the hint clears itself 3000ms after it turns on. Setting it true again
    // while it is already showing does not change the key, so the timer does not restart.
    LaunchedEffect(showMaxProfilesHint) {
        if (showMaxProfilesHint) {
            delay(3000)
            showMaxProfilesHint = false
        }
    }

    LaunchedEffect(Unit) {
        showBackground = !uiState.isFirstLoginFlow
    }

    val secondarySheetState = remember { mutableStateOf(false) }

    // Only going online acts: it takes the card out of its sleeve, and going offline leaves the
    // card state as it is. This also runs on first composition when the device is already online.
    LaunchedEffect(isOnline) {
        if (isOnline) {
            onCardStateChange(CardState.OUT_OF_SLEEVE)
        }
    }

    // Each launcher is started once for the life of this composition, with the view model and this
    // screen's inner nav controller rather than the outer one from mainNavHost.
    LaunchedEffect(Unit) {
        HomeRouteLauncher(mainViewModel, navController).start()
    }

    LaunchedEffect(Unit) {
        ServicesRouteLauncher(mainViewModel, navController).start()
    }

    // Toggles between the two card states. The home and security tabs share this same callback.
    val onCardClick: () -> Unit = {
        scope.launch {
            onCardStateChange(
                if (cardState == CardState.IN_SLEEVE) CardState.OUT_OF_SLEEVE else CardState.IN_SLEEVE
            )
        }
    }

    /* ---------------- MAIN SCREEN BACKGROUND ---------------- */
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(
                if (selectedNavItem == BottomNavItem.HOME) {
                    // Only the home tab paints the cropped d_back image behind the whole scaffold.
                    // The scaffold's transparent container colour lets it show through.
                    Modifier.paint(
                        painter = painterResource(R.drawable.d_back),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // Solid background for non-home
                    Modifier.background(AadhaarColors.screenBackground, RectangleShape)
                }
            )
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                Box(modifier = Modifier.offset(y = topBarTranslationY)) {
                AadhaarTopAppBarKt.AadhaarTopBar(
                    uiState.aadharInfo.image,
                    maxProfilesReached,
                    { scaleFactor(MainScreenClickEvent.OnProfileClick) },
                    {
                        // At the profile limit the click only shows the hint, and no AddProfile
                        // event is sent.
                        if (maxProfilesReached) {
                            showMaxProfilesHint = true
                        } else {
                            scaleFactor(MainScreenClickEvent.AddProfile)
                        }
                    },
                    { scaleFactor(MainScreenClickEvent.ChangeLanguage) },
                    ContextAction(context, 10),
                    Modifier.Companion,
                    GapComposer.current(),
                    0
                )
                }
            },
            bottomBar = {
                Box(modifier = Modifier.offset(y = bottomNavTranslationY)) {
                AadhaarBottomNavigationKt.AadhaarBottomNavigation(
                    selectedNavItem,
                    HomeCallbackDispatcher2(scaleFactor, navController, 7),
                    Modifier.Companion,
                    GapComposer.current(),
                    0
                )
                }
            },
            containerColor = Color.Transparent,
        ) { paddingValues ->
            NavHost(
                navController = navController,
                startDestination = BottomNavItem.HOME.route,
                modifier = Modifier
                    .padding(paddingValues)
                    .graphicsLayer { alpha = backgroundAlpha }
            ) {
                // onShareClick and onDownloadClick write straight into showBottomSheet and
                // isDownloadLoading, which pick the overlay drawn after the Scaffold.
                composable(BottomNavItem.HOME.route) {
                    HomeContent(
                        mainViewModel = mainViewModel,
                        aadhaarData = uiState.aadharInfo,
                        uiState = uiState,
                        isOnline = isDownloadLoading,
                        cardState = cardState,
                        sleeveState = onCardClick,
                        screenSize = windowSize,
                        scaleFactor = scaleFactor,
                        context = context,
                        onShareClick = { showBottomSheet = it },
                        onDownloadClick = { isDownloadLoading = it },
                        isEnabled = isEnabled,
                        buttonState = buttonState,
                        isLoading = isLoading
                    )
                }
                composable(BottomNavItem.SECURITY.route) {
                    SecurityScreen(
                        response = uiState.aadharInfo,
                        uiState = uiState,
                        cardState = cardState,
                        primaryTaskForCard = onCardClick,
                        moduleType = windowSize,
                        onCardAction = scaleFactor,
                        context = context,
                        viewModel = mainViewModel
                    )
                }
                composable(BottomNavItem.SERVICES.route) {
                    val info = uiState.aadharInfo
                    // The lock flag is read from SharedPreferencesStorage under aadhaar_lock_ plus
                    // the uid. The stored string counts as true only when it reads true ignoring
                    // case, and a missing value gives false.
                    AadhaarUpdateScreen(
                        info.uid,
                        info.name,
                        info.mobile,
                        info.email,
                        info.address,
                        info.dob,
                        info.ageAbove18,
                        updateViewModel,
                        navController,
                        NavigationAction(navController, 8),
                        SharedPreferencesStorage(context).getString("aadhaar_lock_" + info.uid)?.toBoolean() ?: false,
                        GapComposer.current(),
                        0
                    )
                }
                composable(BottomNavItem.HELP.route) {
                    HelpScreen(
                        onBackClick = { ContextAction(context, 6).invoke() },
                        onFaqClick = { ContextAction(context, 7).invoke() },
                        onSubmitFeedbackClick = { ContextAction(context, 8).invoke() },
                        onContactClick = { ContextAction(context, 9).invoke() }
                    )
                }
            }
        }

        // Collected in every composition, so the latest base64 text is at hand when a finished
        // download is handled below.
        val aadhaarBase64Text by mainViewModel.aadhaarBase64.collectAsState()

        // The overlays form one chain: a finished download is handled first, then the download
        // sheet, then the share dialog, so only one shows at a time. This branch needs both the
        // collected downloadComplete and its current value to be true.
        if (followFirstProgress && mainViewModel.downloadComplete.value) {
            isDownloadLoading = false
            mainViewModel.downloadInProgress.value = false      // reset progress state

            // Save base64 text as a file in cache
            val aadhaarBase64File = File(context.cacheDir, "aadhaar_base64.txt")
            // writeText replaces any earlier content, so the cache file holds only the latest
            // download's base64 text.
            aadhaarBase64File.writeText(aadhaarBase64Text)

            // Log the absolute path of the saved file
            val absolutePath = aadhaarBase64File.absolutePath
            Log.d("Value---", absolutePath)

            // Only the file's absolute path travels in the Intent, under an extra named after the
            // file, not the base64 text itself.
            context.startActivity(
                Intent(
                    context,
                    AadhaarDownloadSuccessActivity::class.java
                ).putExtra("aadhaar_base64.txt", absolutePath)
            )
            // Completion is cleared last. Once the flow emits false, this branch no longer runs on
            // later recompositions.
            mainViewModel.setDownloadComplete(false)              // reset completion trigger
        } else if (isDownloadLoading) {
            // Dismissing the sheet also resets downloadInProgress, whereas the sheet's Cancel
            // button only clears isDownloadLoading.
            ModalBottomSheet(
                onDismissRequest = {
                    isDownloadLoading = false
                    mainViewModel.downloadInProgress.value = false
                },
                sheetState = sheetState
            ) {
                // isDownloading follows the view model's downloadLoading flow, and Download hands
                // the toggle's value to downloadAadhaar.
                TrustAndDownloadSheet(
                    trustOffIcon = painterResource(R.drawable.d_back),
                    trustedIcon = painterResource(R.drawable.d_back),
                    isDownloading = loadingp,
                    onDownloadClick = { trusted -> mainViewModel.downloadAadhaar(trusted) },
                    onCancelClick = { isDownloadLoading = false }
                )
            }
        } else if (showBottomSheet) {
            // The context must be a MainActivity here, because the action casts it. Cancelling the
            // share dialog hands over to the download sheet by clearing showBottomSheet and
            // raising isDownloadLoading.
            ShareProfileDialog(
                onDismiss = { showBottomSheet = false },
                isSuccess = UiActionTask({ shown: Boolean -> showBottomSheet = shown }, context, uiState, 14),
                action = { MainActionLambda(context as MainActivity, shareSheet, 1).invoke() },
                onCancel = { showBottomSheet = false; isDownloadLoading = true }
            )
        }
    }

    // Composed after the outer Box, so the hint floats over the scaffold, aligned to the bottom
    // centre with 120dp of padding beneath it.
    if (showMaxProfilesHint) {
        /* ---------------- MAX PROFILES HINT ---------------- */
        Box(
            modifier = Modifier.fillMaxSize().padding(bottom = 120.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            MaxProfilesHint()
        }
    }

    /* ---------------- BACK BUTTON HANDLING ---------------- */
    BackHandler {
        // Back first returns a drawn-out card to its sleeve. Only a back press with the card
        // already in the sleeve finishes the activity, and nothing happens when no activity is
        // available.
        if (cardState == CardState.OUT_OF_SLEEVE) {
            scope.launch {
                onCardStateChange(CardState.IN_SLEEVE)
            }
        } else {
            activity?.finish()
        }
    }
}

/**
 * Shown for a few seconds when a sixth profile is asked for.
 */
@Composable
fun MaxProfilesHint() {
    // A pill-shaped banner with a 29dp corner radius: the icon, a 12dp gap, then the text.
    Row(
        modifier = Modifier
            .background(AadhaarColors.bannerBackground, RoundedCornerShape(29.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = stringResource(R.string.aadhaar_holders_can_include_multiple_up_to_5_profiles_in_their_profile_section),
            color = AadhaarColors.bannerTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Draws a 20dp ring whose dark arc fills clockwise from the top as progress grows, and spins while
 * refreshing. HomeContent passes a progress already clamped to 0..1.
 */
@Composable
fun CustomRefreshIndicator(
    progress: Float,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier
) {

    val activeColor = Color(0xFF083459)
    val inactiveColor = Color(0xFFD0D5DD)

    val infiniteTransition =
        rememberInfiniteTransition()

    // While refreshing, rotation loops from 0 to 360 degrees every 900ms at constant speed.
    // Otherwise its target equals its start, so it stays at 0 and goes unused.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = if (isRefreshing) 360f else 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 900,
                easing = LinearEasing
            )
        )
    )

    // When not refreshing, the whole canvas is turned by progress times 360. At progress 0.25 the
    // arc spans 90 degrees and is also rotated by 90.
    Canvas(
        modifier = modifier
            .size(20.dp)
            .graphicsLayer { rotationZ = if (isRefreshing) rotation else progress * 360f }
    ) {

        val strokeWidth = 2.dp.toPx()
        // The grey circle is the full track, and the arc drawn over it starts at -90 degrees, the
        // top of the ring.
        drawCircle(
            color = inactiveColor,
            style = Stroke(width = strokeWidth)
        )
        drawArc(
            color = activeColor,
            startAngle = -90f,
            sweepAngle = 360f * progress,
            useCenter = false,
            style = Stroke(width = strokeWidth)
        )

    }
}

/**
 * Turns base64 image text, with or without a data URI prefix, into an ImageBitmap without
 * throwing. Empty input, bytes BitmapFactory cannot read and any decode exception all give a 1x1
 * transparent bitmap.
 */
fun decodeBase64Bitmap(raw: String): ImageBitmap {
    if (raw.isEmpty()) {
        val placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply {
            eraseColor(android.graphics.Color.TRANSPARENT)
        }
        return placeholder.asImageBitmap()
    }
    return try {
        // When the text contains a comma, only the part between the first and second comma is
        // kept, so a prefix such as data:image/png;base64, is dropped.
        val pureBase64 = if (raw.contains(",")) raw.split(",")[1] else raw
        // Base64.decode throws IllegalArgumentException on malformed input, and the catch below
        // turns that into the transparent fallback.
        val decoded = Base64.decode(pureBase64, Base64.DEFAULT)
        // decodeByteArray returns null for bytes that are not a supported image format, which also
        // ends in the 1x1 transparent bitmap.
        BitmapFactory.decodeByteArray(decoded, 0, decoded.size)?.asImageBitmap()
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.TRANSPARENT) }.asImageBitmap()
    } catch (e: Exception) {
        // Only the exception message is logged, never the input text.
        Log.e("MainInfoScreen", "Failed to decode base64 to bitmap: ${e.message}")
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.TRANSPARENT) }.asImageBitmap()
    }
}

/**
 * composed gives each place that uses the modifier its own remembered interaction source. Passing
 * a null indication removes the ripple while keeping the click.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        indication = null,
        interactionSource = interactionSource,
        onClick = onClick
    )
}
