/*
 * Lays out the inside of a security card as a column that fills its parent, with an icon row at
 * the top and a title and description block below it. The icon row can be followed by a small
 * badge. The column spreads its two children with space between them, so the icon row and the text
 * block sit at opposite ends. The badge appears only when showBadge is true and badgeText is
 * non-null, so null text hides it even when showBadge is set. The caller supplies the badge
 * colours, while the title colour comes from the app theme object.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * This is declared on ColumnScope, so it can only be called from inside a Column. The body never
 * uses the receiver.
 */
@Composable

fun ColumnScope.SecurityCardContent(

        title: String,

        icon: Painter,

        showBadge: Boolean,

        badgeText: String?,

        badgeColor: Color,

        badgeTextColor: Color,

        description: String,

) {

    // fillMaxSize makes this column take all the space the parent allows, which is what lets
    // SpaceBetween push the title and description down to the bottom edge.
    Column(

            modifier = Modifier.fillMaxSize().padding(all = 16.dp),

            verticalArrangement = Arrangement.SpaceBetween

    ) {

        Row(

                verticalAlignment = Alignment.CenterVertically

        ) {

            // Tint Unspecified draws the painter in its own colours instead of recolouring it. The
            // description is built from the title, so a title of "App Security" gives "App
            // Security, icon".
            Icon(

                    painter = icon,

                    contentDescription = "$title, icon",

                    modifier = Modifier.Companion.size(32.dp),

                    tint = Color.Unspecified

            )

            // Both checks are needed because badgeText is nullable. The null check also
            // smart-casts it to String for the semantics block and Text below.
            if (showBadge && badgeText != null) {

                Spacer(modifier = Modifier.width(16.dp))

                // The fixed 20dp height and single-line text keep the badge from growing
                // vertically, while wrapContentWidth sizes it to the text. The semantics block
                // gives screen readers the badge text.
                Box(

                        modifier = Modifier.Companion

                                .padding(horizontal = 6.dp)

                                .wrapContentWidth()

                                .height(20.dp)

                                .background(

                                        color = badgeColor,

                                        shape = RoundedCornerShape(4.dp)

                                )

                                .semantics { this.contentDescription = badgeText },

                        contentAlignment = Alignment.Companion.Center

                ) {

                    // The bundled bold font is combined with Bold weight so the small 10sp label
                    // stays legible.
                    Text(

                            text = badgeText,

                            modifier = Modifier.Companion.padding(horizontal = 4.dp),

                            color = badgeTextColor,

                            fontSize = 10.sp,

                            fontWeight = FontWeight.Companion.Bold,

                            fontFamily = FontFamily(Font(R.font.notosans_bold)),

                            maxLines = 1

                    )

                }

            }

        }

        Column {

            Text(

                    text = title,

                    color = AadhaarColors.TitleText,

                    fontSize = 16.sp,

                    fontWeight = FontWeight.Bold,

                    lineHeight = 24.sp

            )

            // This 8dp gap keeps the title and description together as one block within the
            // SpaceBetween layout.
            Spacer(modifier = Modifier.height(8.dp))

            Text(

                    text = description,

                    color = Color.Gray,

                    fontSize = 14.sp,

                    lineHeight = 20.sp

            )

        }

    }

}
