/*
 * Builds a scrolling-free confirmation layout from the padding it receives: a column holding a top
 * spacer, a round badge with a lock icon, a bold title, a regular description, and a tinted info
 * card whose row holds an icon and a hint text built from several string resources with two bold
 * runs. The column, badge box and card row are each opened as a node through the same sequence of
 * composer and Updater calls and closed in reverse order. Nothing is kept between calls; every
 * value is rebuilt on each invocation from resources and constants.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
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

/**
 * invoke reads no fields and keeps no state, so the single INSTANCE can be handed out wherever
 * this content is needed.
 */
final class ComposableSingletons$VirtualIdScreensKt$2 implements Function3<PaddingValues, Composer, Integer, Unit> {
   public static final ComposableSingletons$VirtualIdScreensKt$2 INSTANCE = new ComposableSingletons$VirtualIdScreensKt$2();

   public ComposableSingletons$VirtualIdScreensKt$2() {
   }

   @Override
   public final Unit invoke(PaddingValues p1, Composer p2, Integer p3) {
      PaddingValues padding = (PaddingValues) p1;
      Composer $composer = (Composer) p2;
      // $changed holds flags from the caller; the bits under mask 0xe describe the padding
      // argument.
      int $changed = ((Number) p3).intValue();
      int $dirty = $changed;
      // When the caller left the padding bits at zero, the composer's f(padding) result fills
      // them: 4 when it returns true, 2 otherwise. For example $changed 0 with f true gives $dirty
      // 4.
      if (($changed & 0xe) == 0) {
         $dirty = $changed | (((GapComposer) $composer).f(padding) ? 4 : 2);
      }

      // The body is skipped only when the bits under 0x5b equal 18 and E() is also true. With
      // $dirty 4 the masked value is 0, so the layout is always emitted; with $dirty 18 (2 from f
      // plus 16 from the caller) it is 18 and the skip depends on E().
      if (($dirty & 0x5b) == 18 && ((GapComposer) $composer).E()) {
         ((GapComposer) $composer).V();
      } else {
         Modifier.Companion companion = Modifier.Companion.a;
         // The incoming padding is applied first and the extra 44 is chained after it, so the 44
         // adds to that padding rather than replacing it.
         Modifier modifier = PaddingKt.f(SizeKt.c, padding);
         Modifier modifier2 = PaddingKt.i(modifier, 44, 0.0F, 2);
         BiasAlignment.Horizontal alignment = Alignment.Companion.n;
         ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, alignment, $composer, 48);
         GapComposer composerImpl = (GapComposer) $composer;
         // The key hash and locals map are read here and pushed into the new node by the Updater
         // calls after the start call; the box and card row repeat this read for their own nodes.
         int currentCompositeKeyHash2 = Long.hashCode(composerImpl.T);
         PersistentCompositionLocalMap currentCompositionLocalMap2 = composerImpl.l();
         Modifier modifier3 = ComposedModifierKt.c($composer, modifier2);
         // factory$iv, like the setter functions read below, is fetched once and reused for all
         // three nodes this method opens.
         Function0 factory$iv = ComposeUiNode.Companion.b;
         composerImpl.f0();
         // S picks between passing the factory to k and calling p0; the Updater calls that follow
         // run on both paths.
         if (composerImpl.S) {
            composerImpl.k(factory$iv);
         } else {
            composerImpl.p0();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
         // Every node here receives its values in the same order: measure policy, composition
         // locals, key hash, the init function, then the modifier.
         Updater.b($composer, measurePolicy, setMeasurePolicy);
         Function2 setCompositionLocals = ComposeUiNode.Companion.e;
         Updater.b($composer, currentCompositionLocalMap2, setCompositionLocals);
         Integer valueOf = currentCompositeKeyHash2;
         Function2 setKeyHash = ComposeUiNode.Companion.g;
         Updater.b($composer, valueOf, setKeyHash);
         Function1 initNode = ComposeUiNode.Companion.h;
         Updater.a($composer, initNode);
         Function2 setModifier = ComposeUiNode.Companion.d;
         Updater.b($composer, modifier3, setModifier);
         // Gap of 60 above the badge.
         SpacerKt.a($composer, SizeKt.f(companion, 60));

         // Lock icon inside a round badge
         long color = ColorKt.c(4279800860L);
         // The badge is a 72 square filled with a fixed color under shape RoundedCornerShapeKt.a;
         // the 36 icon inside it leaves 36 of that size free around it.
         Modifier badgeModifier = BackgroundKt.b(SizeKt.l(companion, 72), color, RoundedCornerShapeKt.a);
         MeasurePolicy boxMeasurePolicy = BoxKt.d(Alignment.Companion.e, false);
         int currentCompositeKeyHash3 = Long.hashCode(composerImpl.T);
         PersistentCompositionLocalMap currentCompositionLocalMap3 = composerImpl.l();
         Modifier modifier4 = ComposedModifierKt.c($composer, badgeModifier);
         composerImpl.f0();
         if (composerImpl.S) {
            composerImpl.k(factory$iv);
         } else {
            composerImpl.p0();
         }

         Updater.b($composer, boxMeasurePolicy, setMeasurePolicy);
         Updater.b($composer, currentCompositionLocalMap3, setCompositionLocals);
         Updater.b($composer, Integer.valueOf(currentCompositeKeyHash3), setKeyHash);
         Updater.a($composer, initNode);
         Updater.b($composer, modifier4, setModifier);
         Painter painter = PainterResources_androidKt.a(R.drawable.ic_lock, 0, $composer);
         long tint = Color.f;
         // The lock icon passes null as its description, whereas the card icon passes "info".
         IconKt.a(painter, null, SizeKt.l(companion, 36), tint, $composer, 3512, 0);
         // p(true) closes the badge box only; the outer column stays open until the end of the
         // method.
         composerImpl.p(true);
         SpacerKt.a($composer, SizeKt.f(companion, 52));

         String title = StringResources_androidKt.b($composer, R.string.you_have_successfully_unlocked_your_aadhaar);
         long titleSize = TextUnitKt.d(24);
         long titleLineHeight = TextUnitKt.d(32);
         // The bold font resource is wrapped into a font family; the description repeats this with
         // the regular font resource.
         FontListFontFamily boldFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
         // Weight 700 is set together with the bold font file, and the description pairs weight
         // 400 with the regular file.
         FontWeight titleWeight = new FontWeight(700);
         // txt_color is also the color of the recovery hint in the card, so changing it recolors
         // both texts.
         long txt_color = AadhaarColors.l;
         TextStyle titleStyle = new TextStyle(txt_color, titleSize, titleWeight, null, boldFamily, 0L, 3, titleLineHeight, null, null, 16613336);
         TextKt.d(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, $composer, 0, 0, 131070);
         // spacing 20 is used three times: once after the title and twice in a row after the
         // description, so the card sits 40 below the description.
         float spacing = 20;
         SpacerKt.a($composer, SizeKt.f(companion, spacing));

         String description = StringResources_androidKt.b($composer, R.string.your_aadhaar_is_now_active_and_can_be_used_for_all_authentication_services);
         long descriptionSize = TextUnitKt.d(14);
         long descriptionLineHeight = TextUnitKt.d(20);
         FontListFontFamily regularFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
         FontWeight descriptionWeight = new FontWeight(400);
         long descriptionColor = ColorKt.c(4282009169L);
         TextKt.d(
            description,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            new TextStyle(descriptionColor, descriptionSize, descriptionWeight, null, regularFamily, 0L, 3, descriptionLineHeight, null, null, 16613336),
            $composer,
            0,
            0,
            131070
         );
         SpacerKt.a($composer, SizeKt.f(companion, spacing));
         SpacerKt.a($composer, SizeKt.f(companion, spacing));
         Modifier fullWidth = SizeKt.d(companion, 1.0F);

         // Info card with the VID recovery hint
         long cardColor = ColorKt.c(4292733914L);
         float cardPadding = 16;
         // cardPadding 16 is both the corner radius of the background shape and the inner padding;
         // the background comes before the padding in the chain, so the color fills the full card
         // and the content sits 16 inside it.
         Modifier cardModifier = PaddingKt.h(BackgroundKt.b(fullWidth, cardColor, RoundedCornerShapeKt.b(cardPadding)), cardPadding, cardPadding);
         BiasAlignment.Vertical verticalAlignment = Alignment.Companion.j;
         RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a_3, verticalAlignment, $composer, 48);
         int currentCompositeKeyHash4 = Long.hashCode(composerImpl.T);
         PersistentCompositionLocalMap currentCompositionLocalMap4 = composerImpl.l();
         Modifier modifier5 = ComposedModifierKt.c($composer, cardModifier);
         composerImpl.f0();
         if (composerImpl.S) {
            composerImpl.k(factory$iv);
         } else {
            composerImpl.p0();
         }

         Updater.b($composer, rowMeasurePolicy, setMeasurePolicy);
         Updater.b($composer, currentCompositionLocalMap4, setCompositionLocals);
         Updater.b($composer, Integer.valueOf(currentCompositeKeyHash4), setKeyHash);
         Updater.a($composer, initNode);
         Updater.b($composer, modifier5, setModifier);
         Painter infoPainter = PainterResources_androidKt.a(R.drawable.ic_info_green, 0, $composer);
         long infoTint = Color.j;
         // "info" is this icon's content description.
         IconKt.a(infoPainter, "info", SizeKt.l(companion, 28), infoTint, $composer, 3512, 0);
         // Gap of 12 between the info icon and the hint text.
         SpacerKt.a($composer, SizeKt.p(companion, 12));
         // The two keyed b0 calls are matched by the two p(false) calls below: the inner key
         // 782416926 by the one after the first bold run, the outer key 782412100 by the one after
         // builder.i(). Keep these pairs balanced when editing.
         composerImpl.b0(782412100);
         // The hint is assembled in this order: recovery text, bold command text, the "to" text,
         // bold "1947", then a period.
         AnnotatedString.Builder builder = new AnnotatedString.Builder();
         builder.d(StringResources_androidKt.b($composer, R.string.in_case_you_forget_your_vid_you_can_recover_your_vid_by_sending));
         composerImpl.b0(782416926);
         long boldColor = Color.b;
         FontWeight boldWeight = FontWeight.j;
         // h returns an index for the bold span; f in the finally block takes that index back,
         // ending the span even if the resource lookup throws, so the following "to" text is not
         // bold.
         int span$iv = builder.h(new SpanStyle(boldColor, 0L, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));

         try {
            builder.d(StringResources_androidKt.b($composer, R.string.rvid_space_last_4_digits_of_aadhaar_number));
         } finally {
            builder.f(span$iv);
         }

         composerImpl.p(false);
         builder.d(StringResources_androidKt.b($composer, R.string.to));
         // The second bold span wraps only the literal "1947" and is ended the same way, so the
         // closing period stays plain.
         int numberSpan = builder.h(new SpanStyle(boldColor, 0L, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));

         try {
            builder.d("1947");
         } finally {
            builder.f(numberSpan);
         }

         builder.d(".");
         AnnotatedString hint = builder.i();
         composerImpl.p(false);
         // The hint draws in txt_color with size 12 and line height 18; the bold runs keep
         // boldColor from their span styles.
         TextKt.e(hint, null, txt_color, TextUnitKt.d(12), null, 0L, null, null, TextUnitKt.d(18), 0, false, 0, 0, null, null, null, $composer, 24576, 48, 522218);
         // The two p(true) calls close the card row first and then the outer column, the reverse
         // of the order in which they were opened.
         composerImpl.p(true);
         composerImpl.p(true);
      }

      return Unit.INSTANCE;
   }
}
