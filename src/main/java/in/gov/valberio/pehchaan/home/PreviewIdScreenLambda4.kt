/*
 * Lays out the content of a custom ID preview screen: a title, a short explanation and a shadowed
 * card that lists label and value rows. The caller supplies the padding to apply, an ordered list
 * of keys and a map from key to value. The card walks the key list in order and shows a row
 * through IdDetailRow for each key the map holds. Only the card's inner column scrolls, so the
 * title and explanation stay fixed above it.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

import java.util.LinkedHashMap

internal class PreviewIdScreenLambda4(
    private val fieldKeys: List<String>,
    private val fieldValues: LinkedHashMap<String, String>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The caller's padding is applied first, so the 24dp horizontal inset is added inside it
        // rather than replacing it.
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.custom_id),
                fontFamily = FontFamily(Font(R.font.notosans_bold)),
                fontWeight = FontWeight(700), fontSize = 20.sp, color = AadhaarColors.primaryText,
                lineHeight = 28.sp
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.these_details_will_be_shared1),
                fontWeight = FontWeight(400), fontSize = 14.sp, color = AadhaarColors.primaryText,
                fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular)),
                lineHeight = 20.sp
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Padding comes before shadow in this chain, so the 24dp bottom gap is left outside
            // the shadowed area.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .shadow(3.dp, ambientColor = Color(0x40725D54), spotColor = Color(0x40725D54))
            ) {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .background(AadhaarColors.cardBackground, shape = RoundedCornerShape(8.dp))
                        .padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only keys that have a value are listed; dividers go between them, not after the last one
                    val visibleKeys = fieldKeys.filter { fieldValues.containsKey(it) }
                    // Row order follows fieldKeys, not the map's insertion order. For keys [A, B,
                    // C] with values only for A and C, visibleKeys is [A, C]; a divider follows A
                    // because index 0 is not 1, and none follows C.
                    visibleKeys.forEachIndexed { index, key ->
                        val value = fieldValues[key] ?: return@forEachIndexed
                        IdDetailRow(key, value)
                        // Comparing against the filtered list's size rather than the size of
                        // fieldKeys stops a trailing divider from appearing when the last keys in
                        // fieldKeys have no value.
                        if (index != visibleKeys.size - 1) {
                            // Each divider has 12dp above and below it, so consecutive rows sit 12
                            // + 0.8 + 12 = 24.8dp apart, counting the line itself.
                            Spacer(modifier = Modifier.height(12.dp))
                            Divider(
                                thickness = 0.8.dp,
                                color = AadhaarColors.divider,
                                modifier = Modifier.fillMaxWidth()
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }
                }
            }
        }
    }
}
