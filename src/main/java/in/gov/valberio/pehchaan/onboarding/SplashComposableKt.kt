/*
 * Draws the splash screen: a looping Lottie animation centred by two equally weighted spacers,
 * above a two-line footer, on a flat background. A launched effect waits 3500 ms and then calls
 * the callback, so leaving the screen is driven only by that timer. The file also builds the
 * update dialog body.
 */
@file:JvmName("SplashComposableKt")

package `in`.gov.valberio.pehchaan.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

import kotlinx.coroutines.delay

@Composable
fun AadharLoadingScreen(splashCallbacks: () -> Unit, modifier: Modifier = Modifier) {



    // Keyed on Unit, the effect starts once when the screen enters composition and is not
    // restarted by recomposition; if the screen leaves composition before the delay ends, the
    // coroutine is cancelled and the callback is never called.
    LaunchedEffect(Unit) {
        // The 3500 ms wait is fixed, so the callback fires after 3.5 seconds whether or not the
        // animation has finished loading.
        delay(3500)
        splashCallbacks()
    }

    // The gradient lists the same colour twice, so the background is a solid fill; the caller's
    // modifier is not applied here but to the inner column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.linearGradient(
                    listOf(
                        AadhaarColors.SplashBackground,
                        AadhaarColors.SplashBackground
                    )
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one below carry equal weight, so they split the leftover height
            // evenly and centre the animation in the area above the footer.
            Spacer(modifier = Modifier.weight(1f))

            // The composition is null until the raw resource has loaded, and the animation draws
            // nothing until then.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.logo_transparent))

            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
            )

            Spacer(modifier = Modifier.weight(1f))

            // Because it comes after the second spacer, the footer sits at the bottom, lifted 62
            // dp off the edge.
            FooterText(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 62.dp)
            )
        }
    }
}

/**
 * Stacks a bold 16 sp title over a 12 sp subtitle, 8 dp apart and centred; the caller's modifier
 * sets where the block sits.
 */
@Composable
fun FooterText(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "POWERED BY UIDAI",
            style = TextStyle(
                color = AadhaarColors.SplashFooterTitle,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = "Ministry of Electronics and Information Technology",
            style = TextStyle(
                color = AadhaarColors.SplashFooterSubtitle,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }
}

/**
 * The body of the update dialog. A forced update offers only the update; an optional one can also
 * be put off, which calls onDismiss.
 */
@Composable
fun UpdateDialogContent(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    forceUpdate: Boolean,
    onDismiss: () -> Unit
) {
    Card(modifier = Modifier.padding(16.dp)) {
        Column(modifier = Modifier.padding(24.dp)) {
            Text(
                text = title,
                style = TextStyle(color = AadhaarColors.TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = message,
                style = TextStyle(color = AadhaarColors.TextSecondary, fontSize = 14.sp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(horizontalArrangement = Arrangement.End) {
                if (!forceUpdate) {
                    TextButton(onClick = onDismiss) { Text("Later") }
                }
                // Update is always shown and comes last, so in an optional dialog it sits to the
                // right of Later.
                Button(onClick = onConfirm) { Text("Update") }
            }
        }
    }
}
