/*
 * Draws the copy_vid label for a text button's row scope at size 16, using the bold font with
 * weight FontWeight.j and color Color.f. The label is skipped when the bits under 0x51 of the
 * flags equal 16 and E() is true.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$VirtualIdScreensKt$5 implements Function3<RowScope, Composer, Integer, Unit> {
   public static final ComposableSingletons$VirtualIdScreensKt$5 INSTANCE = new ComposableSingletons$VirtualIdScreensKt$5();

   public ComposableSingletons$VirtualIdScreensKt$5() {
   }

   @Override
   public final Unit invoke(RowScope p1, Composer p2, Integer p3) {
      RowScope $this$TextButton = (RowScope) p1;
      Composer $composer = (Composer) p2;
      if ((((Number) p3).intValue() & 0x51) == 16 && ((GapComposer) $composer).E()) {
         ((GapComposer) $composer).V();
      } else {
         String label = StringResources_androidKt.b($composer, R.string.copy_vid);
         long fontSize = TextUnitKt.d(16);
         FontWeight fontWeight = FontWeight.j;
         // Color.f also tints the lock icon in the confirmation layout, and FontWeight.j is the
         // weight of the bold runs in its hint, so this label matches those elements.
         TextKt.d(label, null, Color.f, fontSize, null, fontWeight, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, null,
            null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 261930);
      }

      return Unit.INSTANCE;
   }
}
