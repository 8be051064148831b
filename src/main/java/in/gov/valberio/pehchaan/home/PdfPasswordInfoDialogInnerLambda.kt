/*
 * Draws the body of a confirmation dialog for an Aadhaar PDF: a check badge, a bold heading, a
 * sentence about the PDF password, two white full-width cards and a full-width button. Everything
 * is stacked in one horizontally centred Column with fixed spacers between items. The card
 * contents and the button label come from shareIdLambda2, shareIdLambda3 and shareIdLambda4, and
 * the button's click goes to the onClick passed in. It keeps no state of its own, so each
 * recomposition rebuilds the same layout from resources and constants.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R

/**
 * onClick is the only input; PdfPasswordInfoDialogLambda builds this class with its own onClick
 * and passes it straight through.
 */
internal class PdfPasswordInfoDialogInnerLambda(private val onClick: MainActionLambda) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 80dp circle holds a 48dp icon centred in it, which leaves a 16dp ring of the
            // background colour on each side: (80 - 48) / 2 = 16.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .background(Color(0xFF2E7D32), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // With contentDescription null, accessibility services treat the icon as
                // decorative, and the heading below carries the meaning.
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = Color.White
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.great_your_aadhaar_pdf_is_ready),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = Color(0xFF6B4423)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The sentence is an annotated string so that only the word password gets its own span
            // style; the text around it keeps the Text's 14sp size, centring and colour.
            Text(
                text = buildAnnotatedString {
                    append("Your Aadhaar  E-copy in PDF will be locked by an 8 digit password. Your ")
                    withStyle(SpanStyle(fontWeight = FontWeight.j, color = Color(0xFF2E7D32))) { append("password") }
                    append(" is")
                },
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                color = Color(0xFF5D4037)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Both cards share the same width, shape and white fill; only their content lambdas
            // differ.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = Color.White,
                content = shareIdLambda2
            )
            Spacer(modifier = Modifier.height(16.dp))
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = Color.White,
                content = shareIdLambda3
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Tapping the 48dp-tall button only calls onClick, so whatever happens next, such as
            // closing the dialog, is left to the caller.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF2E7D32)),
                content = shareIdLambda4
            )
        }
    }
}
