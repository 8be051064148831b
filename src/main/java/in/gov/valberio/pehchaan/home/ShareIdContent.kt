/*
 * Lays out the share screen body: a heading, a hint and a shadowed card whose lazy list shows one
 * entry per item. ShareIdContent returns that body as a lambda taking the padding its caller
 * passes in, and hands the list's content to LazyItemsBuilder with the same items, selectedKeys
 * and details. shareIdFieldRows emits check-box rows into a given LazyListScope and writes
 * straight into selectedKeys, so the ticks it shows are the very list it was given.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * Returning a lambda lets a caller pass the body as a content slot, and listState comes from
 * outside so the caller holds the scroll position.
 */
internal fun ShareIdContent(
    listState: LazyListState,
    items: List<Pair<String, String>>,
    selectedKeys: SnapshotStateList<String>,
    details: Map<String, String?>,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .padding(horizontal = 24.dp)
    ) {
        Spacer(Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.select_information_to_share),
            style = TextStyle(
                color = AadhaarColors.HeaderText,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
                lineHeight = 28.sp,
                fontFamily = FontFamily(
                    Font(R.font.notosans_bold),
                ),
            ),
        )
        Text(
            text = stringResource(R.string.choose_the_specific_details_from_your_aadhaar_that_you_wish_to_share),
            style = TextStyle(
                color = AadhaarColors.HeaderText,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontFamily = FontFamily(
                    Font(R.font.notosans_regular),
                ),
            )
        )

        Spacer(Modifier.height(24.dp))
        // The bottom padding comes after the fixed height, so the shadow and background cover only
        // 620 − 24 = 596dp and the last 24dp stays an empty gap under the card.
        Box(
            Modifier
                .fillMaxWidth()
                .height(620.dp).padding(bottom = 24.dp)
                .shadow(3.dp, ambientColor = Color(0x40725D54), spotColor = Color(0x40725D54))
                .background(AadhaarColors.CardBackground, RoundedCornerShape(8.dp))
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // The list fills the card minus 16dp on each side, with 16dp between entries, and
                // its rows come from LazyItemsBuilder.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = LazyItemsBuilder(
                        items,
                        selectedKeys,
                        details
                    ),
                )
            }
        }
    }

    Spacer(Modifier.height(24.dp))
}

/**
 * One row per field: a check box bound to selectedKeys and the field's value, or its label when
 * the details hold no value for it.
 */
internal fun shareIdFieldRows(
    scope: LazyListScope,
    items: List<Pair<String, String>>,
    selectedKeys: SnapshotStateList<String>,
    details: Map<String, String?>,
) {
    // Each item is unpacked as (key, label), and key drives both the selection and the value
    // lookup.
    scope.items(items) { (key, label) ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Reading key in selectedKeys during composition ties the box to the state list, so an
            // add or remove redraws the row with its new state.
            Checkbox(
                checked = key in selectedKeys,
                onCheckedChange = { checked ->
                    if (checked) selectedKeys.add(key) else selectedKeys.remove(key)
                }
            )
            // A null value, or a key absent from details, falls back to the label, while a blank
            // string is passed through as it is.
            IdDetailRow(key, details[key] ?: label)
        }
    }
}
