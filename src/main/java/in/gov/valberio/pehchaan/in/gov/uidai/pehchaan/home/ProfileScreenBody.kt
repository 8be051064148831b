/*
 * Lays out the profile screen as a full-size lazy column whose entries come from
 * ProfileListBuilder, with a loading indicator drawn over it near the bottom while isLoading is
 * true. The profile data, handlers and shared state objects pass unchanged to the builder, so
 * state changes made inside list entries are seen here and by the entries alike.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.L
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel

internal class ProfileScreenBody(
    private val name: String,
    private val uid: String,
    private val email: String,
    private val phone: String,
    private val clickHandler: ProfileClickHandler,
    private val showDialog: MutableState<Boolean>,
    private val uiState: MainActivityViewModel.UiState,
    private val listener: L,
    private val isLoading: MutableState<Boolean>,
    private val photo: String,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // TopStart positions only the list; the loading overlay sets its own alignment.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The scaffold padding is applied before the 24 dp horizontal inset, so the inset adds
            // to the system bar space rather than replacing it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = ProfileListBuilder(
                    name = name,
                    uid = uid,
                    email = email,
                    phone = phone,
                    clickHandler = clickHandler,
                    showDialog = showDialog,
                    uiState = uiState,
                    listener = listener,
                    isLoading = isLoading,
                    photo = photo
                )
            )

            // Reading isLoading.value here subscribes this composition, so setting it false (as
            // hideAfterTwoSeconds does) removes the indicator.
            if (isLoading.value) {
                // Declared after the list, so it draws on top; its 32 dp offset is measured from
                // the outer Box, which does not apply the scaffold padding.
                Box(
                    modifier = Modifier
                        .align(alignment = Alignment.BottomCenter)
                        .padding(bottom = 32.dp)
                ) {
                    ProfileLoadingIndicator()
                }
            }
        }
    }
}
