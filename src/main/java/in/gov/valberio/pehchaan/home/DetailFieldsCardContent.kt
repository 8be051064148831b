/*
 * Draws the Details section of one update-history card as labelled rows for whichever of the
 * item's fields are present. Rows follow a fixed order: biometrics (enrolment types N and B only),
 * photo, name, gender, date of birth, address, mobile and email. A local flag records whether a
 * row has been drawn yet, so a thin divider goes between rows but never above the first. The photo
 * is decoded from Base64 once per distinct string and is left out when decoding fails.
 */
package `in`.gov.valberio.pehchaan.home

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * Wraps a single history item. invoke is an extension on ColumnScope, so it can only be called
 * from inside a Column, such as a card body.
 */
internal class DetailFieldsCardContent(
    private val item: AadhaarUpdateHistoryItem
) {
    @Composable
    fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading is always drawn. When no field is present and the type is neither N nor
            // B, the card holds only this title.
            Text(
                text = stringResource(R.string.details1),
                color = AadhaarColors.i0,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(resId = R.font.notosans_bold)),
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))

            // The flag stays true until the first row is drawn, and every later row draws a
            // divider first when it is false. For example, with only name and mobile present, the
            // name row draws no divider and the mobile row draws one above itself.
            var isDivider = true

            // Types N and B get a fixed biometrics row with a literal list of modalities, and when
            // it is shown it is always the first row.
            if (item.enrolmentType == "N" || item.enrolmentType == "B") {
                DetailFieldRow(
                    R.drawable.bio_icon,
                    stringResource(R.string.biometrics1),
                    "Fingerprint, Iris, Face"
                )
                isDivider = false
            }


            // A null userImg becomes empty, so the one blank check below covers both the null case
            // and the blank case.
            val userImg = item.userImg.orEmpty()

            if (userImg.isNotBlank()) {
                // remember is keyed on the string, so decoding runs again only when the image
                // string changes, not on every recomposition.
                val bitmap = remember(userImg) {
                    try {
                        val imageBytes = Base64.decode(userImg, Base64.DEFAULT)
                        // Bad Base64 throws, and decodeByteArray returns null for bytes that are
                        // not a supported image. Either way bitmap ends up null, and neither a
                        // photo row nor a divider is drawn.
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)?.asImageBitmap()
                    } catch (e: Exception) {
                        null
                    }
                }
                bitmap?.let {
                    if (!isDivider) {
                        showDivider()
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_img),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.photo1),
                                color = AadhaarColors.m,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(resId = R.font.notosans_regular))
                            )
                            Spacer(modifier = Modifier.height(6.dp))
                            Image(
                                bitmap = it,
                                contentDescription = "Photo",
                                modifier = Modifier
                                    .size(80.dp)
                                    .clip(RoundedCornerShape(8.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    // The flag is set only inside let. A photo that failed to decode leaves it
                    // untouched, so the next present field still counts as the first row and draws
                    // no divider.
                    isDivider = false
                }
            }
            if (!item.englishName.isNullOrBlank()) {
                if (!isDivider) {
                    showDivider()
                }
                DetailFieldRow(
                    iconRes = R.drawable.ic_profile,
                    text = stringResource(R.string.name6),
                    label = item.englishName ?: ""
                )
                isDivider = false
            }

            if (!item.gender.isNullOrBlank()) {
                if (!isDivider) {
                    showDivider()
                }
                // Only the first character of gender is uppercased. For example, "female" is shown
                // as "Female", and the rest of the text is kept as it is.
                DetailFieldRow(
                    iconRes = R.drawable.ic_gender_new,
                    text = stringResource(R.string.gender6),
                    label = item.gender?.replaceFirstChar { it.uppercase() } ?: ""
                )
                isDivider = false
            }
            if (!item.dob.isNullOrBlank()) {
                if (!isDivider) {
                    showDivider()
                }
                DetailFieldRow(
                    iconRes = R.drawable.ic_dob_new,
                    text = stringResource(R.string.date_of_birth6),
                    label = item.dob ?: ""
                )
                isDivider = false
            }

            if (!item.englishAddress.isNullOrBlank()) {
                if (!isDivider) {
                    showDivider()
                }
                DetailFieldRow(
                    iconRes = R.drawable.ic_address_new,
                    text = stringResource(R.string.address6),
                    label = item.englishAddress ?: ""
                )
                isDivider = false
            }
            if (!item.mobile.isNullOrBlank()) {
                if (!isDivider) {
                    showDivider()
                }
                DetailFieldRow(
                    iconRes = R.drawable.ic_mobile_new,
                    text = stringResource(R.string.mobile_number6),
                    label = item.mobile ?: ""
                )
                isDivider = false
            }
            // Email is the last row, so the flag is not updated after it.
            if (!item.email.isNullOrBlank()) {
                if (!isDivider) {
                    showDivider()
                }
                DetailFieldRow(
                    iconRes = R.drawable.ic_mail,
                    text = stringResource(R.string.email_id6),
                    label = item.email ?: ""
                )
            }
        }
    }

    companion object{
        /**
         * Draws the 0.5 dp separator with 10 dp of space above and below. It is shared by every
         * row that follows another row in this card.
         */
        @Composable
        private fun showDivider(){
            Divider(modifier = Modifier.padding(vertical = 10.dp), thickness = 0.5.dp, color = AadhaarColors.g0)
        }
    }
}
