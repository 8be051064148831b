/*
 * Compose UI for one entry of a share-ID history list. renderHistoryItem reads a
 * ShareIdHistoryModel and builds nested column, row and box containers for it, calling
 * renderMerchantLogo first for the leading image. It also maps the item's one-letter authType code
 * to a modality label and icon. renderMerchantLogo compares the merchant name with two resource
 * strings and one fixed literal to pick a remote image path; for any other name it shows text made
 * from the name's first words. Both methods work on the composer they are given, start with d0 and
 * a fixed key, and end by storing a callback built from their own arguments in the scope returned
 * by t().
 */
package in.gov.valberio.pehchaan;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;

import in.gov.valberio.pehchaan.model.ShareIdHistoryModel;
import in.gov.valberio.pehchaan.utility.fonts.FontStyle;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import unnamed.ComposeNodeUtils;
import unnamed.ComposeRecompositionLambda;

/**
 * Holds only static methods and no fields. The class is abstract, so callers use the methods
 * directly and never create an instance.
 */
public abstract class ShareIdHistoryItemKt {
    /**
     * Renders a share history entry: the merchant logo and name, the details,
     * the date and time, and the authentication modality.
     *
     * @param item     Data model representing the share history item
     */
    public static void renderHistoryItem(ShareIdHistoryModel item, Composer composer, int i) {
        // The unchecked cast means any Composer that is not a GapComposer throws
        // ClassCastException here, before anything is read from the item.
        GapComposer composerStartRestartGroup = (GapComposer) composer;
        composerStartRestartGroup.d0(517783608);
        // Only (f(item) ? 4 : 2) | i is tested, and 4 & 11 is 0, so the masked value equals 2 only
        // when f(item) is false and bits 1 and 8 of i are clear. With f true and i = 0 it gives 0
        // and the body runs. With f false and i = 0 it gives 2, so E() decides. With f false and i
        // = 8 it gives 10 and the body runs.
        if ((((composerStartRestartGroup.f(item) ? 4 : 2) | i) & 11) != 2 || !composerStartRestartGroup.E()) {
            Modifier.Companion companion = Modifier.Companion.a;
            // The outer column gets fraction 1.0f. Its arrangement and alignment are kept in
            // locals because the inner text column reuses both objects.
            Modifier modifierD = SizeKt.d(companion, 1.0f);
            Arrangement$Top$1 verticalArrangement = Arrangement.c;
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(verticalArrangement, horizontalAlignment, composerStartRestartGroup, 0);
            // Long.hashCode folds the 64-bit T field into an int by XOR-ing its high and low
            // halves. The same hash is taken before every container. The outer column writes it
            // with Updater.b and Updater.a directly, and the later containers pass it to
            // ComposeNodeUtils.applyKeyHash.
            int i2 = Long.hashCode(composerStartRestartGroup.T);
            PersistentCompositionLocalMap persistentCompositionLocalMapL = composerStartRestartGroup.l();
            Modifier modifierC = ComposedModifierKt.c(composerStartRestartGroup, modifierD);
            ComposeUiNode.T3.getClass();
            // This one function0 is read once and then passed to k() in every container's branch
            // on S, both in this method and in renderMerchantLogo's own copy.
            Function0 function0 = ComposeUiNode.Companion.b;
            composerStartRestartGroup.f0();
            // This test of S, calling either k(function0) or p0(), is repeated unchanged before
            // each of the six containers in this method.
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.k(function0);
            } else {
                composerStartRestartGroup.p0();
            }
            // Each container's updates follow the same order: measure policy, locals map, hash,
            // function1, then modifier. The inner containers keep that order through applyKeyHash.
            Updater.b(composerStartRestartGroup, columnMeasurePolicyA, ComposeUiNode.Companion.f);
            Updater.b(composerStartRestartGroup, persistentCompositionLocalMapL, ComposeUiNode.Companion.e);
            // function2 and function1 are held in locals so that every nested container's
            // applyKeyHash call receives the same two objects.
            Function2 function2 = ComposeUiNode.Companion.g;
            Updater.b(composerStartRestartGroup, Integer.valueOf(i2), function2);
            Function1 function1 = ComposeUiNode.Companion.h;
            Updater.a(composerStartRestartGroup, function1);
            Updater.b(composerStartRestartGroup, modifierC, ComposeUiNode.Companion.d);
            // The first row also gets fraction 1.0f. It starts with Arrangement.Start, which the
            // date row and the badge row later reuse through horizontalArrangement.
            Modifier modifierD2 = SizeKt.d(companion, 1.0f);
            Arrangement.Horizontal horizontalArrangement = Arrangement.Start;
            RowMeasurePolicy rowMeasurePolicyA = RowKt.a(horizontalArrangement, Alignment.Companion.j, composerStartRestartGroup, 0);
            int i3 = Long.hashCode(composerStartRestartGroup.T);
            PersistentCompositionLocalMap persistentCompositionLocalMapL2 = composerStartRestartGroup.l();
            Modifier modifierC2 = ComposedModifierKt.c(composerStartRestartGroup, modifierD2);
            composerStartRestartGroup.f0();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.k(function0);
            } else {
                composerStartRestartGroup.p0();
            }
            Updater.b(composerStartRestartGroup, rowMeasurePolicyA, ComposeUiNode.Companion.f);
            Updater.b(composerStartRestartGroup, persistentCompositionLocalMapL2, ComposeUiNode.Companion.e);
            // From this container on, the hash and function1 steps go through
            // ComposeNodeUtils.applyKeyHash, which receives the composer twice along with the hash
            // and both functions.
            ComposeNodeUtils.applyKeyHash(i3, composerStartRestartGroup, function2, composerStartRestartGroup, function1);
            Updater.b(composerStartRestartGroup, modifierC2, ComposeUiNode.Companion.d);
            // The logo gets a null modifier and flags 0. Its own masked test therefore comes to 0
            // or 2, depending only on f(merchantName). The merchant name decides between a remote
            // image and text.
            renderMerchantLogo(item.getMerchantName(), null, composerStartRestartGroup, 0);
            // The spacer value 8 sits between the logo and the text column.
            SpacerKt.a(composerStartRestartGroup, SizeKt.p(companion, 8));
            ColumnMeasurePolicy columnMeasurePolicyA2 = ColumnKt.a(verticalArrangement, horizontalAlignment, composerStartRestartGroup, 0);
            int i4 = Long.hashCode(composerStartRestartGroup.T);
            PersistentCompositionLocalMap persistentCompositionLocalMapL3 = composerStartRestartGroup.l();
            // Unlike the outer containers, which use fraction 1.0f, the inner column receives the
            // bare companion as its modifier.
            Modifier modifierC3 = ComposedModifierKt.c(composerStartRestartGroup, companion);
            composerStartRestartGroup.f0();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.k(function0);
            } else {
                composerStartRestartGroup.p0();
            }
            Updater.b(composerStartRestartGroup, columnMeasurePolicyA2, ComposeUiNode.Companion.f);
            Updater.b(composerStartRestartGroup, persistentCompositionLocalMapL3, ComposeUiNode.Companion.e);
            ComposeNodeUtils.applyKeyHash(i4, composerStartRestartGroup, function2, composerStartRestartGroup, function1);
            Updater.b(composerStartRestartGroup, modifierC3, ComposeUiNode.Companion.d);
            // The same merchant name that chose the logo appears here with width value 262, size
            // 16, weight 700, line height 24 and Noto Sans bold. The three trailing ints are
            // passed to TextKt unchanged.
            TextKt.d(item.getMerchantName(), SizeKt.p(companion, 262), 0L, TextUnitKt.d(16), null, new FontWeight(700), FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, null, null, TextUnitKt.d(24), 0, false, 0, 0, null, composerStartRestartGroup, 1597488, 48, 259884);
            SpacerKt.a(composerStartRestartGroup, SizeKt.f(companion, 4));
            // The details text uses a TextStyle made from AadhaarColors.secondaryText, size 12,
            // weight 400, line height 18 and Noto Sans medium, inside the values 258 and 18.
            TextKt.d(item.getDetails(), SizeKt.f(SizeKt.p(companion, 258), 18), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(AadhaarColors.secondaryText, TextUnitKt.d(12), new FontWeight(400), null, FontFamilyKt.a(FontKt.a(R.font.notosans_medium, null, 14)), 0L, 0, TextUnitKt.d(18), null, null, 16646104), composerStartRestartGroup, 48, 0, 131068);
            // The date row's modifier comes from ComposeNodeUtils.spacedFillMaxWidth, called with
            // 4 and fraction 1.0f, and then 16 is passed through SizeKt.g.
            Modifier modifierG = SizeKt.g(ComposeNodeUtils.spacedFillMaxWidth(companion, 4, composerStartRestartGroup, companion, 1.0f), 16);
            // This row uses Alignment.Companion.k with 48 as the last argument, while the first
            // row used Alignment.Companion.j with 0. The badge row repeats this choice.
            RowMeasurePolicy rowMeasurePolicyA2 = RowKt.a(horizontalArrangement, Alignment.Companion.k, composerStartRestartGroup, 48);
            int i5 = Long.hashCode(composerStartRestartGroup.T);
            PersistentCompositionLocalMap persistentCompositionLocalMapL4 = composerStartRestartGroup.l();
            Modifier modifierC4 = ComposedModifierKt.c(composerStartRestartGroup, modifierG);
            composerStartRestartGroup.f0();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.k(function0);
            } else {
                composerStartRestartGroup.p0();
            }
            Updater.b(composerStartRestartGroup, rowMeasurePolicyA2, ComposeUiNode.Companion.f);
            Updater.b(composerStartRestartGroup, persistentCompositionLocalMapL4, ComposeUiNode.Companion.e);
            ComposeNodeUtils.applyKeyHash(i5, composerStartRestartGroup, function2, composerStartRestartGroup, function1);
            Updater.b(composerStartRestartGroup, modifierC4, ComposeUiNode.Companion.d);
            // Three values go through rowScope: 1.2f for the date, 1.2f for the time and 1.6f for
            // the modality box, making 4.0 together. Changing one value shifts its share against
            // the other two.
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The date and time use the same recipe: secondaryText, size 11, line height 14,
            // FontWeight.i, Noto Sans bold and TextAlign(3), with 2 and 1 in the int slots after
            // the alignment. Edit both together, or the two halves will differ.
            TextKt.d(item.getDate(), rowScope.a(companion, 1.2f), 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 2, false, 1, 0, new TextStyle(AadhaarColors.secondaryText, TextUnitKt.d(11), FontWeight.i, null, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, 0, TextUnitKt.d(14), null, null, 16646104), composerStartRestartGroup, 0, 24960, 109564);
            // The "|" separator uses FontStyle.bodyStyle, the colour AadhaarColors.secondaryText
            // and padding values 2 and 0.0f.
            TextKt.d("|", PaddingKt.i(companion, 2, 0.0f, 2), AadhaarColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, FontStyle.bodyStyle, composerStartRestartGroup, 54, 0, 131064);
            TextKt.d(item.getTime(), rowScope.a(companion, 1.2f), 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 2, false, 1, 0, new TextStyle(AadhaarColors.secondaryText, TextUnitKt.d(11), FontWeight.i, null, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, 0, TextUnitKt.d(14), null, null, 16646104), composerStartRestartGroup, 0, 24960, 109564);
            // Label and icon for the authentication modality; unknown codes fall back to demographic
            String authType = item.getAuthType();
            // pair holds the label String first and the drawable id Integer second. Every branch
            // below assigns it, so it is always set when the switch ends.
            Pair pair;
            switch (authType.hashCode()) {
                case 68:
                    if (authType.equals("D")) {
                        // Each matching branch passes its own b0 key before p(false). Each
                        // non-matching else copies the default branch exactly, including key
                        // -639077108 and the demographic result, so the fallback makes the same
                        // calls whichever case it came from.
                        composerStartRestartGroup.b0(-639095700);
                        pair = new Pair(StringResources_androidKt.b(composerStartRestartGroup, R.string.modality_demographic), Integer.valueOf(R.drawable.ic_demographic));
                        composerStartRestartGroup.p(false);
                        break;
                    } else {
                        composerStartRestartGroup.b0(-639077108);
                        pair = new Pair(StringResources_androidKt.b(composerStartRestartGroup, R.string.modality_demographic), Integer.valueOf(R.drawable.ic_demographic));
                        composerStartRestartGroup.p(false);
                        break;
                    }
                case 70:
                    if (authType.equals("F")) {
                        composerStartRestartGroup.b0(-639092313);
                        // Code "F" maps to the modality_finger label and the ic_fingerprint icon.
                        pair = new Pair(StringResources_androidKt.b(composerStartRestartGroup, R.string.modality_finger), Integer.valueOf(R.drawable.ic_fingerprint));
                        composerStartRestartGroup.p(false);
                        break;
                    } else {
                        composerStartRestartGroup.b0(-639077108);
                        pair = new Pair(StringResources_androidKt.b(composerStartRestartGroup, R.string.modality_demographic), Integer.valueOf(R.drawable.ic_demographic));
                        composerStartRestartGroup.p(false);
                        break;
                    }
                case 73:
                    if (authType.equals("I")) {
                        composerStartRestartGroup.b0(-639089090);
                        // Code "I" maps to the modality_iris label and the ic_iris icon.
                        pair = new Pair(StringResources_androidKt.b(composerStartRestartGroup, R.string.modality_iris), Integer.valueOf(R.drawable.ic_iris));
                        composerStartRestartGroup.p(false);
                        break;
                    } else {
                        composerStartRestartGroup.b0(-639077108);
                        pair = new Pair(StringResources_androidKt.b(composerStartRestartGroup, R.string.modality_demographic), Integer.valueOf(R.drawable.ic_demographic));
                        composerStartRestartGroup.p(false);
                        break;
                    }
                case 79:
                    if (authType.equals("O")) {
                        composerStartRestartGroup.b0(-639080160);
                        // "O" and "T" share the ic_otptotp icon and differ only in their label,
                        // modality_otp versus modality_totp.
                        pair = new Pair(StringResources_androidKt.b(composerStartRestartGroup, R.string.modality_otp), Integer.valueOf(R.drawable.ic_otptotp));
                        composerStartRestartGroup.p(false);
                        break;
                    } else {
                        composerStartRestartGroup.b0(-639077108);
                        pair = new Pair(StringResources_androidKt.b(composerStartRestartGroup, R.string.modality_demographic), Integer.valueOf(R.drawable.ic_demographic));
                        composerStartRestartGroup.p(false);
                        break;
                    }
                case 80:
                    if (authType.equals("P")) {
                        composerStartRestartGroup.b0(-639086146);
                        // Code "P" maps to the modality_face label and the ic_face icon.
                        pair = new Pair(StringResources_androidKt.b(composerStartRestartGroup, R.string.modality_face), Integer.valueOf(R.drawable.ic_face));
                        composerStartRestartGroup.p(false);
                        break;
                    } else {
                        composerStartRestartGroup.b0(-639077108);
                        pair = new Pair(StringResources_androidKt.b(composerStartRestartGroup, R.string.modality_demographic), Integer.valueOf(R.drawable.ic_demographic));
                        composerStartRestartGroup.p(false);
                        break;
                    }
                case 84:
                    if (authType.equals("T")) {
                        composerStartRestartGroup.b0(-639083199);
                        pair = new Pair(StringResources_androidKt.b(composerStartRestartGroup, R.string.modality_totp), Integer.valueOf(R.drawable.ic_otptotp));
                        composerStartRestartGroup.p(false);
                        break;
                    } else {
                        composerStartRestartGroup.b0(-639077108);
                        pair = new Pair(StringResources_androidKt.b(composerStartRestartGroup, R.string.modality_demographic), Integer.valueOf(R.drawable.ic_demographic));
                        composerStartRestartGroup.p(false);
                        break;
                    }
                default:
                    composerStartRestartGroup.b0(-639077108);
                    pair = new Pair(StringResources_androidKt.b(composerStartRestartGroup, R.string.modality_demographic), Integer.valueOf(R.drawable.ic_demographic));
                    composerStartRestartGroup.p(false);
                    break;
            }
            String str = (String) pair.getFirst();
            // Every branch boxes the drawable id as an Integer, so the cast to Number holds and
            // intValue returns the resource id.
            int iIntValue = ((Number) pair.getSecond()).intValue();
            // The modality box takes its 1.6f share through rowScope. PaddingKt.k then receives 4,
            // three 0.0f values and 14, and the box content uses Alignment.Companion.e.
            Modifier modifierA = PaddingKt.k(rowScope.a(companion, 1.6f), 4, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.e, false);
            int i6 = Long.hashCode(composerStartRestartGroup.T);
            PersistentCompositionLocalMap persistentCompositionLocalMapL5 = composerStartRestartGroup.l();
            Modifier modifierC5 = ComposedModifierKt.c(composerStartRestartGroup, modifierA);
            composerStartRestartGroup.f0();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.k(function0);
            } else {
                composerStartRestartGroup.p0();
            }
            Updater.b(composerStartRestartGroup, measurePolicyD, ComposeUiNode.Companion.f);
            Updater.b(composerStartRestartGroup, persistentCompositionLocalMapL5, ComposeUiNode.Companion.e);
            ComposeNodeUtils.applyKeyHash(i6, composerStartRestartGroup, function2, composerStartRestartGroup, function1);
            Updater.b(composerStartRestartGroup, modifierC5, ComposeUiNode.Companion.d);
            // The badge background is a fixed colour constant with a corner value of 3. Padding
            // values 4 and 1 are applied on top of it before the badge row is set up.
            Modifier modifierB = BackgroundKt.b(companion, ColorKt.c(4291749839L), RoundedCornerShapeKt.b(3));
            Modifier modifierH = PaddingKt.h(modifierB, 4, 1);
            RowMeasurePolicy rowMeasurePolicyA3 = RowKt.a(horizontalArrangement, Alignment.Companion.k, composerStartRestartGroup, 48);
            int i7 = Long.hashCode(composerStartRestartGroup.T);
            PersistentCompositionLocalMap persistentCompositionLocalMapL6 = composerStartRestartGroup.l();
            Modifier modifierC6 = ComposedModifierKt.c(composerStartRestartGroup, modifierH);
            composerStartRestartGroup.f0();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.k(function0);
            } else {
                composerStartRestartGroup.p0();
            }
            Updater.b(composerStartRestartGroup, rowMeasurePolicyA3, ComposeUiNode.Companion.f);
            Updater.b(composerStartRestartGroup, persistentCompositionLocalMapL6, ComposeUiNode.Companion.e);
            ComposeNodeUtils.applyKeyHash(i7, composerStartRestartGroup, function2, composerStartRestartGroup, function1);
            Updater.b(composerStartRestartGroup, modifierC6, ComposeUiNode.Companion.d);
            // The painter is loaded from the drawable id taken out of pair. The colour filter is
            // built from AadhaarColors.modalityTint, the same colour the label's TextStyle uses
            // below, so the icon and the label share one tint.
            Painter painterA = PainterResources_androidKt.a(iIntValue, 0, composerStartRestartGroup);
            BlendModeColorFilter colorFilter = ColorFilter.Companion.a(AadhaarColors.modalityTint);
            // The icon receives the value 10, null as its second argument and the filter above.
            ImageKt.a(painterA, null, SizeKt.l(companion, 10), null, null, 0.0f, colorFilter, composerStartRestartGroup, 440, 56);
            SpacerKt.a(composerStartRestartGroup, SizeKt.p(companion, 2));
            // The modality label uses modalityTint, size 9, line height 12, FontWeight.j and Noto
            // Sans bold, and it repeats the 2 and 1 int slots used for the date and time.
            TextKt.d(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, new TextStyle(AadhaarColors.modalityTint, TextUnitKt.d(9), FontWeight.j, null, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, 0, TextUnitKt.d(12), null, null, 16646104), composerStartRestartGroup, 0, 24960, 110590);
            // Six containers were set up above: outer column, first row, inner column, date row,
            // box and badge row. The tail has four p(true) calls here, one true passed to the
            // helper call, and one final p(true): six again.
            composerStartRestartGroup.p(true);
            composerStartRestartGroup.p(true);
            composerStartRestartGroup.p(true);
            composerStartRestartGroup.p(true);
            com.google.android.gms.internal.mlkit_vision_face.a.l(composerStartRestartGroup, true, companion, 16, composerStartRestartGroup);
            // The divider below the row uses padding 1, width 304.56f, height 0 and
            // RectangleShapeKt.a. Its colour constant is also the background of the text box in
            // renderMerchantLogo.
            BoxKt.a(BackgroundKt.b(SizeKt.f(SizeKt.p(PaddingKt.g(companion, 1), 304.56f), 0), ColorKt.c(4293321438L), RectangleShapeKt.a), composerStartRestartGroup, 6);
            composerStartRestartGroup.p(true);
        } else {
            // When the skip test passes, only V() is called, and none of the item's getters are
            // read.
            composerStartRestartGroup.V();
        }
        // When t() returns a scope, a ShareIdHistoryItemComposable built from the same item and
        // flags i is stored in it. When t() returns null, nothing is stored.
        ScopeUpdateScope scope = composerStartRestartGroup.t();
        if (scope != null) {
            ShareIdHistoryItemComposable block = new ShareIdHistoryItemComposable(item, i);
            ((RecomposeScopeImpl) scope).d = block;
        }
    }

    /**
     * Renders the merchant logo or initials (if logo not available).
     * Specific logos are fetched from remote URLs based on merchant name.
     *
     * @param merchantName    Merchant's name used to determine logo
     */
    public static void renderMerchantLogo(String merchantName, Modifier.Companion modifier, Composer composer, int i) {
        // The same unchecked GapComposer cast applies here. Callers in this class pass on the
        // composer they already cast.
        GapComposer composerStartRestartGroup = (GapComposer) composer;
        composerStartRestartGroup.d0(-1297841011);
        Modifier.Companion companion;
        // This is the same masked test as in renderHistoryItem, applied to merchantName. With
        // flags 0 it gives 0 when f(merchantName) is true and 2 when it is false.
        if ((((composerStartRestartGroup.f(merchantName) ? 4 : 2) | i) & 11) != 2 || !composerStartRestartGroup.E()) {
            // On the body path the modifier argument is replaced by Modifier.Companion.a, and that
            // companion, not the argument, goes into the stored callback. Only the skip path
            // passes the caller's modifier on.
            companion = Modifier.Companion.a;
            composerStartRestartGroup.b0(1765135276);
            composerStartRestartGroup.b0(1765135750);
            // The name is compared, case-sensitively, with the string read for
            // R.string.uidai_online_services, so any change to that resource changes which names
            // match. A null merchantName throws here.
            boolean isOnlineServices = merchantName.equals(StringResources_androidKt.b(composerStartRestartGroup, R.string.uidai_online_services));
            composerStartRestartGroup.p(false);
            String str;
            if (isOnlineServices) {
                str = "UIDAI-CZvZl-I5";
            } else {
                composerStartRestartGroup.b0(1765138156);
                // This comparison runs only when the first one fails. The third test uses a fixed
                // literal rather than a resource, so it is unaffected by the resource strings.
                boolean isInformaticsCentre = merchantName.equals(StringResources_androidKt.b(composerStartRestartGroup, R.string.national_informatics_centre));
                composerStartRestartGroup.p(false);
                if (isInformaticsCentre) {
                    str = "nic_m-CPFLdVca";
                } else if (merchantName.equals("CENTRE FOR DEVELOPMENT OFADVANCED COMPUTING")) {
                    str = "CDAC-ExtraL-CilGYgiK";
                } else {
                    // Any other name leaves str null, and that sends the method to the text branch
                    // below.
                    str = null;
                }
            }
            composerStartRestartGroup.p(false);
            // strConcat is non-null exactly when str is; str is placed between a fixed prefix and
            // ".png".
            String strConcat = str != null ? androidx.camera.core.impl.utils.a.A("https://cdn.example/frontend/assets/", str, ".png") : null;
            String strB = StringResources_androidKt.b(composerStartRestartGroup, R.string.uidai_online_services);
            boolean zEquals = merchantName.equals(strB);
            // The outer box uses 35 and 35 with Alignment.Companion.a, and both branches draw
            // inside this box.
            Modifier modifierF = SizeKt.f(SizeKt.p(companion, 35), 35);
            BiasAlignment biasAlignment = Alignment.Companion.a;
            MeasurePolicy measurePolicyD = BoxKt.d(biasAlignment, false);
            int i2 = Long.hashCode(composerStartRestartGroup.T);
            PersistentCompositionLocalMap persistentCompositionLocalMapL = composerStartRestartGroup.l();
            Modifier modifierC = ComposedModifierKt.c(composerStartRestartGroup, modifierF);
            ComposeUiNode.T3.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            composerStartRestartGroup.f0();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.k(function0);
            } else {
                composerStartRestartGroup.p0();
            }
            Updater.b(composerStartRestartGroup, measurePolicyD, ComposeUiNode.Companion.f);
            Updater.b(composerStartRestartGroup, persistentCompositionLocalMapL, ComposeUiNode.Companion.e);
            Function2 function2 = ComposeUiNode.Companion.g;
            Updater.b(composerStartRestartGroup, Integer.valueOf(i2), function2);
            Function1 function1 = ComposeUiNode.Companion.h;
            Updater.a(composerStartRestartGroup, function1);
            Updater.b(composerStartRestartGroup, modifierC, ComposeUiNode.Companion.d);
            // Remote-image branch: Coil's SingletonAsyncImageKt receives strConcat, a modifier
            // chain, and the aadhaar_logo drawable loaded as two separate painters.
            if (strConcat != null) {
                composerStartRestartGroup.b0(-325297416);
                Painter painterA = PainterResources_androidKt.a(R.drawable.aadhaar_logo, 0, composerStartRestartGroup);
                Painter painterA2 = PainterResources_androidKt.a(R.drawable.aadhaar_logo, 0, composerStartRestartGroup);
                Modifier modifierA = ClipKt.a(zEquals ? SizeKt.c : SizeKt.c, RoundedCornerShapeKt.a);
                float padding = 2.66667f;
                // The border uses 0.26667f, a fixed colour constant and corner value 13.33333f.
                // The same colour constant is used for the text in the other branch.
                Modifier modifierA2 = BorderKt.a(PaddingKt.j(modifierA, 2.6665f, padding, 2.66683f, padding), 0.26667f, ColorKt.c(4287061559L), RoundedCornerShapeKt.b(13.33333f));
                float size = 26.66667f;
                // The image modifier adds 26.66667f in both directions and then padding 2.66667f,
                // 2.66667f, 3.85185f and 6.81481f on top of the bordered chain.
                SingletonAsyncImageKt.a(strConcat, PaddingKt.j(SizeKt.f(SizeKt.p(modifierA2, size), size), padding, padding, 3.85185f, 6.81481f), painterA, painterA2, composerStartRestartGroup);
                composerStartRestartGroup.p(false);
            } else {
                composerStartRestartGroup.b0(-323966338);
                // Text branch: the inner box uses the same background colour constant as the
                // divider in renderHistoryItem, with RectangleShapeKt.a and Alignment.Companion.e.
                Modifier modifierC2 = BackgroundKt.b(ClipKt.a(SizeKt.c, RoundedCornerShapeKt.a), ColorKt.c(4293321438L), RectangleShapeKt.a);
                MeasurePolicy measurePolicyD2 = BoxKt.d(Alignment.Companion.e, false);
                int i3 = Long.hashCode(composerStartRestartGroup.T);
                PersistentCompositionLocalMap persistentCompositionLocalMapL2 = composerStartRestartGroup.l();
                Modifier modifierC3 = ComposedModifierKt.c(composerStartRestartGroup, modifierC2);
                composerStartRestartGroup.f0();
                if (composerStartRestartGroup.S) {
                    composerStartRestartGroup.k(function0);
                } else {
                    composerStartRestartGroup.p0();
                }
                Updater.b(composerStartRestartGroup, measurePolicyD2, ComposeUiNode.Companion.f);
                Updater.b(composerStartRestartGroup, persistentCompositionLocalMapL2, ComposeUiNode.Companion.e);
                ComposeNodeUtils.applyKeyHash(i3, composerStartRestartGroup, function2, composerStartRestartGroup, function1);
                Updater.b(composerStartRestartGroup, modifierC3, ComposeUiNode.Companion.d);
                // Built from the first three non-empty words of the name
                ArrayList words = new ArrayList<>();
                // Splitting on \s+ yields an empty first piece when the name starts with
                // whitespace, and the length test drops it. For "  Rural Water Supply Board" the
                // pieces are "", "Rural", "Water", "Supply", "Board", and words keeps the last
                // four.
                for (Object word : (Iterable) new Regex("\\s+").split(merchantName, 0)) {
                    if (((String) word).length() > 0) {
                        words.add(word);
                    }
                }
                // take(words, 3) keeps "Rural", "Water" and "Supply". joinToString then uses an
                // empty separator, prefix and postfix, and limit -1 means no limit, so the "..."
                // marker is never appended. Each word passes through the supplied transform first.
                // A name that is empty or only whitespace gives an empty list and an empty string.
                String strP = CollectionsKt.joinToString((Iterable) CollectionsKt.take(words, 3), "", "", "", -1, "...", new androidx.navigation.d(26));
                // The text uses the same fixed colour constant as the logo border, the value 12
                // and FontWeight.j.
                TextKt.d(strP, null, ColorKt.c(4287061559L), TextUnitKt.d(12), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerStartRestartGroup, 1597824, 0, 262058);
                composerStartRestartGroup.p(true);
                composerStartRestartGroup.p(false);
            }
            composerStartRestartGroup.p(true);
        } else {
            composerStartRestartGroup.V();
            // Skip path: only V() runs, and the caller's modifier is kept so that the stored
            // callback receives it unchanged.
            companion = modifier;
        }
        // When t() returns a scope, a ComposeRecompositionLambda built from i, 5, merchantName and
        // companion is stored in it. When t() returns null, nothing is stored.
        ScopeUpdateScope scope = composerStartRestartGroup.t();
        if (scope != null) {
            ComposeRecompositionLambda lambda = new ComposeRecompositionLambda(i, 5, merchantName, companion);
            ((RecomposeScopeImpl) scope).d = lambda;
        }
    }
}
