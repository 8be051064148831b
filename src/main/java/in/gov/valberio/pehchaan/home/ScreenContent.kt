/*
 * Assembles a titled, scrolling column: a heading, the StepIndicator for step, a current-address
 * card fed by the optional response, and HofDetailsSection. scrollState comes from the caller, so
 * the scroll position is held by whoever owns that object, not by this class. Nothing in this
 * class writes state; step and response only pass down into StepIndicator and AddressContent.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

class ScreenContent(
    private val scrollState: ScrollState,
    private val step: HOFStep,
    private val response: AadharResponse?,
) {
    @Composable
    fun Content(innerPadding: PaddingValues) {
        // Modifiers apply from the outside in. innerPadding and then 16 dp are added before
        // verticalScroll, so that margin stays fixed while the content scrolls inside it; with 24
        // dp of top inner padding, for example, content starts 40 dp down. The background comes
        // after the padding, so it fills only the inner area and not the margin.
        Column(
            Modifier.padding(innerPadding).padding(16.dp).verticalScroll(scrollState).fillMaxSize().background(Color(0xFFF5F0E8), shape = RectangleShape),
        ) {

            Text(
                text = stringResource(R.string.head_of_family_based_update1),
                color = AadhaarColors.headingText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Steps
            StepIndicator(step)

            Spacer(modifier = Modifier.height(20.dp))

            // Address
            Text(
                text = stringResource(R.string.current_address2),
                color = AadhaarColors.headingText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The card has 8 dp rounded corners and a color value separate from the column
            // background, and AddressContent fills it with the two address lines.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = Color(0xFFF8F5F2),
            ) {
                AddressContent(response).Content()
            }

            // HofDetailsSection takes no arguments, so none of this class's step, response or
            // scroll state reaches it.
            Spacer(modifier = Modifier.height(20.dp))
            //Relation
            HofDetailsSection()
        }
    }
}
