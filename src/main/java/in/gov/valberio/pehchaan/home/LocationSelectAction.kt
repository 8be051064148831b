/*
 * Click handler for one location row. It copies the location's district and state names as given.
 * It copies the village, the post office and the four codes with null turned into an empty string,
 * clears resetFlag, and then starts hiding the sheet.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationSelectAction(
    private val location: PincodeLocation,
    private val scope: CoroutineScope,
    private val districtState: MutableState<String?>,
    private val stateState: MutableState<String?>,
    private val villageState: MutableState<String>,
    private val postOfficeState: MutableState<String>,
    private val resetFlag: MutableState<Boolean>,
    private val districtCodeState: MutableState<String>,
    private val stateCodeState: MutableState<String>,
    private val villageCodeState: MutableState<String>,
    private val poCodeState: MutableState<String>,
    private val sheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        districtState.value = location.district
        stateState.value = location.state
        villageState.value = location.village ?: ""
        postOfficeState.value = location.postOffice ?: ""
        resetFlag.value = false
        districtCodeState.value = location.districtCode ?: ""
        stateCodeState.value = location.stateCode ?: ""
        villageCodeState.value = location.villageCode ?: ""
        poCodeState.value = location.poCode ?: ""
        // Hiding suspends, so it is launched on the supplied scope; onClick returns at once, after
        // every state has already been written.
        scope.launch(block = SheetHideEffect(sheetState))
    }
}
