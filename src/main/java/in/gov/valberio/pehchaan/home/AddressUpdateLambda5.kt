/*
 * Renders the address-details destination by passing the current address, the navigation
 * controller and the step held in stepState to DocumentBasedUpdate.AddressDetailsScreen. The
 * screen both reads that step and changes it through the callbacks given here.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class AddressUpdateLambda5(
    private val screen: DocumentBasedUpdate,
    private val navController: NavHostController,
    private val stepState: MutableState<Step>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Set when this destination enters composition, so it always starts at the confirmation step,
        // whatever step was active before.
        LaunchedEffect(backStackEntry) {
            stepState.value = Step.CONFIRMATION
        }
        screen.AddressDetailsScreen(
            backStackEntry.arguments?.getString("currentAddress") .orEmpty(),
            {
                // The step is reset before the pop, so stepState holds CONFIRMATION once this
                // destination leaves the back stack.
                stepState.value = Step.CONFIRMATION
                navController.popBackStack()
            },
            {
                // Lets the screen move the flow to whatever step it reports.
                stepState.value = it
            },
            {
                navController.navigate("first")
            },
            navController,
            stepState.value
        )
    }
}
