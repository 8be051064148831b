/*
 * Builds a help area with Jetpack Compose: a support menu, a numbered guide, a tutorials card, a
 * contact card with a tagged link and social tiles, and a scrolling list of expandable questions.
 * attachBaseContext applies the stored language first. onCreate then passes the "start_route"
 * extra, defaulting to "support", together with the activity, to the content installed through
 * ComponentActivityKt.a. Each composable method opens containers on a GapComposer with f0, fills
 * them, closes them with p(true) in reverse order, and stores a restart lambda holding its own
 * arguments in the current recompose scope. The screen methods share four small helpers for steps,
 * rows, tiles and question cards.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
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
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import coil.compose.SingletonAsyncImagePainterKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.onboarding.BaseActivity;
import in.gov.valberio.pehchaan.utility.fonts.FontStyle;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;
import in.gov.valberio.pehchaan.utility.utils.LanguageSelectionKt;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AadhaarComposablesKt;
import unnamed.ComposableCallSite;
import unnamed.ComposeActionLambda;
import unnamed.ComposeStringUtils;

/**
 * Declares no instance fields besides the constant below. Screen state, such as the expanded flag
 * of each question card, is created inside showExpandableItem through the GapComposer that each
 * composable method casts its Composer argument to.
 */
public final class AppSupportActivity extends BaseActivity {
    public static final int defaultIndex = 0;

    /**
     * Wraps the string with Uri.parse in an ACTION_VIEW intent and starts it on the given context,
     * so the system picks the app that opens it. Context.startActivity throws
     * ActivityNotFoundException when no app can handle the URI, and nothing here catches it.
     * Callers pass an Activity, because starting an activity from a non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK, which this intent does not add.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    /**
     * Emits one guide step as a single column: the title in FontWeight.j and FontStyle.boldFamily,
     * a spacer of 4, then the description in the same family with no weight given. The two texts
     * use different packed colors, and the column modifier comes from PaddingKt.k with 16 as its
     * fourth size argument. showGuide calls this six times in a row.
     */
    public final void showNumberedStep(String title, String description, Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(-1569442935);
        // $dirty starts from the caller's $changed and ORs in 4 or 2 for the title and 32 or 16
        // for the description, chosen by what f reports for each string. A worked case from
        // showGuide: $changed is 512 and both strings are reported unchanged, so $dirty = 512 | 2
        // | 16 = 530.
        int $dirty = $changed | ($composer2.f(title) ? 4 : 2) | ($composer2.f(description) ? 32 : 16);
        // Only the 0x5b bits (1, 2, 8, 16, 64) are tested, so the 512 from callers drops out: 530
        // & 0x5b = 18. If E() also returns true, only V() runs and no text is emitted on this
        // pass. If one string is reported changed, 4 replaces 2 or 32 replaces 16, the masked
        // value is 16 or 2 instead of 18, and the column is built.
        if (($dirty & 0x5b) == 18 && $composer2.E()) {
            $composer2.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier columnModifier = PaddingKt.k(companion, 0.0F, 0.0F, 0.0F, 16, 7);
            // Every container in this class follows the same sequence. First the measure policy,
            // the key hash from T, the local map from l() and the modifier passed through
            // ComposedModifierKt.c are computed. Then f0 runs, then the k/p0 branch, then the
            // writes through Updater. Keep this order when adding a container, and close it with
            // one p(true) later.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer2, 0);
            // Long.hashCode folds the composer's 64-bit T into an int as (int)(T ^ (T >>> 32)).
            // The result is written to the node through Updater.b with ComposeUiNode.Companion.g.
            int keyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap localMap = $composer2.l();
            Modifier materializedColumn = ComposedModifierKt.c($composer2, columnModifier);
            ComposeUiNode.T3.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            $composer2.f0();
            // S decides the branch. When S is true, k receives the ComposeUiNode.Companion.b
            // constructor; otherwise p0 runs. The five Updater calls that follow are the same on
            // both branches.
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, columnPolicy, ComposeUiNode.Companion.f);
            Updater.b($composer2, localMap, ComposeUiNode.Companion.e);
            Updater.b($composer2, keyHash, ComposeUiNode.Companion.g);
            // Updater.a with ComposeUiNode.Companion.h sits between the key-hash write and the
            // modifier write. Nested containers elsewhere in this class pass the same hash, setter
            // and h function to ComposeStringUtils.applyCompositeKeyHash in one call instead.
            Updater.a($composer2, ComposeUiNode.Companion.h);
            Updater.b($composer2, materializedColumn, ComposeUiNode.Companion.d);
            FontWeight titleWeight = FontWeight.j;
            FontListFontFamily family = FontStyle.boldFamily;
            // $dirty & 0xe forwards only the title's change bits (2 or 4) as the low bits of the
            // flags for TextKt.d, OR-ed with the constant 0x180180.
            TextKt.d(title, null, ColorKt.c(4281545523L), 0L, null, titleWeight, family, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer2, $dirty & 0xe | 0x180180, 0, 261946);
            SpacerKt.a($composer2, SizeKt.f(companion, 4));
            // $dirty >> 3 & 0xe shifts the description's bits down to the title's position: 16
            // becomes 2 and 32 becomes 4. The second text therefore receives the same kind of flag
            // the first one did.
            TextKt.d(description, null, ColorKt.c(4283782485L), 0L, null, null, family, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer2, $dirty >> 3 & 0xe | 0x180, 0, 262010);
            // Matches the single f0 above. This method opens one container and closes one.
            $composer2.p(true);
        }
        // Runs on both the skipped and the built path. When t() returns a scope, a new
        // AppSupportContentLambda holding this, both strings and the original $changed goes into
        // the scope's d field. showExpandableItem builds the same class with a trailing 1 instead
        // of 0, which is the only difference between the two constructions.
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            AppSupportContentLambda restart = new AppSupportContentLambda(this, title, description, $changed, 0);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Lays out the application guide as one column: a row with a spacer and the logo, a divider, a
     * title of size 22, then six numbered steps. There is no $dirty test here, so every call runs
     * the whole body. Two containers are opened, the column and the logo row, and the two p(true)
     * calls close the row after the logo and the column after the last step.
     */
    public final void showGuide(Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(582278770);
        // The ScrollState is obtained before any modifier is built, because ScrollKt.b takes it as
        // the first layer of the column's modifier chain.
        ScrollState scrollState = ScrollKt.a($composer2);
        Modifier.Companion companion = Modifier.Companion.a;
        // The chain is built inside out. ScrollKt.b wraps SizeKt.c, BackgroundKt.b adds a packed
        // color with RectangleShapeKt.a, and PaddingKt.h then adds 20 and largeSpacing on top.
        Modifier background = BackgroundKt.b(ScrollKt.b(SizeKt.c, scrollState), ColorKt.c(4294964969L), RectangleShapeKt.a);
        // largeSpacing (16) is used twice: once in the column modifier and once in the title's
        // padding below. Changing it moves both.
        float largeSpacing = 16;
        Modifier columnModifier = PaddingKt.h(background, 20, largeSpacing);
        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer2, 0);
        int keyHash = Long.hashCode($composer2.T);
        PersistentCompositionLocalMap localMap = $composer2.l();
        Modifier materializedColumn = ComposedModifierKt.c($composer2, columnModifier);
        ComposeUiNode.T3.getClass();
        Function0 constructor = ComposeUiNode.Companion.b;
        $composer2.f0();
        if ($composer2.S) {
            $composer2.k(constructor);
        } else {
            $composer2.p0();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
        Updater.b($composer2, columnPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.e;
        Updater.b($composer2, localMap, setLocalMap);
        Integer boxedKeyHash = keyHash;
        Function2 setKeyHash = ComposeUiNode.Companion.g;
        Updater.b($composer2, boxedKeyHash, setKeyHash);
        Function1 initNode = ComposeUiNode.Companion.h;
        Updater.a($composer2, initNode);
        Function2 setModifier = ComposeUiNode.Companion.d;
        Updater.b($composer2, materializedColumn, setModifier);
        Modifier fullWidth = SizeKt.d(companion, 1.0F);
        float smallSpacing;
        // A single chained assignment sets both names to 12. smallSpacing goes to the logo row's
        // padding and dividerSpacing to the divider's padding, so editing this line changes both
        // unless the two are split.
        float dividerSpacing = smallSpacing = 12;
        Modifier rowModifier = PaddingKt.k(fullWidth, 0.0F, 0.0F, 0.0F, smallSpacing, 7);
        BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
        // The row uses Arrangement.Start with Alignment.Companion.k, held in centerVertically. The
        // 48 is a flag for RowKt.a, not a size.
        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.Start, centerVertically, $composer2, 48);
        int rowKeyHash = Long.hashCode($composer2.T);
        PersistentCompositionLocalMap rowLocalMap = $composer2.l();
        Modifier materializedRow = ComposedModifierKt.c($composer2, rowModifier);
        $composer2.f0();
        if ($composer2.S) {
            $composer2.k(constructor);
        } else {
            $composer2.p0();
        }
        Updater.b($composer2, rowPolicy, setMeasurePolicy);
        Updater.b($composer2, rowLocalMap, setLocalMap);
        // This nested row passes rowKeyHash, setKeyHash and initNode to one helper call. The outer
        // column instead uses separate Updater.b and Updater.a calls for the same two writes.
        ComposeStringUtils.applyCompositeKeyHash(rowKeyHash, $composer2, setKeyHash, $composer2, initNode);
        Updater.b($composer2, materializedRow, setModifier);
        SpacerKt.a($composer2, RowScopeInstance.a.a(companion, 1.0F));
        // The logo comes from PainterResources_androidKt.a with a resource id and a flag of 0. Its
        // description is read from R.string.aadhaar_logo, and its size is set by SizeKt.l with 60.
        // The same logo row appears again in showSupportScreen.
        ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_aadhaar_logo, 0, $composer2),
                StringResources_androidKt.b($composer2, R.string.aadhaar_logo), SizeKt.l(companion, 60), null, null, 0.0F, null,
                $composer2, 392, 120);
        // Closes only the logo row. The column stays open so the divider, title and steps are
        // added to it.
        $composer2.p(true);
        // Divider of thickness 0.5 in Color.d. Its modifier starts from the same
        // SizeKt.d(companion, 1.0F) call that the row used and pads it with dividerSpacing.
        DividerKt.b(PaddingKt.k(SizeKt.d(companion, 1.0F), 0.0F, 0.0F, 0.0F, dividerSpacing, 7), (float) 0.5, Color.d, $composer2, 438, 0);
        String title = StringResources_androidKt.b($composer2, R.string.application_guide);
        long titleSize = TextUnitKt.d(22);
        FontWeight titleWeight = FontWeight.j;
        long titleColor = ColorKt.c(4287323708L);
        // The title padding reuses largeSpacing. The flags value 1597872 is passed through to
        // TextKt.d unchanged.
        TextKt.d(title, PaddingKt.k(companion, 0.0F, 0.0F, 0.0F, largeSpacing, 7), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0,
                0, null, $composer2, 1597872, 0, 262056);
        // Each step passes 512 as $changed. That bit lies outside the 0x5b mask in
        // showNumberedStep, so skipping there depends only on the bits it computes itself.
        // On-screen order is call order, and the resource names carry the numbers 1 to 6, so
        // inserting a step means renaming strings as well.
        showNumberedStep(StringResources_androidKt.b($composer2, R.string._1_sms_verification_from_registered_mobile_number),
                StringResources_androidKt.b($composer2, R.string.the_app_will_prompt_you_to_send_an_sms_from), $composer2,
                512);
        showNumberedStep(StringResources_androidKt.b($composer2, R.string._2_face_authentication),
                StringResources_androidKt.b($composer2,
                R.string.after_sms_verification_you_will_be_asked_to_complete_face_authentication), $composer2, 512);
        showNumberedStep(StringResources_androidKt.b($composer2, R.string._3_set_a_6_digit_numeric_password),
                StringResources_androidKt.b($composer2, R.string.once_face_authentication_is_successful_set), $composer2,
                512);
        showNumberedStep(StringResources_androidKt.b($composer2, R.string._4_download_aadhaar_profile),
                StringResources_androidKt.b($composer2,
                R.string.aadhaar_profiles_can_only_be_downloaded_on_devices_that_have), $composer2, 512);
        showNumberedStep(StringResources_androidKt.b($composer2, R.string._5_one_active_profile_in_only_one_device),
                StringResources_androidKt.b($composer2,
                R.string.an_aadhaar_profile_can_remain_active_on_only_one_device_at_a_time), $composer2, 512);
        showNumberedStep(StringResources_androidKt.b($composer2, R.string._6_add_multiple_family_members_profiles),
                StringResources_androidKt.b($composer2, R.string.you_can_add_aadhaar_profiles_of_family_members),
                $composer2, 512);
        // Closes the outer column opened at the top. Every container from this method is now
        // closed.
        $composer2.p(true);
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            // showGuide takes no arguments other than the composer, so the restart lambda holds
            // only this and $changed, with a trailing 2.
            ComposeLambdaAdapter restart = new ComposeLambdaAdapter(this, $changed, 2);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Emits one social tile. A box sized by SizeKt.l with 40 gets a shadow of 3, a corner radius
     * of 8 and the AadhaarColors.cardSurface background, and the caller's onClick is attached
     * through ClickableKt.d. The box holds a single image of the icon, and description is passed
     * as the image's second argument.
     */
    public final void showSocialIcon(int icon, String description, Function0 onClick, Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(531716050);
        // Only icon (4 or 2) and onClick (256 or 128) are checked with the composer. description
        // gets no bits here, so its state comes entirely from $changed. Every caller passes 4144,
        // whose 48 part sets both 16 and 32.
        int $dirty = $changed | ($composer2.d(icon) ? 4 : 2) | ($composer2.h(onClick) ? 256 : 128);
        // The mask 0x2db is 731 = 1+2+8+16+64+128+512. A worked case: 4144 | 2 | 128, masked,
        // gives 16 + 2 + 128 = 146, so the body may be skipped. If h(onClick) returns true, 256
        // replaces 128, and since 256 is outside the mask the result is 18, not 146. Callers build
        // a new SocialMediaLinkAction on each pass.
        if (($dirty & 0x2db) == 146 && $composer2.E()) {
            $composer2.V();
        } else {
            Modifier iconSize = SizeKt.l(Modifier.Companion.a, 40);
            // Both shadow colors are computed from the same packed int, once for each argument of
            // ShadowKt.a.
            long spotColor = ColorKt.b(1081236820);
            long ambientColor = ColorKt.b(1081236820);
            float corner = 8;
            // The chain order is: size 40, then the shadow with a rounded shape of corner 8, then
            // the background with a second rounded shape of the same corner, then ClickableKt.d
            // with flags 15 and the caller's onClick. Changing the corner variable changes both
            // shapes at once.
            Modifier boxModifier = ClickableKt.d(15,
                    BackgroundKt.b(ShadowKt.a(iconSize, 3, RoundedCornerShapeKt.b(corner), ambientColor, spotColor, 4), AadhaarColors.cardSurface,
                    RoundedCornerShapeKt.b(corner)), null, onClick, false);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
            int keyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap localMap = $composer2.l();
            Modifier materializedBox = ComposedModifierKt.c($composer2, boxModifier);
            ComposeUiNode.T3.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, boxPolicy, ComposeUiNode.Companion.f);
            Updater.b($composer2, localMap, ComposeUiNode.Companion.e);
            Updater.b($composer2, keyHash, ComposeUiNode.Companion.g);
            Updater.a($composer2, ComposeUiNode.Companion.h);
            Updater.b($composer2, materializedBox, ComposeUiNode.Companion.d);
            // $dirty & 0xe gives the painter lookup the icon id's change bits, 2 or 4.
            Painter painter = PainterResources_androidKt.a(icon, $dirty & 0xe, $composer2);
            ContentScale fit = ContentScale.Companion.b;
            // The image uses ContentScale.Companion.b and SizeKt.c inside the 40-unit box. The
            // flags value 25016 is passed through unchanged.
            ImageKt.a(painter, description, SizeKt.c, null, fit, 0.0F, null, $composer2, 25016, 104);
            $composer2.p(true);
        }
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            // ComposableCallSite holds this, icon, description, onClick and the original $changed.
            // It is stored only when t() returns a scope.
            ComposableCallSite restart = new ComposableCallSite(this, icon, description, onClick, $changed);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Emits one menu row: a clickable row holding a box sized 48, a spacer of 16, then the label.
     * The box first draws startIcon as an image and then draws endIcon as an Icon of size 24
     * tinted Color.f. Both image descriptions are formatted from the label, through
     * R.string.background and R.string.icon. showSupportScreen builds its four rows with this
     * method.
     */
    public final void showSupportRow(int startIcon, int endIcon, String label, Function0 onClick, Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(-2142932177);
        // Each argument gets its own pair of bits: startIcon 4/2, endIcon 32/16, label 256/128 and
        // onClick 2048/1024. The low bit of each pair means unchanged.
        int $dirty = $changed | ($composer2.d(startIcon) ? 4 : 2) | ($composer2.d(endIcon) ? 32 : 16) | ($composer2.f(label) ? 256 : 128)
                | ($composer2.h(onClick) ? 2048 : 1024);
        // A worked case: callers pass 32768, which lies above the 0x16db mask (5851). With all
        // four arguments unchanged, (32768 | 2 | 16 | 128 | 1024) & 0x16db = 1170, so the row may
        // be skipped. If only the label is reported changed, 256 is in the mask and 128 drops out,
        // giving 1298, and the row is rebuilt.
        if (($dirty & 0x16db) == 1170 && $composer2.E()) {
            $composer2.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            // The onClick passed to ClickableKt.d sits on the row's modifier, so the whole row,
            // icons and label included, carries the tap handler. PaddingKt.i with 0.0F, 12 and 1
            // wraps that clickable chain.
            Modifier rowModifier = PaddingKt.i(ClickableKt.d(15, SizeKt.d(companion, 1.0F), null, onClick, false), 0.0F, 12, 1);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.Start, centerVertically, $composer2, 48);
            int keyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap localMap = $composer2.l();
            Modifier materializedRow = ComposedModifierKt.c($composer2, rowModifier);
            ComposeUiNode.T3.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b($composer2, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b($composer2, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b($composer2, boxedKeyHash, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.h;
            Updater.a($composer2, initNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b($composer2, materializedRow, setModifier);
            // A fixed 48 by SizeKt.l for the icon box, independent of the label length.
            Modifier boxModifier = SizeKt.l(companion, 48);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
            int boxKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap boxLocalMap = $composer2.l();
            Modifier materializedBox = ComposedModifierKt.c($composer2, boxModifier);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, boxPolicy, setMeasurePolicy);
            Updater.b($composer2, boxLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(boxKeyHash, $composer2, setKeyHash, $composer2, initNode);
            Updater.b($composer2, materializedBox, setModifier);
            // startIcon's bits come from $dirty & 0xe. The content description comes from
            // R.string.background with the label as its only format argument, and the image uses
            // ContentScale.Companion.a and SizeKt.c.
            ImageKt.a(PainterResources_androidKt.a(startIcon, $dirty & 0xe, $composer2),
                    StringResources_androidKt.a(R.string.background, new Object[]{label}, $composer2), SizeKt.c, null,
                    ContentScale.Companion.a, 0.0F, null, $composer2, 24968, 104);
            // $dirty >> 3 & 0xe moves endIcon's 16 or 32 down to 2 or 4 for the painter lookup.
            Painter painter = PainterResources_androidKt.a(endIcon, $dirty >> 3 & 0xe, $composer2);
            String iconDescription = StringResources_androidKt.a(R.string.icon, new Object[]{label}, $composer2);
            long iconTint = Color.f;
            // The end icon is drawn at size 24 with the Color.f tint, after the image, inside the
            // same 48 box. The flags value 3464 is passed through unchanged.
            IconKt.a(painter, iconDescription, SizeKt.l(companion, 24), iconTint, $composer2, 3464, 0);
            $composer2.p(true);
            // Closes the icon box before the spacer, so the spacer and the label are children of
            // the row, not of the box.
            SpacerKt.a($composer2, SizeKt.p(companion, 16));
            long labelSize = TextUnitKt.d(16);
            FontWeight labelWeight = FontWeight.j;
            // $dirty >> 6 & 0xe moves the label's bits down to the text slot: 128 becomes 2 and
            // 256 becomes 4. They are OR-ed with 0x186180. The text uses size 16, FontWeight.j and
            // FontStyle.buttonStyle.
            TextKt.d(label, null, ColorKt.c(4287323708L), labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    FontStyle.buttonStyle, $composer2, $dirty >> 6 & 0xe | 0x186180, 0, 130986);
            // Closes the row. With the box already closed, both f0 calls in this method are
            // matched.
            $composer2.p(true);
        }
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            // ComposeActionLambda holds all four row arguments, this and $changed, and is stored
            // in the scope's d field.
            ComposeActionLambda restart = new ComposeActionLambda(this, startIcon, endIcon, label, onClick, $changed);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Builds the tutorials screen. An outer column holds TopBar and a padded content column. The
     * content column holds the title, a spacer and a fixed-size card. Inside the card is a column
     * with the video title and a clickable, rounded thumbnail box, which shows a remote image with
     * the play icon drawn after it.
     */
    public final void showTutorials(FinishActivityAction2 onBack, ContextAction lambdaToOpenOnBoarding, Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(-1560754088);
        // Only onBack is checked: 4 if f reports it changed, otherwise 2. lambdaToOpenOnBoarding
        // contributes no bits.
        int $dirty = $changed | ($composer2.h(onBack) ? 4 : 2);
        // The mask 0xb covers bits 1, 2 and 8. With onBack unchanged and no other bits set from
        // $changed in those positions, the value is 2 and the body may be skipped.
        if (($dirty & 0xb) == 2 && $composer2.E()) {
            $composer2.V();
        } else {
            // The Context is read through j and cast. It is kept for the thumbnail's ContextAction
            // below, which is built on each pass where the body runs.
            Context context = (Context) $composer2.j(AndroidCompositionLocals_androidKt.b);
            Modifier.Companion companion = Modifier.Companion.a;
            FillElement fillMaxSize = SizeKt.c;
            Modifier background = BackgroundKt.b(fillMaxSize, ColorKt.c(4294834160L), RectangleShapeKt.a);
            Arrangement$Top$1 top = Arrangement.c;
            BiasAlignment.Horizontal start = Alignment.Companion.m;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, start, $composer2, 0);
            int keyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap localMap = $composer2.l();
            Modifier materializedColumn = ComposedModifierKt.c($composer2, background);
            ComposeUiNode.T3.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b($composer2, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b($composer2, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b($composer2, boxedKeyHash, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.h;
            Updater.a($composer2, initNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b($composer2, materializedColumn, setModifier);
            // TopBar receives onBack with $dirty & 0xe, so its flags reflect the same change bit
            // computed above. The trailing 14 goes to TopBar unchanged.
            AadhaarComposablesKt.TopBar(onBack, null, null, null, $composer2, $dirty & 0xe, 14);
            // The helper gets 32 and 1.0F along with companion twice; its result is then padded
            // with sectionSpacing through PaddingKt.i.
            Modifier contentModifier = ComposeStringUtils.addSpacerAndFillWidth(companion, 32, $composer2, companion, 1.0F);
            float sectionSpacing = 24;
            Modifier paddedContent = PaddingKt.i(contentModifier, sectionSpacing, 0.0F, 2);
            ColumnMeasurePolicy contentPolicy = ColumnKt.a(top, start, $composer2, 0);
            int contentKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap contentLocalMap = $composer2.l();
            Modifier materializedContent = ComposedModifierKt.c($composer2, paddedContent);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, contentPolicy, setMeasurePolicy);
            Updater.b($composer2, contentLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(contentKeyHash, $composer2, setKeyHash, $composer2, initNode);
            Updater.b($composer2, materializedContent, setModifier);
            String title = StringResources_androidKt.b($composer2, R.string.tutorials);
            long titleSize = TextUnitKt.d(24);
            long titleLineHeight = TextUnitKt.d(32);
            // The family is rebuilt from R.font.notosans_bold on each pass of the body. The weight
            // is set explicitly to 700 instead of using FontWeight.j as the other screens do.
            FontListFontFamily titleFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
            FontWeight titleWeight = new FontWeight(700);
            long headingColor = AadhaarColors.headingText;
            // Style is given entirely through the TextStyle argument with
            // AadhaarColors.headingText. All the separate color and size slots are 0L, so the
            // TextStyle values are the ones that take effect.
            TextKt.d(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    new TextStyle(headingColor, titleSize, titleWeight, null, titleFamily, 0L, 0, titleLineHeight, null, null, 16646104), $composer2, 0, 0,
                    131070);
            // sectionSpacing (24) is used here as a spacer height, earlier as the content padding,
            // and later as the video title's height, so changing it shifts all three.
            SpacerKt.a($composer2, SizeKt.f(companion, sectionSpacing));
            // The card has a fixed width of 342 and a fixed height of 255.69231, set by SizeKt.p
            // and SizeKt.f. Its shadow is built like the contact card's: elevation 3 and the same
            // packed color for both shadow arguments.
            Modifier cardSize = SizeKt.f(SizeKt.p(companion, 342), (float) 255.69231);
            long spotColor = ColorKt.b(1081236820);
            Modifier cardShadow = ShadowKt.a(cardSize, 3, null, ColorKt.b(1081236820), spotColor, 6);
            long cardColor = AadhaarColors.cardSurface;
            float corner = 8;
            Modifier cardModifier = PaddingKt.g(BackgroundKt.b(cardShadow, cardColor, RoundedCornerShapeKt.b(corner)), 16);
            BiasAlignment topStart = Alignment.Companion.a;
            MeasurePolicy cardPolicy = BoxKt.d(topStart, false);
            int cardKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap cardLocalMap = $composer2.l();
            Modifier materializedCard = ComposedModifierKt.c($composer2, cardModifier);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, cardPolicy, setMeasurePolicy);
            Updater.b($composer2, cardLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(cardKeyHash, $composer2, setKeyHash, $composer2, initNode);
            Updater.b($composer2, materializedCard, setModifier);
            ColumnMeasurePolicy cardColumnPolicy = ColumnKt.a(top, start, $composer2, 0);
            int cardColumnKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap cardColumnLocalMap = $composer2.l();
            Modifier materializedCardColumn = ComposedModifierKt.c($composer2, companion);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, cardColumnPolicy, setMeasurePolicy);
            Updater.b($composer2, cardColumnLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(cardColumnKeyHash, $composer2, setKeyHash, $composer2, initNode);
            Updater.b($composer2, materializedCardColumn, setModifier);
            Modifier videoTitleModifier = SizeKt.f(SizeKt.p(companion, 310), sectionSpacing);
            String videoTitle = StringResources_androidKt.b($composer2, R.string.how_to_verify_aadhaar_offline);
            long videoTitleSize = TextUnitKt.d(16);
            long videoTitleLineHeight = TextUnitKt.d(24);
            FontListFontFamily videoTitleFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
            FontWeight videoTitleWeight = new FontWeight(600);
            long primaryColor = AadhaarColors.primaryText;
            TextKt.d(videoTitle, videoTitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    new TextStyle(primaryColor, videoTitleSize, videoTitleWeight, null, videoTitleFamily, 0L, 0, videoTitleLineHeight, null, null, 16646104), $composer2, 48, 0,
                    131068);
            // The thumbnail chain runs from the helper with 12, then a height of 170, then a clip
            // to the same corner of 8, then ClickableKt.d. A new ContextAction(context, 0) is
            // built on each pass here, unlike the row actions in showSupportScreen, which are
            // cached.
            Modifier thumbnailModifier = ClickableKt.d(15,
                    ClipKt.a(SizeKt.f(ComposeStringUtils.addSpacerAndFillWidth(companion, 12, $composer2, companion, 1.0F), 170), RoundedCornerShapeKt.b(corner)), null,
                    new ContextAction(context, 0), false);
            MeasurePolicy thumbnailPolicy = BoxKt.d(topStart, false);
            int thumbnailKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap thumbnailLocalMap = $composer2.l();
            Modifier materializedThumbnail = ComposedModifierKt.c($composer2, thumbnailModifier);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, thumbnailPolicy, setMeasurePolicy);
            Updater.b($composer2, thumbnailLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(thumbnailKeyHash, $composer2, setKeyHash, $composer2, initNode);
            Updater.b($composer2, materializedThumbnail, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The thumbnail is loaded through Coil's SingletonAsyncImagePainterKt from a fixed
            // remote address, so it depends on network access. It fills the box via fillMaxSize
            // with ContentScale.Companion.a and has no content description.
            ImageKt.a(SingletonAsyncImagePainterKt.a("https://img.youtube.com/vi/wFTc5r4YvUU/hqdefault.jpg", $composer2,
                    6), null, fillMaxSize, null, ContentScale.Companion.a, 0.0F, null, $composer2, 25008, 104);
            Painter playIcon = PainterResources_androidKt.a(R.drawable.youtube_icon, 0, $composer2);
            long iconTint = Color.j;
            // The play icon is 56 in size, tinted Color.j, and placed through boxScope with
            // Alignment.Companion.e. It has no content description.
            IconKt.a(playIcon, null, boxScope.a(SizeKt.l(companion, 56), Alignment.Companion.e), iconTint, $composer2, 3128, 0);
            // The five p(true) calls close, in order, the thumbnail box, the card column, the card
            // box, the content column and the outer column. They match the five f0 calls above, so
            // the count must change together with any added or removed container.
            $composer2.p(true);
            $composer2.p(true);
            $composer2.p(true);
            $composer2.p(true);
            $composer2.p(true);
        }
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            // NavigationComposableLambda holds onBack, lambdaToOpenOnBoarding and $changed with a
            // trailing 1. The other screens pass 2 and 4 to the same five-argument constructor,
            // and showNavHost uses a four-argument form.
            NavigationComposableLambda restart = new NavigationComposableLambda(this, onBack, lambdaToOpenOnBoarding, $changed, 1);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Reads the "selected_language" value for the incoming base context through a helper in a
        // library package. The result is used only as a language code for a Locale.
        String code = com.google.android.gms.internal.mlkit_vision_face.a.h(base, "selected_language");
        // A null result falls back to "en". Any other value, whatever its content, goes straight
        // into new Locale.
        String language = code == null ? "en" : code;
        // The wrapped context, not base, is what the superclass receives. This runs before
        // onCreate, so strings later read through StringResources_androidKt come from the wrapped
        // context.
        super.attachBaseContext(LanguageSelectionKt.wrapWithLocale(base, new Locale(language)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so BaseActivity completes its own setup before the content is
        // installed.
        super.onCreate(savedInstanceState);
        // The "start_route" extra picks the first destination. A missing extra gives null and
        // falls back to "support"; no check is made that a provided value names a known route.
        String extraRoute = getIntent().getStringExtra("start_route");
        String startRoute = extraRoute == null ? "support" : extraRoute;
        // The route is handed to AppSupportActivity$onCreate$1 together with this activity, and
        // that object is wrapped in a ComposableLambdaImpl with key 753241130 and true before
        // ComponentActivityKt.a receives it.
        AppSupportActivity$onCreate$1 content = new AppSupportActivity$onCreate$1(this, startRoute);
        ComponentActivityKt.a(this, new ComposableLambdaImpl(753241130, content, true));
    }

    /**
     * Hosts navigation. NavHostKt.b receives the controller, the start route and a
     * HomeDispatchLambda holding this activity, the Context and the controller, with a trailing 0.
     * There is no $dirty test, so the body runs on each call.
     */
    public final void showNavHost(NavHostController navigation, String startRoute, Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(2126284339);
        // The Context is read through j and cast, then handed to the dispatch lambda. Screens
        // reached through it can use this Context instead of reading it again.
        Context context = (Context) $composer2.j(AndroidCompositionLocals_androidKt.b);
        // The flags 8 and 1020 are passed through unchanged. The six nulls leave the other NavHost
        // arguments unset.
        NavHostKt.b(navigation, startRoute, null, null, null, null, null, null, new HomeDispatchLambda(this, context, navigation, 0), $composer2,
                8, 1020);
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            // This restart uses the four-argument NavigationComposableLambda constructor with the
            // controller and the route.
            NavigationComposableLambda restart = new NavigationComposableLambda(this, navigation, startRoute, $changed);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Builds the support menu: the logo row, a divider, a title, four support rows, a spacer from
     * the column scope, then a box at the bottom with one full-width button. The rows route
     * through router, and the button calls onButtonClick. Three containers are opened (column,
     * logo row, button box), and three p(true) calls close them.
     */
    public final void showSupportScreen(ContextAction onNavigate, ContextAction onButtonClick, StartAfreshAction router, Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(1989345397);
        Modifier.Companion companion = Modifier.Companion.a;
        Modifier background = BackgroundKt.b(SizeKt.c, ColorKt.c(4294834160L), RectangleShapeKt.a);
        float horizontalPadding = 20;
        float verticalSpacing = 16;
        Modifier columnModifier = PaddingKt.h(background, horizontalPadding, verticalSpacing);
        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer2, 0);
        int keyHash = Long.hashCode($composer2.T);
        PersistentCompositionLocalMap localMap = $composer2.l();
        Modifier materializedColumn = ComposedModifierKt.c($composer2, columnModifier);
        ComposeUiNode.T3.getClass();
        Function0 constructor = ComposeUiNode.Companion.b;
        $composer2.f0();
        if ($composer2.S) {
            $composer2.k(constructor);
        } else {
            $composer2.p0();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
        Updater.b($composer2, columnPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.e;
        Updater.b($composer2, localMap, setLocalMap);
        Integer boxedKeyHash = keyHash;
        Function2 setKeyHash = ComposeUiNode.Companion.g;
        Updater.b($composer2, boxedKeyHash, setKeyHash);
        Function1 initNode = ComposeUiNode.Companion.h;
        Updater.a($composer2, initNode);
        Function2 setModifier = ComposeUiNode.Companion.d;
        Updater.b($composer2, materializedColumn, setModifier);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        Modifier fullWidth = SizeKt.d(companion, 1.0F);
        BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.Start, centerVertically, $composer2, 48);
        int rowKeyHash = Long.hashCode($composer2.T);
        PersistentCompositionLocalMap rowLocalMap = $composer2.l();
        Modifier materializedRow = ComposedModifierKt.c($composer2, fullWidth);
        $composer2.f0();
        if ($composer2.S) {
            $composer2.k(constructor);
        } else {
            $composer2.p0();
        }
        Updater.b($composer2, rowPolicy, setMeasurePolicy);
        Updater.b($composer2, rowLocalMap, setLocalMap);
        ComposeStringUtils.applyCompositeKeyHash(rowKeyHash, $composer2, setKeyHash, $composer2, initNode);
        Updater.b($composer2, materializedRow, setModifier);
        SpacerKt.a($composer2, RowScopeInstance.a.a(companion, 1.0F));
        ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_aadhaar_logo, 0, $composer2),
                StringResources_androidKt.b($composer2, R.string.aadhaar_logo), SizeKt.l(companion, 60), null, null, 0.0F, null,
                $composer2, 392, 120);
        $composer2.p(true);
        // This divider uses PaddingKt.g with 0, thickness 0.5 and color 0L, unlike the guide's
        // divider, which passes Color.d and padding of dividerSpacing.
        DividerKt.b(PaddingKt.g(companion, 0), (float) 0.5, 0L, $composer2, 54, 4);
        SpacerKt.a($composer2, SizeKt.f(companion, verticalSpacing));
        String title = StringResources_androidKt.b($composer2, R.string.support);
        long titleSize = TextUnitKt.d(22);
        FontWeight titleWeight = FontWeight.j;
        // The title is given a color, size 22 and FontWeight.j, and FontStyle.titleStyle is passed
        // as the style. The flags 1597824 are passed through unchanged.
        TextKt.d(title, null, ColorKt.c(4287323708L), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, FontStyle.titleStyle,
                $composer2, 1597824, 0, 130986);
        SpacerKt.a($composer2, SizeKt.f(companion, verticalSpacing));
        int faqBackground = R.drawable.rectangle_34647669;
        int helpIcon = R.drawable.help;
        String faqLabel = StringResources_androidKt.b($composer2, R.string.frequently_asked_questions);
        // Each of the four rows caches its click action in its own group. The value comes from
        // P(), and a new SupportRouteAction is made and stored with m0 only when f(router) is true
        // or the slot still holds the Composer.Companion.a sentinel. On later passes with the same
        // router, the row receives the same Function0 object.
        $composer2.b0(-1491269865);
        boolean faqRouterChanged = $composer2.f(router);
        Object faqAction = $composer2.P();
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        if (faqRouterChanged || faqAction == empty) {
            // The second argument selects the row: 0 for questions, 1 for the guide, 2 for
            // tutorials and 3 for contact, in call order. Each index appears in exactly one row.
            faqAction = new SupportRouteAction(router, 0);
            $composer2.m0(faqAction);
        }
        Function0 onFaqClick = (Function0) faqAction;
        // p(false) closes the b0 group opened just above. Each of the four cached actions has its
        // own b0/p(false) pair with a distinct key.
        $composer2.p(false);
        // 32768 is above showSupportRow's mask, so only the bits that method computes decide
        // whether the row is skipped.
        showSupportRow(faqBackground, helpIcon, faqLabel, onFaqClick, $composer2, 32768);
        int guideBackground = R.drawable.rectangle_34647669;
        int bookIcon = R.drawable.book;
        String guideLabel = StringResources_androidKt.b($composer2, R.string.application_guide);
        $composer2.b0(-1491264007);
        boolean guideRouterChanged = $composer2.f(router);
        Object guideAction = $composer2.P();
        if (guideRouterChanged || guideAction == empty) {
            guideAction = new SupportRouteAction(router, 1);
            $composer2.m0(guideAction);
        }
        Function0 onGuideClick = (Function0) guideAction;
        $composer2.p(false);
        showSupportRow(guideBackground, bookIcon, guideLabel, onGuideClick, $composer2, 32768);
        int tutorialsBackground = R.drawable.rectangle_34647669;
        int playIcon = R.drawable.play;
        String tutorialsLabel = StringResources_androidKt.b($composer2, R.string.tutorials);
        $composer2.b0(-1491258308);
        boolean tutorialsRouterChanged = $composer2.f(router);
        Object tutorialsAction = $composer2.P();
        if (tutorialsRouterChanged || tutorialsAction == empty) {
            tutorialsAction = new SupportRouteAction(router, 2);
            $composer2.m0(tutorialsAction);
        }
        Function0 onTutorialsClick = (Function0) tutorialsAction;
        $composer2.p(false);
        showSupportRow(tutorialsBackground, playIcon, tutorialsLabel, onTutorialsClick, $composer2, 32768);
        int contactBackground = R.drawable.rectangle_34647669;
        int smsIcon = R.drawable.sms;
        String contactLabel = StringResources_androidKt.b($composer2, R.string.contact_us);
        $composer2.b0(-1491252517);
        boolean contactRouterChanged = $composer2.f(router);
        Object contactAction = $composer2.P();
        if (contactRouterChanged || contactAction == empty) {
            contactAction = new SupportRouteAction(router, 3);
            $composer2.m0(contactAction);
        }
        Function0 onContactClick = (Function0) contactAction;
        $composer2.p(false);
        showSupportRow(contactBackground, smsIcon, contactLabel, onContactClick, $composer2, 32768);
        // The spacer's modifier comes from columnScope.c with companion and true, and sits between
        // the last row and the button box.
        SpacerKt.a($composer2, columnScope.c(companion, true));
        Modifier buttonArea = PaddingKt.k(SizeKt.d(companion, 1.0F), 0.0F, 0.0F, 0.0F, horizontalPadding, 7);
        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
        int boxKeyHash = Long.hashCode($composer2.T);
        PersistentCompositionLocalMap boxLocalMap = $composer2.l();
        Modifier materializedBox = ComposedModifierKt.c($composer2, buttonArea);
        $composer2.f0();
        if ($composer2.S) {
            $composer2.k(constructor);
        } else {
            $composer2.p0();
        }
        Updater.b($composer2, boxPolicy, setMeasurePolicy);
        Updater.b($composer2, boxLocalMap, setLocalMap);
        ComposeStringUtils.applyCompositeKeyHash(boxKeyHash, $composer2, setKeyHash, $composer2, initNode);
        Updater.b($composer2, materializedBox, setModifier);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        RoundedCornerShape shape = RoundedCornerShapeKt.b(8);
        // The button modifier wraps the box-scope alignment Alignment.Companion.h with horizontal
        // padding of 20, then SizeKt.d with 1.0F, then height 48. horizontalPadding also pads the
        // whole column, so the two stay equal.
        Modifier buttonModifier = SizeKt.f(SizeKt.d(PaddingKt.i(boxScope.a(companion, Alignment.Companion.h), horizontalPadding, 0.0F, 2), 1.0F), 48);
        PaddingValuesImpl contentPadding = ButtonDefaults.a;
        // onButtonClick is the first argument. The colors come from ButtonDefaults.a with
        // AadhaarColors.buttonBackground and Color.f, the shape has corner 8, and the label is the
        // shared ComposableSingletons$AppSupportActivityKt.buttonContent. contentPadding above is
        // read but not passed.
        ButtonKt.a(onButtonClick, buttonModifier, false, shape, ButtonDefaults.a(AadhaarColors.buttonBackground, Color.f, 0L, 0L, $composer2, 12),
                ButtonDefaults.b(30, 5), null, null, ComposableSingletons$AppSupportActivityKt.buttonContent, $composer2, 805306368,
                452);
        // Closes the button box and then the outer column. The logo row was closed earlier.
        $composer2.p(true);
        $composer2.p(true);
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            // SupportScreenRecomposeLambda holds all three actions and $changed with a trailing 2.
            SupportScreenRecomposeLambda restart = new SupportScreenRecomposeLambda(this, onNavigate, onButtonClick, router, $changed, 2);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Builds the contact screen. Inside a padded column it places a title, then a bordered card
     * holding an info text and a clickable annotated text in a box of 310 by 60, then a "follow
     * us" heading and a row of five social tiles. Six containers are opened, and the helper call
     * and three p(true) calls close them.
     */
    public final void showContactScreen(FinishActivityAction2 onBack, ContextAction lambdaToOpenOnBoarding, Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(-373121922);
        // The Context is read once here and passed down under the names linkContext and
        // socialContext; all three refer to the same object.
        Context context = (Context) $composer2.j(AndroidCompositionLocals_androidKt.b);
        Modifier.Companion companion = Modifier.Companion.a;
        Modifier background = BackgroundKt.b(SizeKt.c, ColorKt.c(4294899695L), RectangleShapeKt.a);
        Arrangement$Top$1 top = Arrangement.c;
        BiasAlignment.Horizontal start = Alignment.Companion.m;
        ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, start, $composer2, 0);
        int keyHash = Long.hashCode($composer2.T);
        PersistentCompositionLocalMap localMap = $composer2.l();
        Modifier materializedColumn = ComposedModifierKt.c($composer2, background);
        ComposeUiNode.T3.getClass();
        Function0 constructor = ComposeUiNode.Companion.b;
        $composer2.f0();
        if ($composer2.S) {
            $composer2.k(constructor);
        } else {
            $composer2.p0();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
        Updater.b($composer2, columnPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.e;
        Updater.b($composer2, localMap, setLocalMap);
        Integer boxedKeyHash = keyHash;
        Function2 setKeyHash = ComposeUiNode.Companion.g;
        Updater.b($composer2, boxedKeyHash, setKeyHash);
        Function1 initNode = ComposeUiNode.Companion.h;
        Updater.a($composer2, initNode);
        Function2 setModifier = ComposeUiNode.Companion.d;
        Updater.b($composer2, materializedColumn, setModifier);
        // Unlike showTutorials, TopBar gets 0 as its flags because this method computes no $dirty.
        AadhaarComposablesKt.TopBar(onBack, null, null, null, $composer2, 0, 14);
        float headerSpacing = 32;
        // headerSpacing (32) feeds the helper here and is also the title's height below.
        Modifier contentModifier = ComposeStringUtils.addSpacerAndFillWidth(companion, headerSpacing, $composer2, companion, 1.0F);
        float sectionSpacing = 24;
        Modifier paddedContent = PaddingKt.i(contentModifier, sectionSpacing, 0.0F, 2);
        ColumnMeasurePolicy contentPolicy = ColumnKt.a(top, start, $composer2, 0);
        int contentKeyHash = Long.hashCode($composer2.T);
        PersistentCompositionLocalMap contentLocalMap = $composer2.l();
        Modifier materializedContent = ComposedModifierKt.c($composer2, paddedContent);
        $composer2.f0();
        if ($composer2.S) {
            $composer2.k(constructor);
        } else {
            $composer2.p0();
        }
        Updater.b($composer2, contentPolicy, setMeasurePolicy);
        Updater.b($composer2, contentLocalMap, setLocalMap);
        ComposeStringUtils.applyCompositeKeyHash(contentKeyHash, $composer2, setKeyHash, $composer2, initNode);
        Updater.b($composer2, materializedContent, setModifier);
        Modifier titleHeight = SizeKt.f(companion, headerSpacing);
        float contentWidth = 342;
        Modifier titleModifier = SizeKt.p(titleHeight, contentWidth);
        String title = StringResources_androidKt.b($composer2, R.string.contact_us);
        long titleSize = TextUnitKt.d(24);
        long titleLineHeight = TextUnitKt.d(32);
        FontWeight titleWeight = new FontWeight(700);
        FontListFontFamily titleFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
        long headingColor;
        // One assignment gives followColor the same value as headingColor, so the title and the
        // "follow us" heading share the AadhaarColors.headingText color.
        long followColor = headingColor = AadhaarColors.headingText;
        TextKt.d(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                new TextStyle(headingColor, titleSize, titleWeight, null, titleFamily, 0L, 0, titleLineHeight, null, null, 16646104), $composer2, 48, 0, 131068);
        Modifier cardModifier = ComposeStringUtils.addSpacerAndFillWidth(companion, sectionSpacing, $composer2, companion, 1.0F);
        long spotColor = ColorKt.b(1081236820);
        // Same shadow setup as the tutorials card, but built on a modifier that fills the width
        // instead of a fixed size.
        Modifier cardShadow = ShadowKt.a(cardModifier, 3, null, ColorKt.b(1081236820), spotColor, 6);
        long borderColor = AadhaarColors.borderColor;
        float corner = 8;
        // The border, 0.5 in AadhaarColors.borderColor, is applied before the
        // AadhaarColors.contactCardBackground background, and both use a corner of 8. cardPadding
        // (16) is then added with PaddingKt.g.
        Modifier cardBackground = BackgroundKt.b(BorderKt.a(cardShadow, (float) 0.5, borderColor, RoundedCornerShapeKt.b(corner)),
                AadhaarColors.contactCardBackground, RoundedCornerShapeKt.b(corner));
        float cardPadding = 16;
        Modifier paddedCard = PaddingKt.g(cardBackground, cardPadding);
        BiasAlignment topStart = Alignment.Companion.a;
        MeasurePolicy cardPolicy = BoxKt.d(topStart, false);
        int cardKeyHash = Long.hashCode($composer2.T);
        PersistentCompositionLocalMap cardLocalMap = $composer2.l();
        Modifier materializedCard = ComposedModifierKt.c($composer2, paddedCard);
        $composer2.f0();
        if ($composer2.S) {
            $composer2.k(constructor);
        } else {
            $composer2.p0();
        }
        Updater.b($composer2, cardPolicy, setMeasurePolicy);
        Updater.b($composer2, cardLocalMap, setLocalMap);
        ComposeStringUtils.applyCompositeKeyHash(cardKeyHash, $composer2, setKeyHash, $composer2, initNode);
        Updater.b($composer2, materializedCard, setModifier);
        ColumnMeasurePolicy cardColumnPolicy = ColumnKt.a(top, start, $composer2, 0);
        int cardColumnKeyHash = Long.hashCode($composer2.T);
        PersistentCompositionLocalMap cardColumnLocalMap = $composer2.l();
        Modifier materializedCardColumn = ComposedModifierKt.c($composer2, companion);
        $composer2.f0();
        if ($composer2.S) {
            $composer2.k(constructor);
        } else {
            $composer2.p0();
        }
        Updater.b($composer2, cardColumnPolicy, setMeasurePolicy);
        Updater.b($composer2, cardColumnLocalMap, setLocalMap);
        ComposeStringUtils.applyCompositeKeyHash(cardColumnKeyHash, $composer2, setKeyHash, $composer2, initNode);
        Updater.b($composer2, materializedCardColumn, setModifier);
        Modifier infoModifier = SizeKt.d(companion, 1.0F);
        String info = StringResources_androidKt.b($composer2, R.string.for_any_aadhaar_related_queries_contact_us_at);
        long infoSize = TextUnitKt.d(14);
        long infoLineHeight = TextUnitKt.d(20);
        FontListFontFamily infoFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
        FontWeight infoWeight = new FontWeight(400);
        long bodyColor = AadhaarColors.bodyText;
        // The info text spans the width from SizeKt.d with 1.0F. It uses the regular font family
        // at weight 400 and size 14 with line height 20, matching the answer style in
        // showExpandableItem.
        TextKt.d(info, infoModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                new TextStyle(bodyColor, infoSize, infoWeight, null, infoFamily, 0L, 0, infoLineHeight, null, null, 16646104), $composer2, 48, 0,
                131068);
        SpacerKt.a($composer2, SizeKt.f(companion, 4));
        // The AnnotatedString is built inside two nested groups, keyed 284519373 and 284536796.
        // The two p(false) calls below close them in reverse order: the inner one right after the
        // styled span, the outer one after i().
        $composer2.b0(284519373);
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        // The toll-free and mail strings are appended one after another with no separator, so any
        // spacing between them must be inside the resources.
        builder.d(StringResources_androidKt.b($composer2, R.string.toll_free_number));
        builder.d(StringResources_androidKt.b($composer2, R.string.mail_id));
        // The "LINK" tag and its address are given to g before the styled span starts. The click
        // handler built below receives contactText itself.
        builder.g("LINK", "https://bhuvan-app3.nrsc.gov.in/aadhaar/");
        $composer2.b0(284536796);
        // h receives a SpanStyle with a packed color and TextDecoration.c, and returns spanIndex.
        // The finally block hands that same index to f, so the call pairs with h even if reading
        // the locate-centres string throws.
        int spanIndex = builder.h(new SpanStyle(ColorKt.c(4278791650L), 0L, null, null, null, null, null, 0L, null, null, null,
                0L, TextDecoration.c, null, 61438));
        try {
            builder.d(StringResources_androidKt.b($composer2, R.string.locate_enrolment_and_update_centres));
        } finally {
            builder.f(spanIndex);
        }
        $composer2.p(false);
        // e() runs after the styled part, and then i() produces the finished contactText.
        builder.e();
        AnnotatedString contactText = builder.i();
        $composer2.p(false);
        Modifier linkModifier = SizeKt.f(SizeKt.p(companion, 310), 60);
        MeasurePolicy linkPolicy = BoxKt.d(topStart, false);
        int linkKeyHash = Long.hashCode($composer2.T);
        PersistentCompositionLocalMap linkLocalMap = $composer2.l();
        Modifier materializedLink = ComposedModifierKt.c($composer2, linkModifier);
        $composer2.f0();
        if ($composer2.S) {
            $composer2.k(constructor);
        } else {
            $composer2.p0();
        }
        Updater.b($composer2, linkPolicy, setMeasurePolicy);
        Updater.b($composer2, linkLocalMap, setLocalMap);
        ComposeStringUtils.applyCompositeKeyHash(linkKeyHash, $composer2, setKeyHash, $composer2, initNode);
        Updater.b($composer2, materializedLink, setModifier);
        long linkSize = TextUnitKt.d(14);
        long linkLineHeight = TextUnitKt.d(20);
        FontListFontFamily linkFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
        FontWeight linkWeight = new FontWeight(600);
        long linkColor = AadhaarColors.primaryText;
        Context linkContext;
        // The annotated text is drawn through ClickableTextKt.a in the 600 weight bold family with
        // AadhaarColors.primaryText. The click handler is a HomeDispatchLambda built from
        // contactText, this activity and the Context. This constructor form differs from the one
        // used in showNavHost.
        ClickableTextKt.a(contactText, null, new TextStyle(linkColor, linkSize, linkWeight, null, linkFamily, 0L, 0, linkLineHeight, null, null, 16646104),
                false, 0, 0, null, new HomeDispatchLambda(contactText, this, linkContext = context), $composer2, 0, 122);
        // At this point the link box, the card column and the card box are open, and the helper
        // receives three true flags. The content column and outer column close in the three
        // p(true) calls at the end.
        androidx.camera.core.impl.utils.a.x($composer2, true, true, true);
        SpacerKt.a($composer2, SizeKt.f(companion, sectionSpacing));
        // The "follow us" heading has the same width of 342 as the title and a height of
        // sectionSpacing. Its weight is 700 where the link uses 600.
        Modifier followModifier = SizeKt.f(SizeKt.p(companion, contentWidth), sectionSpacing);
        String followUs = StringResources_androidKt.b($composer2, R.string.follow_us_on);
        long followSize = TextUnitKt.d(16);
        long followLineHeight = TextUnitKt.d(24);
        FontListFontFamily followFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
        FontWeight followWeight = new FontWeight(700);
        TextKt.d(followUs, followModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                new TextStyle(followColor, followSize, followWeight, null, followFamily, 0L, 0, followLineHeight, null, null, 16646104), $composer2, 48, 0,
                131068);
        Modifier iconsModifier = ComposeStringUtils.addSpacerAndFillWidth(companion, cardPadding, $composer2, companion, 1.0F);
        // The row uses Arrangement.f with Alignment.Companion.j and flags 6. The helper before it
        // receives cardPadding, so this value also affects the gap above the tiles.
        RowMeasurePolicy iconsPolicy = RowKt.a(Arrangement.f, Alignment.Companion.j, $composer2, 6);
        int iconsKeyHash = Long.hashCode($composer2.T);
        PersistentCompositionLocalMap iconsLocalMap = $composer2.l();
        Modifier materializedIcons = ComposedModifierKt.c($composer2, iconsModifier);
        $composer2.f0();
        if ($composer2.S) {
            $composer2.k(constructor);
        } else {
            $composer2.p0();
        }
        Updater.b($composer2, iconsPolicy, setMeasurePolicy);
        Updater.b($composer2, iconsLocalMap, setLocalMap);
        ComposeStringUtils.applyCompositeKeyHash(iconsKeyHash, $composer2, setKeyHash, $composer2, initNode);
        Updater.b($composer2, materializedIcons, setModifier);
        Context socialContext;
        // The five tiles share socialContext and differ only in drawable, description and the
        // SocialMediaLinkAction index 0 to 4, given in call order. The 4144 flags set the
        // description bits that showSocialIcon does not compute.
        showSocialIcon(R.drawable.ic_insta, "Open Northwind Instagram page", new SocialMediaLinkAction(this, socialContext = linkContext, 0), $composer2, 4144);
        showSocialIcon(R.drawable.ic_linkedin, "Open Northwind LinkedIn page", new SocialMediaLinkAction(this, socialContext, 1), $composer2, 4144);
        showSocialIcon(R.drawable.ic_x, "Open Northwind X page", new SocialMediaLinkAction(this, socialContext, 2), $composer2, 4144);
        showSocialIcon(R.drawable.ic_youtube, "Open Northwind Youtube page", new SocialMediaLinkAction(this, socialContext, 3), $composer2, 4144);
        showSocialIcon(R.drawable.ic_facebook, "Open Northwind Facebook page", new SocialMediaLinkAction(this, socialContext, 4), $composer2, 4144);
        // Closes the icon row, the content column and the outer column, the last three of the six
        // containers.
        $composer2.p(true);
        $composer2.p(true);
        $composer2.p(true);
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            // Same constructor as the other screens, with a trailing 4.
            NavigationComposableLambda restart = new NavigationComposableLambda(this, onBack, lambdaToOpenOnBoarding, $changed, 4);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Emits one question card. An expanded flag, false at first, is kept in composition. Tapping
     * the card runs a cached StateUpdateAction built over that flag, and the answer text is
     * emitted only while the flag reads true. The box holds a column with a row of the question
     * and an arrow, followed by the optional answer.
     */
    public final void showExpandableItem(String question, String answer, Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(-809327116);
        // Bits are the same as in showNumberedStep: question 4/2 and answer 32/16. showFaqScreen
        // passes 512, which lies outside the 0x5b mask, so both strings unchanged again gives 530
        // & 0x5b = 18.
        int $dirty = $changed | ($composer2.f(question) ? 4 : 2) | ($composer2.f(answer) ? 32 : 16);
        if (($dirty & 0x5b) == 18 && $composer2.E()) {
            $composer2.V();
        } else {
            $composer2.b0(-884142335);
            // The state object comes from P(). Only when that returns the Composer.Companion.a
            // sentinel is a new state created from Boolean.FALSE and stored with m0, so after the
            // first pass the same MutableState is reused.
            Object rememberedState = $composer2.P();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.g(Boolean.FALSE);
                $composer2.m0(rememberedState);
            }
            MutableState expanded = (MutableState) rememberedState;
            $composer2.p(false);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fullWidth = SizeKt.d(companion, 1.0F);
            float corner = 12;
            // corner (12) is used as both the PaddingKt.k argument here and the radius of both
            // rounded shapes below, so one edit changes spacing and shape together.
            Modifier bottomPadded = PaddingKt.k(fullWidth, 0.0F, 0.0F, 0.0F, corner, 7);
            long spotColor = ColorKt.b(1081236820);
            // The chain order is: padding, shadow with the shared packed color, a Color.f
            // background with the corner-12 shape, a 0.5 border in AadhaarColors.borderColor, and
            // AnimationModifierKt.a outermost.
            Modifier cardModifier = AnimationModifierKt.a(BorderKt.a(BackgroundKt.b(ShadowKt.a(bottomPadded, 3, null,
                    ColorKt.b(1081236820), spotColor, 6), Color.f, RoundedCornerShapeKt.b(corner)), (float) 0.5, AadhaarColors.borderColor,
                    RoundedCornerShapeKt.b(corner)));
            $composer2.b0(-884121065);
            Object rememberedToggle = $composer2.P();
            if (rememberedToggle == empty) {
                // The toggle is cached in the same way as the state, with no keys, so it is built
                // once and keeps the MutableState instance created above. The trailing 4 is passed
                // to StateUpdateAction unchanged.
                rememberedToggle = new StateUpdateAction(expanded, 4);
                $composer2.m0(rememberedToggle);
            }
            Function0 onToggle = (Function0) rememberedToggle;
            $composer2.p(false);
            // The click is attached around the whole card chain, and PaddingKt.g with 16 wraps the
            // clickable part, so the tap covers the question row and, once shown, the answer.
            Modifier boxModifier = PaddingKt.g(ClickableKt.d(15, cardModifier, null, onToggle, false), 16);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
            int keyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap localMap = $composer2.l();
            Modifier materializedBox = ComposedModifierKt.c($composer2, boxModifier);
            ComposeUiNode.T3.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b($composer2, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b($composer2, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b($composer2, boxedKeyHash, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.h;
            Updater.a($composer2, initNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b($composer2, materializedBox, setModifier);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer2, 0);
            int columnKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap columnLocalMap = $composer2.l();
            Modifier materializedColumn = ComposedModifierKt.c($composer2, companion);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, columnPolicy, setMeasurePolicy);
            Updater.b($composer2, columnLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(columnKeyHash, $composer2, setKeyHash, $composer2, initNode);
            Updater.b($composer2, materializedColumn, setModifier);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.Start, centerVertically, $composer2, 48);
            int rowKeyHash = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap rowLocalMap = $composer2.l();
            Modifier materializedRow = ComposedModifierKt.c($composer2, companion);
            $composer2.f0();
            if ($composer2.S) {
                $composer2.k(constructor);
            } else {
                $composer2.p0();
            }
            Updater.b($composer2, rowPolicy, setMeasurePolicy);
            Updater.b($composer2, rowLocalMap, setLocalMap);
            ComposeStringUtils.applyCompositeKeyHash(rowKeyHash, $composer2, setKeyHash, $composer2, initNode);
            Updater.b($composer2, materializedRow, setModifier);
            // The question text gets a modifier from the row scope with factor 1.0F, ahead of the
            // 24-size arrow image. Its TextStyle sets no line height, unlike the answer.
            Modifier questionModifier = RowScopeInstance.a.a(companion, 1.0F);
            long questionSize = TextUnitKt.d(16);
            FontListFontFamily questionFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
            FontWeight questionWeight = new FontWeight(600);
            long primaryColor = AadhaarColors.primaryText;
            TextStyle questionStyle = new TextStyle(primaryColor, questionSize, questionWeight, null, questionFamily, 0L, 0, 0L, null, null, 16777176);
            State expandedState = expanded;
            TextKt.d(question, questionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, questionStyle, $composer2,
                    $dirty & 0xe, 0, 131068);
            // The arrow points up while expanded and is turned down while collapsed
            ImageKt.a(PainterResources_androidKt.a(R.drawable.arrow_up, 0, $composer2), null,
                    RotateKt.a(SizeKt.l(companion, 24), ((Boolean) expandedState.getValue()).booleanValue() ? 0.0F : 180.0F), null,
                    null, 0.0F, null, $composer2, 56, 120);
            $composer2.p(true);
            $composer2.b0(407614495);
            // The answer block is in its own b0 group, keyed 407614495, so the same group is
            // opened whether the flag is true or false. When false, nothing is emitted inside it.
            if ((Boolean) expandedState.getValue()) {
                SpacerKt.a($composer2, SizeKt.f(companion, 8));
                long answerSize = TextUnitKt.d(14);
                long answerLineHeight = TextUnitKt.d(20);
                FontListFontFamily answerFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
                FontWeight answerWeight = new FontWeight(400);
                long bodyColor = AadhaarColors.bodyText;
                // $dirty >> 3 & 0xe moves the answer's 16 or 32 down to 2 or 4 for TextKt.d. A
                // spacer of 8 goes before the answer.
                TextKt.d(answer, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        new TextStyle(bodyColor, answerSize, answerWeight, null, answerFamily, 0L, 0, answerLineHeight, null, null, 16646104), $composer2,
                        $dirty >> 3 & 0xe, 0, 131070);
            }
            // The false flag matches the b0 group around the answer. The two true flags match the
            // column and the box, since the row was closed after the arrow.
            androidx.camera.core.impl.utils.a.x($composer2, false, true, true);
        }
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            // Same class as showNumberedStep's restart, with a trailing 1.
            AppSupportContentLambda restart = new AppSupportContentLambda(this, question, answer, $changed, 1);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Builds the question screen. TopBar sits in the outer column, and a second column holds a
     * heading and thirty-four showExpandableItem calls. scrollState feeds only the inner column's
     * modifier, not the outer one that holds TopBar. Two containers are opened and closed.
     */
    public final void showFaqScreen(FinishActivityAction2 onBack, ContextAction lambdaToOpenOnBoarding, Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(-285753612);
        // The ScrollState is read before the modifiers, because ScrollKt.b takes it when the inner
        // column's chain is built.
        ScrollState scrollState = ScrollKt.a($composer2);
        Modifier.Companion companion = Modifier.Companion.a;
        Modifier background = BackgroundKt.b(SizeKt.c, ColorKt.c(4294834160L), RectangleShapeKt.a);
        Arrangement$Top$1 top = Arrangement.c;
        BiasAlignment.Horizontal start = Alignment.Companion.m;
        ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, start, $composer2, 0);
        int keyHash = Long.hashCode($composer2.T);
        PersistentCompositionLocalMap localMap = $composer2.l();
        Modifier materializedColumn = ComposedModifierKt.c($composer2, background);
        ComposeUiNode.T3.getClass();
        Function0 constructor = ComposeUiNode.Companion.b;
        $composer2.f0();
        if ($composer2.S) {
            $composer2.k(constructor);
        } else {
            $composer2.p0();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
        Updater.b($composer2, columnPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.e;
        Updater.b($composer2, localMap, setLocalMap);
        Integer boxedKeyHash = keyHash;
        Function2 setKeyHash = ComposeUiNode.Companion.g;
        Updater.b($composer2, boxedKeyHash, setKeyHash);
        Function1 initNode = ComposeUiNode.Companion.h;
        Updater.a($composer2, initNode);
        Function2 setModifier = ComposeUiNode.Companion.d;
        Updater.b($composer2, materializedColumn, setModifier);
        AadhaarComposablesKt.TopBar(onBack, null, null, null, $composer2, 0, 14);
        // The inner chain wraps ScrollKt.b with WindowInsetsPadding_androidKt.a using the .d
        // insets value, and then PaddingKt.i with 20.
        Modifier contentModifier = PaddingKt.i(WindowInsetsPadding_androidKt.a(ScrollKt.b(companion, scrollState),
                WindowInsetsPadding_androidKt.d), 20, 0.0F, 2);
        ColumnMeasurePolicy contentPolicy = ColumnKt.a(top, start, $composer2, 0);
        int contentKeyHash = Long.hashCode($composer2.T);
        PersistentCompositionLocalMap contentLocalMap = $composer2.l();
        Modifier materializedContent = ComposedModifierKt.c($composer2, contentModifier);
        $composer2.f0();
        if ($composer2.S) {
            $composer2.k(constructor);
        } else {
            $composer2.p0();
        }
        Updater.b($composer2, contentPolicy, setMeasurePolicy);
        Updater.b($composer2, contentLocalMap, setLocalMap);
        ComposeStringUtils.applyCompositeKeyHash(contentKeyHash, $composer2, setKeyHash, $composer2, initNode);
        Updater.b($composer2, materializedContent, setModifier);
        SpacerKt.a($composer2, SizeKt.f(companion, 24));
        // The heading has a fixed width of 342 and height 28, which matches its line height of 28.
        // It uses size 20 at weight 700.
        Modifier titleModifier = SizeKt.f(SizeKt.p(companion, 342), 28);
        String title = StringResources_androidKt.b($composer2, R.string.frequently_asked_questions);
        long titleSize = TextUnitKt.d(20);
        long titleLineHeight = TextUnitKt.d(28);
        FontListFontFamily titleFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
        FontWeight titleWeight = new FontWeight(700);
        long headingColor = AadhaarColors.headingText;
        TextKt.d(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                new TextStyle(headingColor, titleSize, titleWeight, null, titleFamily, 0L, 0, titleLineHeight, null, null, 16646104), $composer2, 48, 0, 131068);
        SpacerKt.a($composer2, SizeKt.f(companion, 16));
        // Each item passes 512 as $changed. Both strings are read through
        // StringResources_androidKt before the call on every pass of this method, even for answers
        // that stay hidden.
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.which_services_are_available_on_this_app),
                StringResources_androidKt.b($composer2,
                R.string.presently_the_aadhaar_app_offers_various_services_like_mobile_number_update_address_update_biometric_lock_unlock_selective_sharing_of_aadhaar_verifiable_credential_check_authentication_history_download_e_aadhaar_share_contact_card_etc),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.who_is_an_aadhaar_number_holder_anh),
                StringResources_androidKt.b($composer2,
                R.string.anh_is_an_individual_who_has_been_assigned_a_12_digit_aadhaar_number_by_uidai), $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.what_is_the_difference_between_the_maadhaar_app_and_the_aadhaar_app),
                StringResources_androidKt.b($composer2,
                R.string.while_maadhaar_continues_to_provide_basic_aadhaar_services_such_as_checking_aadhaar_validity_verifying_email_and_mobile_number_generating_a_virtual_id_retrieving_uid_eid_sid_and_booking_appointments_the_aadhaar_app_enables_users_to_securely_perform_additional_demographic_updates_including_mobile_number_and_address_updates_one_click_biometric_lock_and_unlock_and_identity_verification_by_registered_ovses_offline_verification_seeking_entities_other_demographic_update_services_such_as_email_update_and_name_change_will_be_made_available_on_the_aadhaar_app_soon),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.is_this_app_available_in_other_official_languages),
                StringResources_androidKt.b($composer2,
                R.string.yes_the_aadhaar_app_is_available_in_13_languages_in_total_english_and_12_other_indian_languages_including_hindi_bengali_tamil_telugu_kannada_malayalam_gujarati_odia_punjabi_marathi_urdu_and_assamese),
                $composer2, 512);
        // This answer joins three scenario strings with "\n", so they appear on separate lines
        // inside one answer text.
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.how_to_update_a_mobile_number_through_the_aadhaar_app),
                StringResources_androidKt.b($composer2,
                R.string.scenario_1_if_the_aadhaar_number_holder_is_registered_on_the_aadhaar_app_using_the_same_mobile_number_that_is_registered_with_aadhaar_they_will_be_required_to_verify_the_new_mobile_number_with_otp_perform_face_authentication_and_pay_the_prescribed_charges)
                + "\n" + StringResources_androidKt.b($composer2,
                R.string.scenario_2_if_the_aadhaar_number_holder_is_registered_on_the_aadhaar_app_using_a_different_mobile_number_from_the_one_registered_with_aadhaar_they_will_be_required_to_verify_both_the_old_registered_mobile_number_and_the_new_mobile_number_with_otp_perform_face_authentication_and_pay_the_prescribed_charges)
                + "\n" + StringResources_androidKt.b($composer2,
                R.string.scenario_3_if_the_aadhaar_number_holder_does_not_have_access_to_the_old_registered_mobile_number_or_has_not_registered_a_mobile_number_earlier_they_must_visit_the_nearest_aadhaar_seva_kendra_or_an_authorised_aadhaar_enrolment_and_update_centre_to_update_or_register_their_mobile_number),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.can_a_mobile_number_be_registered_in_aadhaar_for_the_very_first_time_using_this_app),
                StringResources_androidKt.b($composer2,
                R.string.no_the_user_needs_to_visit_the_nearest_aadhaar_seva_kendra_or_aadhaar_enrolment_and_update_centre1),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.can_i_update_my_aadhaar_details_using_the_app1),
                StringResources_androidKt.b($composer2,
                R.string.yes_currently_you_can_update_your_mobile_number_and_address_directly_through_the_app_without_visiting_an_aadhaar_seva_kendra_however_services_to_update_name_and_email_will_be_provided_in_the_near_future_in_a_phased_manner_to_ensure_secure_adoption_of_services),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.can_name_gender_email_and_dob_be_updated_through_the_aadhaar_app),
                StringResources_androidKt.b($composer2,
                R.string.currently_these_updates_are_not_available_through_the_aadhaar_app_for_these_updates_one_may_visit_the_nearest_aadhaar_seva_kendra_or_aadhaar_update_and_enrolment_centre_in_the_future_these_services_may_be_made_available_in_the_aadhaar_app),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.can_photo_fingerprints_and_iris_details_be_updated_through_the_aadhaar_app),
                StringResources_androidKt.b($composer2,
                R.string.no_the_biometric_details_photo_fingerprints_and_iris_can_only_be_updated_by_visiting_an_aadhaar_seva_kendra_or_the_aadhaar_enrolment_and_update_centre),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.can_this_app_be_used_at_places_where_physical_copies_of_aadhaar_are_currently_requested),
                StringResources_androidKt.b($composer2,
                R.string.yes_the_aadhaar_app_is_an_official_application_developed_and_managed_by_uidai_the_app_allows_an_aadhaar_number_holder_anh_to_securely_share_their_aadhaar_data_with_an_offline_verification_seeking_entity_ovse_as_per_their_consent_and_choice),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.can_we_lock_biometrics_with_this_app),
                StringResources_androidKt.b($composer2,
                R.string.yes_the_aadhaar_app_provides_a_one_click_biometric_lock_and_unlock_facility_which_helps_keep_aadhaar_data_safe_and_secure),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.how_can_a_user_create_a_profile_on_the_aadhaar_app),
                StringResources_androidKt.b($composer2,
                R.string.any_individual_with_a_valid_aadhaar_number_can_create_a_profile_on_the_aadhaar_app_after_downloading_it_from_the_play_store_or_app_store),
                $composer2, 512);
        // The question and answer pair is a plain resource lookup like the rest; the text shown
        // comes only from the resources, not from any count kept here.
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.can_i_add_multiple_profiles_in_this_app),
                StringResources_androidKt.b($composer2,
                R.string.yes_up_to_five_profiles_can_be_added_in_the_app_including_profiles_of_minors), $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.how_to_add_the_profile_of_a_minor_in_the_app),
                StringResources_androidKt.b($composer2,
                R.string.a_minor_below_18_years_of_age_can_be_added_to_the_aadhaar_app_if_their_relationship_with_the_guardian_was_established_through_biometric_authentication_at_the_time_of_aadhaar_enrolment_the_minor_enters_their_aadhaar_number_after_which_the_guardian_completes_face_authentication_once_the_guardian_s_face_authentication_is_successful_the_minor_s_profile_is_added_to_the_app_if_the_mandatory_biometric_update_mbu_of_the_minor_has_already_been_completed_the_minor_will_perform_face_authentication_instead_of_the_guardian),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.can_this_app_be_used_outside_india),
                StringResources_androidKt.b($composer2, R.string.no_the_aadhaar_app_cannot_be_used_outside_india),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.why_does_the_app_need_different_permissions_such_as_camera_sms_and_call),
                StringResources_androidKt.b($composer2,
                R.string.call_and_sms_permissions_are_required_for_sim_based_device_binding_similar_to_payment_apps_these_permissions_help_identify_the_active_sim_and_securely_send_or_read_verification_sms_camera_permission_is_required_for_face_authentication_and_verification_to_access_aadhaar_services),
                $composer2, 512);
        // The two parts of this answer are joined by ComposeStringUtils.concat instead of by +, as
        // the other multi-part answers are.
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.what_is_an_aadhaar_verifiable_credential_in_the_context_of_the_aadhaar_app),
                ComposeStringUtils.concat(StringResources_androidKt.b($composer2,
                R.string.an_aadhaar_verifiable_credential_is_a_digitally_signed_document_issued_by_the),
                StringResources_androidKt.b($composer2,
                R.string.authority_to_the_aadhaar_number_holder_it_may_contain_the_last_4_digits_of_the_aadhaar_number_demographic_data_such_as_name_address_gender_date_of_birth_and_photograph_of_the_aadhaar_number_holder_and_such_other_information_as_may_be_specified_by_the_authority_these_credentials_may_be_shared_by_the_aadhaar_number_holder_in_full_or_in_part_with_an_ovse_in_the_manner_specified_by_the_authority_for_verifying_the_demographic_information_or_the_photograph_of_the_aadhaar_number_holder)),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.can_i_share_my_aadhaar_verifiable_credentials_demographic_details_through_this_app),
                StringResources_androidKt.b($composer2,
                R.string.yes_an_aadhaar_number_holder_anh_can_share_aadhaar_verifiable_credentials_fully_or_partially_the_shared_credentials_may_include_a_combination_of_demographic_details_including_the_photograph_based_on_the_user_s_consent),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.what_is_an_ovse),
                StringResources_androidKt.b($composer2,
                R.string.an_offline_verification_seeking_entity_ovse_is_any_entity_that_seeks_to_undertake_offline_verification_of_an_aadhaar_number_holder),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.how_can_an_entity_become_a_registered_ovse),
                StringResources_androidKt.b($composer2,
                R.string.an_entity_may_apply_to_uidai_in_the_prescribed_format_along_with_the_required_documents_after_verification_of_the_submitted_details_uidai_may_register_the_entity_as_a_registered_ovse),
                $composer2, 512);
        // Four strings are joined with + and no separator, so any spacing or line breaks between
        // the intro and the three numbered points must be inside the resources themselves.
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.what_are_the_benefits_of_becoming_a_registered_ovse_with_uidai),
                StringResources_androidKt.b($composer2,
                R.string.a_registered_ovse_can_perform_aadhaar_based_identity_verification_of_an_aadhaar_number_holder_anh_and_avail_various_benefits_such_as)
                + StringResources_androidKt.b($composer2,
                R.string._1_instperform_instant_paperless_identity_verification)
                + StringResources_androidKt.b($composer2, R.string._2_save_verification_output_as_permitted)
                + StringResources_androidKt.b($composer2,
                R.string._3_use_face_verification_to_establish_proof_of_presence), $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.can_a_registered_ovse_collect_and_store_my_verifiable_credentials),
                StringResources_androidKt.b($composer2,
                R.string.yes_a_registered_ovse_may_collect_and_store_verifiable_credentials_shared_with_the_explicit_consent_of_the_aadhaar_number_holder),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.can_offline_verification_be_performed_on_behalf_of_another_entity),
                StringResources_androidKt.b($composer2,
                R.string.no_offline_verification_cannot_be_performed_on_behalf_of_another_entity), $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.can_the_aadhaar_app_be_used_to_access_and_share_the_user_s_current_location),
                StringResources_androidKt.b($composer2, R.string.no_the_aadhaar_app_does_not_capture_the_location),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.how_does_the_app_give_me_control_over_my_data),
                StringResources_androidKt.b($composer2,
                R.string.you_can_choose_what_aadhaar_data_is_shared_with_whom_and_for_what_purpose_the_app_places_control_over_data_sharing_directly_in_the_hands_of_the_aadhaar_number_holder),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.which_features_of_the_aadhaar_app_enable_secure_and_private_use_of_data),
                StringResources_androidKt.b($composer2,
                R.string.the_app_includes_face_authentication_based_onboarding_consent_based_selective_data_sharing_and_biometric_lock_features_that_protect_identity_and_ensure_that_only_aadhaar_number_holders_anh_can_access_their_aadhaar_information),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.who_should_use_the_aadhaar_app),
                StringResources_androidKt.b($composer2,
                R.string.any_aadhaar_number_holder_who_seeks_a_secure_convenient_and_privacy_centric_way_to_verify_identity_share_aadhaar_information_and_manage_personal_identity_data),
                $composer2, 512);
        // Only text is shown here. This method makes no check of device settings; the answer is
        // another resource string.
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.how_can_the_aadhaar_app_be_used_when_the_developer_option_is_enabled),
                StringResources_androidKt.b($composer2,
                R.string.no_the_aadhaar_app_cannot_be_used_when_developer_mode_is_enabled_this_restriction_is_implemented_to_ensure_data_security_and_user_protection),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.how_can_the_aadhaar_verifiable_credential_file_be_read),
                StringResources_androidKt.b($composer2,
                R.string.aadhaar_verifiable_credentials_are_machine_readable_files_that_can_be_shared_via_whatsapp_or_email_they_can_be_read_using_uidai_issued_tools_and_prescribed_technical_standards),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2, R.string.how_is_consent_management_handled_in_the_aadhaar_app),
                StringResources_androidKt.b($composer2,
                R.string.consent_management_in_the_aadhaar_app_is_governed_by_the_aadhaar_act_and_other_applicable_laws_no_identity_data_is_shared_without_the_explicit_consent_of_the_aadhaar_number_holder),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.if_data_is_updated_by_an_aadhaar_number_holder_anh_how_soon_is_it_reflected_in_the_aadhaar_app),
                StringResources_androidKt.b($composer2,
                R.string.the_processing_time_for_mobile_number_and_or_address_updates_is_up_to_30_days_once_the_update_is_successfully_completed_the_revised_data_is_reflected_in_the_aadhaar_app),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.will_secure_qr_codes_on_pvc_aadhaar_cards_and_e_aadhaar_continue_to_work_or_will_they_be_phased_out),
                StringResources_androidKt.b($composer2,
                R.string.qr_codes_on_pvc_aadhaar_cards_and_e_aadhaar_will_continue_to_work_and_can_be_scanned_easily_using_the_aadhaar_app_aadhaar_qr_code_scanner_and_the_m_aadhaar_app_for_identity_verification),
                $composer2, 512);
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.technically_what_standard_does_the_aadhaar_qr_follow_and_can_any_app_read_it),
                StringResources_androidKt.b($composer2,
                R.string.the_qr_based_verifiable_presentation_follows_a_uidai_specification_and_openid4vp_but_the_reading_capability_is_limited_to_the_aadhaar_app_aadhaar_qr_code_scanner_and_the_m_aadhaar_app_only),
                $composer2, 512);
        // The last item. Items appear in call order, so adding a question means adding another
        // showExpandableItem call in the inner column before the closing calls below.
        showExpandableItem(StringResources_androidKt.b($composer2,
                R.string.does_an_entity_need_a_specific_sdk_from_uidai_to_generate_qr_codes_or_is_there_a_different_approach),
                StringResources_androidKt.b($composer2,
                R.string.no_sdk_is_required_the_ovse_must_follow_the_qr_generation_guidelines_issued_by_uidai_a_registered_ovse_may_con_tact_uidai_for_any_technical_support_related_to_qr_generation),
                $composer2, 512);
        // Closes the inner column, then the outer column, matching the two f0 calls in this
        // method.
        $composer2.p(true);
        $composer2.p(true);
        ScopeUpdateScope scope = $composer2.t();
        if (scope != null) {
            // Same constructor as showTutorials and showContactScreen, with a trailing 2.
            NavigationComposableLambda restart = new NavigationComposableLambda(this, onBack, lambdaToOpenOnBoarding, $changed, 2);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }
}
