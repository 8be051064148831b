/*
 * Renders a resident's identity card screen from an AadharResponse, with a helper that turns photo
 * bytes into a Bitmap. The composable chooses a photo string. A LaunchedEffect keyed on that
 * string strips whitespace, checks the base64 alphabet, decodes it and passes the bytes to
 * decodeJp2Image, storing the result in remembered state. Until that state holds a Bitmap, or
 * after any failure, a grey placeholder stands in for the photo. Null text fields show "N/A", and
 * the ID row shows either the full number or the masked one, depending on whether masked is
 * non-null.
 */
package `in`.gov.valberio.pehchaan

import android.graphics.Bitmap
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.gemalto.jp2.JP2Decoder
import `in`.gov.valberio.pehchaan.model.AadharControls
import `in`.gov.valberio.pehchaan.utility.fonts.FontStyle
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

@Composable
fun AadhaarCard(
    response: AadharResponse,
    masked: AadharControls.ControlType.MaskState.UnMasked?
) {
    val context = LocalContext.current

    // image takes priority, and base64Image is used only when image is null. A blank but non-null
    // image is still chosen, and it leads to the placeholder.
    val imageData = response.image ?: response.base64Image
    // Kept in remember so the decoded photo survives recomposition and changes only when the
    // effect below assigns it.
    var decodedBitmap by remember {
        mutableStateOf<Bitmap?>(null)
    }

    // Keyed on imageData, so the effect restarts whenever the photo string changes, cancelling any
    // run still in progress.
    LaunchedEffect(imageData) {
        // Clearing first means a previous resident's photo is never shown while the new one
        // decodes or after it fails.
        decodedBitmap = null
        try {
            if (!imageData.isNullOrBlank()) {
                // Only plain base64 characters are accepted
                val cleaned = imageData.replace(Regex("\\s"), "")
                // URL-safe characters such as '-' or '_' fail this check. Returning here leaves
                // decodedBitmap null, so the placeholder stays.
                if (!cleaned.matches(Regex("^[A-Za-z0-9+/=]+$"))) {
                    return@LaunchedEffect
                }

                // Malformed padding makes this throw IllegalArgumentException, which the first
                // catch handles. Either catch leaves decodedBitmap at null.
                val decoded = Base64.decode(cleaned, Base64.DEFAULT)
                // Receives null for empty bytes or for data the JPEG 2000 decoder rejects.
                decodedBitmap = decodeJp2Image(decoded)
            }

        } catch (e: IllegalArgumentException) {
            // Handle base64 decoding errors
            e.localizedMessage
        } catch (e: Exception) {
            // Catch any other potential issues
            e.localizedMessage
        }
    }

    // Copied into a local val so the null check below can smart-cast, which a delegated state
    // property does not allow.
    val bitmap = decodedBitmap
    val configuration = LocalConfiguration.current
    // Width in dp from the current configuration, so the card follows screen size and rotation.
    val screenWidth = configuration.screenWidthDp

    // Centres the card vertically on the tan backdrop, with the buttons following directly below
    // it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFC4A26D))
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The card is 90% of the screen width, and an aspect ratio of 0.75 makes it taller than
        // wide: on a 400dp screen it is 360dp wide and 480dp high. The rounded background is drawn
        // before clip, and clip then trims the children to the same corners.
        Box(
            modifier = Modifier
                .width((screenWidth * 0.9f).dp)
                .aspectRatio(0.75f)
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFFFFDF1),
                            Color(0xFFFFFDF1),
                            Color(0xFFFDFAFA),
                            Color(0xFFFFF6E9),
                            Color(0xFFFFFBF6)
                        )
                    ),
                    RoundedCornerShape(16.dp)
                )
                .clip(RoundedCornerShape(16.dp))
        ) {
            // Drawn first so it sits behind the Column that follows in the same Box.
            Image(
                painter = painterResource(id = R.drawable.h_back),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().align(Alignment.Center)
            )
            // SpaceBetween pins the logo row to the top and the ID row to the bottom, spreading
            // the photo and details between them.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_aadhaar_splash),
                        contentDescription = "Aadhaar Logo",
                        modifier = Modifier.size(60.dp)
                    )
                }
                // align(Start) overrides the parent's centred alignment so the photo sits at the
                // left edge of the card.
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .align(Alignment.Start)
                        .padding(start = 2.dp)
                        .clip(CircleShape)
                        .border(2.dp, Color.White, CircleShape)
                ) {
                    // bitmap is null while decoding, when no image was sent, and after any failed
                    // check or decode.
                    if (bitmap != null) {
                        // Crop scales the photo to fill the whole circle, trimming whatever
                        // overflows instead of leaving empty bands.
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = "Resident Photo",
                            modifier = Modifier.fillMaxSize().clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(CircleShape)
                                .background(Color.Gray.copy(alpha = 0.2f)),
                            contentAlignment = Alignment.Center
                        ) {
                            // Shown whenever no photo could be produced, whatever the reason.
                            Text(
                                stringResource(R.string.no_image),
                                color = Color.DarkGray,
                                fontSize = 10.sp
                            )
                        }
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    val name = response.name ?: "N/A" // Use safe call or provide a default
                    // color is Unspecified so the gradient brush in style paints the name. A
                    // concrete color here would take precedence over the brush.
                    Text(
                        text = name,
                        color = Color.Unspecified,
                        fontSize = 20.sp,
                        fontFamily = FontStyle.boldFamily,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color(0xFF5E4C30),
                                    Color(0xFFC4A26D)
                                )
                            )
                        )
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Column {
                        // Both texts use weight(1f), so DOB and gender each take half the row
                        // regardless of the length of their values.
                        Row(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            val dob = response.dob ?: "N/A" // Use safe call or provide a default
                            Text(
                                text = "DOB: $dob",
                                color = Color(0xFF726044),
                                fontSize = 14.sp,
                                fontFamily = FontStyle.boldFamily,
                                textAlign = TextAlign.Start,
                                modifier = Modifier.weight(1f)
                            )
                            val gender = response.gender ?: "N/A" // Use safe call or provide a default
                            Text(
                                text = "Gender: $gender",
                                color = Color(0xFF726044),
                                fontSize = 14.sp,
                                fontFamily = FontStyle.boldFamily,
                                textAlign = TextAlign.Start,
                                modifier = Modifier.weight(1f)
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // A fixed 100dp height with its own scroll keeps a long address from
                        // pushing the ID row out of the fixed-ratio card.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(100.dp)
                                .verticalScroll(rememberScrollState())
                        ) {
                            val address = response.address ?: "N/A" // Use safe call or provide a default
                            Text(
                                text = address,
                                color = Color(0xFF726044),
                                fontSize = 10.sp,
                                fontFamily = FontStyle.boldFamily,
                                textAlign = TextAlign.Start,
                                lineHeight = 14.sp
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.unique_identification_authority_of_india),
                            color = Color(0xFF726044),
                            fontSize = 8.sp,
                            fontFamily = FontStyle.boldFamily,
                            textAlign = TextAlign.Start,
                            letterSpacing = 0.1.em,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(bottom = 2.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // When masked is non-null, the full aadhaarNumber is shown, and the outer
                    // elvis falls back to the placeholder if it is null. When masked is null,
                    // maskedId is shown, or the placeholder if that is null. Only null triggers a
                    // fallback; an empty string renders nothing.
                    val maskedId = (if (masked != null) response.aadhaarNumber
                    else response.maskedId ?: "XXXX XXXX XXXX") ?: "XXXX XXXX XXXX" // Use safe call or provide a default

                    // One Text per character, spaces included, each padded 2dp per side, so "XXXX
                    // XXXX XXXX" becomes 14 separately spaced glyphs.
                    maskedId.forEach { char ->
                        Text(
                            text = char.toString(),
                            color = Color(0xFF5E4C30),
                            style = TextStyle(
                                fontSize = 24.sp,
                                fontFamily = FontStyle.boldFamily,
                                letterSpacing = 2.sp
                            ),
                            modifier = Modifier.padding(horizontal = 2.dp)
                        )
                    }
                }
            }
        }
        // Placed under the card in the outer Column, outside the clipped card area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Button(
                onClick = { /* navigate to home */ },
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(AadhaarColors.buttonBackground, Color.White)
            ) {
                Text("Home")
            }
            Button(
                onClick = { /* navigate to scanner */ },
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(AadhaarColors.buttonBackground, Color.White),
            ) {
                Text("Scan Another")
            }
        }
    }
}

/**
 * Converts raw image bytes to a Bitmap, returning null instead of throwing, so the caller only
 * needs a null check.
 */
fun decodeJp2Image(decoded: ByteArray): Bitmap? {
    // Empty input returns null before any decoder is created.
    if (decoded.isEmpty()) return null

    return try {
        // JP2Decoder from the jp2 Android library decodes JPEG 2000 bytes into a Bitmap.
        JP2Decoder(decoded).decode()
    } catch (e: Exception) {
        // Any exception from the decoder ends as a null result, which the card shows as the
        // placeholder.
        e.localizedMessage
        null
    }
}
