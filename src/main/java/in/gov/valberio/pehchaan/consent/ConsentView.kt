/*
 * Builds the consent screen from four composables that take the composer by hand. Each one casts
 * it to GapComposer, calls d0 with its own constant, draws its content, then stores an object
 * holding its own arguments in the d field of the scope returned by t. ConsentView lays out the
 * verifier's logo or initials, a profile picker when there is more than one profile, the required
 * and optional fields, and the approve and deny buttons, using InlineProfileSelector and SvgLogo
 * for the smaller parts; IconTitleSubtitle is a separate card row. The ticked optional keys and
 * the two-tap state live only in this composition.
 */
package `in`.gov.valberio.pehchaan.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.home.decodeBase64Bitmap
import `in`.gov.valberio.pehchaan.home.labelForField
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * The consent screen. The requested items are always shared; an optional item only when its box
 * is ticked. The first tap on the main button reveals what will happen (face verification or a
 * direct share), the second hands the chosen items to onApprove. Deny reports a rejection.
 */
fun ConsentView(
    uiState: ConsentApproveViewModel.UiState,
    onApprove: ConsentResultHandler,
    onDeny: ConsentDenyHandler,
    initials: androidx.navigation.d,
    onProfileSelected: androidx.compose.foundation.gestures.a,
    faceVerify: Boolean,
    composer: Composer,
    changed: Int,
) {
    // The caller must pass a GapComposer; any other Composer fails this cast, here and in the
    // functions below.
    val gapComposer = composer as GapComposer
    gapComposer.d0(-1513740011)
    // A value that is not an Int, null included, counts as index 0.
    val selectedIndex = (onProfileSelected.a.value as? Int) ?: 0
    // Remembered without keys, so the ticks start empty and stay when another profile is chosen.
    val optionalChosen = remember { mutableStateListOf<String>() }
    // False until the first tap on the approve button.
    val started = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AadhaarColors.Background)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A non-blank logo string is shown as an image; otherwise the verifier's initials
            // stand in.
            if (uiState.auaImage.isNotBlank()) {
                SvgLogo(uiState.auaImage, gapComposer, 0)
            } else {
                // Up to three non-blank words go through initials and are joined with no
                // separator; "Alpha  Beta Gamma Delta" splits with an empty word at the double
                // space, which is dropped, leaving Alpha, Beta and Gamma.
                Text(
                    text = uiState.auaName.split(" ").filter { it.isNotBlank() }.take(3)
                        .joinToString("", transform = { initials.invoke(it) as String }),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = AadhaarColors.Primary
                )
            }
            Spacer(Modifier.width(12.dp))
            Text(
                text = uiState.auaName,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = AadhaarColors.TextPrimary
            )
        }
        Text(
            text = stringResource(R.string.resident_consent),
            fontSize = 16.sp,
            color = AadhaarColors.TextPrimary
        )
        // With one profile or none there is nothing to choose, so no picker is drawn.
        if (uiState.profiles.size > 1) {
            InlineProfileSelector(uiState.profiles, selectedIndex, onProfileSelected, gapComposer, 0)
        }
        // Required fields are plain labels with no checkbox, since they are always shared.
        uiState.uiListItems.forEach { key ->
            Text(text = labelForField(key), fontSize = 14.sp, color = AadhaarColors.TextPrimary)
        }
        if (uiState.uiListOptionalItems.isNotEmpty()) {
            Text(
                text = stringResource(R.string.selective_share),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = AadhaarColors.TextPrimary
            )
            uiState.uiListOptionalItems.forEach { key ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Ticking adds the key and unticking removes it, so the list keeps the order
                    // in which boxes were ticked.
                    Checkbox(
                        checked = key in optionalChosen,
                        onCheckedChange = { checked ->
                            if (checked) optionalChosen.add(key) else optionalChosen.remove(key)
                        }
                    )
                    Text(text = labelForField(key), fontSize = 14.sp, color = AadhaarColors.TextPrimary)
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = {
                if (!started.value) {
                    started.value = true
                } else {
                    // Required keys come first, then ticked ones in tick order: required name and
                    // dob with photo ticked give name, dob, photo.
                    onApprove.invoke(uiState.uiListItems + optionalChosen.toList())
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            // The label depends on faceVerify and on whether the first tap has happened.
            ConsentFaceVerifyLabel(faceVerify, started)
        }
        // This button passes false to ConsentDenyHandler, while the activity's back handler passes
        // true.
        OutlinedButton(
            onClick = { onDeny.invoke(false) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.deny), fontSize = 16.sp)
        }
    }
    // The scope from t must be a RecomposeScopeImpl for this cast; it receives a
    // ConsentScreenComposable holding every argument of this call.
    val scope = gapComposer.t()
    (scope as RecomposeScopeImpl).d = ConsentScreenComposable(
        uiState, onApprove, onDeny, initials, onProfileSelected, faceVerify, changed
    )
}

/**
 * The Aadhaar profiles of this phone, one row each; a tap hands the row's index to onSelect.
 */
fun InlineProfileSelector(
    profiles: List<*>,
    selectedIndex: Int,
    onSelect: androidx.compose.foundation.gestures.a,
    composer: Composer,
    changed: Int,
) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(1288441705)
    ConsentProfileSelector(
        profiles.filterIsInstance<AadharResponse>(),
        selectedIndex,
        onSelect,
        AadhaarColors.DividerColor,
        AadhaarColors.Primary
    )
    val scope = gapComposer.t()
    (scope as RecomposeScopeImpl).d = ConsentListComposable(profiles, selectedIndex, onSelect, changed, 0)
}

/**
 * The verifier's logo, sent as a base64 image (a data URI or the bare base64 text).
 */
fun SvgLogo(image: String, composer: Composer, changed: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(-1203383514)
    // decodeBase64Bitmap turns the string into the bitmap, drawn 48 dp square, scaled to fit and
    // then clipped to a circle.
    Image(
        bitmap = decodeBase64Bitmap(image),
        contentDescription = "Logo",
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Fit
    )
    val scope = gapComposer.t()
    (scope as RecomposeScopeImpl).d = ConsentTextComposable(image, changed)
}

/**
 * An icon with a title and a subtitle beside it.
 */
fun IconTitleSubtitle(icon: Int, changed: Int, composer: Composer, title: String, subtitle: String) {
    // Here changed and composer come between icon and title, unlike the other functions in this
    // file, so callers must follow this order.
    val gapComposer = composer as GapComposer
    gapComposer.d0(-704620717)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AadhaarColors.CardBackground, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description, so accessibility services skip the icon and the title and
        // subtitle carry the meaning.
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = AadhaarColors.TextPrimary)
            Text(text = subtitle, fontSize = 14.sp, color = AadhaarColors.TextPrimary)
        }
    }
    // StringPairComposable gets icon, changed, a 0 and the two strings, in that order.
    val scope = gapComposer.t()
    (scope as RecomposeScopeImpl).d = StringPairComposable(icon, changed, 0, title, subtitle)
}
