/*
 * Draws the body of the top bar as a composable lambda: an outer row that holds a left row and an
 * actions row. The left row holds a clickable avatar box, a 12-unit spacer and the add-profile
 * button, and the actions row holds the language and notification icon buttons, whose contents
 * come from ComposableSingletons$AadhaarTopAppBarKt. AadhaarTopAppBarKt.AadhaarTopBar fixes the
 * five callbacks and the photo string at construction, wraps this object with ComposableLambdaKt.b
 * and passes it to SurfaceKt.a. Each layout node is opened with the same sequence of composer
 * calls and closed later by gapComposer2.p(true), so the nesting follows call order alone.
 */
package in.gov.valberio.pehchaan.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import in.gov.valberio.pehchaan.home.ContextAction;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.ComposeStringUtils;

/**
 * Captures the arguments of one AadhaarTopBar call; AadhaarTopBar builds a new instance on each
 * composition it does not skip.
 */
final class AadhaarTopAppBarKt$AadhaarTopBar$1 implements Function2 {
    public final Function0<Unit> $onAddProfileClick;
    public final Function0<Unit> $onLanguageClick;
    public final ContextAction $onNotificationClick;
    public final Function0<Unit> $onProfileClick;
    /**
     * Null or empty selects the placeholder icon; any other value is Base64-decoded, after
     * dropping anything up to the first comma when a comma is present.
     */
    public final String $photoBase64;

    /**
     * The parameter order (profile, add-profile, photo, language, notification) differs from
     * AadhaarTopBar's own order, so the call there must keep matching this one.
     */
    public AadhaarTopAppBarKt$AadhaarTopBar$1(Function0<Unit> onProfileClick, Function0<Unit> onAddProfileClick, String photoBase64, Function0<Unit> onLanguageClick, ContextAction onNotificationClick) {
        this.$onProfileClick = onProfileClick;
        this.$onAddProfileClick = onAddProfileClick;
        this.$photoBase64 = photoBase64;
        this.$onLanguageClick = onLanguageClick;
        this.$onNotificationClick = onNotificationClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Bitmap bitmap;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Only when changed masked with 11 equals 2 is gapComposer.E() consulted (changed 2 gives
        // 2, changed 3 gives 3); if E() returns true, V() is called and the lambda returns without
        // emitting anything.
        if ((changed & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        Modifier.Companion companion = Modifier.Companion.a;
        Modifier barModifier = WindowInsetsPadding_androidKt.a(SizeKt.d(companion, 1.0f), WindowInsetsPadding_androidKt.b);
        float f = (float) 24;
        // Padding values are passed in the order 24, 0, 24, 24 around the full bar modifier.
        Modifier paddedModifier = PaddingKt.j(barModifier, f, 0, f, f);
        Arrangement.HorizontalOrVertical outerArrangement = Arrangement.g;
        BiasAlignment.Vertical vertical = Alignment.Companion.k;
        RowMeasurePolicy outerRowPolicy = RowKt.a(outerArrangement, vertical, composer, 54);
        GapComposer gapComposer2 = (GapComposer) composer;
        // Every node opening keeps this order: the hash of gapComposer2.T, locals from l(), the
        // modifier from ComposedModifierKt.c, then f0(), a branch on S between k(nodeFactory) and
        // p0(), and finally Updater calls pairing the policy, locals, hash and modifier with their
        // ComposeUiNode.Companion members.
        int outerKeyHash = Long.hashCode(gapComposer2.T);
        PersistentCompositionLocalMap outerLocals = gapComposer2.l();
        Modifier outerMaterialized = ComposedModifierKt.c(composer, paddedModifier);
        ComposeUiNode.T3.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.b;
        gapComposer2.f0();
        if (gapComposer2.S) {
            gapComposer2.k(nodeFactory);
        } else {
            gapComposer2.p0();
        }
        Updater.b(composer, outerRowPolicy, ComposeUiNode.Companion.f);
        Updater.b(composer, outerLocals, ComposeUiNode.Companion.e);
        Updater.b(composer, Integer.valueOf(outerKeyHash), ComposeUiNode.Companion.g);
        Updater.a(composer, ComposeUiNode.Companion.h);
        Updater.b(composer, outerMaterialized, ComposeUiNode.Companion.d);
        // The left row's modifier comes from RowScopeInstance.a with 1.0f, while the actions row
        // further down gets only fixed sizes of 74 and 24.
        Modifier leftRowModifier = RowScopeInstance.a.a(companion, 1.0f);
        Arrangement.Horizontal horizontal = Arrangement.a_3;
        RowMeasurePolicy leftRowPolicy = RowKt.a(horizontal, vertical, composer, 48);
        int leftKeyHash = Long.hashCode(gapComposer2.T);
        PersistentCompositionLocalMap leftLocals = gapComposer2.l();
        Modifier leftMaterialized = ComposedModifierKt.c(composer, leftRowModifier);
        gapComposer2.f0();
        if (gapComposer2.S) {
            gapComposer2.k(nodeFactory);
        } else {
            gapComposer2.p0();
        }
        Updater.b(composer, leftRowPolicy, ComposeUiNode.Companion.f);
        Updater.b(composer, leftLocals, ComposeUiNode.Companion.e);
        // From this node on, the hash and the ComposeUiNode.Companion g and h members go through
        // ComposeStringUtils.setCompositeKeyHash instead of the two direct Updater calls used for
        // the outer row.
        ComposeStringUtils.setCompositeKeyHash(leftKeyHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
        Updater.b(composer, leftMaterialized, ComposeUiNode.Companion.d);
        Modifier avatarSizeModifier = SizeKt.l(companion, 40);
        int defaultsMask = 15;
        // onProfileClick is attached to the 40-unit avatar box through ClickableKt.d with mask 15,
        // so the handler covers the box whether it holds the placeholder or the photo.
        Modifier avatarModifier = ClickableKt.d(defaultsMask, avatarSizeModifier, null, this.$onProfileClick, false);
        Alignment avatarAlignment = Alignment.Companion.a;
        MeasurePolicy avatarPolicy = BoxKt.d(avatarAlignment, false);
        int avatarKeyHash = Long.hashCode(gapComposer2.T);
        PersistentCompositionLocalMap avatarLocals = gapComposer2.l();
        Modifier avatarMaterialized = ComposedModifierKt.c(composer, avatarModifier);
        gapComposer2.f0();
        if (gapComposer2.S) {
            gapComposer2.k(nodeFactory);
        } else {
            gapComposer2.p0();
        }
        Updater.b(composer, avatarPolicy, ComposeUiNode.Companion.f);
        Updater.b(composer, avatarLocals, ComposeUiNode.Companion.e);
        ComposeStringUtils.setCompositeKeyHash(avatarKeyHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
        Updater.b(composer, avatarMaterialized, ComposeUiNode.Companion.d);
        String photo = this.$photoBase64;
        // Null and empty strings take the placeholder branch; any other string, even whitespace
        // only, goes to decoding.
        if (photo == null || photo.length() == 0) {
            // The two branches open with distinct keys through b0, and each must end with its own
            // p(false).
            gapComposer2.b0(1874541536);
            // The placeholder fills SizeKt.c, is clipped with RoundedCornerShapeKt.a and is
            // painted with AadhaarColors.avatarBackground.
            Modifier placeholderModifier = BackgroundKt.b(ClipKt.a(SizeKt.c, RoundedCornerShapeKt.a), AadhaarColors.avatarBackground, RectangleShapeKt.a);
            MeasurePolicy placeholderPolicy = BoxKt.d(Alignment.Companion.e, false);
            int placeholderKeyHash = Long.hashCode(gapComposer2.T);
            PersistentCompositionLocalMap placeholderLocals = gapComposer2.l();
            Modifier placeholderMaterialized = ComposedModifierKt.c(composer, placeholderModifier);
            gapComposer2.f0();
            if (gapComposer2.S) {
                gapComposer2.k(nodeFactory);
            } else {
                gapComposer2.p0();
            }
            Updater.b(composer, placeholderPolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, placeholderLocals, ComposeUiNode.Companion.e);
            ComposeStringUtils.setCompositeKeyHash(placeholderKeyHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.b(composer, placeholderMaterialized, ComposeUiNode.Companion.d);
            // The icon comes from PersonKt.a(), with content description "Default Avatar" and tint
            // AadhaarColors.iconTint.
            IconKt.b(PersonKt.a(), "Default Avatar", null, AadhaarColors.iconTint, composer, 48, 4);
            // This p(true) pairs with the placeholder node opened above, so this branch opens and
            // closes five nodes in all, against four and four on the photo branch.
            gapComposer2.p(true);
            gapComposer2.p(false);
        } else {
            gapComposer2.b0(1874114201);
            String encoded = this.$photoBase64;
            // Strip a data-URI prefix such as "data:image/png;base64,"
            if (StringsKt.contains(encoded, ",", false)) {
                // Only the second piece is kept: "prefix,body" becomes "body", and "a,b,c" becomes
                // "b", dropping everything after the second comma.
                encoded = (String) StringsKt.split(encoded, new String[]{","}, false, 0).get(1);
            }
            // Flags 0 is Base64.DEFAULT; Android's decoder throws IllegalArgumentException when
            // the input is not valid Base64.
            byte[] imageBytes = Base64.decode(encoded, 0);
            int length = imageBytes.length;
            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, length);
            // BitmapFactory returns null for bytes it cannot decode as an image; the avatar box
            // then stays empty, because the placeholder is shown only for a null or empty string.
            if (bitmap != null) {
                // The photo is drawn with content description "Profile", size 72 through SizeKt.l,
                // clipping by RoundedCornerShapeKt.a and scaling by ContentScale.Companion.a.
                ImageKt.b(new AndroidImageBitmap(bitmap), "Profile", ClipKt.a(SizeKt.l(companion, 72), RoundedCornerShapeKt.a), ContentScale.Companion.a, composer, 24632, 232);
            }
            gapComposer2.p(false);
        }
        // Closes the avatar box, so the spacer and the button that follow become its siblings
        // inside the left row.
        gapComposer2.p(true);
        SpacerKt.a(composer, SizeKt.p(companion, (float) 12));
        RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.b((float) 32);
        PaddingValuesImpl paddingValuesImpl = ButtonDefaults.a;
        // Container and content colours of the button come from AadhaarColors.addProfileContainer
        // and AadhaarColors.addProfileContent.
        ButtonColors buttonColors = ButtonDefaults.e(AadhaarColors.addProfileContainer, AadhaarColors.addProfileContent, composer, 12);
        BorderStroke borderStroke = BorderStrokeKt.a((float) 0.5d, AadhaarColors.addProfileBorder);
        float f2 = (float) 8;
        PaddingValuesImpl contentPadding = new PaddingValuesImpl(f2, f2, f2, f2);
        long dropShadowColor = ColorKt.b(1081236820);
        // Both shadow colours come from the same packed int and go to ShadowKt.a with elevation 3
        // and the same 32-corner shape the button uses.
        long shadowColor = ColorKt.b(1081236820);
        float f3 = (float) 3;
        Modifier shadowedModifier = SizeKt.p(ShadowKt.a(companion, f3, roundedCornerShape, shadowColor, dropShadowColor, 4), 109);
        float f4 = (float) 32;
        // The button takes onAddProfileClick, 109 through SizeKt.p and 32 through SizeKt.f, a 0.5
        // border in AadhaarColors.addProfileBorder and a content padding of 8 on every side, and
        // it renders addProfileButtonContent.
        ButtonKt.b(this.$onAddProfileClick, SizeKt.f(shadowedModifier, f4), false, roundedCornerShape, buttonColors, borderStroke, contentPadding, ComposableSingletons$AadhaarTopAppBarKt.addProfileButtonContent, composer, 805306368, 292);
        // Closes the left row; the actions row opened next sits beside it in the outer row.
        gapComposer2.p(true);
        Modifier actionsModifier = SizeKt.f(SizeKt.p(companion, (float) 74), (float) 24);
        RowMeasurePolicy actionsRowPolicy = RowKt.a(horizontal, vertical, composer, 48);
        int actionsKeyHash = Long.hashCode(gapComposer2.T);
        PersistentCompositionLocalMap actionsLocals = gapComposer2.l();
        Modifier actionsMaterialized = ComposedModifierKt.c(composer, actionsModifier);
        gapComposer2.f0();
        if (gapComposer2.S) {
            gapComposer2.k(nodeFactory);
        } else {
            gapComposer2.p0();
        }
        Updater.b(composer, actionsRowPolicy, ComposeUiNode.Companion.f);
        Updater.b(composer, actionsLocals, ComposeUiNode.Companion.e);
        ComposeStringUtils.setCompositeKeyHash(actionsKeyHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
        Updater.b(composer, actionsMaterialized, ComposeUiNode.Companion.d);
        IconButtonKt.b(this.$onLanguageClick, null, false, null, ComposableSingletons$AadhaarTopAppBarKt.languageIcon, composer, 196608, 30);
        // The ContextAction handler fills the same slot that the Function0 handlers use for the
        // other icon buttons.
        IconButtonKt.b(this.$onNotificationClick, null, false, null, ComposableSingletons$AadhaarTopAppBarKt.notificationIcon, composer, 196608, 30);
        // Closes the actions row first and then, on the next line, the outer row, balancing the
        // node openings.
        gapComposer2.p(true);
        gapComposer2.p(true);
        return Unit.INSTANCE;
    }
}
