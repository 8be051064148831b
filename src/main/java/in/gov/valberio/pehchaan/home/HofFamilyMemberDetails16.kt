/*
 * Shows the success screen after face authentication: a Lottie animation, a title and subtitle,
 * and a button that starts the address update. The animation's frame comes from the caller's
 * LottieAnimatable, so playback is driven outside this screen. The screen holds no state. Apart
 * from the two Lottie values and activity, every parameter is forwarded unchanged to
 * activity.startUpdateFlow on a tap, so the caller owns those MutableState values and reacts to
 * any change the flow makes.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResultImpl

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.registration.drawGradientBar

/**
 * hideScreen is a star-projected MutableState, so this screen can pass it along but cannot write a
 * value into it.
 */
@Composable
fun HofFamilyMemberDetails16(
    lottieAnimatable: LottieAnimatable,
    logo2: LottieCompositionResultImpl,
    activity: HOFFlowActivity,
    identity: String,
    viewModel: DocumentBasedViewModel,
    name: String,
    context: Context,
    isUISdkInitialized: MutableState<Boolean>,
    retryAuth: MutableState<HofValidateState>,
    showErrorScreen: MutableState<String>,
    hideScreen: MutableState<*>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        drawGradientBar(modifier = Modifier.fillMaxWidth())
        // Only this inner column centres its children; the outer column and the gradient bar stay
        // start-aligned and full width.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The composition is read from logo2.value on each recomposition. progress is passed
            // as a lambda, so this composable never reads the animatable's value itself while
            // composing.
            LottieAnimation(
                composition = logo2.value,
                progress = { lottieAnimatable.value },
                modifier = Modifier.size(64.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.face_authenticated1),
                fontSize = 20.sp,
                fontWeight = FontWeight.j
            )
            Text(
                text = stringResource(R.string.your_profile_has_been_authenticated1),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The click hands eight values, in this order, to startUpdateFlow, and the order must
            // match that method's parameters. Nothing here changes on a tap, so what follows
            // depends entirely on that call and on the states it writes.
            Button(
                onClick = { activity.startUpdateFlow(identity, viewModel, name, context,isUISdkInitialized,retryAuth,showErrorScreen,hideScreen) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF0A2A43),
                    contentColor = Color.f
                )
            ) {
                Text(
                    stringResource(R.string.edit_address),
                    fontWeight = FontWeight.j
                )
            }
        }
    }
}
