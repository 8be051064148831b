/*
 * Shows a language picker as a one-column grid of cards and applies the chosen language.
 * LanguageSelectionScreen reads the stored "selected_language" code into Compose state and marks
 * the card whose LanguageModel code equals it. A tap on a card writes the code to state and to
 * SharedPreferencesStorage, sets the app locale, then recreates the hosting Activity so resources
 * reload in the new language. The bottom button only hands the matching model to
 * onLanguageSelected; it changes nothing itself.
 */
package `in`.gov.valberio.pehchaan.language

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.components.bottomBarSingle
import `in`.gov.valberio.pehchaan.home.noRippleClickable
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import java.util.Locale
import `in`.gov.valberio.pehchaan.utility.utils.setAppLocale

@Composable
fun LanguageItem(model: LanguageModel, isSelected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(10.dp)
    // Elevation is 10dp only for the selected card; 0dp draws no shadow, so the shadow is one of
    // the cues that marks the selection.
    val shadowModifier = Modifier.shadow(if (isSelected) 10.dp else 0.dp, shape)
    // Both branches fill with h0 and border with g0 in the same rounded shape, the selected one
    // through a two-stop gradient of one colour. The visible difference comes from the shadow, the
    // symbol colour and the inner dot.
    val boxModifier = if (isSelected) {
        Modifier
            .background(
                Brush.linearGradient(
                    listOf(
                        AadhaarColors.h0,
                        AadhaarColors.h0
                    )
                ),
                shape
            )
            .border(
                1.dp,
                Brush.linearGradient(
                    listOf(
                        AadhaarColors.g0,
                        AadhaarColors.g0
                    )
                ),
                shape
            )
    } else {
        Modifier
            .background(AadhaarColors.h0, shape)
            .border(1.dp, AadhaarColors.g0, shape)
    }

    // The shadow modifier comes before the background so the shadow sits behind the filled shape.
    // The click handler comes last, so it covers the whole 100dp card.
    Box(
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth()
            .then(shadowModifier)
            .then(boxModifier)
            .noRippleClickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(15.dp)
                .fillMaxSize(), // Ensures content stays inside the box
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = model.symbol,
                    color = if (isSelected) Color(0xFF083459) else AadhaarColors.f0,
                    style = TextStyle(
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.notosans_bold)),
                        lineHeight = 28.sp
                    )
                )

                // A weighted spacer takes all free width, pushing the indicator ring to the right
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // Radio-style selection indicator
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(AadhaarColors.h0, CircleShape)
                        .border(1.dp, AadhaarColors.f, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The 14dp dot inside the 20dp ring leaves a 3dp gap on each side, so a
                    // selected card shows a filled ring and others an empty one.
                    if (isSelected) {
                        Box(
                            modifier = Modifier
                                .size(14.dp)
                                .background(AadhaarColors.f, CircleShape)
                        )
                    }
                }
            }

            // The vertical weighted spacer pushes the language name to the bottom. The 100dp card
            // minus 15dp padding top and bottom leaves 70dp for the symbol row, the gap and the
            // name.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = model.language,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(`in`.gov.valberio.pehchaan.utility.R.font.notosans_regular)
                ),
                color = Color(0xFF083459),
                lineHeight = 18.sp
            )
        }
    }
}

@Composable
fun LanguageSelectionScreen(
    languageList: List<LanguageModel>,
    onLanguageSelected: (LanguageModel) -> Unit
) {

    val context = LocalContext.current
    // remember keeps one storage instance and one state object across recompositions. The state is
    // seeded once from preferences, so if the stored code matches no item, no card is marked and
    // the bottom button does nothing.
    val sharedPref = remember { SharedPreferencesStorage(context) }
    val selectedLanguage = remember { mutableStateOf(sharedPref.getString("selected_language")) }

    // The bottom button searches languageList for the first model whose code equals the current
    // state. It calls onLanguageSelected with that model only when one is found.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {},
        bottomBar = {
            bottomBarSingle(
                text = stringResource(R.string.select_language),
                onClick = {
                    languageList.firstOrNull { it.code == selectedLanguage.value }?.let(onLanguageSelected)
                },
            )
        },
        containerColor = AadhaarColors.q) { paddingValues ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 6.dp)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column {
                Spacer(modifier = Modifier.height(24.dp))

                //  "Select your language" Heading
                Text(
                    text = stringResource(R.string.select_your_language),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    style = TextStyle(
                        color = AadhaarColors.f,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.notosans_bold)),
                        lineHeight = 32.sp
                    )
                )

                Spacer(modifier = Modifier.height(18.dp))
            }

            // A fixed single column makes this a vertical list. weight(1f) gives the grid the
            // height left under the heading, so long lists scroll inside it.
            LazyVerticalGrid(
                columns = GridCells.Fixed(1),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Each item compares its code with the shared state, so changing the state redraws
                // every card with the new selection.
                items(languageList) { language ->
                    LanguageItem(
                        model = language,
                        isSelected = selectedLanguage.value == language.code
                    ) { selectedLanguage.value = language.code
                        // The code is saved before recreate because the rebuilt screen starts with
                        // fresh remembered state and seeds its selection from this stored value.
                        sharedPref.saveString("selected_language", language.code)

                        // The code is passed to the Locale constructor as a language, so a code
                        // like "en" gives a locale with that language and no country.
                        val locale = Locale(language.code)
                        setAppLocale(context, locale)

                        // The safe cast skips recreation when the composition's context is not an
                        // Activity. In that case the state and preference still change, but no
                        // recreate call is made.
                        val activity = context as? Activity
                        activity?.recreate() // Recreate activity to apply changes

                    }
                }
            }
        }
    }
}
