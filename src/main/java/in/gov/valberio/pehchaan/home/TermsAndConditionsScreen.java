/*
 * Renders the terms and conditions page in a chosen language as expanded Jetpack Compose code.
 * termsContent is the entry point, and it calls logoImage and bulletItem through the shared
 * INSTANCE. Every text is read from the Resources of a context localized by LocaleHelper for the
 * given language, so the page's language can differ from the device locale. Each function follows
 * the same restart-group protocol: it opens a group under a fixed key and skips its body when its
 * argument is unchanged and skipping is allowed. Otherwise it emits layout nodes. Finally it
 * stores a callback so Compose can re-run it with the same arguments.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.DividerKt;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.onboarding.LocaleHelper;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeNodeUpdater;
import unnamed.RecomposeCallback;

/**
 * Stateless holder; each function must be called during composition with the caller's Composer.
 */
public final class TermsAndConditionsScreen {

    /**
     * Single shared instance that termsContent uses to call logoImage and bulletItem, and that the
     * restart callbacks capture.
     */
    public static final TermsAndConditionsScreen INSTANCE = new TermsAndConditionsScreen();

    /**
     * Draws one term as a row holding a bullet glyph followed by the term text, both at size 16.
     */
    public final void bulletItem(String onestring, Composer $composer, int $changed) {
        GapComposer composer = (GapComposer) $composer;
        composer.d0(-1518533731);
        // Merges the composer's change check for the text into the caller's flags, where 4 means
        // changed and 2 means same. Unlike termsContent, it always asks the composer, whatever
        // $changed already says.
        int i = $changed | (composer.f(onestring) ? 4 : 2);
        // Runs the body unless the text is reported unchanged (masked bits equal 2) and the
        // composer allows skipping. For example, i = 2 with skipping on goes to the else branch
        // and keeps the previous output.
        if ((i & 11) != 2 || !composer.E()) {
            BiasAlignment.Vertical top = Alignment.Companion.j;
            Modifier paddedModifier = PaddingKt.k(Modifier.Companion.a, 8.0f, 0.0f, 8.0f, 4, 2);

            // The row aligns its children to the vertical alignment held in top, so a wrapped term
            // keeps the bullet beside its first line.
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a_3, top, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.T3.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // Starts the row node. While inserting, a new node is created from the factory;
            // otherwise the node from the previous composition is reused.
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            // The updaters then write measure policy, composition locals, key hash and modifier
            // onto the node, in the same order every node in this file uses.
            Updater.b(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b(composer, localMap, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            Updater.b(composer, compositeKeyHash, setCompositeKeyHash);
            Function1 setNode = ComposeUiNode.Companion.h;
            Updater.a(composer, setNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(composer, materializedModifier, setModifier);
            // The bullet glyph is a separate Text, so the term's own text begins after it and
            // wraps independently.
            TextKt.d("• ", null, 0L, TextUnitKt.d(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
            long textSize = TextUnitKt.d(16);
            // (i & 14) forwards the text's change bits as Text's first-argument flags, so Text can
            // skip when the term is unchanged. The line height of 22 spaces out wrapped lines.
            TextKt.d(onestring, null, 0L, textSize, null, null, null, 0L, null, null, TextUnitKt.d(22), 0, false, 0, 0, null, composer, (i & 14) | 24576, 48, 260078);
            // Closes the row node. Every node opened in a group must be closed before the restart
            // group ends.
            composer.p(true);
        } else {
            composer.V();
        }
        // Ends the restart group. A null result means there is no scope to re-run, so no callback
        // is stored.
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The callback captures the same text and original $changed flags, so a later
            // recomposition repeats exactly this call.
            RecomposeCallback block = new RecomposeCallback(this, onestring, $changed, 0);
            ((RecomposeScopeImpl) endRestartGroup).d = block;
        }
    }

    /**
     * Builds the whole page for the given language code, which is passed to LocaleHelper.
     */
    public final void termsContent(String language, Composer $composer, int $changed) {
        int i;
        GapComposer composer = (GapComposer) $composer;
        composer.d0(-1892596477);
        // Asks the composer whether the language changed only when the caller left the parameter's
        // change bits at zero. Otherwise the caller's flags are used as they stand.
        if (($changed & 14) == 0) {
            i = (composer.f(language) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if ((i & 11) != 2 || !composer.E()) {
            WeakHashMap insetsViewMap = WindowInsetsHolder.w;
            // Padding values derived from the window insets the holder keeps for this composer.
            // They are applied around the whole page so content keeps clear of the inset areas.
            PaddingValues insets = WindowInsetsKt.b(WindowInsetsHolder.Companion.c(composer).g, composer);
            // The configuration supplies the screen height for the scroll area and the layout
            // direction used to resolve start and end padding.
            Configuration configuration = (Configuration) composer.j(AndroidCompositionLocals_androidKt.a);
            Density density = (Density) composer.j(CompositionLocalsKt.h);
            float screenHeightDp = configuration.screenHeightDp;
            // Strings come from this localized context rather than the composition's own context,
            // so a language other than the device setting still shows its own text.
            Context localizedContext = LocaleHelper.createLocalizedContext((Context) composer.j(AndroidCompositionLocals_androidKt.b), language);
            Resources resources = localizedContext.getResources();
            // Android reports right-to-left as 1; any other value is treated as left-to-right.
            LayoutDirection layoutDirection = configuration.getLayoutDirection() == 1 ? LayoutDirection.Rtl : LayoutDirection.Ltr;

            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            FillElement fillMaxSize = SizeKt.c;
            // Full-size background painted with a fixed color and rectangular shape. The same
            // fill-size modifier is reused below for the inner column.
            Modifier backgroundModifier = BackgroundKt.b(fillMaxSize, ColorKt.c(4294966000L), RectangleShapeKt.a);

            float topPadding = insets.d();

            float bottomPadding = insets.a();

            // Start and end padding are resolved from the insets for the current direction, so
            // under right-to-left the left and right inset values swap sides.
            Modifier paddedModifier = PaddingKt.j(backgroundModifier, PaddingKt.e(insets, layoutDirection), topPadding, PaddingKt.d(insets, layoutDirection), bottomPadding);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.T3.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // Opens the Box node with the same insert-or-reuse step used in bulletItem.
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b(composer, localMap, setLocalMap);
            Integer boxedKeyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            Updater.b(composer, boxedKeyHash, setCompositeKeyHash);
            Function1 setNode = ComposeUiNode.Companion.h;
            Updater.a(composer, setNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(composer, materializedModifier, setModifier);
            // The outer column stacks from the top and shares its horizontal alignment with the
            // scroll column below.
            Arrangement$Top$1 topArrangement = Arrangement.c;
            BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
            ColumnMeasurePolicy measurePolicy2 = ColumnKt.a(topArrangement, horizontal, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap2 = composer.l();
            Modifier materializedModifier2 = ComposedModifierKt.c(composer, fillMaxSize);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            Updater.b(composer, measurePolicy2, setMeasurePolicy);
            Updater.b(composer, localMap2, setLocalMap);
            // Same update sequence as the Box, with the key hash and set-node steps combined into
            // one helper call.
            ComposeNodeUpdater.setKeyHashAndApply(compositeKeyHash2, composer, setCompositeKeyHash, composer, setNode);
            Updater.b(composer, materializedModifier2, setModifier);
            TermsAndConditionsScreen screen = TermsAndConditionsScreen.INSTANCE;
            // The logo's description text is taken from the localized resources, like every other
            // string on the page.
            screen.logoImage(resources.getString(R.string.aadhaar_logo), composer, 48);
            Modifier modifier3 = PaddingKt.g(modifierCompanion, 0);
            // A thin divider of thickness 0.5 separates the logo from the title row.
            DividerKt.b(modifier3, 0.5f, 0L, composer, 54, 4);
            Modifier fillWidth = SizeKt.d(modifierCompanion, 1.0f);
            // The header row spans the full width, with padding of 16 and 12 around the title.
            Modifier headerModifier = PaddingKt.h(fillWidth, 16, 12);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
            RowMeasurePolicy measurePolicy3 = RowKt.a(Arrangement.a_3, centerVertically, composer, 54);
            int compositeKeyHash3 = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap3 = composer.l();
            Modifier materializedModifier3 = ComposedModifierKt.c(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            Updater.b(composer, measurePolicy3, setMeasurePolicy);
            Updater.b(composer, localMap3, setLocalMap);
            ComposeNodeUpdater.setKeyHashAndApply(compositeKeyHash3, composer, setCompositeKeyHash, composer, setNode);
            Updater.b(composer, materializedModifier3, setModifier);
            // The title is drawn at size 22 with a heavier font weight and a fixed theme color
            // from AadhaarColors.
            TextKt.d(resources.getString(R.string.terms_and_conditions), null, AadhaarColors.f, TextUnitKt.d(22), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Closes only the header row. The outer column stays open for the scroll area that
            // follows.
            composer.p(true);
            // The scroll column is given a fixed height equal to the screen height in dp and made
            // vertically scrollable, with padding of 16. For example, on an 800 dp screen the
            // column is 800 tall, and the text inside it scrolls within that height.
            Modifier scrollModifier = PaddingKt.i(ScrollKt.b(SizeKt.f(SizeKt.d(modifierCompanion, 1.0f), screenHeightDp), ScrollKt.a(composer)), 16, 0.0f, 2);
            ColumnMeasurePolicy measurePolicy4 = ColumnKt.a(topArrangement, horizontal, composer, 0);
            int compositeKeyHash4 = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap4 = composer.l();
            Modifier materializedModifier4 = ComposedModifierKt.c(composer, scrollModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            Updater.b(composer, measurePolicy4, setMeasurePolicy);
            Updater.b(composer, localMap4, setLocalMap);
            ComposeNodeUpdater.setKeyHashAndApply(compositeKeyHash4, composer, setCompositeKeyHash, composer, setNode);
            Updater.b(composer, materializedModifier4, setModifier);
            SpacerKt.a(composer, SizeKt.f(modifierCompanion, 8));
            // Paragraphs are separated by spacers of 8, with 16 before the heading and 8 after it.
            TextKt.d(resources.getString(R.string.thank_you_for_installing_the_aadhaar_application_on_your_mobile_device), null, 0L, TextUnitKt.d(16), null, null, null, 0L, null, null, TextUnitKt.d(22), 0, false, 0, 0, null, composer, 24576, 48, 260078);
            SpacerKt.a(composer, SizeKt.f(modifierCompanion, 8));
            TextKt.d(resources.getString(R.string.t_and_c_3rd_para), null, 0L, TextUnitKt.d(16), null, null, null, 0L, null, null, TextUnitKt.d(22), 0, false, 0, 0, null, composer, 24576, 48, 260078);
            SpacerKt.a(composer, SizeKt.f(modifierCompanion, 16));
            long textSize = TextUnitKt.d(16);
            FontWeight headingWeight = FontWeight.i;
            // The heading uses the same size as the body text but a bolder weight.
            TextKt.d(resources.getString(R.string.use_of_the_app_is_subject_to_the_following_terms), null, 0L, textSize, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            SpacerKt.a(composer, SizeKt.f(modifierCompanion, 8));
            // The ten terms, in display order. The loop below draws whatever this list holds, so
            // adding or removing a term only means editing this list.
            List<String> termsList = CollectionsKt.listOf(resources.getString(R.string.use_of_this_app_otherwise_than_in_accordance_with_this_disclaimer_will_infringe), resources.getString(R.string.you_may_for_your_personal_use_and_subject_to_the_restrictions_below), resources.getString(R.string.app_provides_a_facility_to_share_resident_data_with_third_party_software_applications), resources.getString(R.string.refrain_from_tampering_editing), resources.getString(R.string.refrain_from_replicating_duplicating_copying_otherwise), resources.getString(R.string.refrain_from_using_the_app_in_any_way_that_causes), resources.getString(R.string.from_time_to_time_uidai_will_release_version_upgrades_to_the_app), resources.getString(R.string.this_disclaimer_is_regulated_by_and_construed_in_accordance_with_indian_laws), resources.getString(R.string.bullet_point_t_and_c9), resources.getString(R.string.bullet_point_t_and_c10));
            // A replaceable group surrounds the loop and is closed by the p(false) after it, so
            // the number of bullets can vary between compositions without disturbing the slots
            // around it.
            composer.b0(-1250945440);
            for (String termsText : termsList) {
                // Each term goes through bulletItem, which runs its own restart group and can skip
                // on its own.
                screen.bulletItem(termsText, composer, 48);
            }
            composer.p(false);
            // A bottom spacer of 24 keeps the last bullet off the end of the scroll area.
            SpacerKt.a(composer, SizeKt.f(modifierCompanion, 24));
            // These three closes end, in order, the scroll column, the outer column and the Box.
            // Dropping or reordering any of them would unbalance the node tree.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        // As in bulletItem, the group ends, and a restart block capturing language and $changed is
        // stored when a scope exists.
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            androidx.compose.animation.core.n block = new androidx.compose.animation.core.n($changed, 9, this, language);
            ((RecomposeScopeImpl) endRestartGroup).d = block;
        }
    }

    /**
     * Draws the logo drawable at size 40 inside a full-width box padded by 16, using the given
     * text as its accessibility description.
     */
    public final void logoImage(String contentDescription, Composer $composer, int $changed) {
        GapComposer composer = (GapComposer) $composer;
        composer.d0(221247409);
        int i = (composer.f(contentDescription) ? 4 : 2) | $changed;
        if ((i & 11) != 2 || !composer.E()) {
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier modifier = PaddingKt.g(SizeKt.d(modifierCompanion, 1.0f), 16);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.c, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.T3.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // Opens the Box node with the same insert-or-reuse step as the other functions.
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b(composer, localMap, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            Updater.b(composer, compositeKeyHash, setCompositeKeyHash);
            Function1 setNode = ComposeUiNode.Companion.h;
            Updater.a(composer, setNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(composer, materializedModifier, setModifier);
            // (i << 3) & 112 moves the description's change bits from this function's first slot
            // to Image's second slot. For example, i = 4 becomes 32, telling Image the description
            // changed.
            ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_aadhaar_logo, 0, composer), contentDescription, SizeKt.f(modifierCompanion, 40), null, null, 0.0f, null, composer, 392 | (i << 3) & 112, 120);
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The re-run block captures the description and the original flags.
            RecomposeCallback block = new RecomposeCallback(this, contentDescription, $changed, 1);
            ((RecomposeScopeImpl) endRestartGroup).d = block;
        }
    }
}
