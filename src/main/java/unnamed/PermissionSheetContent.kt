/*
 * Lays out the permissions bottom sheet. It shows a title and a short explanation, then rows for
 * camera, SMS and calls separated by dividers, then a full-width button that runs the given task.
 * The column fills the width with 24 dp side padding and scrolls vertically, so tall content stays
 * reachable on small screens.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.onboarding.SplashStartupTask
import `in`.gov.valberio.pehchaan.registration.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * onContinue is handed straight to the button as its click handler, so it runs on each tap with no
 * guard against repeated presses.
 */
internal class PermissionSheetContent(
    private val onContinue: SplashStartupTask,
) : Function3<ColumnScope?, Composer?, Int, Unit> {
    override fun invoke(
        scope: ColumnScope?,
        composer: Composer?,
        changed: Int,
    ) {
        // Modifier order matters here: the width fill and 24 dp side padding come first, so the
        // scrollable area sits inside that padding.
        Column(
            modifier =
                // Pads the content for the system window insets before making it scrollable
                WindowInsetsPadding_androidKt.a(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp),
                    WindowInsetsPadding_androidKt.d,
                ).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            // The 32 dp spacers at the top and bottom are inside the scrolling column, so they
            // scroll away with the content rather than staying pinned.
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.permissions_needed),
                color = AadhaarColors.sheetTitle,
                fontSize = 24.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.j,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.these_permissions_help_the_aadhaar_app_work_safely_and_smoothly),
                color = AadhaarColors.sheetBody,
                fontSize = 14.sp,
            )
            Spacer(Modifier.height(24.dp))
            // Each row takes a drawable id plus resolved title and body strings. Dividers with 16
            // dp vertical padding sit only between rows, so there is none after the last row.
            InfoRow(
                icon = R.drawable.ic_camera,
                title = stringResource(R.string.camera),
                body = stringResource(R.string.face_verification_and_document_scanning),
            )
            Divider(Modifier.padding(vertical = 16.dp))
            InfoRow(
                icon = R.drawable.ic_sms,
                title = stringResource(R.string.SMS),
                body = stringResource(R.string.verification_messages),
            )
            Divider(Modifier.padding(vertical = 16.dp))
            InfoRow(
                icon = R.drawable.ic_calls,
                title = stringResource(R.string.calls),
                body = stringResource(R.string.check_sim_availability),
            )
            Spacer(Modifier.height(24.dp))
            // The button is 48 dp tall with 8 dp corners. Only its container colour is overridden;
            // the other colours keep the ButtonDefaults values, and the label comes from a shared
            // singleton lambda.
            Button(
                onClick = onContinue,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                shape = RoundedCornerShape(8.dp),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = AadhaarColors.sheetButton,
                    ),
                content = ComposableSingletonsAadhaarComposablesKt.lambda7,
            )
            Spacer(Modifier.height(32.dp))
        }
    }
}
