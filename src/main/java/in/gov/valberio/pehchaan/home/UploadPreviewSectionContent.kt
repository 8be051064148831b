/*
 * Draws the top app bar for the confirm-and-submit step, whose back arrow calls the supplied
 * onBack.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * Implements the composable function type, so an instance fits wherever a composable lambda is
 * expected.
 */
private class UploadPreviewSectionContent(
	private val onBack: () -> Unit,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		TopAppBar(
			title = { Text("Confirm and Submit") },
			navigationIcon = {
				IconButton(onClick = onBack) {
					// The null description leaves the arrow without a spoken label.
					Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
				}
			},
			colors = TopAppBarDefaults.topAppBarColors(
				containerColor = Color(0xFFF5F0E8),
				navigationIconContentColor = AadhaarColors.navigationIconColor,
				titleContentColor = Color(0xFF8B5E3C),
			)
		)
	}
}
