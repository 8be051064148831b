/*
 * Draws a bottom sheet's body: a bold heading above a lazy list. The class keeps no state of its
 * own. It holds the locations list, the name and code states for district, state, village and post
 * office, a reset flag, a coroutine scope and the SheetState. It hands all of them unchanged to
 * LazyAddressListBuilder, which supplies the LazyColumn's content.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlinx.coroutines.CoroutineScope

class AddressDetailsSheetContent(
    private val locationsState: MutableState<List<PincodeLocation>>,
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
) {
    /**
     * Declared as a ColumnScope extension, so it can only be called from inside a Column's
     * content, such as a sheet body; the receiver itself is not used below.
     */
    @Composable
    fun ColumnScope.content() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The inner Column carries 16 dp of padding on every side, so the heading and the list
            // are both inset while the outer Column spans the full width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.select_your_precis_location),
                    color = AadhaarColors.headingText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The list has no fixed height here, so how tall it grows is set by the
                // constraints of the surrounding sheet.
                LazyColumn(
                    content = LazyAddressListBuilder(
                        locationsState,
                        scope,
                        districtState,
                        stateState,
                        villageState,
                        postOfficeState,
                        resetFlag,
                        districtCodeState,
                        stateCodeState,
                        villageCodeState,
                        poCodeState,
                        sheetState
                    )
                )
            }
        }
    }
}
