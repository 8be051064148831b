/*
 * Renders the Aadhaar update history screen from the network state passed to the constructor.
 * While fetching it shows a spinner, and on error it shows a message. Loaded content is
 * Base64-decoded when possible, parsed with Gson, sorted newest first, and reordered so that
 * enrolment ("N") records follow updates. The reordered list is handed to onLoaded and then drawn
 * in a LazyColumn through serviceListInRawDataFormat.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem
import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryResponse
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

internal class AadhaarUpdateHistoryListScreenLambda(
    private val state: ApiState<*>?,
    private val onLoaded: (List<AadhaarUpdateHistoryItem>) -> Unit,
    private val context: Context,
    private val onItemClick: (AadhaarUpdateHistoryItem) -> Unit
) {
    /**
     * Takes the scaffold's inner padding and applies it after the background, so the colour fills
     * the whole area while the content sits inside the insets.
     */
    @Composable
    fun invoke(values: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AadhaarColors.q)
                .padding(values)
        ) {
            when (state) {
                is ApiState.Fetching -> {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = AadhaarColors.b
                    )
                }

                is ApiState.Error -> {
                    Text(
                        text = stringResource(R.string.failed_to_load_history),
                        modifier = Modifier.align(Alignment.Center),
                        color = AadhaarColors.m,
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(resId = R.font.notosans_regular))
                    )
                }

                is ApiState.Content -> {
                    // The response may arrive Base64-encoded; otherwise the raw text is used
                    val decodedResponse = try {
                        // If decoding throws, for example on text that holds characters outside
                        // the Base64 alphabet, the catch below falls back to the original string.
                        String(
                            Base64.decode(
                                (state.response as String).toByteArray(),
                                Base64.DEFAULT
                            )
                        )
                    } catch (e: Exception) {
                        state.response as String
                    }

                    // Malformed JSON makes Gson throw, and that becomes null, so the screen shows
                    // the no-history message instead of failing.
                    val data = try {
                        val response = Gson().fromJson(
                            decodedResponse,
                            AadhaarUpdateHistoryResponse::class.java
                        )
                        // Gson returns null for empty input, so a null response and a null
                        // responseData both lead to the empty branch below.
                        response?.responseData
                    } catch (e: Exception) {
                        null
                    }

                    if (!data.isNullOrEmpty()) {
                        // Items are keyed by date, or by encTimestamp when date is null, largest
                        // first. Null keys compare as smallest, so items lacking both end up last.
                        val sortedData = data.sortedByDescending { item ->
                            item.date ?: item.encTimestamp
                        }
                        // Updates come first, followed by the enrolment ("N") records
                        val updateData = sortedData.filter { it.enrolmentType != "N" }
                        // filter keeps order, so each group stays newest first. For example,
                        // sorted [N 2023, B 2022, N 2020] becomes [B 2022, N 2023, N 2020].
                        val groupedData = updateData + sortedData.filter { it.enrolmentType == "N" }

                        // Keyed on the list, so onLoaded runs when the content first appears and
                        // again only when a recomposition yields an unequal list.
                        LaunchedEffect(groupedData) {
                            onLoaded(groupedData)
                        }
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // Receives both the full reordered list and the updates-only subset,
                            // and forwards item clicks to onItemClick.
                            serviceListInRawDataFormat(
                                groupedData = groupedData,
                                data = updateData,
                                context = context,
                                onItemClick = onItemClick
                            )
                        }
                    } else {
                        Text(
                            text = stringResource(R.string.no_update_history_found),
                            modifier = Modifier.align(Alignment.Center),
                            color = AadhaarColors.m,
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(resId = R.font.notosans_regular))
                        )
                    }
                }

                // With no state yet, only the padded background box is drawn.
                null -> { }
            }
        }
    }
}
