/*
 * Defines the single Typography that ThemeKt.AppTheme passes to MaterialThemeKt.b. It is built
 * once from eleven TextStyle objects and a trailing 4420. Every style uses FontFamily.a with zero
 * letter spacing. The styles differ only in size, line height, FontWeight and, for the tenth
 * style, a FontStyle object.
 */
package in.gov.valberio.pehchaan.utility.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Has only this static field and no methods. It is read when ThemeKt.AppTheme composes.
 */
public abstract class TopographyKt {
    /**
     * The first six styles step down from 24 to 12 and alternate FontWeight.j and FontWeight.i.
     * The next three, at 16, 14 and 12, use FontWeight.g. Line height is the size plus 8 for sizes
     * 16 to 24, and the size plus 6 for 14 and below: 24 gives 32, and 14 gives 20. The tenth adds
     * FontStyle(1). The eleventh is 10 with a line height of 16, whereas ThemeKt's dropped copy
     * uses 20 at that position. Edits to that copy never reach the theme.
     */
    public static final Typography typography = new Typography(
            new TextStyle(
                    0,
                    TextUnitKt.d(24),
                    FontWeight.j,
                    null,
                    FontFamily.a,
                    TextUnitKt.d(0),
                    0,
                    TextUnitKt.d(32),
                    null,
                    null,
                    16645977
            ),
            new TextStyle(
                    0, TextUnitKt.d(20),
                    FontWeight.i,
                    null,
                    FontFamily.a,
                    TextUnitKt.d(0), 0,
                    TextUnitKt.d(28),
                    null,
                    null,
                    16645977
            ),
            new TextStyle(
                    0,
                    TextUnitKt.d(18),
                    FontWeight.j,
                    null,
                    FontFamily.a,
                    TextUnitKt.d(0),
                    0,
                    TextUnitKt.d(26),
                    null,
                    null,
                    16645977
            ),
            new TextStyle(
                    0,
                    TextUnitKt.d(16),
                    FontWeight.i,
                    null,
                    FontFamily.a,
                    TextUnitKt.d(0),
                    0,
                    TextUnitKt.d(24),
                    null,
                    null,
                    16645977
            ),
            new TextStyle(
                    0,
                    TextUnitKt.d(14),
                    FontWeight.i,
                    null,
                    FontFamily.a,
                    TextUnitKt.d(0),
                    0,
                    TextUnitKt.d(20),
                    null,
                    null,
                    16645977
            ),
            new TextStyle(
                    0,
                    TextUnitKt.d(12),
                    FontWeight.i,
                    null,
                    FontFamily.a,
                    TextUnitKt.d(0),
                    0,
                    TextUnitKt.d(18),
                    null,
                    null,
                    16645977
            ),
            new TextStyle(
                    0,
                    TextUnitKt.d(16),
                    FontWeight.g,
                    null,
                    FontFamily.a,
                    TextUnitKt.d(0),
                    0,
                    TextUnitKt.d(24),
                    null,
                    null,
                    16645977
            ),
            new TextStyle(
                    0,
                    TextUnitKt.d(14),
                    FontWeight.g,
                    null,
                    FontFamily.a,
                    TextUnitKt.d(0),
                    0,
                    TextUnitKt.d(20),
                    null,
                    null,
                    16645977
            ),
            new TextStyle(
                    0,
                    TextUnitKt.d(12),
                    FontWeight.g,
                    null,
                    FontFamily.a,
                    TextUnitKt.d(0),
                    0,
                    TextUnitKt.d(18),
                    null,
                    null,
                    16645977
            ),
            new TextStyle(
                    0,
                    TextUnitKt.d(10),
                    FontWeight.g,
                    new FontStyle(1),
                    FontFamily.a,
                    TextUnitKt.d(0),
                    0,
                    TextUnitKt.d(16),
                    null,
                    null,
                    16645969
            ),
            new TextStyle(
                    0,
                    TextUnitKt.d(10),
                    FontWeight.i,
                    null,
                    FontFamily.a,
                    TextUnitKt.d(0),
                    0,
                    TextUnitKt.d(16),
                    null,
                    null,
                    16645977
            ),
            4420);
}
