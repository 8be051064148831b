/*
 * Lists the steps of the address update as numbered items under a heading and a time estimate. The
 * mobile verification step appears only when isMobileVerified is false. A running counter numbers
 * each item, so the visible numbers stay contiguous whether or not that step is shown. Only the
 * final payment item is marked as last. As a ColumnScope extension, it can only be called inside a
 * column.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R

@Composable

fun ColumnScope.AddressUpdateSteps(isMobileVerified: Boolean) {
            // The inner column adds 20dp of padding inside whatever column calls this.
            Column(
                modifier=Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.steps),
                    color = Color(0xFF0D1B2A),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.j
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.this_will_take_about_5_mins),
                    color = Color(0xFF6E6C69),
                    fontSize = 14.sp,

                    )
                Spacer(modifier = Modifier.height(20.dp))
                // Step numbers shift by one when the mobile number step is shown
                var index = 1
                // Worked example: unverified gives mobile 1, family member 2, face authentication
                // 3, payment 4. Verified drops the mobile step, giving family member 1, face
                // authentication 2, payment 3.
                if (!isMobileVerified) {
                    StepItem(
                        number = index++,
                        text = stringResource(R.string.verify_current_mobile_number),
                        isLast = false,
                        null, GapComposer.current(), 0
                    )
                }
                StepItem(
                    number = index++,
                    text = stringResource(R.string.enter_details_of_family_member),
                    isLast = false,
                    null, GapComposer.current(), 0
                )
                StepItem(
                    number = index++,
                    text = stringResource(R.string.face_authentication1),
                    isLast = false,
                    null, GapComposer.current(), 0
                )
                // index is read without incrementing because no step follows. It is 4 here when
                // unverified and 3 when verified.
                StepItem(
                    number = index,
                    text = stringResource(R.string.make_payment1),
                    isLast = true,
                    null, GapComposer.current(), 0
                )
            }


}
