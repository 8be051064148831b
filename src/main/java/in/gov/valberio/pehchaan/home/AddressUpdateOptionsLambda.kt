/*
 * Builds the scrollable body of the address-update options screen: the current address in a white
 * card, a heading, then up to two option cards. The caller passes the scaffold's content padding
 * into invoke, and the two Boolean flags decide which option cards appear. The documents option
 * gets a HomeActionDispatcher built from the view model and context, while the HOF option gets a
 * NavigationAction built from the nav controller.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

class AddressUpdateOptionsLambda(
    private val showDocuments: Boolean,
    private val showHofUpdate: Boolean,
    private val address: String,
    private val viewModel: DocumentBasedViewModel,
    private val context: Context,
    private val navController: NavHostController
) : Function1<PaddingValues, Unit> {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Modifier order matters: the scaffold padding comes before verticalScroll, so the scroll
        // viewport itself is inset, while the 24 dp padding comes after it and scrolls along with
        // the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(24.dp)
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            Card(
                modifier = Modifier
                    .padding(2.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                // AddressTextLambda is created and invoked directly with the card's ColumnScope,
                // so the address block is drawn inside the card as part of this composition.
                AddressTextLambda(
                    address

                ).invoke(this)
            }

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = stringResource(R.string.how_update),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = AadhaarColors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight(700),
                lineHeight = 28.sp
            )

            Spacer(modifier = Modifier.height(20.dp))

            if (showDocuments) {
                // The click handler is a HomeActionDispatcher carrying the view model, the context
                // and the fixed argument 3; a new instance is made on each recomposition.
                OptionCard(
                    icon = R.drawable.doc,
                    title = R.string.using_documents,
                    description = R.string.using_documents_desc,
                    onClick = HomeActionDispatcher(
                        viewModel,
                        context,
                        3
                    )
                )
            }

            // This spacer sits outside both ifs, so it is drawn even when the documents card is
            // hidden. With both flags false, only the address card, heading and spacers remain.
            Spacer(modifier = Modifier.height(16.dp))

            if (showHofUpdate) {
                // The click handler is a NavigationAction holding the nav controller and the fixed
                // argument 15.
                OptionCard(
                    icon = R.drawable.family,
                    title = R.string.hof_update_subhead,
                    description = R.string.using_hof_desc,
                    onClick = NavigationAction(navController, 15)
                )
            }
        }
    }
}
