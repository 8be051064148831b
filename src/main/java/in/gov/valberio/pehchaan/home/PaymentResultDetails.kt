/*
 * Shows four labeled payment fields through the activity's showLabeledItem, in a column with 16 dp
 * horizontal padding: amount, date and time, transaction ID and SRN.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.PaymentResult

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun PaymentResultDetails(activity: HOFFlowActivity,result: PaymentResult) {

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        activity.showLabeledItem(
            "Amount Paid",
            result.amount
        )
        // Formats epoch milliseconds with the device's default locale and time zone. For example,
        // 0 in UTC gives 01-01-1970 | 00:00:00.
        val formattedDate = SimpleDateFormat(
            "dd-MM-yyyy | HH:mm:ss",
            Locale.getDefault()
        ).format(Date(result.dateTimeMillis))
        activity.showLabeledItem(
            "Date & Time",
            formattedDate
        )
        activity.showLabeledItem(
            "Transaction ID",
            result.transactionId
        )
        // Only this item passes the extra false argument; the other three items omit it.
        activity.showLabeledItem(
            "SRN Number",
            result.srn,
            false
        )
    }
}
