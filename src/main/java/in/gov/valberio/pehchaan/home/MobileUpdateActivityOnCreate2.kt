/*
 * Renders the update screen's content inside MaterialTheme through MobileUpdateActivityOnCreate21.
 * While the shared Boolean state is true, it also draws a full-screen, endlessly looping Lottie
 * loader.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import `in`.gov.valberio.pehchaan.utility.R

class MobileUpdateActivityOnCreate2 (val activity: MobileUpdateActivity, val state: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        MaterialTheme {
            MobileUpdateActivityOnCreate21(activity)(composer, 0)
        }
        // The loader is emitted after the themed content, so it is drawn on top of it, and it
        // leaves composition as soon as the state turns false.
        if (state.value) {
            // rememberLottieComposition loads the raw resource asynchronously, and LottieAnimation
            // draws nothing while the composition is still null.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader))
            LottieAnimation(
                composition,
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.Transparent),
                isPlaying = true,
                iterations = LottieConstants.IterateForever
            )
        }

    }

}
