/*
 * Builds the shared Manrope font families and Compose TextStyle constants once, when the class is
 * initialized, in declaration order. Each family wraps a single font resource. Every kept style
 * reads one of those family fields, so a family must be declared above any style that uses it. The
 * static blocks construct objects and drop them, so they set no field.
 */
package in.gov.valberio.pehchaan.utility.fonts;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.R;

public abstract class FontStyle {

    /**
     * Shared by five of the seven kept styles: title, body, caption, paragraph and button.
     */
    public static final FontListFontFamily boldFamily = FontFamilyKt.a(FontKt.a(R.font.manrope_bold, null, 14));

    static {
        // The regular family is built but not kept
        FontFamilyKt.a(FontKt.a(R.font.manrope_regular, null, 14));
    }

    public static final FontListFontFamily semiBoldFamily = FontFamilyKt.a(FontKt.a(R.font.manrope_semibold, null, 14));
    /**
     * No kept style in this class reads this family. Its only use is the style built and dropped
     * in the static block after bodyStyle.
     */
    public static final FontListFontFamily mediumFamily = FontFamilyKt.a(FontKt.a(R.font.manrope_medium, null, 14));
    public static final FontListFontFamily lightFamily = FontFamilyKt.a(FontKt.a(R.font.manrope_light, null, 14));

    /**
     * Its line height of 25.2 is 1.4 × 18, the same ratio that paragraphStyle computes from its
     * base value instead of writing it out.
     */
    public static final TextStyle titleStyle = new TextStyle(
            0,
            TextUnitKt.d(18),
            null,
            null,
            boldFamily,
            TextUnitKt.c(0.09),
            0,
            TextUnitKt.c(25.2),
            null,
            null,
            16645981
    );

    static {
        // Built but not kept
        new TextStyle(
                0,
                TextUnitKt.d(10),
                null,
                null,
                boldFamily,
                TextUnitKt.c(1.5),
                0,
                TextUnitKt.c(12.5),
                null,
                null,
                16645981
        );
    }

    public static final TextStyle subtitleStyle = new TextStyle(
            0,
            TextUnitKt.d(15),
            null,
            null,
            semiBoldFamily,
            TextUnitKt.d(0),
            0,
            TextUnitKt.d(18),
            null,
            null,
            16645981
    );

    /**
     * Has the same size 12 and spacing 0.4 as the dropped medium-family style below, but uses
     * boldFamily and a line height of 18 rather than 20.
     */
    public static final TextStyle bodyStyle = new TextStyle(
            0,
            TextUnitKt.d(12),
            null,
            null,
            boldFamily,
            TextUnitKt.c(0.4),
            0,
            TextUnitKt.d(18),
            null,
            null,
            16645981
    );

    static {
        // Built but not kept
        new TextStyle(
                0,
                TextUnitKt.d(12),
                FontWeight.h,
                null,
                mediumFamily,
                TextUnitKt.c(0.4),
                0,
                TextUnitKt.d(20),
                null,
                null,
                16645977
        );
    }

    /**
     * Passes exactly the same arguments as the style dropped in the static block after titleStyle.
     */
    public static final TextStyle captionStyle = new TextStyle(
            0,
            TextUnitKt.d(10),
            null,
            null,
            boldFamily,
            TextUnitKt.c(1.5),
            0,
            TextUnitKt.c(12.5),
            null,
            null,
            16645981
    );

    /**
     * Assigned in the static block below rather than inline, because its line height is computed
     * from a local value.
     */
    public static final TextStyle paragraphStyle;

    static {
        long fontSize = TextUnitKt.d(18);
        // The line height is derived from this value, not from fontSize. With 18 it comes out as
        // 18 × 1.4 = 25.2, so changing only fontSize leaves the line height at 25.2.
        long lineHeightBase = TextUnitKt.d(18);
        TextUnitKt.a(lineHeightBase);
        // Line height is 1.4 times the base size, keeping its unit type
        paragraphStyle = new TextStyle(
                0,
                fontSize,
                null,
                null,
                boldFamily,
                TextUnitKt.e((float) 0.005, 8589934592L),
                0,
                TextUnitKt.e((float) (TextUnit.c(lineHeightBase) * 1.4), 1095216660480L & lineHeightBase),
                null,
                null,
                16645981
        );
    }

    /**
     * Passes the same second argument to TextUnitKt.e as paragraphStyle's 0.005 spacing, but with
     * the value 0.
     */
    public static final TextStyle buttonStyle = new TextStyle(
            0,
            TextUnitKt.d(14),
            null,
            null,
            boldFamily,
            TextUnitKt.e(0, 8589934592L),
            0,
            TextUnitKt.d(18),
            null,
            null,
            16645981
    );

    /**
     * This is the only style here with a non-zero first argument and a FontStyle object. It also
     * uses lightFamily, which no other style reads.
     */
    public static final TextStyle italicStyle = new TextStyle(
            ColorKt.c(0xFF8B5E3CL),
            TextUnitKt.d(12),
            null,
            new androidx.compose.ui.text.font.FontStyle(1),
            lightFamily,
            TextUnitKt.c(0.4),
            0,
            TextUnitKt.d(18),
            null,
            null,
            16645972
    );

}
