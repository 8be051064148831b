/*
 * Draws one tappable-looking list row for a column scope: a full-width padded outer row holds a
 * weighted inner row, with the key icon, title and subtitle, and then a trailing arrow icon. Nodes
 * are opened with the same start, factory and Updater sequence for each layout, and the closing
 * calls run innermost first. The title, the key icon and the arrow share one accent color, and all
 * text comes from string resources.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$VirtualIdScreensKt$3 implements Function3<ColumnScope, Composer, Integer, Unit> {
   public static final ComposableSingletons$VirtualIdScreensKt$3 INSTANCE = new ComposableSingletons$VirtualIdScreensKt$3();

   public ComposableSingletons$VirtualIdScreensKt$3() {
   }

   @Override
   public final Unit invoke(ColumnScope p1, Composer p2, Integer p3) {
      ColumnScope columnScope = (ColumnScope) p1;
      Composer $composer = (Composer) p2;
      // Only bits under 0x51 are tested: the body is skipped when they equal 16 and E() is true.
      // For example a flags value of 16 skips when E() holds, while 17 or 80 always draws the row.
      if ((((Number) p3).intValue() & 0x51) == 16 && ((GapComposer) $composer).E()) {
         ((GapComposer) $composer).V();
      } else {
         Modifier.Companion companion = Modifier.Companion.a;
         // The row fills the full width (fraction 1.0) and the padding 16 is chained after that
         // width.
         Modifier modifier = PaddingKt.g(SizeKt.d(companion, 1.0F), 16);
         BiasAlignment.Vertical verticalAlignment = Alignment.Companion.j;
         // The same arrangement and vertical alignment serve both the outer row and the inner row
         // below.
         Arrangement.Horizontal horizontalArrangement = Arrangement.a_3;
         RowMeasurePolicy rowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, $composer, 48);
         GapComposer composerImpl = (GapComposer) $composer;
         int currentCompositeKeyHash2 = Long.hashCode(composerImpl.T);
         PersistentCompositionLocalMap currentCompositionLocalMap2 = composerImpl.l();
         Modifier modifier2 = ComposedModifierKt.c($composer, modifier);
         Function0 factory$iv = ComposeUiNode.Companion.b;
         composerImpl.f0();
         if (composerImpl.S) {
            composerImpl.k(factory$iv);
         } else {
            composerImpl.p0();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
         Updater.b($composer, rowMeasurePolicy, setMeasurePolicy);
         Function2 setCompositionLocals = ComposeUiNode.Companion.e;
         Updater.b($composer, currentCompositionLocalMap2, setCompositionLocals);
         Integer valueOf = currentCompositeKeyHash2;
         Function2 setKeyHash = ComposeUiNode.Companion.g;
         Updater.b($composer, valueOf, setKeyHash);
         Function1 initNode = ComposeUiNode.Companion.h;
         Updater.a($composer, initNode);
         Function2 setModifier = ComposeUiNode.Companion.d;
         Updater.b($composer, modifier2, setModifier);

         // Weighted inner row: key icon followed by title and subtitle
         Modifier weightedModifier = RowScopeInstance.a.a(companion, 1.0F);
         // The weight of 1.0 on this inner row makes it take the width left over after the arrow
         // icon, so the arrow stays after the text.
         RowMeasurePolicy innerRowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, $composer, 48);
         int currentCompositeKeyHash3 = Long.hashCode(composerImpl.T);
         PersistentCompositionLocalMap currentCompositionLocalMap3 = composerImpl.l();
         Modifier modifier3 = ComposedModifierKt.c($composer, weightedModifier);
         composerImpl.f0();
         if (composerImpl.S) {
            composerImpl.k(factory$iv);
         } else {
            composerImpl.p0();
         }

         Updater.b($composer, innerRowMeasurePolicy, setMeasurePolicy);
         Updater.b($composer, currentCompositionLocalMap3, setCompositionLocals);
         Updater.b($composer, Integer.valueOf(currentCompositeKeyHash3), setKeyHash);
         Updater.a($composer, initNode);
         Updater.b($composer, modifier3, setModifier);
         Painter keyPainter = PainterResources_androidKt.a(R.drawable.key_svg, 0, $composer);
         long accentColor = AadhaarColors.i0;
         // accentColor tints the key icon here and also colors the title and the arrow, so one
         // change recolors all three.
         IconKt.a(keyPainter, null, SizeKt.l(companion, 24), accentColor, $composer, 440, 0);
         SpacerKt.a($composer, SizeKt.p(companion, 12));
         // This column stacks the title above the subtitle; its modifier is the bare companion, so
         // it adds no size or padding of its own.
         ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer, 0);
         int currentCompositeKeyHash4 = Long.hashCode(composerImpl.T);
         PersistentCompositionLocalMap currentCompositionLocalMap4 = composerImpl.l();
         Modifier modifier4 = ComposedModifierKt.c($composer, companion);
         composerImpl.f0();
         if (composerImpl.S) {
            composerImpl.k(factory$iv);
         } else {
            composerImpl.p0();
         }

         Updater.b($composer, columnMeasurePolicy, setMeasurePolicy);
         Updater.b($composer, currentCompositionLocalMap4, setCompositionLocals);
         Updater.b($composer, Integer.valueOf(currentCompositeKeyHash4), setKeyHash);
         Updater.a($composer, initNode);
         Updater.b($composer, modifier4, setModifier);
         // The title uses size 16, weight FontWeight.i and the bold font file.
         TextKt.d(StringResources_androidKt.b($composer, R.string.generate_new_vid), null, accentColor, TextUnitKt.d(16), null,
            FontWeight.i, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, null, null, 0L, 0,
            false, 0, 0, null, $composer, 1597440, 0, 261930);
         // Gap of 8 between title and subtitle.
         SpacerKt.a($composer, SizeKt.f(companion, 8));
         String subtitle = StringResources_androidKt.b($composer, R.string.generate_a_new_vid_and_deactivate_the_current_one);
         long subtitleSize = TextUnitKt.d(14);
         // The subtitle uses AadhaarColors.m with size 14 and the regular font file, and passes no
         // weight.
         TextKt.d(subtitle, null, AadhaarColors.m, subtitleSize, null, null,
            FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14)), 0L, null, null, 0L, 0, false, 0, 0,
            null, $composer, 24576, 0, 261994);
         // The first p(true) closes the text column and the second the weighted inner row; the
         // arrow is then emitted into the outer row.
         composerImpl.p(true);
         composerImpl.p(true);
         // The arrow sits outside the weighted row, so it keeps its own width at the end of the
         // outer row.
         IconKt.b(KeyboardArrowRightKt.a(), null, null, accentColor, $composer, 48, 4);
         // Closes the outer row opened at the top of the else branch.
         composerImpl.p(true);
      }

      return Unit.INSTANCE;
   }
}
