/*
 * Defines two Compose colors, each packed as a long from a 32-bit ARGB value.
 */
package in.gov.valberio.pehchaan.utility;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorsCustom {
    public static final long primaryColor = ColorKt.Color(4279045389L);

    public static final long dotColor = ColorKt.Color(4280624421L);
}
