/*
 * Draws the okay label for a text button's row scope at size 16, in the bold font with weight
 * FontWeight.i and color AadhaarColors.b. The label is skipped when the bits under 0x51 of the
 * flags equal 16 and E() is true.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$VirtualIdScreensKt$6 implements Function3<RowScope, Composer, Integer, Unit> {
   public static final ComposableSingletons$VirtualIdScreensKt$6 INSTANCE = new ComposableSingletons$VirtualIdScreensKt$6();

   public ComposableSingletons$VirtualIdScreensKt$6() {
   }

   @Override
   public final Unit invoke(RowScope p1, Composer p2, Integer p3) {
      RowScope $this$TextButton = (RowScope) p1;
      Composer $composer = (Composer) p2;
      if ((((Number) p3).intValue() & 0x51) == 16 && ((GapComposer) $composer).E()) {
         ((GapComposer) $composer).V();
      } else {
         String label = StringResources_androidKt.b($composer, R.string.okay);
         long fontSize = TextUnitKt.d(16);
         // FontWeight.i with the bold font file is the same weight and font pair the list row uses
         // for its title, while AadhaarColors.b is used only here.
         TextKt.d(label, null, AadhaarColors.b, fontSize, null, FontWeight.i,
            FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null,
            $composer, 1597440, 0, 261930);
      }

      return Unit.INSTANCE;
   }
}
