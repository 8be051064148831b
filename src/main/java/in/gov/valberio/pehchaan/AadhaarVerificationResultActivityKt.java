/*
 * Composable functions for the verification result page. AadhaarVerificationResultScreen fills the
 * screen with a coloured box and a scaffold built from three lambda classes: the title row with
 * its back action, the notice with the done bar, and the scrolling card. The card lambda draws
 * each field through DetailRow, which shows an icon, a label and either a text value or a photo
 * from a Bitmap or a Base64 string. drawDivider separates the rows. Each of the three functions
 * stores a restart object in the current recompose scope when one exists.
 */
package in.gov.valberio.pehchaan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.l;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeStringUtils;
import unnamed.LambdaAdapter;

public abstract class AadhaarVerificationResultActivityKt {

    public static final void drawDivider(Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-438404019);
        // drawDivider is skipped only when changed is 0 and the composer check passes; any
        // non-zero changed forces the divider to be drawn.
        if (changed == 0 && gapComposer.E()) {
            gapComposer.V();
        } else {
            // 0.8 and AadhaarColors.DividerColor are fixed, so callers supply no layout arguments
            // at all.
            DividerKt.b(null, (float) 0.8, AadhaarColors.DividerColor, gapComposer, 48, 1);
        }
        // The restart object is built from changed and the constant 5.
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            l restart = new l(changed, 5);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * qrCodeData may be null and is handed unchanged to the content lambda. There is no skip
     * branch, so each call composes the full tree; changed is only stored with the restart object.
     */
    public static final void AadhaarVerificationResultScreen(
            QRCodeData qrCodeData,
            Function0 onBackClick,
            Function0 onDoneClick,
            Composer composer,
            int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(188569922);
        // The Context is read once per call and captured by the title lambda for its
        // NavigationAction.
        Context context = (Context) gapComposer.j(AndroidCompositionLocals_androidKt.b);
        FillElement fillElement = SizeKt.c;
        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
        int keyHash = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap locals = gapComposer.l();
        Modifier materialized = ComposedModifierKt.c(gapComposer, fillElement);
        ComposeUiNode.T3.getClass();
        Function0 factory = ComposeUiNode.Companion.b;
        gapComposer.f0();
        if (gapComposer.S) {
            gapComposer.k(factory);
        } else {
            gapComposer.p0();
        }
        Updater.b(gapComposer, boxPolicy, ComposeUiNode.Companion.f);
        Updater.b(gapComposer, locals, ComposeUiNode.Companion.e);
        Updater.b(gapComposer, keyHash, ComposeUiNode.Companion.g);
        Updater.a(gapComposer, ComposeUiNode.Companion.h);
        Updater.b(gapComposer, materialized, ComposeUiNode.Companion.d);
        // The background box uses the same colour value as the notice column and is emitted before
        // the scaffold inside the outer box, so the scaffold draws over it.
        BoxKt.a(BackgroundKt.b(fillElement, ColorKt.c(4294899438L), RectangleShapeKt.a), gapComposer, 6);
        // Three lambdas feed ScaffoldKt.a: the title row (key -1638235764), the notice with the
        // done bar (key -474654579) and the padded body (key -1458142377). All three are rebuilt
        // with the current arguments on every call.
        ScaffoldKt.a(null,
                ComposableLambdaKt.b(-1638235764,
                new AadhaarVerificationResultActivityKt$AadhaarVerificationResultScreen$1$1(context, onBackClick),
                gapComposer),
                ComposableLambdaKt.b(-474654579,
                new AadhaarVerificationResultActivityKt$AadhaarVerificationResultScreen$1$2(onDoneClick), gapComposer),
                null, null, 0, Color.i, 0L, null,
                ComposableLambdaKt.b(-1458142377,
                new AadhaarVerificationResultActivityKt$AadhaarVerificationResultScreen$1$3(qrCodeData), gapComposer),
                gapComposer, 806879664, 441);
        gapComposer.p(true);
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            // The restart object holds qrCodeData, both callbacks, changed and the constant 3.
            LambdaAdapter lambdaAdapter = new LambdaAdapter(qrCodeData, onBackClick, onDoneClick, changed, 3);
            ((RecomposeScopeImpl) scope).d = lambdaAdapter;
        }
    }

    /**
     * Draws one labelled field; iconRes, label and value are required. Bits 8, 16 and 32 of
     * defaults mark showImage, bitmap and photoBase64 as omitted; these then become false, null
     * and null. changed carries one bit group per argument: 0xe for iconRes, 0x70 for label, 0x380
     * for value, 0x1c00 for showImage, 0xe000 for bitmap and 0x70000 for photoBase64. A non-zero
     * group means the caller has already reported that argument's state, so the comparison is
     * skipped.
     */
    public static final void DetailRow(
            int iconRes,
            String label,
            String value,
            boolean showImage,
            Bitmap bitmap,
            String photoBase64,
            Composer composer,
            int changed,
            int defaults) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(503537746);
        // iconRes is compared on every call whatever its changed bits; the result, 4 if different
        // or 2 if the same, is ORed into dirty.
        int dirty = (gapComposer.d(iconRes) ? 4 : 2) | changed;
        if ((changed & 0x70) == 0) {
            dirty |= gapComposer.f(label) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= gapComposer.f(value) ? 256 : 128;
        }
        // A defaulted showImage adds 0xc00, which passes the skip mask like an unchanged argument;
        // otherwise showImage is compared unless its group in changed is set.
        int showImageDefault = defaults & 8;
        if (showImageDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= gapComposer.g(showImage) ? 2048 : 1024;
        }
        // A defaulted bitmap adds 0x2000, and a supplied bitmap is never compared. The skip check
        // below also requires bitmapDefault == 16, so every row that passes a real Bitmap runs its
        // full body.
        int bitmapDefault = defaults & 0x10;
        if (bitmapDefault != 0) {
            dirty |= 0x2000;
        }
        // photoBase64 adds 0x30000 when defaulted; otherwise it adds 0x20000 if it changed or
        // 0x10000 if not.
        int photoDefault = defaults & 0x20;
        int allDirty;
        String photo;
        if (photoDefault != 0) {
            allDirty = dirty | 0x30000;
            photo = photoBase64;
        } else {
            photo = photoBase64;
            allDirty = dirty | (gapComposer.f(photoBase64) ? 131072 : 65536);
        }
        Bitmap image;
        // Worked case: defaults 56, changed 0 and every compared argument unchanged give 2 | 16 |
        // 128 | 0xc00 | 0x2000 | 0x30000 = 0x32C92. Since 0x32C92 & 0x5b6db = 0x12492 = 74898, the
        // body may be skipped. A changed label gives 32 instead of 16 and breaks the match.
        if (bitmapDefault == 16 && (allDirty & 0x5b6db) == 74898 && gapComposer.E()) {
            gapComposer.V();
            // Defaults are not applied on the skip path, so the restart object below receives
            // bitmap and photoBase64 exactly as they were passed.
            image = bitmap;
        } else {
            // Defaults are applied only on this branch, before any of the three values is used in
            // the layout.
            if (showImageDefault != 0) {
                showImage = false;
            }
            image = bitmapDefault != 0 ? null : bitmap;
            if (photoDefault != 0) {
                photo = null;
            }
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier rowModifier = SizeKt.d(companion, 1.0F);
            // The row's vertical alignment depends on showImage alone, not on whether an image is
            // actually drawn.
            BiasAlignment.Vertical verticalAlignment = showImage ? Alignment.Companion.j : Alignment.Companion.k;
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a_3, verticalAlignment, gapComposer, 0);
            int rowKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap rowLocals = gapComposer.l();
            Modifier rowMaterialized = ComposedModifierKt.c(gapComposer, rowModifier);
            ComposeUiNode.T3.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(gapComposer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.b(gapComposer, rowLocals, setLocals);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b(gapComposer, rowKeyHashValue, setKeyHash);
            Function1 updateNode = ComposeUiNode.Companion.h;
            Updater.a(gapComposer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(gapComposer, rowMaterialized, setModifier);
            // allDirty & 0xe passes iconRes's own bit group through to the painter lookup.
            IconKt.a(PainterResources_androidKt.a(iconRes, allDirty & 0xe, gapComposer), null, SizeKt.l(companion, 24),
                    Color.j, gapComposer, 3512, 0);
            SpacerKt.a(gapComposer, SizeKt.p(companion, 16));
            Modifier columnModifier = RowScopeInstance.a.a(companion, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
            int columnKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap columnLocals = gapComposer.l();
            Modifier columnMaterialized = ComposedModifierKt.c(gapComposer, columnModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, columnPolicy, setMeasurePolicy);
            Updater.b(gapComposer, columnLocals, setLocals);
            ComposeStringUtils.applyCompositeKeyHash(columnKeyHash, gapComposer, setKeyHash, gapComposer, updateNode);
            Updater.b(gapComposer, columnMaterialized, setModifier);
            long labelSize = TextUnitKt.d(14);
            FontListFontFamily labelFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
            FontWeight labelWeight = new FontWeight(400);
            long labelColor = ColorKt.c(4284900966L);
            // allDirty >> 3 & 0xe moves the label group (0x70) into the text call's first slot:
            // unchanged 16 becomes 2 and changed 32 becomes 4.
            TextKt.d(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    new TextStyle(labelColor, labelSize, labelWeight, null, labelFamily, 0L, 0, 0L, null, null, 16777176),
                    gapComposer, allDirty >> 3 & 0xe, 0, 131070);
            SpacerKt.a(gapComposer, SizeKt.f(companion, 4));
            ContentScale contentScale = ContentScale.Companion.a;
            // Branch order: a Bitmap is drawn first when showImage is true; otherwise a non-empty
            // Base64 string is tried; in every other case, including showImage false, the value
            // text is drawn.
            if (showImage && image != null) {
                gapComposer.b0(-1990591163);
                ImageKt.b(new AndroidImageBitmap(image), "Aadhaar Photo",
                        ClipKt.a(SizeKt.l(companion, 80), RoundedCornerShapeKt.b(8)), contentScale, gapComposer, 24632,
                        232);
                gapComposer.p(false);
            } else if (showImage && (photo != null && photo.length() != 0)) {
                gapComposer.b0(-1990123466);
                // Decode the Base64 photo; the value text is shown instead when decoding fails
                Bitmap decoded;
                try {
                    // Flag 0 selects the default Base64 alphabet. Invalid Base64 throws and is
                    // caught below, while valid Base64 that is not an image makes decodeByteArray
                    // return null.
                    byte[] bytes = Base64.decode(photo, 0);
                    decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } catch (Exception e) {
                    e.getMessage();
                    decoded = null;
                }
                gapComposer.b0(-895480342);
                Unit unit;
                if (decoded == null) {
                    unit = null;
                } else {
                    // The decoded photo uses the same content description, size and rounded clip
                    // as the Bitmap branch.
                    ImageKt.b(new AndroidImageBitmap(decoded), "Aadhaar Photo",
                            ClipKt.a(SizeKt.l(companion, 80), RoundedCornerShapeKt.b(8)), contentScale, gapComposer,
                            24632, 232);
                    unit = Unit.INSTANCE;
                }
                gapComposer.p(false);
                if (unit == null) {
                    long valueSize = TextUnitKt.d(16);
                    FontListFontFamily valueFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_semibold, null, 14));
                    FontWeight valueWeight = new FontWeight(600);
                    long valueColor = ColorKt.c(4281545523L);
                    TextKt.d(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            new TextStyle(valueColor, valueSize, valueWeight, null, valueFamily, 0L, 0, 0L, null, null,
                                    16777176),
                            gapComposer, allDirty >> 6 & 0xe, 0, 131070);
                }
                gapComposer.p(false);
            } else {
                gapComposer.b0(-1989230449);
                long valueSize = TextUnitKt.d(16);
                FontListFontFamily valueFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_semibold, null, 14));
                FontWeight valueWeight = new FontWeight(600);
                long valueColor = ColorKt.c(4281545523L);
                // Value style: size 16, weight 600, notosans_semibold. allDirty >> 6 & 0xe moves
                // the value group (0x380) down, so 128 becomes 2 and 256 becomes 4.
                TextKt.d(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        new TextStyle(valueColor, valueSize, valueWeight, null, valueFamily, 0L, 0, 0L, null, null,
                                16777176),
                        gapComposer, allDirty >> 6 & 0xe, 0, 131070);
                gapComposer.p(false);
            }
            gapComposer.p(true);
            gapComposer.p(true);
        }
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            // The restart object receives the resolved showImage, image and photo, together with
            // the original changed and defaults.
            ResultContentComposable resultContentComposable = new ResultContentComposable(iconRes, label, value,
                    showImage, image, photo, changed, defaults);
            ((RecomposeScopeImpl) scope).d = resultContentComposable;
        }
    }
}
