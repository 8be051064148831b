/*
 * Renders the address preview destination, showing the English address and the local-language
 * address taken from the navigation arguments. If an edited AddressDetails is stored in this
 * entry's SavedStateHandle under "updated_local_address", it replaces the local address. That
 * value arrives through LiveData observed as Compose state, so each new value recomposes the
 * screen and rebuilds the joined string. The preview callbacks move stepState back to ADDRESS or
 * on to UPDATED, or open the local edit route.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class AddressUpdateLambda8(
    private val stepState: MutableState<Step>,
    private val navController: NavHostController,
    private val screen: DocumentBasedUpdate,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Keyed on Unit, so the step reset runs once when this destination enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            stepState.value = Step.CONFIRMATION
        }
        // A missing key gives an empty string rather than null.
        val currentAddress = backStackEntry.arguments?.getString("eng").orEmpty()
        val localAddress = backStackEntry.arguments?.getString("local").orEmpty()

        // getLiveData creates the LiveData for the key if it does not exist, and observeAsState
        // yields null until a value has been set.
        val updatedLocalAddressLiveData = backStackEntry.savedStateHandle.getLiveData<AddressDetails>("updated_local_address").observeAsState()
        val updatedLocalAddress = updatedLocalAddressLiveData.value

        // Prefer the edited local-language address, joined from its non-empty parts
        val composedLocalAddress = remember(updatedLocalAddress, localAddress) {
            // Parts are joined in house-to-state order with empty ones dropped; for example, house
            // "12", street "", locality "Main Rd" and pincode "560001" give "12, Main Rd, 560001".
            updatedLocalAddressLiveData.value?.let { addr ->
                listOf(
                    addr.localLanguageHouse,
                    addr.localLanguageStreet,
                    addr.localLanguageLocality,
                    addr.localLanguageLandmark,
                    addr.localLanguageDistrict,
                    addr.localLanguageVtc,
                    addr.localLanguagePo,
                    addr.pincode,
                    addr.localLanguageState,
                )
                    .filter { it.isNotEmpty() }
                    .joinToString(", ")
            } ?: localAddress
        }
        screen.AddressPreviewScreen(
            currentAddress,
            composedLocalAddress,
            {
                // Goes back to the ADDRESS step.
                stepState.value = Step.ADDRESS
            },
            {},
            {
                screen.uiAction.onAddressPreview()
            },
            stepState.value,
            {
                // Marks the flow as UPDATED.
                stepState.value = Step.UPDATED
            },
            {
                // Opens the "local_edit_screen" route to edit the local-language address.
                navController.navigate("local_edit_screen")
            })
    }
}
