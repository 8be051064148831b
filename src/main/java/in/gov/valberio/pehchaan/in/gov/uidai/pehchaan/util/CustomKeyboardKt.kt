/*
 * Draws an on-screen keyboard in Jetpack Compose for English, Urdu and a set of Indian scripts,
 * with a suggestion strip above the keys. CustomKeyboard picks a layout from the exact language
 * name. Each non-English layout is four pages of key rows taken from the tables below, stepped
 * through with arrow keys and drawn by KeyRows. Keys report input through one callback: a
 * character string for a key, a single space for SPACE, an empty string for delete, and a whole
 * replacement text when a suggestion is chosen, while the enter key calls onAction instead. Page,
 * mode, shift and long-press state are remembered inside each layout composable, and only the
 * suggestion state is held once, in CustomKeyboard.
 */
@file:JvmName("CustomKeyboardKt")

package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

// ─── Language key layouts ─────────────────────────────────────────────────────

@JvmField
val HindiVowels = listOf(
    listOf("अ", "आ", "इ", "ई", "उ", "ऊ", "ए", "ऐ", "ओ", "औ"),
    listOf("क", "ख", "ग", "घ", "ङ", "च", "छ", "ज", "झ", "ञ"),
    listOf("ट", "ठ", "ड", "ढ", "ण", "त", "थ", "द", "ध", "न"),
)
/**
 * Each table is one page of a layout: a list of rows, each row a list of key strings shown left to
 * right. A language's four tables go, in order, into that keyboard's pages list, so page 1 shows
 * the first table and page 4 the digits. An entry may hold several code points, such as the
 * conjuncts in the second row, and one tap still sends the whole entry in a single onKeyPress
 * call.
 */
val HindiConsonants = listOf(
    listOf("प", "फ", "ब", "भ", "म", "य", "र", "ल", "व", "श"),
    listOf("ष", "स", "ह", "क्ष", "त्र", "ज्ञ", "अं", "अः", "ा", "ि"),
    listOf("ी", "ु", "ू", "ृ", "े", "ै", "ो", "ौ", "ऋ", "ॠ"),
)
/**
 * Row three has nine entries against ten above it. KeyRows gives each key weight 1 and adds the
 * 1.5-weight backspace to the last row, so here each key takes 1/10.5 of the width left after
 * spacing instead of 1/11.5.
 */
val HindiSymbols = listOf(
    listOf("@", "#", "_", "॰", "•", "&", "(", ")", "\"", "?"),
    listOf("!", "[", "]", "{", "}", "|", "^", "'", "'", "~"),
    listOf("<", ">", "्", "़", "ॅ", "ऽ", "ॕ", "ॗ", "₹"),
)
/**
 * The digit pages follow one shape: ASCII digits first, the script's own digits second, then
 * operators and punctuation, with the backspace landing after that last row.
 */
val HindiDigits = listOf(
    listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"),
    listOf("१", "२", "३", "४", "५", "६", "७", "८", "९", "०"),
    listOf("+", "-", "=", "/", ".", ",", ":", ";", "%", "*"),
)

/**
 * The vowel signs and the virama on this page are combining marks; pressing one sends just that
 * mark as its own string, and nothing here merges it with the letter before it.
 */
val TeluguVowels = listOf(
    listOf("అ", "ఆ", "ఇ", "ఈ", "ఉ", "ఊ", "ఋ", "ౠ", "ఎ", "ఏ"),
    listOf("ఐ", "ఒ", "ఓ", "ఔ", "ం", "ః", "ఁ", "ా", "ి", "ీ"),
    listOf("ు", "ూ", "ృ", "ె", "ే", "ై", "ొ", "ో", "ౌ", "్"),
)
val TeluguConsonants = listOf(
    listOf("క", "ఖ", "గ", "ఘ", "ఙ", "చ", "ఛ", "జ", "ఝ", "ఞ"),
    listOf("ట", "ఠ", "డ", "ఢ", "ణ", "త", "థ", "ద", "ధ", "న"),
    listOf("ప", "ఫ", "బ", "భ", "మ", "య", "ర", "ల", "వ", "ళ"),
)
/**
 * This symbols page opens with a row of letters before the punctuation rows; only a table's
 * position in the pages list decides where it shows, not its name.
 */
val TeluguSymbols = listOf(
    listOf("శ", "ష", "స", "హ", "క్ష", "ఱ", "ఴ", "ౘ", "ౙ", "ౚ"),
    listOf("@", "#", "&", "(", ")", "/", "-", "_", "\"", ":"),
    listOf("!", "?", "%", ".", ",", "'", "[", "]", "{", "}"),
)
val TeluguDigits = listOf(
    listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"),
    listOf("౧", "౨", "౩", "౪", "౫", "౬", "౭", "౮", "౯", "౦"),
    listOf("+", "=", "*", ":", ";", "/", "\\", "~", "₹", "|"),
)

val GujaratiVowels = listOf(
    listOf("અ", "આ", "ઇ", "ઈ", "ઉ", "ઊ", "ઋ", "એ", "ઐ", "ઓ"),
    listOf("ઔ", "ઍ", "ઑ", "ં", "ઃ", "ઁ", "ા", "િ", "ી", "ુ"),
    listOf("ૂ", "ૃ", "ે", "ૈ", "ો", "ૌ", "ૅ", "ૉ", "્", "ૐ"),
)
val GujaratiConsonants = listOf(
    listOf("ક", "ખ", "ગ", "ઘ", "ઙ", "ચ", "છ", "જ", "ઝ", "ઞ"),
    listOf("ટ", "ઠ", "ડ", "ઢ", "ણ", "ત", "થ", "દ", "ધ", "ન"),
    listOf("પ", "ફ", "બ", "ભ", "મ", "ય", "ર", "લ", "વ", "ળ"),
)
val GujaratiSymbols = listOf(
    listOf("શ", "ષ", "સ", "હ", "ક્ષ", "જ્ઞ", "॥", "।", "ૠ", "ૡ"),
    listOf("@", "#", "&", "(", ")", "/", "-", "_", "\"", ":"),
    listOf("!", "?", "%", ".", ",", "'", "[", "]", "{", "}"),
)
val GujaratiDigits = listOf(
    listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"),
    listOf("૧", "૨", "૩", "૪", "૫", "૬", "૭", "૮", "૯", "૦"),
    listOf("+", "=", "*", ":", ";", "/", "\\", "~", "₹", "|"),
)

/**
 * Written as Unicode escapes rather than literal characters; Kotlin turns each escape into the
 * same one-character string a literal would give, so KeyRows and onKeyPress see no difference.
 */
val OdiaVowels = listOf(
    listOf("\u0b05", "\u0b06", "\u0b07", "\u0b08", "\u0b09", "\u0b0a", "\u0b0b", "\u0b60", "\u0b0f", "\u0b10"),
    listOf("\u0b13", "\u0b14", "\u0b01", "\u0b02", "\u0b03", "\u0b3e", "\u0b3f", "\u0b40", "\u0b41", "\u0b42"),
    listOf("\u0b43", "\u0b47", "\u0b48", "\u0b4b", "\u0b4c", "\u0b4d", "\u0b55", "\u0b56", "\u0b57", "\u0b5c"),
)
val OdiaConsonants = listOf(
    listOf("କ", "ଖ", "ଗ", "ଘ", "ଙ", "ଚ", "ଛ", "ଜ", "ଝ", "ଞ"),
    listOf("ଟ", "ଠ", "ଡ", "ଢ", "ଣ", "ତ", "ଥ", "ଦ", "ଧ", "ନ"),
    listOf("ପ", "ଫ", "ବ", "ଭ", "ମ", "ଯ", "ର", "ଲ", "ଵ", "ଳ"),
)
val OdiaSymbols = listOf(
    listOf("ଶ", "ଷ", "ସ", "ହ", "କ୍ଷ", "ଜ୍ଞ", "॥", "।", "ୱ", "ୟ"),
    listOf("@", "#", "&", "(", ")", "/", "-", "_", "\"", ":"),
    listOf("!", "?", "%", ".", ",", "'", "[", "]", "{", "}"),
)
val OdiaDigits = listOf(
    listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"),
    listOf("୧", "୨", "୩", "୪", "୫", "୬", "୭", "୮", "୯", "୦"),
    listOf("+", "=", "*", ":", ";", "/", "\\", "~", "₹", "|"),
)

val KannadaVowels = listOf(
    listOf("ಅ", "ಆ", "ಇ", "ಈ", "ಉ", "ಊ", "ಋ", "ೠ", "ಎ", "ಏ"),
    listOf("ಐ", "ಒ", "ಓ", "ಔ", "ಂ", "ಃ", "ಾ", "ಿ", "ೀ", "ು"),
    listOf("ೂ", "ೃ", "ೆ", "ೇ", "ೈ", "ೊ", "ೋ", "ೌ", "್", "ೄ"),
)
val KannadaConsonants = listOf(
    listOf("ಕ", "ಖ", "ಗ", "ಘ", "ಙ", "ಚ", "ಛ", "ಜ", "ಝ", "ಞ"),
    listOf("ಟ", "ಠ", "ಡ", "ಢ", "ಣ", "ತ", "ಥ", "ದ", "ಧ", "ನ"),
    listOf("ಪ", "ಫ", "ಬ", "ಭ", "ಮ", "ಯ", "ರ", "ಲ", "ವ", "ಳ"),
)
val KannadaSymbols = listOf(
    listOf("ಶ", "ಷ", "ಸ", "ಹ", "ಕ್ಷ", "ಜ್ಞ", "॥", "।", "ಱ", "ೞ"),
    listOf("@", "#", "&", "(", ")", "/", "-", "_", "\"", ":"),
    listOf("!", "?", "%", ".", ",", "'", "[", "]", "{", "}"),
)
val KannadaDigits = listOf(
    listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"),
    listOf("೧", "೨", "೩", "೪", "೫", "೬", "೭", "೮", "೯", "೦"),
    listOf("+", "=", "*", ":", ";", "/", "\\", "~", "₹", "|"),
)

val MalayalamVowels = listOf(
    listOf("അ", "ആ", "ഇ", "ഈ", "ഉ", "ഊ", "ഋ", "എ", "ഏ", "ഐ"),
    listOf("ഒ", "ഓ", "ഔ", "ം", "ഃ", "ാ", "ി", "ീ", "ു", "ൂ"),
    listOf("ൃ", "െ", "േ", "ൈ", "ൊ", "ോ", "ൗ", "്", "ൠ", "ൡ"),
)
val MalayalamConsonants = listOf(
    listOf("ക", "ഖ", "ഗ", "ഘ", "ങ", "ച", "ഛ", "ജ", "ഝ", "ഞ"),
    listOf("ട", "ഠ", "ഡ", "ഢ", "ണ", "ത", "ഥ", "ദ", "ധ", "ന"),
    listOf("പ", "ഫ", "ബ", "ഭ", "മ", "യ", "ര", "ല", "വ", "ള"),
)
val MalayalamSymbols = listOf(
    listOf("ശ", "ഷ", "സ", "ഹ", "ക്ഷ", "ജ്ഞ", "॥", "।", "ഴ", "റ"),
    listOf("@", "#", "&", "(", ")", "/", "-", "_", "\"", ":"),
    listOf("!", "?", "%", ".", ",", "'", "[", "]", "{", "}"),
)
val MalayalamDigits = listOf(
    listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"),
    listOf("൧", "൨", "൩", "൪", "൫", "൬", "൭", "൮", "൯", "൦"),
    listOf("+", "=", "*", ":", ";", "/", "\\", "~", "₹", "|"),
)

/**
 * Tamil rows are shorter than ten, so their keys grow. With weight 1 per key, the six-entry last
 * row plus the 1.5-weight backspace splits the width into 7.5 parts, giving each key about 13% of
 * the row against 10% on a full row.
 */
val TamilVowels = listOf(
    listOf("அ", "ஆ", "இ", "ஈ", "உ", "ஊ", "எ", "ஏ", "ஐ", "ஒ"),
    listOf("ஓ", "ஔ", "ஂ", "ா", "ி", "ீ", "ு", "ூ", "ெ", "ே"),
    listOf("ை", "ொ", "ோ", "ௌ", "்", "ஃ"),
)
/**
 * Rows of ten, eight and five entries: each of the eight keys gets an eighth of the width, and the
 * backspace on the five-key third row splits it into 6.5 parts.
 */
val TamilConsonants = listOf(
    listOf("க", "ங", "ச", "ஞ", "ட", "ண", "த", "ந", "ப", "ம"),
    listOf("ய", "ர", "ல", "வ", "ழ", "ள", "ற", "ன"),
    listOf("ஜ", "ஷ", "ஸ", "ஹ", "க்ஷ"),
)
val TamilSymbols = listOf(
    listOf("@", "#", "_", "&", "(", ")", "/", "-", "\"", ":"),
    listOf("!", "[", "]", "{", "}", "|", "^", "'", "~", "%"),
    listOf("<", ">", "?", ".", ",", ";", "₹"),
)
val TamilDigits = listOf(
    listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"),
    listOf("௧", "௨", "௩", "௪", "௫", "௬", "௭", "௮", "௯", "௦"),
    listOf("+", "=", "*", ":", ";", "/", "\\", "~", "₹", "|"),
)

val BanglaVowels = listOf(
    listOf("অ", "আ", "ই", "ঈ", "উ", "ঊ", "ঋ", "এ", "ঐ", "ও"),
    listOf("ঔ", "ঁ", "ং", "ঃ", "া", "ি", "ী", "ু", "ূ", "\u09c3"),
    listOf("\u09c7", "\u09c8", "\u09cb", "\u09cc", "\u09cd", "\u09ce", "\u09dc", "\u09dd", "\u09df", "\u09d7"),
)
val BanglaConsonants = listOf(
    listOf("ক", "খ", "গ", "ঘ", "ঙ", "চ", "ছ", "জ", "ঝ", "ঞ"),
    listOf("ট", "ঠ", "ড", "ঢ", "ণ", "ত", "থ", "দ", "ধ", "ন"),
    listOf("প", "ফ", "ব", "ভ", "ম", "য", "র", "ল", "শ", "ষ"),
)
val BanglaSymbols = listOf(
    listOf("স", "হ", "ক্ষ", "জ্ঞ", "\u09fa", "৳", "।", "॥", "ৠ", "ৡ"),
    listOf("@", "#", "&", "(", ")", "/", "-", "_", "\"", ":"),
    listOf("!", "?", "%", ".", ",", "'", "[", "]", "{", "}"),
)
/**
 * Bangla and Assamese digit pages hold the same three rows, including the currency key, but as
 * separate lists, so an edit to one leaves the other as it was.
 */
val BanglaDigits = listOf(
    listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"),
    listOf("১", "২", "৩", "৪", "৫", "৬", "৭", "৮", "৯", "০"),
    listOf("+", "=", "*", ":", ";", "/", "\\", "~", "৳", "|"),
)

val AssameseVowels = listOf(
    listOf("\u0985", "\u0986", "\u0987", "\u0988", "\u0989", "\u098a", "\u098b", "\u09e0", "\u098f", "\u0990"),
    listOf("\u0993", "\u0994", "\u0981", "\u0982", "\u0983", "\u09be", "\u09bf", "\u09c0", "\u09c1", "\u09c2"),
    listOf("\u09c3", "\u09c7", "\u09c8", "\u09cb", "\u09cc", "\u09cd", "\u09ce", "\u09f0", "\u09f1", "\u09df"),
)
/**
 * The first two rows repeat the first two Bangla consonant rows; this is its own list, so changing
 * one language's table does not change the other.
 */
val AssameseConsonants = listOf(
    listOf("ক", "খ", "গ", "ঘ", "ঙ", "চ", "ছ", "জ", "ঝ", "ঞ"),
    listOf("ট", "ঠ", "ড", "ঢ", "ণ", "ত", "থ", "দ", "ধ", "ন"),
    listOf("প", "ফ", "ব", "ভ", "ম", "য", "\u09b0", "ল", "শ", "ষ"),
)
/**
 * The escaped entry at the end of the first row also appears on the Assamese vowels page; both
 * keys send the same string.
 */
val AssameseSymbols = listOf(
    listOf("স", "হ", "ক্ষ", "জ্ঞ", "ঃ", "।", "॥", "ৰ", "ৱ", "\u09e0"),
    listOf("@", "#", "&", "(", ")", "/", "-", "_", "\"", ":"),
    listOf("!", "?", "%", ".", ",", "'", "[", "]", "{", "}"),
)
val AssameseDigits = listOf(
    listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"),
    listOf("১", "২", "৩", "৪", "৫", "৬", "৭", "৮", "৯", "০"),
    listOf("+", "=", "*", ":", ";", "/", "\\", "~", "৳", "|"),
)

val UrduLetters = listOf(
    listOf("ا", "آ", "ب", "پ", "ت", "ٹ", "ث", "ج", "چ", "ح"),
    listOf("خ", "د", "ڈ", "ذ", "ر", "ڑ", "ز", "ژ", "س", "ش"),
    listOf("ص", "ض", "ط", "ظ", "ع", "غ", "ف", "ق", "ک", "گ"),
)
/**
 * Despite the table name, the first row carries more letters and the second row punctuation, and
 * one mark appears twice on this page; each copy sends the same string.
 */
val UrduDiacritics = listOf(
    listOf("ل", "م", "ن", "و", "ہ", "ء", "ی", "ے", "ۀ", "ؤ"),
    listOf("ئ", "ۃ", "،", "۔", "؟", "ٓ", "ٰ", "ٖ", "ٗ", "٘"),
    listOf("ً", "ٌ", "ٍ", "َ", "ُ", "ِ", "ّ", "ْ", "ٓ", "ٔ"),
)
val UrduPunctuation = listOf(
    listOf("@", "#", "&", "(", ")", "/", "-", "_", "\"", ":"),
    listOf("!", "?", "%", ".", ",", "'", "[", "]", "{", "}"),
    listOf("«", "»", "؛", "٬", "٫", "٪", "؍", "؎", "؏", "ؐ"),
)
val UrduDigits = listOf(
    listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"),
    listOf("۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "۰"),
    listOf("+", "=", "*", ":", ";", "/", "\\", "~", "₨", "|"),
)

val PunjabiVowels = listOf(
    listOf("ਅ", "ਆ", "ਇ", "ਈ", "ਉ", "ਊ", "ਏ", "ਐ", "ਓ", "ਔ"),
    listOf("ਂ", "ੰ", "ਃ", "ਾ", "ਿ", "ੀ", "ੁ", "ੂ", "ੇ", "ੈ"),
    listOf("ੋ", "ੌ", "੍", "ੜ", "ੲ", "ੳ", "ੴ", "ੑ", "\u0a59", "\u0a5a"),
)
val PunjabiConsonants = listOf(
    listOf("ਕ", "ਖ", "ਗ", "ਘ", "ਙ", "ਚ", "ਛ", "ਜ", "ਝ", "ਞ"),
    listOf("ਟ", "ਠ", "ਡ", "ਢ", "ਣ", "ਤ", "ਥ", "ਦ", "ਧ", "ਨ"),
    listOf("ਪ", "ਫ", "ਬ", "ਭ", "ਮ", "ਯ", "ਰ", "ਲ", "ਵ", "\u0a36"),
)
/**
 * The entry built from two escapes is one key that sends both code points together, like the
 * conjuncts elsewhere. The first two escaped entries also end the Punjabi vowels page, so those
 * keys exist on two pages.
 */
val PunjabiSymbols = listOf(
    listOf("ਸ", "ਹ", "\u0a59", "\u0a5a", "\u0a5b", "\u0a5e", "\u0a32\u0a3c", "।", "॥", "੦"),
    listOf("@", "#", "&", "(", ")", "/", "-", "_", "\"", ":"),
    listOf("!", "?", "%", ".", ",", "'", "[", "]", "{", "}"),
)
val PunjabiDigits = listOf(
    listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"),
    listOf("੧", "੨", "੩", "੪", "੫", "੬", "੭", "੮", "੯", "੦"),
    listOf("+", "=", "*", ":", ";", "/", "\\", "~", "₹", "|"),
)

// ─── Dispatcher ───────────────────────────────────────────────────────────────

@Composable
fun CustomKeyboard(
    language: String,
    text: String = "",
    onKeyPress: (String) -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held here rather than inside a layout so the strip survives page flips and mode changes.
    // loadSuggestions receives the MutableState objects themselves and can write them, while
    // SuggestionBar only reads their values.
    val suggestions = remember { mutableStateOf<List<String>>(emptyList()) }
    // Passed to loadSuggestions alongside suggestions; while it is true, SuggestionBar shows a
    // Loading... line instead of any pills.
    val isLoading   = remember { mutableStateOf(false) }

    // Resets the suggestion strip whenever the typed text or the language changes.
    LaunchedEffect(text, language) {
        // Both values return to their idle state on every change of text or language, then the
        // suggestions for the word being typed are loaded.
        isLoading.value = false
        // Clearing before the load means pills built for the old text never show against the new
        // text, even when the load writes nothing.
        suggestions.value = emptyList()
        // Each change of text or language restarts this effect, and Compose cancels the coroutine
        // started for the previous keys first, so a load still suspended for old text stops at its
        // next suspension point.
        loadSuggestions(text, suggestions, isLoading, language)
    }

    // The background comes before safeDrawingPadding, so the grey also fills the inset area while
    // the keys are laid out inside the safe region.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F4F6))
            .safeDrawingPadding()
            // Swallows taps on the keyboard background so they don't reach the content behind it.
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {},
    ) {
        // Gets the raw text as well, because a tapped pill builds its replacement from it.
        SuggestionBar(suggestions.value, isLoading.value, text, onKeyPress)
        Spacer(Modifier.height(4.dp))
        // Exact, case-sensitive match on the language name: Marathi and Sanskrit reuse the Hindi
        // layout, and any other string, such as "hindi" in lower case, falls back to English.
        when (language) {
            "English"   -> EnglishKeyboard(onKeyPress, onAction)
            "Hindi"     -> HindiKeyboard(onKeyPress, onAction)
            "Telugu"    -> TeluguKeyboard(onKeyPress, onAction)
            "Tamil"     -> TamilKeyboard(onKeyPress, onAction)
            "Kannada"   -> KannadaKeyboard(onKeyPress, onAction)
            "Malayalam" -> MalayalamKeyboard(onKeyPress, onAction)
            "Marathi"   -> MarathiKeyboard(onKeyPress, onAction)
            "Bangla"    -> BanglaKeyboard(onKeyPress, onAction)
            "Gujarati"  -> GujaratiKeyboard(onKeyPress, onAction)
            "Odia"      -> OdiaKeyboard(onKeyPress, onAction)
            "Assamese"  -> AssameseKeyboard(onKeyPress, onAction)
            "Urdu"      -> UrduKeyboard(onKeyPress, onAction)
            "Punjabi"   -> PunjabiKeyboard(onKeyPress, onAction)
            "Sanskrit"  -> SanskritKeyboard(onKeyPress, onAction)
            else        -> EnglishKeyboard(onKeyPress, onAction)
        }
    }
}

// ─── Key rows helper ──────────────────────────────────────────────────────────

@Composable
fun KeyRows(rows: List<List<String>>, onKeyPress: (String) -> Unit) {
    // Lays out one page: each entry becomes a white weight-1 SymbolKey that sends its own string,
    // keys sit 3 dp apart and rows 6 dp apart, and only the last row gets a 1.5-weight delete key.
    // Example: a full ten-key last row divides into 11.5 weight units, so each letter takes 1/11.5
    // of the width left after the ten 3 dp gaps.
    Column {
        rows.forEachIndexed { index, row ->
            Row(
                modifier                  = Modifier.fillMaxWidth(),
                horizontalArrangement     = Arrangement.spacedBy(3.dp),
            ) {
                // The lambda captures ch, so each key sends exactly its own table entry,
                // multi-code-point entries included.
                row.forEach { ch ->
                    SymbolKey(
                        text     = ch,
                        modifier = Modifier.weight(1f),
                        onClick  = { onKeyPress(ch) },
                    )
                }
                // The last row ends with the backspace key.
                if (index == rows.lastIndex) {
                    // Deletion goes out as onKeyPress with an empty string; no table entry is
                    // empty, so the caller can tell this apart from a typed character.
                    LongPressDeleteKey(Modifier.weight(1.5f), onDelete = { onKeyPress("") })
                }
            }
            // Added after each row, the last one included, so a 6 dp gap also sits above the
            // layout's 10 dp spacer.
            Spacer(Modifier.height(6.dp))
        }
    }
}

// ─── Language keyboards ───────────────────────────────────────────────────────

@Composable
fun TeluguKeyboard(onKeyPress: (String) -> Unit, onAction: () -> Unit) {
    // The page number runs from 1 to 4 and starts at 1, the first table, whenever this composable
    // enters composition.
    var page by remember { mutableStateOf(1) }
    // Rebuilt on every recomposition, but it only wraps the four existing tables; the order here
    // fixes which table each page number shows.
    val pages = listOf(TeluguVowels, TeluguConsonants, TeluguSymbols, TeluguDigits)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F4F6))
            .padding(8.dp),
    ) {
        // page - 1 maps pages 1..4 to indexes 0..3; page changes only through the two arrow
        // handlers below, which keep it inside that range, so this lookup stays in bounds.
        KeyRows(pages[page - 1], onKeyPress)
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // The left arrow steps back and stops at page 1; on the first page a tap does nothing.
            KeyButton("←", Modifier.weight(1.5f), onClick = { if (page > 1) page-- })
            // Space is sent as a one-space string through the same callback as the letters.
            SpaceKey(Modifier.weight(6f), onClick = { onKeyPress(" ") })
            // The bound is a literal 4 matching the four tables, so a fifth table added to pages
            // stays unreachable until this limit changes.
            KeyButton("→", Modifier.weight(1.5f), onClick = { if (page < 4) page++ })
            // Enter does not go through onKeyPress; it calls onAction, so the caller handles
            // submitting apart from typing.
            KeyButton(
                "⏎", Modifier.weight(1.2f),
                backgroundColor = Color(0xFF1976D2), textColor = Color.White,
                onClick = { onAction() },
            )
        }
    }
}

/**
 * Same arrow paging as TeluguKeyboard over the Tamil tables; their uneven rows give wider keys on
 * the short rows.
 */
@Composable
fun TamilKeyboard(onKeyPress: (String) -> Unit, onAction: () -> Unit) {
    var page by remember { mutableStateOf(1) }
    val pages = listOf(TamilVowels, TamilConsonants, TamilSymbols, TamilDigits)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F4F6))
            .padding(8.dp),
    ) {
        KeyRows(pages[page - 1], onKeyPress)
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            KeyButton("←", Modifier.weight(1.5f), onClick = { if (page > 1) page-- })
            SpaceKey(Modifier.weight(6f), onClick = { onKeyPress(" ") })
            KeyButton("→", Modifier.weight(1.5f), onClick = { if (page < 4) page++ })
            KeyButton(
                "⏎", Modifier.weight(1.2f),
                backgroundColor = Color(0xFF1976D2), textColor = Color.White,
                onClick = { onAction() },
            )
        }
    }
}

/**
 * Same page flow over the Kannada tables, where every row on all four pages is ten keys long.
 */
@Composable
fun KannadaKeyboard(onKeyPress: (String) -> Unit, onAction: () -> Unit) {
    var page by remember { mutableStateOf(1) }
    val pages = listOf(KannadaVowels, KannadaConsonants, KannadaSymbols, KannadaDigits)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F4F6))
            .padding(8.dp),
    ) {
        KeyRows(pages[page - 1], onKeyPress)
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            KeyButton("←", Modifier.weight(1.5f), onClick = { if (page > 1) page-- })
            SpaceKey(Modifier.weight(6f), onClick = { onKeyPress(" ") })
            KeyButton("→", Modifier.weight(1.5f), onClick = { if (page < 4) page++ })
            KeyButton(
                "⏎", Modifier.weight(1.2f),
                backgroundColor = Color(0xFF1976D2), textColor = Color.White,
                onClick = { onAction() },
            )
        }
    }
}

/**
 * Also drawn by MarathiKeyboard and SanskritKeyboard, so changes here reach three language names.
 * The nine-key last row of its symbols page is, with Tamil, one of the only places where keys
 * widen.
 */
@Composable
fun HindiKeyboard(onKeyPress: (String) -> Unit, onAction: () -> Unit) {
    var page by remember { mutableStateOf(1) }
    val pages = listOf(HindiVowels, HindiConsonants, HindiSymbols, HindiDigits)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F4F6))
            .padding(8.dp),
    ) {
        KeyRows(pages[page - 1], onKeyPress)
        Spacer(Modifier.height(10.dp))
        // Only this bottom row centres its keys vertically; every key in it comes from
        // LargeKeyLabel at 54 dp, so the centring changes nothing visible while the heights match.
        Row(
            modifier          = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            KeyButton("←", Modifier.weight(1.5f), onClick = { if (page > 1) page-- })
            SpaceKey(Modifier.weight(6f), onClick = { onKeyPress(" ") })
            KeyButton("→", Modifier.weight(1.5f), onClick = { if (page < 4) page++ })
            KeyButton(
                "⏎", Modifier.weight(1.2f),
                backgroundColor = Color(0xFF1976D2), textColor = Color.White,
                onClick = { onAction() },
            )
        }
    }
}

/**
 * Draws the Hindi pages unchanged; edits to the Hindi tables or to HindiKeyboard also change what
 * this layout shows.
 */
@Composable
fun MarathiKeyboard(onKeyPress: (String) -> Unit, onAction: () -> Unit) =
    HindiKeyboard(onKeyPress, onAction)

/**
 * Same page flow over the Malayalam tables, each row ten keys long.
 */
@Composable
fun MalayalamKeyboard(onKeyPress: (String) -> Unit, onAction: () -> Unit) {
    var page by remember { mutableStateOf(1) }
    val pages = listOf(MalayalamVowels, MalayalamConsonants, MalayalamSymbols, MalayalamDigits)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F4F6))
            .padding(8.dp),
    ) {
        KeyRows(pages[page - 1], onKeyPress)
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            KeyButton("←", Modifier.weight(1.5f), onClick = { if (page > 1) page-- })
            SpaceKey(Modifier.weight(6f), onClick = { onKeyPress(" ") })
            KeyButton("→", Modifier.weight(1.5f), onClick = { if (page < 4) page++ })
            KeyButton(
                "⏎", Modifier.weight(1.2f),
                backgroundColor = Color(0xFF1976D2), textColor = Color.White,
                onClick = { onAction() },
            )
        }
    }
}

/**
 * Same page flow over the Bangla tables, each row ten keys long.
 */
@Composable
fun BanglaKeyboard(onKeyPress: (String) -> Unit, onAction: () -> Unit) {
    var page by remember { mutableStateOf(1) }
    val pages = listOf(BanglaVowels, BanglaConsonants, BanglaSymbols, BanglaDigits)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F4F6))
            .padding(8.dp),
    ) {
        KeyRows(pages[page - 1], onKeyPress)
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            KeyButton("←", Modifier.weight(1.5f), onClick = { if (page > 1) page-- })
            SpaceKey(Modifier.weight(6f), onClick = { onKeyPress(" ") })
            KeyButton("→", Modifier.weight(1.5f), onClick = { if (page < 4) page++ })
            KeyButton(
                "⏎", Modifier.weight(1.2f),
                backgroundColor = Color(0xFF1976D2), textColor = Color.White,
                onClick = { onAction() },
            )
        }
    }
}

/**
 * Same page flow over the Gujarati tables, each row ten keys long.
 */
@Composable
fun GujaratiKeyboard(onKeyPress: (String) -> Unit, onAction: () -> Unit) {
    var page by remember { mutableStateOf(1) }
    val pages = listOf(GujaratiVowels, GujaratiConsonants, GujaratiSymbols, GujaratiDigits)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F4F6))
            .padding(8.dp),
    ) {
        KeyRows(pages[page - 1], onKeyPress)
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            KeyButton("←", Modifier.weight(1.5f), onClick = { if (page > 1) page-- })
            SpaceKey(Modifier.weight(6f), onClick = { onKeyPress(" ") })
            KeyButton("→", Modifier.weight(1.5f), onClick = { if (page < 4) page++ })
            KeyButton(
                "⏎", Modifier.weight(1.2f),
                backgroundColor = Color(0xFF1976D2), textColor = Color.White,
                onClick = { onAction() },
            )
        }
    }
}

/**
 * Same page flow over the Odia tables, whose first page is written in escapes.
 */
@Composable
fun OdiaKeyboard(onKeyPress: (String) -> Unit, onAction: () -> Unit) {
    var page by remember { mutableStateOf(1) }
    val pages = listOf(OdiaVowels, OdiaConsonants, OdiaSymbols, OdiaDigits)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F4F6))
            .padding(8.dp),
    ) {
        KeyRows(pages[page - 1], onKeyPress)
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            KeyButton("←", Modifier.weight(1.5f), onClick = { if (page > 1) page-- })
            SpaceKey(Modifier.weight(6f), onClick = { onKeyPress(" ") })
            KeyButton("→", Modifier.weight(1.5f), onClick = { if (page < 4) page++ })
            KeyButton(
                "⏎", Modifier.weight(1.2f),
                backgroundColor = Color(0xFF1976D2), textColor = Color.White,
                onClick = { onAction() },
            )
        }
    }
}

/**
 * Same page flow over the Assamese tables, paged by its own remembered page state.
 */
@Composable
fun AssameseKeyboard(onKeyPress: (String) -> Unit, onAction: () -> Unit) {
    var page by remember { mutableStateOf(1) }
    val pages = listOf(AssameseVowels, AssameseConsonants, AssameseSymbols, AssameseDigits)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F4F6))
            .padding(8.dp),
    ) {
        KeyRows(pages[page - 1], onKeyPress)
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            KeyButton("←", Modifier.weight(1.5f), onClick = { if (page > 1) page-- })
            SpaceKey(Modifier.weight(6f), onClick = { onKeyPress(" ") })
            KeyButton("→", Modifier.weight(1.5f), onClick = { if (page < 4) page++ })
            KeyButton(
                "⏎", Modifier.weight(1.2f),
                backgroundColor = Color(0xFF1976D2), textColor = Color.White,
                onClick = { onAction() },
            )
        }
    }
}

/**
 * Same page flow over the Punjabi tables, each row ten keys long.
 */
@Composable
fun PunjabiKeyboard(onKeyPress: (String) -> Unit, onAction: () -> Unit) {
    var page by remember { mutableStateOf(1) }
    val pages = listOf(PunjabiVowels, PunjabiConsonants, PunjabiSymbols, PunjabiDigits)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F4F6))
            .padding(8.dp),
    ) {
        KeyRows(pages[page - 1], onKeyPress)
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            KeyButton("←", Modifier.weight(1.5f), onClick = { if (page > 1) page-- })
            SpaceKey(Modifier.weight(6f), onClick = { onKeyPress(" ") })
            KeyButton("→", Modifier.weight(1.5f), onClick = { if (page < 4) page++ })
            KeyButton(
                "⏎", Modifier.weight(1.2f),
                backgroundColor = Color(0xFF1976D2), textColor = Color.White,
                onClick = { onAction() },
            )
        }
    }
}

/**
 * Like MarathiKeyboard, this shows the Hindi pages and follows any change made to them.
 */
@Composable
fun SanskritKeyboard(onKeyPress: (String) -> Unit, onAction: () -> Unit) =
    HindiKeyboard(onKeyPress, onAction)

@Composable
fun UrduKeyboard(onKeyPress: (String) -> Unit, onAction: () -> Unit) {
    var page by remember { mutableStateOf(1) }
    // Urdu keeps the four-page scheme with its own tables. This composable sets no layout
    // direction, so the on-screen key order follows whatever direction the surrounding composition
    // uses.
    val pages = listOf(UrduLetters, UrduDiacritics, UrduPunctuation, UrduDigits)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F4F6))
            .padding(8.dp),
    ) {
        KeyRows(pages[page - 1], onKeyPress)
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            KeyButton("←", Modifier.weight(1.5f), onClick = { if (page > 1) page-- })
            SpaceKey(Modifier.weight(6f), onClick = { onKeyPress(" ") })
            KeyButton("→", Modifier.weight(1.5f), onClick = { if (page < 4) page++ })
            KeyButton(
                "⏎", Modifier.weight(1.2f),
                backgroundColor = Color(0xFF1976D2), textColor = Color.White,
                onClick = { onAction() },
            )
        }
    }
}

// ─── EnglishKeyboard ──────────────────────────────────────────────────────────

@Composable
fun EnglishKeyboard(
    onKeyPress: (String) -> Unit,
    onAction: () -> Unit,
) {
    // Starts on letters. The 123 key leads to numbers, =< leads from numbers to symbols, and AB is
    // the only way back to letters: letters, 123, =<, AB returns to letters, and no key goes from
    // symbols straight to numbers.
    var mode  by remember { mutableStateOf(KeyboardMode.ALPHA) }
    // Shift is a toggle: typing a letter leaves it on, so letters stay upper case until ⇧ is
    // pressed again. Mode changes don't clear it, so coming back to letters restores the case last
    // set.
    var shift by remember { mutableStateOf(false) }

    Column(
        modifier         = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F4F6))
            .padding(8.dp),
    ) {
        when (mode) {

            KeyboardMode.ALPHA -> {
                // ── Row 1: qwertyuiop ─────────────────────────────────────────
                LetterRow("qwertyuiop", shift, onKeyPress)
                Spacer(Modifier.height(8.dp))

                // ── Row 2: asdfghjkl (indented) ───────────────────────────────
                LetterRow("asdfghjkl", shift, onKeyPress, startPadding = 20.dp)
                Spacer(Modifier.height(8.dp))

                // ── Row 3: SHIFT + zxcvbnm + DEL ─────────────────────────────
                Row(
                    modifier          = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The shift key keeps the same blue whether on or off; the current case shows
                    // only in the letter labels, which LetterRow upper-cases.
                    KeyButton(
                        text = "⇧", modifier = Modifier.weight(1.2f),
                        textColor = Color.White,
                        backgroundColor = Color(0xFF1976D2),
                        onClick = { shift = !shift },
                    )
                    // The nested LetterRow takes 7 of the 9.4 weight units beside shift and
                    // delete; its fillMaxWidth fills only that share, and its own 4 dp spacing
                    // applies inside it.
                    LetterRow("zxcvbnm", shift, onKeyPress, Modifier.weight(7f))
                    // A darker grey than the default sets delete apart on this row; it sends the
                    // same empty string as every other delete key.
                    LongPressDeleteKey(
                        modifier        = Modifier.weight(1.2f),
                        backgroundColor = Color(0xFFD9DCE0),
                        onDelete        = { onKeyPress("") },
                    )
                }
                Spacer(Modifier.height(8.dp))

                // ── Bottom: 123 | , | SPACE | . | ↵ ──────────────────────────
                Row(
                    modifier              = Modifier.fillMaxWidth().padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment     = Alignment.CenterVertically,
                ) {
                    // Only switches mode; the numeric rows ignore shift because they pass false to
                    // LetterRow.
                    KeyButton("123", Modifier.weight(1.5f), onClick = { mode = KeyboardMode.NUMERIC })
                    // Comma and full stop sit on each English bottom row, so they need no mode
                    // switch.
                    SymbolKey(",",   Modifier.weight(1.5f), onClick = { onKeyPress(",") })
                    SpaceKey(Modifier.weight(6f),           onClick = { onKeyPress(" ") })
                    SymbolKey(".",   Modifier.weight(1.5f), onClick = { onKeyPress(".") })
                    // onAction is passed straight through here, while the script layouts wrap it
                    // in a lambda; either way one tap calls it once.
                    KeyButton(
                        "⏎", Modifier.weight(1.5f),
                        textColor = Color.White,
                        backgroundColor = Color(0xFF1976D2),
                        onClick = onAction,
                    )
                }
            }

            KeyboardMode.NUMERIC -> {
                LetterRow("1234567890", false, onKeyPress)
                Spacer(Modifier.height(8.dp))
                LetterRow("@#₹/_&-+()", false, onKeyPress)
                Spacer(Modifier.height(8.dp))

                Row(modifier = Modifier.fillMaxWidth()) {
                    KeyButton(
                        "=<", Modifier.weight(1.2f),
                        onClick = { mode = KeyboardMode.SYMBOL },
                    )
                    // LetterRow walks the string one Char at a time, so the escaped quote becomes
                    // a single key that sends a double quote.
                    LetterRow("*\"'`:;!?", false, onKeyPress, Modifier.weight(7f))
                    // Uses the default grey, unlike the darker delete on the letters page.
                    LongPressDeleteKey(Modifier.weight(1.2f), onDelete = { onKeyPress("") })
                }
                Spacer(Modifier.height(8.dp))

                Row(
                    modifier              = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment     = Alignment.CenterVertically,
                ) {
                    KeyButton("AB", Modifier.weight(1.5f), onClick = { mode = KeyboardMode.ALPHA })
                    SymbolKey(",", Modifier.weight(1.5f), onClick = { onKeyPress(",") })
                    SpaceKey(Modifier.weight(6f),          onClick = { onKeyPress(" ") })
                    SymbolKey(".", Modifier.weight(1.5f), onClick = { onKeyPress(".") })
                    KeyButton(
                        "⏎", Modifier.weight(1.5f),
                        textColor = Color.White, backgroundColor = Color(0xFF1976D2),
                        onClick = onAction,
                    )
                }
            }

            // This mode has no enter key: its bottom row ends with delete, so onAction can't be
            // reached until the user goes back with AB.
            KeyboardMode.SYMBOL -> {
                // The backslash is written escaped and arrives as one key sending a single
                // backslash.
                LetterRow("~`|\\{}[]<>", false, onKeyPress)
                Spacer(Modifier.height(8.dp))
                // Twelve keys, more than any other English row, so these are the narrowest. The
                // backslash before the dollar only stops string templating, and the key sends a
                // plain dollar sign.
                LetterRow("%^*/=€\$£±_:-", false, onKeyPress)
                Spacer(Modifier.height(8.dp))

                Row(
                    modifier              = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment     = Alignment.CenterVertically,
                ) {
                    KeyButton("AB", Modifier.weight(1.5f), onClick = { mode = KeyboardMode.ALPHA })
                    SymbolKey(",", Modifier.weight(1.5f), onClick = { onKeyPress(",") })
                    SpaceKey(Modifier.weight(6f),          onClick = { onKeyPress(" ") })
                    SymbolKey(".", Modifier.weight(1.5f), onClick = { onKeyPress(".") })
                    LongPressDeleteKey(
                        modifier        = Modifier.weight(1.5f),
                        backgroundColor = Color(0xFFD9DCE0),
                        onDelete        = { onKeyPress("") },
                    )
                }
            }
        }
    }
}

// ─── Reusable key components ──────────────────────────────────────────────────

@Composable
fun LetterRow(
    keys: String,
    upper: Boolean,
    onKeyPress: (String) -> Unit,
    modifier: Modifier = Modifier,
    startPadding: Dp = 0.dp,
) {
    // Turns each Char of keys into a weight-1 SymbolKey. startPadding pushes the row right, as for
    // the indented asdfghjkl row, and the caller's modifier comes first so a weight given by the
    // parent Row still applies.
    Row(
        modifier              = modifier.fillMaxWidth().padding(start = startPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        keys.forEach { ch ->
            val key = if (upper) ch.uppercase() else ch.toString()
            SymbolKey(
                text            = key,
                modifier        = Modifier.weight(1f),
                onClick         = { onKeyPress(key) },
            )
        }
    }
}

/**
 * Function keys: a grey label by default, used for arrows, mode switches, shift and enter; it only
 * forwards to LargeKeyLabel.
 */
@Composable
fun KeyButton(
    text: String,
    modifier: Modifier,
    backgroundColor: Color = Color(0xFFE0E2E5),
    textColor: Color = Color.Black,
    onClick: () -> Unit,
) = LargeKeyLabel(text, modifier, backgroundColor, textColor, onClick)

/**
 * Character keys: white with black text, drawn by the smaller KeyLabel; callers may change only
 * the background.
 */
@Composable
fun SymbolKey(
    text: String,
    modifier: Modifier,
    backgroundColor: Color = Color.White,
    onClick: () -> Unit,
) = KeyLabel(text, modifier, backgroundColor, Color.Black, onClick)

/**
 * Modifier order sets the geometry. The 54 dp height includes the 4 dp padding, so the visible
 * rounded key is 46 dp tall with a 4 dp gap all round, and clickable comes after the padding, so
 * taps in that gap do nothing. Example: in a 100 dp wide weighted slot the drawn key is 92 dp
 * wide.
 */
@Composable
fun LargeKeyLabel(
    text: String,
    modifier: Modifier,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .height(54.dp)
            .padding(4.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(backgroundColor)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = textColor, fontSize = 18.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Built like LargeKeyLabel but with a 50 dp height and 1 dp padding, so the visible key is 48 dp
 * tall, two more than the function keys, and neighbours sit closer together.
 */
@Composable
fun KeyLabel(
    text: String,
    modifier: Modifier,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .height(50.dp)
            .padding(1.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(backgroundColor)
            .clickable(onClick = onClick),
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        Text(text = text, color = textColor, fontSize = 18.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * A tap deletes once through onTap; holding past the long-press timeout sets isPressed, which
 * starts the repeat loop below, and release clears it. detectTapGestures reports either a tap or a
 * long press for one touch, so a hold does not also add a tap deletion.
 */
@Composable
fun LongPressDeleteKey(
    modifier: Modifier,
    backgroundColor: Color = Color(0xFFE0E2E5),
    textColor: Color = Color.Black,
    onDelete: () -> Unit,
) {
    // The only link between the gesture handler and the repeat loop; it is true from the long
    // press until the finger lifts or the gesture is cancelled.
    var isPressed by remember { mutableStateOf(false) }

    // Keeps deleting while the key is held down.
    LaunchedEffect(isPressed) {
        // The loop rereads the state on each pass, and a new value also relaunches the effect, so
        // repeating stops within one 50 ms wait after release. Example: holding for one second
        // after the long press fires gives about 20 deletions, 1000 / 50.
        while (isPressed) {
            onDelete()
            delay(50)
        }
    }

    Box(
        modifier = modifier
            .height(54.dp)
            .padding(4.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(backgroundColor)
            .pointerInput(Unit) {
                // onPress runs for every touch, tap or hold: it waits for the finger to lift or
                // the gesture to be cancelled, then clears isPressed, which ends any repeat loop.
                detectTapGestures(
                    onPress = {
                        tryAwaitRelease()
                        isPressed = false
                    },
                    onLongPress = { isPressed = true },
                    onTap = { onDelete() },
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "⌫", color = textColor, fontSize = 18.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * SPACE is shown as a word on a white function-size key; the caller decides what a tap sends, and
 * each caller here sends a single space.
 */
@Composable
fun SpaceKey(modifier: Modifier, onClick: () -> Unit) =
    LargeKeyLabel("SPACE", modifier, Color.White, Color.Black, onClick)

// ─── Suggestions ──────────────────────────────────────────────────────────────

@Composable
fun SuggestionBar(
    suggestions: List<String>,
    isLoading: Boolean,
    text: String,
    onKeyPress: (String) -> Unit,
) {
    // The bar keeps a fixed 42 dp height even when empty, so the keys below don't move as
    // suggestions come and go. Loading wins: while isLoading is true, no pills show, whatever the
    // list holds.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(42.dp)
            .background(Color(0xFFE8EAED))
            .padding(horizontal = 8.dp, vertical = 6.dp),
    ) {
        if (isLoading) {
            Text(
                text     = "Loading...",
                modifier = Modifier.align(Alignment.CenterStart),
                color    = Color.Gray,
                fontSize = 13.sp,
            )
        } else if (suggestions.isNotEmpty()) {
            // LazyRow composes only the pills in view and scrolls sideways when they overflow the
            // bar.
            LazyRow(
                modifier              = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(suggestions) { word ->
                    SuggestionPill(word) {
                        // Replaces the word being typed with the chosen suggestion.
                        val words = text.trim().split(" ")
                        // Everything but the last space-separated word is kept as base. Example:
                        // "good mor" splits to [good, mor], base becomes "good ", and choosing
                        // "morning" sends "good morning ". Because text is trimmed first, "good "
                        // counts as one word, and it and empty text give an empty base.
                        val base  = if (words.size <= 1) ""
                        else words.dropLast(1).joinToString(" ") + " "
                        // Unlike a key press, this sends the whole new text in one onKeyPress
                        // call, always ending in a space and without any leading spaces the text
                        // had.
                        onKeyPress(base + word + " ")
                    }
                }
            }
        }
    }
}

/**
 * clickable comes before padding, so the whole blue pill, padding included, reacts to a tap;
 * includeFontPadding = false drops the extra space Android puts around the font, so the 12 sp
 * label sits centred in the pill.
 */
@Composable
fun SuggestionPill(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF1976D2))
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text       = text,
            color      = Color.White,
            fontSize   = 12.sp,
            fontWeight = FontWeight.SemiBold,
            style      = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}

@Composable
fun SuggestionChip(text: String, onClick: () -> Unit, composer: Composer, changed: Int) = SuggestionPill(text, onClick)
