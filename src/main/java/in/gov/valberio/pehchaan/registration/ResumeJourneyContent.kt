/*
 * Draws a centred welcome-back column: a bold title, a grey explanatory line, then two full-width
 * buttons stacked with a gap. Each button only forwards its click to the matching constructor
 * callback, so the caller decides what resuming or restarting does; the class keeps no state of
 * its own.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * Welcome-back prompt with two choices: resume as the filled button and start afresh as the
 * outlined button below it.
 */
internal class ResumeJourneyContent(
	private val onStartAfresh: () -> Unit,
	private val onResume: () -> Unit,
) {
	/**
	 * Takes no receiver scope, so it can be called from any composable context; the Column below
	 * supplies its own layout.
	 */
	@Composable
	operator fun invoke() {
		// Full width with centred horizontal alignment centres both texts; the buttons fill the
		// width anyway.
		Column(
			modifier = Modifier.fillMaxWidth(),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// titleMedium is kept and only its colour and weight are overridden through copy, so
			// size and line spacing still follow the theme.
			Text(
				text = stringResource(id = R.string.welcome_back),
				textAlign = TextAlign.Center,
				style = MaterialTheme.typography.titleMedium.copy(
					color = Color(0xFF4D2E0E),
					fontWeight = FontWeight.Bold,
				),
			)
			Spacer(modifier = Modifier.height(8.dp))
			Text(
				text = stringResource(
					id = R.string.you_can_pick_up_right_where_you_left_off_or_start_afresh_if_you_d_like,
				),
				textAlign = TextAlign.Center,
				style = MaterialTheme.typography.bodySmall.copy(color = Color.Gray),
			)
			// The 24dp gap sets the buttons apart from the texts, three times the 8dp between the
			// two texts.
			Spacer(modifier = Modifier.height(24.dp))
			// Resume is the filled primary button. The start afresh button shares its full width,
			// 48dp height and 12dp corners, so the two line up.
			Button(
				onClick = { onResume() },
				modifier = Modifier
					.fillMaxWidth()
					.height(48.dp),
				shape = RoundedCornerShape(12.dp),
				colors = ButtonDefaults.buttonColors(
					containerColor = AadhaarColors.Primary,
					contentColor = Color.White,
				),
				content = { `ComposableSingletons$AadhaarRegistrationFlowKt`.continueButtonLambda.invoke(this, GapComposer.current(), 0) },
			)
			Spacer(modifier = Modifier.height(12.dp))
			// Outlined variant: a transparent fill, with the primary colour on both the 1dp border
			// and the label, so it reads as the secondary choice.
			OutlinedButton(
				onClick = { onStartAfresh() },
				modifier = Modifier
					.fillMaxWidth()
					.height(48.dp),
				shape = RoundedCornerShape(12.dp),
				colors = ButtonDefaults.outlinedButtonColors(contentColor = AadhaarColors.Primary),
				border = BorderStroke(1.dp, AadhaarColors.Primary),
				content = { `ComposableSingletons$AadhaarRegistrationFlowKt`.startAgainButtonLambda.invoke(this, GapComposer.current(), 0) },
			)
		}
	}
}
