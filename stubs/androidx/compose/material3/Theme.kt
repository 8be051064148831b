// Stand-in for the theme of androidx.compose.material3 (Jetpack Compose Material 3): ColorScheme,
// Typography, Shapes, MaterialTheme and LocalContentColor. Themes are provided as composition locals;
// nothing is drawn with them.
package androidx.compose.material3

import android.content.Context
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The 49 role colours in Material 3 declaration order (primary .. the fixed roles), as ARGB values. */
class ColorScheme internal constructor(private val colors: LongArray) {
    private fun role(index: Int) = Color(colors[index])

    val primary: Color get() = role(0)
    val onPrimary: Color get() = role(1)
    val primaryContainer: Color get() = role(2)
    val onPrimaryContainer: Color get() = role(3)
    val inversePrimary: Color get() = role(4)
    val secondary: Color get() = role(5)
    val onSecondary: Color get() = role(6)
    val secondaryContainer: Color get() = role(7)
    val onSecondaryContainer: Color get() = role(8)
    val tertiary: Color get() = role(9)
    val onTertiary: Color get() = role(10)
    val tertiaryContainer: Color get() = role(11)
    val onTertiaryContainer: Color get() = role(12)
    val background: Color get() = role(13)
    val onBackground: Color get() = role(14)
    val surface: Color get() = role(15)
    val onSurface: Color get() = role(16)
    val surfaceVariant: Color get() = role(17)
    val onSurfaceVariant: Color get() = role(18)
    val surfaceTint: Color get() = role(19)
    val inverseSurface: Color get() = role(20)
    val inverseOnSurface: Color get() = role(21)
    val error: Color get() = role(22)
    val onError: Color get() = role(23)
    val errorContainer: Color get() = role(24)
    val onErrorContainer: Color get() = role(25)
    val outline: Color get() = role(26)
    val outlineVariant: Color get() = role(27)
    val scrim: Color get() = role(28)

    internal fun roleValue(index: Int): Long = colors[index]

    companion object {
        internal const val ROLES = 49

        internal fun of(values: LongArray, mask: Int, defaults: LongArray): ColorScheme {
            val colors = LongArray(ROLES) { i ->
                val given = if (i < values.size) values[i] else 0L
                if (i < 32 && mask and (1 shl i) != 0) defaults[i] else if (i >= 36 && given == 0L) defaults[i] else given
            }
            return ColorScheme(colors)
        }
    }
}

val lightDefaults = LongArray(ColorScheme.ROLES) { i ->
    when (i) {
        0 -> 0xFF6750A4; 1 -> 0xFFFFFFFF; 2 -> 0xFFEADDFF; 3 -> 0xFF21005D; 4 -> 0xFFD0BCFF
        5 -> 0xFF625B71; 6 -> 0xFFFFFFFF; 7 -> 0xFFE8DEF8; 8 -> 0xFF1D192B; 9 -> 0xFF7D5260
        10 -> 0xFFFFFFFF; 11 -> 0xFFFFD8E4; 12 -> 0xFF31111D; 13 -> 0xFFFEF7FF; 14 -> 0xFF1D1B20
        15 -> 0xFFFEF7FF; 16 -> 0xFF1D1B20; 17 -> 0xFFE7E0EC; 18 -> 0xFF49454F; 19 -> 0xFF6750A4
        20 -> 0xFF322F35; 21 -> 0xFFF5EFF7; 22 -> 0xFFB3261E; 23 -> 0xFFFFFFFF; 24 -> 0xFFF9DEDC
        25 -> 0xFF410E0B; 26 -> 0xFF79747E; 27 -> 0xFFCAC4D0; 28 -> 0xFF000000
        else -> 0xFFF3EDF7
    }
}

val darkDefaults = LongArray(ColorScheme.ROLES) { i ->
    when (i) {
        0 -> 0xFFD0BCFF; 1 -> 0xFF381E72; 2 -> 0xFF4F378B; 3 -> 0xFFEADDFF; 4 -> 0xFF6750A4
        5 -> 0xFFCCC2DC; 6 -> 0xFF332D41; 7 -> 0xFF4A4458; 8 -> 0xFFE8DEF8; 9 -> 0xFFEFB8C8
        10 -> 0xFF492532; 11 -> 0xFF633B48; 12 -> 0xFFFFD8E4; 13 -> 0xFF141218; 14 -> 0xFFE6E0E9
        15 -> 0xFF141218; 16 -> 0xFFE6E0E9; 17 -> 0xFF49454F; 18 -> 0xFFCAC4D0; 19 -> 0xFFD0BCFF
        20 -> 0xFFE6E0E9; 21 -> 0xFF322F35; 22 -> 0xFFF2B8B5; 23 -> 0xFF601410; 24 -> 0xFF8C1D18
        25 -> 0xFFF9DEDC; 26 -> 0xFF938F99; 27 -> 0xFF49454F; 28 -> 0xFF000000
        else -> 0xFF211F26
    }
}

/**
 * Only ten roles can be set here and the rest keep the baseline values, unlike Material 3
 * lightColorScheme, which takes a parameter for every role; darkColorScheme below has the same
 * limit.
 */
fun lightColorScheme(
    primary: Color = Color(lightDefaults[0]),
    onPrimary: Color = Color(lightDefaults[1]),
    secondary: Color = Color(lightDefaults[5]),
    onSecondary: Color = Color(lightDefaults[6]),
    tertiary: Color = Color(lightDefaults[9]),
    background: Color = Color(lightDefaults[13]),
    onBackground: Color = Color(lightDefaults[14]),
    surface: Color = Color(lightDefaults[15]),
    onSurface: Color = Color(lightDefaults[16]),
    error: Color = Color(lightDefaults[22]),
): ColorScheme = ColorScheme(lightDefaults.copyOf().also {
    it[0] = primary.value; it[1] = onPrimary.value; it[5] = secondary.value; it[6] = onSecondary.value; it[9] = tertiary.value
    it[13] = background.value; it[14] = onBackground.value; it[15] = surface.value; it[16] = onSurface.value; it[22] = error.value
})

fun darkColorScheme(
    primary: Color = Color(darkDefaults[0]),
    onPrimary: Color = Color(darkDefaults[1]),
    secondary: Color = Color(darkDefaults[5]),
    onSecondary: Color = Color(darkDefaults[6]),
    tertiary: Color = Color(darkDefaults[9]),
    background: Color = Color(darkDefaults[13]),
    onBackground: Color = Color(darkDefaults[14]),
    surface: Color = Color(darkDefaults[15]),
    onSurface: Color = Color(darkDefaults[16]),
    error: Color = Color(darkDefaults[22]),
): ColorScheme = ColorScheme(darkDefaults.copyOf().also {
    it[0] = primary.value; it[1] = onPrimary.value; it[5] = secondary.value; it[6] = onSecondary.value; it[9] = tertiary.value
    it[13] = background.value; it[14] = onBackground.value; it[15] = surface.value; it[16] = onSurface.value; it[22] = error.value
})

/**
 * The default text roles copy an empty TextStyle and set only size, line height and sometimes
 * weight, whereas the Material 3 defaults also set letter spacing and font family.
 */
private val defaultStyle = TextStyle()

/** Fifteen text roles in Material 3 declaration order; the minified fields a..o are the same roles. */
class Typography(
    @JvmField val a: TextStyle = defaultStyle.copy(fontSize = 57.sp, lineHeight = 64.sp),
    @JvmField val b: TextStyle = defaultStyle.copy(fontSize = 45.sp, lineHeight = 52.sp),
    @JvmField val c: TextStyle = defaultStyle.copy(fontSize = 36.sp, lineHeight = 44.sp),
    @JvmField val d: TextStyle = defaultStyle.copy(fontSize = 32.sp, lineHeight = 40.sp),
    @JvmField val e: TextStyle = defaultStyle.copy(fontSize = 28.sp, lineHeight = 36.sp),
    @JvmField val f: TextStyle = defaultStyle.copy(fontSize = 24.sp, lineHeight = 32.sp),
    @JvmField val g: TextStyle = defaultStyle.copy(fontSize = 22.sp, lineHeight = 28.sp),
    @JvmField val h: TextStyle = defaultStyle.copy(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium),
    @JvmField val i: TextStyle = defaultStyle.copy(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    @JvmField val j: TextStyle = defaultStyle.copy(fontSize = 16.sp, lineHeight = 24.sp),
    @JvmField val k: TextStyle = defaultStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
    @JvmField val l: TextStyle = defaultStyle.copy(fontSize = 12.sp, lineHeight = 16.sp),
    @JvmField val m: TextStyle = defaultStyle.copy(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    @JvmField val n: TextStyle = defaultStyle.copy(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium),
    @JvmField val o: TextStyle = defaultStyle.copy(fontSize = 11.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium),
) {
    constructor(
        s1: TextStyle, s2: TextStyle, s3: TextStyle, s4: TextStyle, s5: TextStyle, s6: TextStyle,
        s7: TextStyle, s8: TextStyle, s9: TextStyle, s10: TextStyle, s11: TextStyle, mask: Int,
    ) : this(fill(arrayOf(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11), mask))

    private constructor(styles: Array<TextStyle>) : this(
        styles[0], styles[1], styles[2], styles[3], styles[4], styles[5], styles[6], styles[7],
        styles[8], styles[9], styles[10], styles[11], styles[12], styles[13], styles[14],
    )

    val displayLarge: TextStyle get() = a
    val displayMedium: TextStyle get() = b
    val displaySmall: TextStyle get() = c
    val headlineLarge: TextStyle get() = d
    val headlineMedium: TextStyle get() = e
    val headlineSmall: TextStyle get() = f
    val titleLarge: TextStyle get() = g
    val titleMedium: TextStyle get() = h
    val titleSmall: TextStyle get() = i
    val bodyLarge: TextStyle get() = j
    val bodyMedium: TextStyle get() = k
    val bodySmall: TextStyle get() = l
    val labelLarge: TextStyle get() = m
    val labelMedium: TextStyle get() = n
    val labelSmall: TextStyle get() = o

    private companion object {
        /** Places the given styles in the roles whose default bit is clear, the defaults elsewhere. */
        fun fill(given: Array<TextStyle>, mask: Int): Array<TextStyle> {
            val defaults = Typography()
            val roles = arrayOf(defaults.a, defaults.b, defaults.c, defaults.d, defaults.e, defaults.f, defaults.g, defaults.h,
                defaults.i, defaults.j, defaults.k, defaults.l, defaults.m, defaults.n, defaults.o)
            var next = 0
            for (role in roles.indices) {
                if (mask and (1 shl role) == 0 && next < given.size) roles[role] = given[next++]
            }
            return roles
        }
    }
}

class Shapes(
    val extraSmall: CornerBasedShape = RoundedCornerShape(4.dp),
    val small: CornerBasedShape = RoundedCornerShape(8.dp),
    val medium: CornerBasedShape = RoundedCornerShape(12.dp),
    val large: CornerBasedShape = RoundedCornerShape(16.dp),
    val extraLarge: CornerBasedShape = RoundedCornerShape(28.dp),
)

internal val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorScheme(lightDefaults) }
internal val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }
internal val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { Shapes() }

val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = GapComposer.current().consume(LocalColorScheme)

    val typography: Typography
        @Composable get() = GapComposer.current().consume(LocalTypography)

    val shapes: Shapes
        @Composable get() = GapComposer.current().consume(LocalShapes)

    @JvmStatic
    fun a(composer: Composer): ColorScheme = (composer as GapComposer).consume(LocalColorScheme)

    @JvmStatic
    fun b(composer: Composer): Typography = (composer as GapComposer).consume(LocalTypography)
}

internal fun provideTheme(composer: GapComposer, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: () -> Unit) {
    val values = ArrayList<androidx.compose.runtime.ProvidedValue<*>>()
    if (colorScheme != null) values.add(LocalColorScheme provides colorScheme)
    if (shapes != null) values.add(LocalShapes provides shapes)
    if (typography != null) {
        values.add(LocalTypography provides typography)
        // LocalTextStyle is replaced by bodyLarge outright here, while Material 3 MaterialTheme
        // passes bodyLarge through ProvideTextStyle, which merges it into the style already in
        // effect.
        values.add(LocalTextStyle provides typography.j)
    }
    composer.provide(values.toTypedArray())
    try {
        content()
    } finally {
        composer.endProvide()
    }
}

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) = provideTheme(GapComposer.current(), colorScheme, shapes, typography, content)

object MaterialThemeKt {
    @JvmStatic
    fun b(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) =
        provideTheme(composer as GapComposer, colorScheme, shapes, typography) { content.invoke(composer, 0) }
}

object ColorSchemeKt {
    @JvmStatic
    fun f(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long,
        c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long,
        c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long,
        c40: Long, c41: Long, c42: Long, c43: Long, c44: Long, c45: Long, c46: Long, c47: Long, c48: Long, mask: Int,
    ): ColorScheme = ColorScheme.of(
        longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24,
            c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43, c44, c45, c46, c47, c48),
        mask, lightDefaults,
    )

    @JvmStatic
    fun c(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long,
        c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long,
        c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long,
        c40: Long, c41: Long, c42: Long, c43: Long, c44: Long, c45: Long, c46: Long, c47: Long, c48: Long, mask: Int,
    ): ColorScheme = ColorScheme.of(
        longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24,
            c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43, c44, c45, c46, c47, c48),
        mask, darkDefaults,
    )
}

object DynamicTonalPaletteKt {
    private fun systemColor(context: Context, name: String, fallback: Long): Long {
        val id = context.resources.getIdentifier(name, "color", "android")
        return if (id != 0) context.getColor(id).toLong() and 0xFFFFFFFFL else fallback
    }

    /**
     * Only primary, secondary and tertiary come from the system accent colours, and a name the
     * resources lack falls back to the baseline value; Material 3 dynamicLightColorScheme and
     * dynamicDarkColorScheme derive every role from the system tonal palettes.
     */
    private fun scheme(context: Context, defaults: LongArray, dark: Boolean): ColorScheme {
        val colors = defaults.copyOf()
        colors[0] = systemColor(context, if (dark) "system_accent1_200" else "system_accent1_600", defaults[0])
        colors[5] = systemColor(context, if (dark) "system_accent2_200" else "system_accent2_600", defaults[5])
        colors[9] = systemColor(context, if (dark) "system_accent3_200" else "system_accent3_600", defaults[9])
        return ColorScheme(colors)
    }

    @JvmStatic
    fun a(context: Context): ColorScheme = scheme(context, darkDefaults, true)

    @JvmStatic
    fun b(context: Context): ColorScheme = scheme(context, lightDefaults, false)
}
