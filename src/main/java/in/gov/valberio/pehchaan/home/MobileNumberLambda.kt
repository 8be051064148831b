/*
 * Renders a padded column that shows a label and, below it, the mobile number taken from a
 * successful validation result. The caller invokes the object as a composable inside a column
 * scope. The number is read from the shared validateState, so the text recomposes whenever that
 * state changes. That state must already hold HofValidateState.Success when this content is shown.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R

/**
 * Displays the validated family member's mobile number.
 * Label: "Mobile number of family member".
 * Value: [HofValidateState.Success.mobile].
 */
internal class MobileNumberLambda(
    val validateState: MutableState<HofValidateState>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier            = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.m
        ) {
            // The label uses a fixed dark blue and a smaller size than the value, so the number
            // below stands out.
            Text(
                text       = stringResource(R.string.mobile_number_of_family_member),
                fontSize   = 14.sp,
                color      = Color(0xFF0A2A43),
                fontWeight = FontWeight.i
            )
            Spacer(Modifier.f(4.dp))
            // The cast is not checked at compile time: if validateState holds any other variant at
            // this point, it throws ClassCastException, so callers should only show this content
            // after a Success result.
            val result = (validateState.value as HofValidateState.Success)
            Text(
                text       = result.mobile,
                fontSize   = 16.sp,
                fontWeight = FontWeight.h,
                color      = Color.b
            )
        }
    }
}
