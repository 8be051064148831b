/*
 * Shows a welcome screen first, then, once its begin button is tapped, a four-page intro pager
 * with an image, previous and next arrows, a pill indicator, a crossfading title and a bottom
 * proceed button. Two effects share three state values: one watches the pager's current page and
 * the other auto-advances the pager on a timer. The auto-advancer writes its target page into
 * programmaticScrollPage before it animates. That lets the watcher tell its own moves from swipes
 * and arrow taps: going forward by hand stops auto-advance, and going back restarts it.
 */
package `in`.gov.valberio.pehchaan.onboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.components.bottomBarSingle
import `in`.gov.valberio.pehchaan.components.bottomBarSingleFill
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import unnamed.LogoHeader

/**
 * Centres the page image in the 374 dp pager area at 78% of its width and 90% of its height, so it
 * can be at most about 336 dp tall. ContentScale.Fit keeps the aspect ratio, and the null
 * description makes screen readers skip the image.
 */
@Composable
private fun IntroPage(item: IntroData) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(item.imageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.78f)
                .fillMaxHeight(0.9f),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun OnboardingScreen(
    onAadhaarNumberClick: () -> Unit,
    onVirtualIdClick: () -> Unit,
    onProceedClick: () -> Unit,
    Label: String,
    onClick: OnboardingEventHandler)
{
    // Held with plain remember, so it lives only as long as this composition. It flips to false
    // once, from the welcome screen's begin callback, and nothing here sets it back to true.
    var showWelcomeFirst by remember { mutableStateOf(true) }

    if (showWelcomeFirst) {
        // Tapping begin flips the flag, which recomposes this function into the pager branch
        // below.
        WelcomeScreen(
            onBeginJourney = { showWelcomeFirst = false },
            onClick = OnboardingActionSupplier(onClick, 2) as () -> Unit
        )
        // Returning early means none of the pager state or effects below exist while the welcome
        // screen shows, so the auto-advance timer first starts after begin is tapped.
        return
    }
    var safetySelected by remember { mutableStateOf("introPager") }
    // Rebuilt from string resources on every recomposition, and list order fixes the page index.
    // With four entries, pageCount is 4 and lastPage is 3.
    val pages = listOf(
        IntroData(
            imageRes = R.drawable.second_face,
            title = stringResource(R.string.show_share_id_digital),
            description = stringResource(R.string.no_physical_copies_digital_id_is_always_with_you),
            buttonText = stringResource(R.string.discover_features)
        ),
        IntroData(
            imageRes = R.drawable.third_face,
            title = stringResource(R.string.family_aadhaar_all_in_one_place),
            description = stringResource(R.string.manage_multiple_aadhaar_profiles_single_device),
            buttonText = stringResource(R.string.discover_features)
        ),
        IntroData(
            imageRes = R.drawable.fourth_face,
            title = stringResource(R.string.control_what_to_share),
            description = stringResource(R.string.your_identity_your_choice_full_privacy_at_your_fingertips),
            buttonText = stringResource(R.string.discover_features)
        ),
        IntroData(
            imageRes = R.drawable.fifth_face_1,
            title = stringResource(R.string.safety_with_face_authentication),
            description = stringResource(R.string.aadhaar_access_with_face_authentication),
            buttonText = stringResource(R.string.discover_features)
        ),
    )

    val pagerState =
        rememberPagerState(
            initialPage = 0,
            pageCount = { pages.size }
        )

    val scope = rememberCoroutineScope()

    // Read once in the first composition by the auto-advance loop. This holds because the page
    // count never changes.
    val lastPage = pagerState.pageCount - 1

    // Furthest page reached going forward, starting at page 0. A backward move lowers it to the
    // new page, so it tracks the user's current position rather than a lifetime maximum.
    var maxReachedPage by remember {
        mutableStateOf(pagerState.currentPage)
    }
    // Holds -1 when no auto-advance is in flight, and otherwise the page the loop is animating to.
    var programmaticScrollPage by remember {
        mutableStateOf(-1)
    }
    // True once the user has moved forward by hand or the last page has been reached. The loop
    // below only polls while this is true.
    var autoScrollStopped by remember {
        mutableStateOf(false)
    }

    // snapshotFlow emits each new currentPage value, so every branch below runs once per page
    // change rather than once per frame.
    LaunchedEffect(pagerState) {
        snapshotFlow {
            pagerState.currentPage
        }.collect { page ->
            val isProgrammaticScroll = page == programmaticScrollPage

            // Trace: the loop moves 0 to 1 with the marker at 1, so the third branch sets the
            // maximum to 1 and clears the marker. A swipe to 2 takes the second branch and stops
            // auto-advance. A swipe back to 1 takes the first branch, lowers the maximum to 1 and
            // resumes auto-advance.
            when {
                page < maxReachedPage -> {
                    maxReachedPage = page
                    autoScrollStopped = false
                }

                // Tapping the next arrow also lands here, because it never sets the marker, so it
                // stops auto-advance just like a swipe.
                page > maxReachedPage && !isProgrammaticScroll -> {
                    maxReachedPage = page
                    autoScrollStopped = true
                }

                // Reached when the page equals the pending target and is not below the maximum.
                // This includes landing on a page equal to the maximum, which leaves the maximum
                // unchanged.
                isProgrammaticScroll -> {
                    if (page > maxReachedPage) {
                        maxReachedPage = page
                    }

                    // Cleared so that a later hand swipe onto the same index is not mistaken for
                    // an automatic one.
                    programmaticScrollPage = -1
                }
            }
        }
    }

    // Auto-advances the pager until the user swipes forward or the last page is reached.
    LaunchedEffect(Unit) {
        // Runs for as long as the composition does, and is cancelled at its delay and animation
        // suspension points. The 300 ms polling while stopped lets a backward move restart
        // advancing without relaunching the effect.
        while (true) {
            if (autoScrollStopped) {
                delay(300)
                continue
            }
            // Stops itself at the end. Auto-advance only resumes if the user goes back, which
            // lowers maxReachedPage and clears the flag in the watcher.
            if (maxReachedPage >= lastPage) {
                autoScrollStopped = true
                delay(300)
                continue
            }
            // Each page stays for 3 s, and the loop then waits in 200 ms steps for any drag or
            // fling to settle before it moves the pager.
            delay(3000)
            while (pagerState.isScrollInProgress) {
                delay(200)
            }
            // Checked again because a swipe during the 3 s wait may have stopped auto-advance or
            // raised maxReachedPage.
            val canAdvance =
                !autoScrollStopped && maxReachedPage < lastPage

            if (canAdvance) {
                // Capped at lastPage, so on page 3 the target stays 3 and the inner check skips
                // the animation.
                val nextPage =
                    (pagerState.currentPage + 1).coerceAtMost(lastPage)

                if (nextPage != pagerState.currentPage) {
                    // Must be set before the animation starts, so the watcher already sees the
                    // marker when currentPage reaches nextPage.
                    programmaticScrollPage = nextPage

                    // The pager's scroll can be taken over while animating, for example by a user
                    // drag, and the interrupted animateScrollToPage then throws
                    // CancellationException.
                    try {
                        pagerState.animateScrollToPage(
                            page = nextPage,
                            animationSpec = tween(durationMillis = 800, easing = LinearOutSlowInEasing)
                        )
                    } catch (e: CancellationException) {
                        // Rethrows if the effect's own coroutine was cancelled, so leaving the
                        // screen still ends the loop. Otherwise only the animation was
                        // interrupted: the marker is cleared and the loop starts again.
                        ensureActive()
                        programmaticScrollPage = -1
                        continue
                    }

                    // Repeats the watcher's update here so the loop's next check sees the new
                    // maximum even if the watcher has not yet run. Trace: from page 2 the target
                    // is 3, the maximum becomes 3, and since 3 ≥ 3 auto-advance stops.
                    if (nextPage > maxReachedPage) {
                        maxReachedPage = nextPage
                    }
                    if (maxReachedPage >= lastPage) {
                        autoScrollStopped = true
                    }
                    // A short pause before the next loop pass.
                    delay(50)
                }
            }
        }
    }

    val RequireHint = listOf(
        Pair(R.drawable.adhaar_frame, stringResource(R.string.aadhaar_number_or_virtual_id)),
        Pair(R.drawable.icon_frame__1, stringResource(R.string.good_lighting_for_face_authentication)),
    )
    val RequireIndexData = RequirementData(
        requirements = RequireHint,
        buttonText = stringResource(R.string.enter_aadhaar_number),
        footerText = stringResource(R.string.locked_aadhaar_login_using_virtual_id)
    )

    // Everything sits below the status bar on a fixed light background. LogoHeader is drawn first,
    // and the content column starts 142 dp down.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFFEF6EE))
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        LogoHeader(
            logo = R.drawable.aadhaar_logo,
            modifier = Modifier
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 142.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // Fixed-height area in which the arrow buttons are overlaid at the left and right
            // edges of the pager.
            Box(
                modifier = Modifier
                    .height(374.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {

                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page ->

                    IntroPage(
                        item = pages[page]
                    )
                }

                // Shown only after page 0, so the target currentPage - 1 is never negative. This
                // move has no marker, so the watcher's backward branch resumes auto-advance.
                if (pagerState.currentPage > 0) {
                    IconButton(
                        modifier = Modifier.align(
                            Alignment.CenterStart
                        ),
                        onClick = {
                            scope.launch {
                                pagerState.animateScrollToPage(
                                    page = pagerState.currentPage - 1,
                                    animationSpec = tween(durationMillis = 600, easing = LinearOutSlowInEasing)
                                )
                            }
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.KeyboardArrowLeft,
                            contentDescription = "Previous"
                        )
                    }
                }

                // Hidden on the last page, so currentPage + 1 never goes past the last index.
                if (pagerState.currentPage < pages.size - 1) {
                    IconButton(
                        modifier = Modifier.align(
                            Alignment.CenterEnd
                        ),
                        onClick = {
                            scope.launch {
                                pagerState.animateScrollToPage(
                                    page = pagerState.currentPage + 1,
                                    animationSpec = tween(durationMillis = 600, easing = LinearOutSlowInEasing)
                                )
                            }
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.KeyboardArrowRight,
                            contentDescription = "Next"
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            PageIndicator(
                state = pagerState,
                count = pages.size
            )

            Spacer(modifier = Modifier.height(22.dp))

            // Keyed on the page index, so the outgoing block keeps its own title while the new one
            // fades in.
            AnimatedContent(
                targetState = pagerState.currentPage,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = ""
            ) { page ->

                val currentData = pages[page]
                    val descriptionStyle =
                        MaterialTheme.typography.bodyLarge.copy(
                            fontSize = 19.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp)

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = currentData.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 48.dp),
                        style = descriptionStyle,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            Spacer(
                modifier = Modifier.height(68.dp)
            )
            // Takes the remaining height in the full-size column, which keeps the content above
            // pinned to the top.
            Spacer(
                modifier = Modifier.weight(1f)
            )
        }

        // Drawn over the column at the bottom and padded for the navigation bar and the on-screen
        // keyboard.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .imePadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            val pageIndex = pagerState.currentPage
            // Button text follows the current page, but all four pages use the same string. A tap
            // calls onProceedClick whichever page is showing.
            bottomBarSingle(text = pages[pageIndex].buttonText,
                onClick = {
                    scope.launch {
                        onProceedClick()
                    }
                }
            )
        }
    }
}

/**
 * Draws one rounded pill per page. Sizes are passed as plain floats and turned into dp here, and
 * the active pill grows from 8 to 24 dp wide over 500 ms.
 */
@Composable
private fun PageIndicator(
    state: PagerState,
    count: Int,
    modifier: Modifier = Modifier,
    inactiveColor: Color = AadhaarColors.IndicatorInactive,
    activeColor: Color = AadhaarColors.IndicatorActive,
    height: Float = 6f,
    inactiveWidth: Float = 8f,
    activeWidth: Float = 24f,
    spacing: Float = 8f,
    animationDuration: Int = 500
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Pills are 8 dp apart, and clipping keeps a widening pill inside the row's bounds.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clipToBounds(),
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(count) { index ->
                val isActive = state.currentPage == index
                // Each pill animates its own width. When a pill stops being active, the modifier
                // below uses inactiveWidth directly, so it snaps back to 8 dp while the new active
                // pill grows.
                val width by animateDpAsState(
                    targetValue = if (isActive) activeWidth.dp else inactiveWidth.dp,
                    animationSpec = tween(durationMillis = animationDuration),
                    label = "indicator_width"
                )
                var indicatorModifier = Modifier
                    .height(height.dp)
                    .width(if (isActive) width else inactiveWidth.dp)
                if (isActive) {
                    indicatorModifier = indicatorModifier
                        .width(width)
                        .align(Alignment.CenterVertically)
                }
                Box(
                    modifier = indicatorModifier
                        .background(
                            color =
                                if (isActive) activeColor else inactiveColor,
                            shape = CircleShape
                        )
                )
            }
        }
    }
}

/**
 * The body is empty. The top bar holds the language button (onClick) and the bottom bar the
 * begin button, on the dark container colour.
 */
@Composable
fun WelcomeScreen(onBeginJourney: () -> Unit, onClick: () -> Unit) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 24.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // Tinted white so it stands out against the dark container colour.
                IconButton(onClick = onClick) {
                    Icon(
                        painter = painterResource(R.drawable.language_change),
                        contentDescription = stringResource(R.string.change_language),
                        tint = Color.White
                    )
                }
            }
        },
        bottomBar = {
            bottomBarSingleFill(text = stringResource(R.string.begin_journey),
            onClick = onBeginJourney)
        },
        containerColor = Color(0xFF083459)
    ){ }
}
