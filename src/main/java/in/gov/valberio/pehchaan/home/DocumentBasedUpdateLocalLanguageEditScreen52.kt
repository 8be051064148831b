/*
 * Draws a full-width confirm button pinned above the system navigation bar. The screen's address
 * details, view model, back stack entry, nav controller and dialog state are passed unchanged into
 * the button's click action. The button itself only holds and forwards them.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

// Bottom bar with the confirm button of the local-language address screen.
class DocumentBasedUpdateLocalLanguageEditScreen52(private val addressDetails: AddressDetails, private val viewModel: DocumentBasedViewModel, private val backStackEntry: NavBackStackEntry, private val navController: NavController, private val dialogState: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // navigationBarsPadding adds bottom inset padding so the button is not drawn under the
        // system navigation bar.
        Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The click action is an ActivityResetAction built from all five inputs plus the
            // constant 0, and documentLambda1 supplies the button's content.
            Button(
                onClick = ActivityResetAction(addressDetails, viewModel, backStackEntry, navController, dialogState, 0),
                modifier = Modifier.fillMaxWidth().padding(32.dp).height(48.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.primaryButton),
                content = documentLambda1
            )
        }
    }
}
