/*
 * Draws the label for a text button's row scope: the i_understand5 string at size 16 in the
 * regular font, with padding 6 added to a bare modifier. The label is skipped under the same flag
 * check as the other row-scope labels.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$VirtualIdScreensKt$4 implements Function3<RowScope, Composer, Integer, Unit> {
   public static final ComposableSingletons$VirtualIdScreensKt$4 INSTANCE = new ComposableSingletons$VirtualIdScreensKt$4();

   public ComposableSingletons$VirtualIdScreensKt$4() {
   }

   @Override
   public final Unit invoke(RowScope p1, Composer p2, Integer p3) {
      RowScope $this$TextButton = (RowScope) p1;
      Composer $composer = (Composer) p2;
      // The label is skipped only when the bits under 0x51 equal 16 and E() is true; for example
      // flags 16 with E() true draw nothing.
      if ((((Number) p3).intValue() & 0x51) == 16 && ((GapComposer) $composer).E()) {
         ((GapComposer) $composer).V();
      } else {
         String label = StringResources_androidKt.b($composer, R.string.i_understand5);
         long fontSize = TextUnitKt.d(16);
         // This font comes from in.gov.valberio.pehchaan.utility.R$font, not from the app package's
         // R$font that the other labels import.
         FontListFontFamily fontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
         // 0L is passed as the color, so this label sets no color of its own, unlike the copy and
         // okay labels, which pass explicit colors.
         TextKt.d(
            label,
            PaddingKt.i(Modifier.Companion.a, 0.0F, 6, 1),
            0L,
            fontSize,
            null,
            null,
            fontFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            $composer,
            24624,
            0,
            261996
         );
      }

      return Unit.INSTANCE;
   }
}
