/*
 * Builds the Compose screens for previewing identity fields before saving them as a
 * password-protected PDF, for picking which fields to share, and for confirming success. It also
 * holds the helpers that format raw credential values for display. Field data arrives as a
 * LinkedHashMap keyed by fixed strings such as "residentname", "dob" and "maskeduid". Each screen
 * walks its own ordered key list and passes each key and value to IdDetailRow, which calls
 * iconForField, labelForField, formatDob and maskAadhaar to decide what to draw. ShareIdScreen
 * writes the user's choices into a caller-owned SnapshotStateList, so the caller reads the
 * selection once onShare fires.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Draws one status line as a single annotated Text: a bold title in the given colour, the prefix
 * in the row's brown default, and a bold green accent. A check icon and a green note follow. The
 * text has weight 1f, so a long title wraps within the leftover width while the icon and note stay
 * pinned to the right end.
 */
@Composable
fun VerifiedStatusRow(
    title: String,
    titleColor: Color,
    prefix: String,
    accent: String,
    note: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = titleColor,
                        fontWeight = FontWeight.Bold
                    )
                ) { append(title) }
                // The prefix gets no span of its own, so it takes the Text's base colour
                // 0xFF5D4037 and its normal weight.
                append(prefix)
                // The accent uses the same green as the note at the end of the row, so the two
                // read as one verified marker.
                withStyle(SpanStyle(color = Color(0xFF2E7D32), fontWeight = FontWeight.Bold)) { append(accent) }
            },
            modifier = Modifier.weight(1f),
            color = Color(0xFF5D4037),
            fontSize = 13.sp
        )
        // Color.Unspecified as the tint keeps the vector's own colours instead of recolouring it
        // with the content colour.
        Icon(
            imageVector = Icons.Default.Check, contentDescription = null,
            modifier = Modifier.size(16.dp), tint = Color.Unspecified
        )
        // The 8dp start padding separates the note from the check icon; the note has no weight, so
        // it keeps its natural width.
        Text(note, modifier = Modifier.padding(start = 8.dp), color = Color(0xFF2E7D32), fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * The same row for callers that pass the colour as its packed value, with the composer and
 * change flags.
 */
@Composable
fun VerifiedStatusRow(title: String, titleColor: Long, prefix: String, accent: String, note: String, composer: Composer, changed: Int) =
    VerifiedStatusRow(title, Color(titleColor), prefix, accent, note)

/**
 * Wraps the caller's content in a dialog. Turning off usePlatformDefaultWidth lets the content set
 * its own width instead of the platform's default dialog width. onDismiss fires on a back press or
 * a tap outside the dialog.
 */
@Composable
fun PDFPasswordInfoDialog(onDismiss: () -> Unit, action: @Composable () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        action.invoke()
    }
}

/**
 * Shows the preview before the PDF is saved: a password hint card, then the non-blank fields in
 * ORDERED_KEYS order, then a save button gated by a terms checkbox. The password info dialog opens
 * as soon as the screen first composes, and the eye icon reopens it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreviewIdScreen(
    fieldValues: LinkedHashMap<String, String>,
    onBack: () -> Unit,
    onShare: () -> Unit,
    callback: (Int,String,String?,String?) -> Unit,
    onCancel: () -> Unit,

) {
    // Fixed display order for the preview. A key that is absent from this list is never shown,
    // even when fieldValues holds a value for it.
    val ORDERED_KEYS = listOf(
        "residentimage", "residentname", "dob",
        "ageabove18", "ageabove50", "ageabove60", "ageabove75",
        "mobile", "email", "address", "gender", "maskeduid"
    )

    Scaffold(
        containerColor = AadhaarColors.Background,
        topBar = {
            TopAppBar(
                title = {
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_static),
                            contentDescription = "Back",
                            tint = AadhaarColors.TextPrimary,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                },
                actions = {

                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = AadhaarColors.Background,
                    titleContentColor = AadhaarColors.TextPrimary,
                    actionIconContentColor = AadhaarColors.TextPrimary),
                modifier=Modifier.padding(horizontal = 16.dp)
            )
        },
        bottomBar = {
            Column(modifier = Modifier.padding(16.dp)) {
                // This state is remembered inside the bottom bar, so the box starts unchecked each
                // time the screen enters composition.
                var agreeChecked3 by remember { mutableStateOf(false) }


                // The button stays enabled. Tapping it while the box is unchecked does nothing, so
                // onShare runs only after the user ticks the terms box.
                Button(
                    onClick = { if (agreeChecked3) onShare() },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(
                        text = stringResource(R.string.save_pdf),
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular)),
                        fontSize = 14.sp,
                        color = Color.Black,
                        modifier = Modifier.padding(vertical = 12.dp, horizontal = 4.dp)
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        colors = CheckboxDefaults.colors(
                            checkedColor = Color(0xFF007BFF),
                            checkmarkColor = Color.White,
                            uncheckedColor = Color.Black
                        ),
                        checked = agreeChecked3,
                        onCheckedChange = { agreeChecked3 = it }
                    )
                    Text(
                        text = "I accept all Terms And Conditions",
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular)),
                        fontSize = 13.sp,
                        color = AadhaarColors.TextPrimary,
                        modifier = Modifier.padding(start = 6.dp)
                    )
                }
            }
        }
    ) { padding ->
        var passwordDialog2 by remember { mutableStateOf(true) }
        // Shown template: first four characters of the name followed by the last four of the date of birth
        val passwordTemplate = remember {
            // remember has no keys here, so this block runs once on the first composition and
            // keeps its result even if fieldValues changes later.
            val name = fieldValues["residentname"]
            val dob = fieldValues["dob"]

            // Both values must be non-blank. Example: name "Abcdef" and dob "1990-05-07" give
            // "Abcd" plus "1990", lowercased to "abcd1990". A name shorter than four characters is
            // used whole, so "Al" gives "al1990". If either value is missing, the fixed "XXXXYYYY"
            // is shown instead.
            if (!name.isNullOrBlank() && !dob.isNullOrBlank()) {
                val first4Name = if (name.length >= 4) name.substring(0, 4) else name
                // The credential's dob is yyyy-MM-dd, as formatDob and the home card read it.
                val year = dob.take(4)
                "${first4Name.lowercase()}$year"
            } else {
                "XXXXYYYY"
            }
        }

        Column(Modifier
            .padding(padding)
            .fillMaxSize()) {

            Spacer(
                Modifier
                    .height(1.dp)
                    .fillMaxWidth()
            )


            // Copies the fixed keys out of fieldValues. A key that is missing maps to null, and
            // the list below skips it in the same way as a blank value.
            var valuesMap = linkedMapOf(
                "residentimage" to fieldValues["residentimage"],
                "residentname" to fieldValues["residentname"],
                "dob" to fieldValues["dob"],
                "ageabove18" to fieldValues["ageabove18"],
                "ageabove50" to fieldValues["ageabove50"],
                "ageabove60" to fieldValues["ageabove60"],
                "ageabove75" to fieldValues["ageabove75"],
                "mobile" to fieldValues["mobile"],
                "email" to fieldValues["email"],
                "address" to fieldValues["address"],
                "gender" to fieldValues["gender"],
                "maskeduid" to fieldValues["maskeduid"],

                )

            // The password hint card: dark rounded background, grey 1dp border, and inner padding
            // applied after the border so the content sits inside it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(Color(0xFF1C1C1C), RoundedCornerShape(8.dp))
                    .border(1.dp, color = Color(0xFF535353), shape = RoundedCornerShape(8.dp))
                    .padding(vertical = 10.dp, horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_password),
                    contentDescription = null,
                    tint = AadhaarColors.TextPrimary,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(Modifier.width(16.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "PDF Password",
                        fontSize = 10.sp,
                        color = AadhaarColors.TextPrimary,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular))
                    )
                    // passwordTemplate is already a String. It is shown in red as the password the
                    // saved PDF expects.
                    Text(
                        text = passwordTemplate.toString(),
                        fontSize = 12.sp,
                        color = Color(0xFFFF2034),
                        fontWeight = FontWeight.W700,
                        fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular))
                    )
                }

                // Tapping the eye sets passwordDialog2 back to true, which reopens the info dialog
                // below.
                Icon(
                    painter = painterResource(id = R.drawable.ic_eye),
                    contentDescription = "Learn More",
                    tint = AadhaarColors.TextPrimary,
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp)
                        .clickable { passwordDialog2 = true }
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // weight(1f) lets the list fill the space between the password card and the bottom
            // bar, and scroll within it.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // An item is emitted for every key. Keys whose value is null or blank produce an
                // empty item with no row and no divider.
                itemsIndexed(ORDERED_KEYS) { index, key ->
                    valuesMap[key]?.takeIf { it.isNotBlank() }?.let { value ->



                        IdDetailRow(key, value)
                        // The divider check uses the key's position in ORDERED_KEYS, not whether a
                        // later row is actually drawn. Only "maskeduid", the last key, never gets
                        // a divider after it.
                        if (index < ORDERED_KEYS.lastIndex) {
                            Divider(
                                color = Color.LightGray,
                                thickness = 1.dp
                            )
                        }
                    }
                }
            }
        }


        // The dialog's dismiss callback and its OK button both clear the flag, so either one
        // closes the dialog.
        if (passwordDialog2) {
            PDFPasswordInfoDialog(onDismiss = { passwordDialog2 = false }) {
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                        Icon(painterResource(R.drawable.ic_password), null, tint = AadhaarColors.TextPrimary, modifier = Modifier.size(16.dp))
                        Spacer(Modifier.width(16.dp))
                        Column(modifier = Modifier.weight(1f)) {
                            Text("PDF Password", fontSize = 10.sp, color = AadhaarColors.TextPrimary, fontWeight = FontWeight.W400, fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular)))
                            Text("*****0000", fontSize = 12.sp, color = AadhaarColors.TextPrimary, fontWeight = FontWeight.W700, fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular)))
                        }
                        Icon(painterResource(R.drawable.ic_eye), null, tint = AadhaarColors.TextPrimary, modifier = Modifier.size(16.dp))
                    }
                    Spacer(Modifier.height(8.dp))
                    // This text states the same rule the passwordTemplate block computes: the
                    // lowercased first four characters of the name, then the year.
                    Text("*The UIDAI Verifiable Credential password is the first 4 characters of the resident's legal name in lowercase, followed by the resident's 4-digit year of birth.", fontSize = 13.sp, color = Color(0xFF999999), fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular)))
                    Spacer(Modifier.height(24.dp))
                    // This button comes from the material package, while the rest of the screen
                    // uses material3, so it takes that library's default styling.
                    androidx.compose.material.Button(onClick = { passwordDialog2 = false }, modifier = Modifier.fillMaxWidth()) { Text("OK", fontSize = 13.sp, fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular))) }
                }
            }
        }


    }
}



/**
 * Draws one field as an icon beside a label and a value. For "residentimage", the value is
 * rendered as a photo instead of text. PreviewIdScreen and ShareIdScreen both use this row.
 */
@Composable
fun IdDetailRow(key: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Age status values pick an adult/minor icon, every other field its own icon
        val imageRes = if (key == "Age Status") {
            // This branch applies only when the key is exactly "Age Status". The value is trimmed
            // and lowercased first, so " Adult " picks ic_adult, "NO" picks ic_minor, and anything
            // else falls back to ic_img.
            when (value.trim().lowercase()) {
                "yes", "adult" -> R.drawable.ic_adult
                "no", "minor" -> R.drawable.ic_minor
                else -> R.drawable.ic_img
            }
        } else {
            iconForField(key)
        }
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Fit
        )

        Spacer(Modifier.width(12.dp))

        // The photo row passes the value to decodeBase64Bitmap and crops the result into a 72dp
        // square with rounded corners, under the photo label.
        if (key == "residentimage") {
            Column {
                Text(
                    text = stringResource(R.string.photo),
                    fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular)),
                    fontSize = 12.sp,
                    color = AadhaarColors.TextPrimary,
                    fontWeight = FontWeight.W400,
                    lineHeight = 18.sp
                )
                Spacer(Modifier.height(8.dp))
                Image(
                    bitmap = decodeBase64Bitmap(value),
                    contentDescription = "Profile Photo",
                    modifier = Modifier
                        .size(72.dp)
                        .clip(RoundedCornerShape(8.dp)),

                    contentScale = ContentScale.Crop
                )
            }
        } else {

            Column {
                Text(
                    text = labelForField(key),
                    fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular)),
                    fontSize = 12.sp,
                    color = AadhaarColors.TextPrimary,
                    fontWeight = FontWeight.W400,
                    lineHeight = 18.sp
                )
                Spacer(Modifier.height(4.dp))
                // Only "dob" and "maskeduid" are reformatted; every other value is shown exactly
                // as received.
                Text(
                    text = when (key) {
                        "dob" -> formatDob(value)
                        "maskeduid" -> maskAadhaar(value)
                        else -> value
                    },
                    fontFamily = FontFamily(Font(R.font.notosans_bold)),
                    color = AadhaarColors.TextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700,
                    lineHeight = 24.sp
                )
            }
        }
    }
}


/**
 * Lists all twelve fields, each with a checkbox, and records the ticked keys in selectedKeys. The
 * share action in the top bar calls onShare, and the bottom button calls onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareIdScreen(
    fieldValues: LinkedHashMap<String, String>,
    selectedKeys: SnapshotStateList<String>,
    onBack: () -> Unit,
    onShare: () -> Unit,
    onCancel: () -> Unit,
) {

    // Labels are resolved with stringResource on each composition, so they follow the current
    // locale. This list puts gender before mobile, an order that differs from ORDERED_KEYS in the
    // preview.
    val fields = listOf(
        "residentimage"  to stringResource(R.string.photo),
        "residentname" to stringResource(R.string.name),
        "dob" to stringResource(R.string.date_of_birth),
        "ageabove18" to stringResource(R.string.age_above_18),
        "ageabove50" to stringResource(R.string.age_above_50),
        "ageabove60" to stringResource(R.string.age_above_60),
        "ageabove75" to stringResource(R.string.age_above_75),
        "gender" to stringResource(R.string.gender),
        "mobile" to stringResource(R.string.mobile_Number1),
        "email" to stringResource(R.string.email),
        "address" to stringResource(R.string.address),
        "maskeduid" to stringResource(R.string.masked_aadhaar)
    )

    // Keeps the list's scroll position across recompositions of this screen.
    val listState = rememberLazyListState()
    Scaffold(
        containerColor = AadhaarColors.Background,
        topBar = {
            TopAppBar(
                title = {
                },
                navigationIcon = {
                },
                actions = {
                    IconButton(onClick = onShare) {
                        // The share icon calls onShare whatever is selected, including when
                        // nothing is selected.
                        Icon(Icons.Default.Share, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = AadhaarColors.Background,
                    titleContentColor = AadhaarColors.TextPrimary,
                    actionIconContentColor = AadhaarColors.TextPrimary),
                modifier=Modifier.padding(horizontal = 16.dp)
            )
        },
        bottomBar = {
            Button(
                onClick = onBack,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(R.string.cancel),
                    fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular))
                )
            }
        }
    )
    { padding ->

        LazyColumn(
            state = listState,
            modifier = Modifier.padding(padding)
        ) {
            // Each pair is destructured into its key and localized label; the list is drawn in the
            // order of fields.
            items(fields) { (key, label) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The checked state is read from selectedKeys on every composition. Because
                    // that list is snapshot state, add and remove trigger recomposition and the
                    // box updates without any local state.
                    Checkbox(
                        checked = key in selectedKeys,
                        onCheckedChange = { checked ->
                            if (checked) selectedKeys.add(key) else selectedKeys.remove(key)
                        }
                    )
                    // When fieldValues has no entry for the key, the label itself is passed as the
                    // value, so the row still draws. For text fields, the label then appears under
                    // its own heading.
                    IdDetailRow(key,
                        fieldValues[key] ?: label
                    )
                }

            }
        }
    }
}

/**
 * Shows a dialog with three stacked buttons that call isSuccess, action and onCancel, in that
 * order. Dismissing the dialog from outside calls onDismiss.
 */
@Composable
fun ShareProfileDialog(
    onDismiss: () -> Unit,
    isSuccess: UiActionTask,
    action: () -> Unit,
    onCancel: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss)
    { Column {
        Button(onClick = isSuccess) { `ComposableSingletons$ShareIdActivityKt`.lambda5.invoke(this, GapComposer.current(), 0) }
        Button(onClick = action) { `ComposableSingletons$ShareIdActivityKt`.lambda6.invoke(this, GapComposer.current(), 0) }
        Button(onClick = onCancel) { `ComposableSingletons$ShareIdActivityKt`.lambda7.invoke(this, GapComposer.current(), 0) }
    } }
}


/**
 * Plays the raw success animation in an endless loop. The composition loads asynchronously; until
 * it is ready, the delegated value is null and LottieAnimation draws nothing.
 */
@Composable
fun SuccessAnimation(modifier: Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.success_animation))
    LottieAnimation(
        composition = composition,
        iterations = LottieConstants.IterateForever,
        modifier = modifier

        )
}





/**
 * Confirmation screen: the back arrow calls onClick, Done calls onDone, and a looping animation
 * sits centred above the success message.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuccessScreen(onClick: () -> Unit, onDone: () -> Unit) {
    val context = LocalContext.current
    Scaffold(
        containerColor = Color(0xFFFDF7F0),

        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onClick) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_static),
                            contentDescription = "Back",
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            )
        },
        bottomBar = {
            Button(
                onClick = onDone,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text("Done", fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular)))
            }
        }
    ) { padding ->

        Column(Modifier.padding(padding)) {

            // Alignment works here because the animation sits inside the Column's scope. The
            // message below has no alignment, so it starts at the left edge.
            SuccessAnimation(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(200.dp))


            Text(
                text = "Identity Details Shared Successfully!",
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular)),
                color = Color.Black
            )
            Spacer(Modifier.height(8.dp))
            // Together with the 8dp spacer above, these add 208dp of blank space under the
            // message.
            Spacer(Modifier.height(100.dp))
            Spacer(Modifier.height(100.dp))
        }
    }
}

/**
 * Reformats a yyyy-MM-dd date as dd-MMM-yyyy with English month names, so "1990-05-07" becomes
 * "07-May-1990". A null or blank input returns "Not available". Any exception during parsing or
 * formatting returns the input unchanged, so "07/05/1990" is shown as given.
 */
fun formatDob(dobRaw: String?): String {
    if (dobRaw.isNullOrBlank()) return "Not available"
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // SimpleDateFormat.parse reads only a leading match and is lenient by default. So
        // "1990-05-07T10:00" still gives 07-May-1990, and "1990-13-01" rolls over to 01-Jan-1991.
        val date = inputFormat.parse(dobRaw)
        val outputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        outputFormat.format(date!!)
    } catch (e: Exception) {
        dobRaw
    }
}
/**
 * Masks all but the last four characters once hyphens are removed: "xxxx-xxxx-4321" strips to 12
 * characters and becomes "XXXX-XXXX-4321". A null or blank input returns "Not available".
 */
fun maskAadhaar(masked: String?): String {
    if (masked.isNullOrBlank()) return "Not available"
    val clean = masked.replace("-", "")
    // Only hyphens are stripped, so spaces count toward the length. "1234 5678 9012" has 14
    // characters and is returned unchanged, as is any other length, such as "4321".
    return if (clean.length == 12) {
        "XXXX-XXXX-${clean.takeLast(4)}"
    } else {
        masked
    }
}

/**
 * Maps each field key to its drawable. Any key not listed here, including "maskeduid" and "Age
 * Status", falls back to ic_img.
 */
fun iconForField(key: String): Int {
    return when (key) {
        "residentimage" -> R.drawable.ic_img
        "residentname" -> R.drawable.ic_prev_name
        "dob" -> R.drawable.ic_dob_new
        "gender" -> R.drawable.ic_gender_new
        "email" -> R.drawable.ic_mail
        "mobile" -> R.drawable.ic_mobile_new
        "address" -> R.drawable.ic_address_new
        "ageabove18" -> R.drawable.ic_18plus
        "ageabove50" -> R.drawable.ic_50plus
        "ageabove60" -> R.drawable.ic_60plus
        "ageabove75" -> R.drawable.ic_75plus
        else -> R.drawable.ic_img
    }
}
@Composable
fun labelForField(key: String): String {
    return when (key) {
        "residentname" -> stringResource(R.string.name)
        "dob" -> stringResource(R.string.date_of_birth)
        "gender" -> stringResource(R.string.gender)
        "mobile" -> stringResource(R.string.mobile_number)
        "address" -> stringResource(R.string.address)
        "maskeduid" -> stringResource(R.string.masked_aadhaar)
        "ageabove18" -> stringResource(R.string.age_above_18)
        "ageabove50" -> stringResource(R.string.age_above_50)
        "ageabove60" -> stringResource(R.string.age_above_60)
        "ageabove75" -> stringResource(R.string.age_above_75)
        "email" -> stringResource(R.string.email)

        else -> key
    }
}
