/*
 * Chooses what the history area of a lazy list item shows from the current auth-history UI state:
 * a prompt to refresh when idle, a centred spinner while loading, the error message in red, or, on
 * success, either a plain no-history line or a shadowed card. Reading uiState.value during
 * composition makes this area recompose whenever the view model publishes a new state. The success
 * card does not draw state.list itself; it hands the context and view model to
 * SecurityScreenCardContent, which in turn draws ShareHistorySection.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

@Composable
internal fun LazyItemScope.SecurityScreenHistoryList(
  uiState: State<MainActivityViewModel.AuthHistoryUiState>,
  context: Context,
  viewModel: MainActivityViewModel,
) {
  // Binding the value to state lets the Error and Success branches read message and list through
  // smart casts.
  when (val state = uiState.value) {
    MainActivityViewModel.AuthHistoryUiState.Idle -> {
      Text(
        text = stringResource(id = R.string.refresh_to_load_history),
        color = Color.Gray,
        fontSize = 14.sp,
        modifier = Modifier.padding(top = 12.dp)
      )
    }
    MainActivityViewModel.AuthHistoryUiState.Loading -> {
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .padding(24.dp),
        contentAlignment = Alignment.Center
      ) {
        CircularProgressIndicator()
      }
    }
    is MainActivityViewModel.AuthHistoryUiState.Error -> {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Text(text = state.message, color = Color.Red, fontSize = 14.sp)
        Spacer(modifier = Modifier.height(8.dp))
      }
    }
    is MainActivityViewModel.AuthHistoryUiState.Success -> {
      // An empty list shows fixed English text instead of the card, so the card appears only when
      // at least one entry exists.
      if (state.list.isEmpty()) {
        Text(
          text = "No auth history available",
          color = Color.Gray,
          fontSize = 14.sp
        )
      } else {
        // Modifier order matters here: the shadow and the rounded h0 background are drawn on the
        // outer bounds, and the 16dp padding comes before the Card's own white surface, so the
        // white card sits inset inside an h0 frame.
        Card(
          modifier = Modifier
            .fillMaxWidth()
            .shadow(
              3.dp,
              ambientColor = Color(0x40725D54),
              spotColor = Color(0x40725D54),
            )
            .background(
              color = AadhaarColors.h0,
              shape = RoundedCornerShape(8.dp),
            )
            .padding(16.dp),
          shape = RoundedCornerShape(8.dp),
          colors = CardDefaults.cardColors(containerColor = Color.White),
        ) {
          SecurityScreenCardContent(
            context = context,
            viewModel = viewModel,
          )
        }
      }
    }
  }
}
