/*
 * Builds the payment screen's top app bar as a class called from a composition. It passes the held
 * AddressUpdateState to PaymentScreenNavigationIcon, takes its title from HofAddressUpdateTitle
 * and sets fixed container and title colors.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

class PaymentScreenAppBar(
    private val state: AddressUpdateState
) {

    /**
     * The opt-in is required because TopAppBar is experimental in Material 3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        TopAppBar(
            title = { HofAddressUpdateTitle() },
            navigationIcon = {
                PaymentScreenNavigationIcon(state)
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color(0xFFF5F0E8),
                navigationIconContentColor = AadhaarColors.primary,
                titleContentColor = Color(0xFF8B5E3C)
            )
        )
    }
}
