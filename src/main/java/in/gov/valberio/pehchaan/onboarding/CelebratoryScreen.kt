/*
 * Shows a celebration screen: a cropped background image, a looping flowers animation and centred
 * title text. After a fixed delay it raises a bottom sheet prompting the user to set an app PIN.
 * The only shared state is showSheet. The launched effect flips it to true once, and that both
 * enables the back handler and brings the sheet into composition. The sheet refuses to hide and
 * ignores dismiss requests, so its continue button, which invokes the registration callback, is
 * the only way forward.
 */
package `in`.gov.valberio.pehchaan.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import `in`.gov.valberio.pehchaan.components.bottomBarSingle
import `in`.gov.valberio.pehchaan.registration.R
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlinx.coroutines.delay

/**
 * The title is shown as the main celebration heading. The registration callback runs only from the
 * sheet's button and is never called automatically.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CelebratoryScreen(title: String,
                      registration: () -> Unit,
modifier: Modifier = Modifier,) {

    // With skipPartiallyExpanded the sheet opens straight to full height. Rejecting
    // SheetValue.Hidden blocks every change to the hidden state, so swiping down or tapping the
    // scrim cannot close it.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden },
    )
    // A plain remember does not survive activity recreation, so after a configuration change the
    // flag is false again and the delay below starts over.
    var showSheet by remember { mutableStateOf(false) }
    // Launch a task to show the flowers animation for 4 seconds
    LaunchedEffect(Unit) {
        // The keyed-on-Unit effect runs once per entry into composition. If the screen leaves
        // composition before 4000 ms pass, the coroutine is cancelled and the flag is never set.
        delay(4000L)
        showSheet = true
    }
    // Swallow back presses while the sheet is shown
    BackHandler(enabled = showSheet) {

    }
    // The transparent container lets the background image drawn as content show through. The image
    // ignores innerPadding so it fills the area behind the system bars, while the foreground Box
    // below stays inside the padding.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = Color.Transparent
    ) { innerPadding ->
        Image(
            painter = painterResource(id = R.drawable.celebratory_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // Foreground content
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The animation is the first child of the Box, so the text column composed after it
            // draws on top of it.
            FlowersAnimation(modifier = Modifier.fillMaxSize())
            // Centre arrangement keeps the texts vertically centred when they fit. verticalScroll
            // lets them scroll instead of clipping when large font scaling makes them taller than
            // the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 32.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    color = AadhaarColors.i0,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // This gap separates only the title from the text below. The two resource strings
                // that follow sit directly on top of each other with no spacer.
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.step_into_the_new_era_of_secure),
                    color = AadhaarColors.i0,
                    fontSize = 14.sp,
                )
                Text(
                    text = stringResource(R.string.digital_identity),
                    color = AadhaarColors.i0,
                    fontSize = 14.sp,
                )
            }
        }
    }
    // Nothing here ever sets showSheet back to false, so once the sheet appears it stays in
    // composition for as long as this screen does.
    if(showSheet){
        // Without stops, the listed colours are spaced evenly along the gradient, so each repeated
        // entry widens that colour's share. With no start or end offsets, the gradient runs
        // diagonally from the top-left corner of the area it fills.
        val gradient = Brush.linearGradient(
            colors = listOf(
                AadhaarColors.x,
                AadhaarColors.y,
                AadhaarColors.z,
                AadhaarColors.A,
                AadhaarColors.B,
                AadhaarColors.C,
                AadhaarColors.D,
                AadhaarColors.E,
                AadhaarColors.F,
                AadhaarColors.G,
                AadhaarColors.H,
                AadhaarColors.I,
                AadhaarColors.J,
                AadhaarColors.K,
                AadhaarColors.L,
                AadhaarColors.M,
                AadhaarColors.N,
                AadhaarColors.O,
                AadhaarColors.P,
                AadhaarColors.Q,
                AadhaarColors.R,
                AadhaarColors.S,
                AadhaarColors.T,
                AadhaarColors.S,
                AadhaarColors.T,
                AadhaarColors.V,
                AadhaarColors.L,
                AadhaarColors.M,
                AadhaarColors.N,
                AadhaarColors.O,
                AadhaarColors.P,
                AadhaarColors.Q,
                AadhaarColors.G,
                AadhaarColors.H,
                AadhaarColors.I,
                AadhaarColors.J,
                AadhaarColors.K,
                AadhaarColors.L,
                AadhaarColors.B,
                AadhaarColors.C,
                AadhaarColors.D,
                AadhaarColors.E,
                AadhaarColors.F,
                AadhaarColors.G,
            )
        )
        // The empty onDismissRequest, together with the rejected Hidden state, keeps the sheet
        // open whatever the user does outside the button.
        ModalBottomSheet(
            onDismissRequest = {},
            sheetState = sheetState,
            shape = RoundedCornerShape(16.dp, 16.dp),
            containerColor = Color.Unspecified,
            dragHandle = {
                Canvas(modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)){
                   // A full-width 16 dp gradient strip replaces the default drag handle. Its
                   // height matches the 16 dp corner radius given to the sheet shape.
                   drawRect(brush = gradient)
                }
            },
            ) {
            // The 170 dp minimum height applies inside the insets and the 24/8 dp padding, so the
            // sheet's total height grows with the system bars; taller content grows the column, so
            // the button keeps its full height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.safeDrawing)
                    .padding(top = 24.dp, bottom = 8.dp)
                    .heightIn(min = 170.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ){
                // The icon is drawn at a fixed 72 dp.
                Icon(
                    painter = painterResource(R.drawable.pin_lock2),
                    contentDescription = "Set up PIN",
                    modifier = Modifier.size(72.dp)
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The heading uses an explicit font family loaded from the utility module's
                // resources rather than relying on fontWeight alone, so its appearance depends on
                // that font file being present.
                Text(
                    text = stringResource(R.string.set_your_app_pin),
                    style = TextStyle(
                        color = AadhaarColors.W,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(UtilityR.font.notosans_bold)),
                        textAlign = TextAlign.Center,
                        lineHeight = 28.sp
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The subtext uses the regular weight of the same font set, with a 20 sp line
                // height for its 14 sp size.
                Text(
                    text = stringResource(R.string.digit_pin),
                    style = TextStyle(
                        color = AadhaarColors.W,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(UtilityR.font.notosans_regular)),
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                )
                // This 24 dp gap mirrors the one under the icon, keeping equal spacing above and
                // below the text block.
                Spacer(modifier = Modifier.height(24.dp))
                // The button hands control to the caller's registration lambda. This composable
                // does not close the sheet or change showSheet itself.
                bottomBarSingle(
                    text = stringResource(R.string.continue_to_set_pin),
                    onClick = registration
                )
            }

        }
    }
}

/**
 * The raw Lottie resource is loaded asynchronously. Until it finishes, composition is null and
 * nothing is drawn, and IterateForever then loops the animation for as long as it stays composed.
 */
@Composable
fun FlowersAnimation(modifier: Modifier) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.flowersanimation)
    )
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever // Repeat animation indefinitely
    )
}
