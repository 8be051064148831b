/*
 * Composes two pieces of a Compose screen. Screen turns the chosen language into a localized
 * Context and fills a Material3 scaffold with a BackAndLanguageRow wired to both callbacks, plus
 * the shared bottomBar and content singletons. ExpandableFeatureCard draws a card with a clickable
 * header holding a title and an arrow, and a bullet list of items below it whose visibility
 * follows a remembered expanded flag. Screen can skip all drawing when its change bits show no
 * argument changed. Both methods register a recompose callback that holds their own arguments.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.onboarding.LocaleHelper;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AadhaarComposablesKt;
import unnamed.ComposeUtils;
import unnamed.RecomposeCallback;
import unnamed.RecomposeLambda;

/**
 * Holds no fields beyond the shared INSTANCE. Any state these composables keep is held by the
 * composer passed in, not by this object.
 */
public final class AboutAppScreen {
    public static final AboutAppScreen INSTANCE = new AboutAppScreen();

    /**
     * $changed packs bits for each argument: mask 14 for language, 112 for onBackClick and 896 for
     * onLanguageChangeClick. A slot the caller left at zero is filled here from composer.f or
     * composer.h, so the skip test below has a value for every argument.
     */
    public final void Screen(final String language, final ContextAction onBackClick, final ContextAction onLanguageChangeClick, Composer $composer, final int $changed) {
        GapComposer composer = (GapComposer) $composer;
        composer.d0(358999195);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            // For example, 4 is added when composer.f(language) returns true, and 2 otherwise. The
            // other two arguments use 32/16 and 256/128 the same way.
            $dirty |= composer.f(language) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composer.h(onBackClick) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= composer.h(onLanguageChangeClick) ? 256 : 128;
        }
        // 731 keeps the three argument slots, and 146 is 2+16+128. The XOR is zero only when
        // language gave 2, onBackClick 16 and onLanguageChangeClick 128, with no other masked bits
        // set. Only then is composer.E() consulted, and V() runs instead of the layout only if E()
        // also returns true. Any other value draws the screen.
        if ((($dirty & 731) ^ 146) != 0 || !composer.E()) {
            // The composition's current Context, read through
            // AndroidCompositionLocals_androidKt.b, is passed with the language string to
            // LocaleHelper.createLocalizedContext.
            Context localizedContext = LocaleHelper.createLocalizedContext((Context) composer.j(AndroidCompositionLocals_androidKt.b), language);
            localizedContext.getResources();
            long background = AadhaarColors.screenBackground;
            // The first lambda is the only part built from Screen's arguments. bottomBar and
            // content are static fields of ComposableSingletons$AboutAppScreenKt, so they are the
            // same objects on every call.
            ScaffoldKt.a(null, ComposableLambdaKt.b(-1074380961, new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer $composer32, Integer $changed2) {
                    GapComposer composer1;
                    // The lambda's own bits are masked with 11. A result of 2, together with E()
                    // returning true, leads to V(). Any other case draws the row with the
                    // language_change drawable and no third argument.
                    if (($changed2 & 11) == 2 && (composer1 = (GapComposer) $composer32).E()) {
                        composer1.V();
                    } else {
                        AadhaarComposablesKt.BackAndLanguageRow(onBackClick, onLanguageChangeClick, null, Integer.valueOf(R.drawable.language_change), $composer32, 0, 4);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), ComposableSingletons$AboutAppScreenKt.bottomBar, null, null, 0, background, 0L, null,
                    ComposableSingletons$AboutAppScreenKt.content, composer, 805306800, 441);
        } else {
            composer.V();
        }
        ScopeUpdateScope t = composer.t();
        if (t != null) {
            // Lets the runtime call Screen again with the same arguments on recomposition.
            ((RecomposeScopeImpl) t).d = new RecomposeCallback($changed, 5, this, language, onBackClick, onLanguageChangeClick);
        }
    }

    /**
     * $changed is never used to skip work here; it is only handed to the recompose callback at the
     * end. The expanded flag is read twice, once for the arrow angle and once for the list's
     * visibility.
     */
    public final void ExpandableFeatureCard(final String title, final List<String> items, Composer $composer, final int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.d0(1628657497);
        $composer2.b0(1861214972);
        // When the slot value equals Composer.Companion.a, a new state is built and handed to m0.
        // Otherwise the state from an earlier pass is reused, so the flag survives recomposition.
        Object it$iv = $composer2.P();
        if (it$iv == Composer.Companion.a) {
            // Remembered expanded flag, collapsed at first.
            it$iv = SnapshotStateKt.g(Boolean.FALSE);
            $composer2.m0(it$iv);
        }
        final MutableState expanded$delegate = (MutableState) it$iv;
        $composer2.p(false);
        Modifier modifier = PaddingKt.i(SizeKt.d(Modifier.Companion.a, 1.0f), 0.0f, 6, 1);
        RoundedCornerShape shape = RoundedCornerShapeKt.b(8);
        CardElevation cardElevation = CardDefaults.b(62, 2);
        // Everything inside the card reads expanded$delegate, so one flag decides both how the
        // header arrow looks and whether the item list is shown.
        CardKt.a(modifier, shape, CardDefaults.a(Color.f, $composer2, 6), cardElevation, ComposableLambdaKt.b(-458167349, new Function3<ColumnScope, Composer, Integer, Unit>() {
            @Override
            public final Unit invoke(ColumnScope $this$Card, Composer $composer3, Integer $changed2) {
                GapComposer composer1;
                // Mask 81 with result 16, plus E() returning true, leads to V(). Every other case
                // rebuilds the header and the list.
                if (($changed2 & 81) == 16 && (composer1 = (GapComposer) $composer3).E()) {
                    composer1.V();
                } else {
                    Modifier.Companion companion = Modifier.Companion.a;
                    Modifier modifier = SizeKt.d(companion, 1.0f);
                    GapComposer composer2 = (GapComposer) $composer3;
                    composer2.b0(-2089563951);
                    // The click action is stored the same way as the expanded flag. A new
                    // StateAction over expanded$delegate, with argument 3, is made only when the
                    // slot equals Composer.Companion.a.
                    Object onClick$iv = composer2.P();
                    if (onClick$iv == Composer.Companion.a) {
                        onClick$iv = new StateAction(expanded$delegate, 3);
                        composer2.m0(onClick$iv);
                    }
                    Function0 onClick = (Function0) onClick$iv;
                    composer2.p(false);
                    // Only the header column gets the click modifier, and padding 16 is chained
                    // after it.
                    Modifier modifier1 = PaddingKt.g(ClickableKt.d(15, modifier, null, onClick, false), 16);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer2, 0);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    PersistentCompositionLocalMap it$iv = composer2.l();
                    Modifier materializedModifier = ComposedModifierKt.c(composer2, modifier1);
                    ComposeUiNode.T3.getClass();
                    Function0 ctor$iv = ComposeUiNode.Companion.b;
                    // composer2.S chooses between k(ctor$iv) and p0(). The Updater calls then push
                    // the measure policy, composition-local map, key hash and materialized
                    // modifier through the ComposeUiNode.Companion setters. The same pattern
                    // repeats for every layout node below.
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(ctor$iv);
                    } else {
                        composer2.p0();
                    }
                    Function2 function2 = ComposeUiNode.Companion.f;
                    Updater.b(composer2, measurePolicy, function2);
                    Function2 function22 = ComposeUiNode.Companion.e;
                    Updater.b(composer2, it$iv, function22);
                    Function2 function23 = ComposeUiNode.Companion.g;
                    Updater.b(composer2, compositeKeyHash, function23);
                    Function1 function1 = ComposeUiNode.Companion.h;
                    Updater.a(composer2, function1);
                    Function2 function24 = ComposeUiNode.Companion.d;
                    Updater.b(composer2, materializedModifier, function24);
                    // Header row: the title comes first, then the arrow. Both are children of this
                    // row.
                    RowMeasurePolicy measurePolicy2 = RowKt.a(Arrangement.a_3, Alignment.Companion.k, composer2, 48);
                    int compositeKeyHash2 = Long.hashCode(composer2.T);
                    PersistentCompositionLocalMap it$iv2 = composer2.l();
                    Modifier materializedModifier$iv$iv = ComposedModifierKt.c(composer2, companion);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(ctor$iv);
                    } else {
                        composer2.p0();
                    }
                    Updater.b(composer2, measurePolicy2, function2);
                    Updater.b(composer2, it$iv2, function22);
                    // This is the same node setup as the column, except that the key hash and
                    // function1 are passed together to ComposeUtils.setCompositeKeyHash.
                    ComposeUtils.setCompositeKeyHash(compositeKeyHash2, composer2, function23, composer2, function1);
                    Updater.b(composer2, materializedModifier$iv$iv, function24);
                    // The title takes the RowScopeInstance modifier with 1.0f. The arrow is the
                    // row's other child and has a fixed size of 24.
                    Modifier modifier$iv = RowScopeInstance.a.a(companion, 1.0f);
                    long fontSize = TextUnitKt.d(14);
                    long lineHeight = TextUnitKt.d(20);
                    FontListFontFamily family = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
                    FontWeight weight = new FontWeight(600);
                    // Header text style: colour textPrimary, size 14, line height 20, weight 600,
                    // and a family built from notosans_bold.
                    TextStyle style = new TextStyle(AadhaarColors.textPrimary, fontSize, weight, null, family, 0L, 0, lineHeight, null, null, 16646104);
                    TextKt.d(title, modifier$iv, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 131068);
                    // The arrow_up image is rotated by this angle. When expanded it stays at 0 and
                    // shows as drawn. When collapsed, 180.0f turns it upside down.
                    float f2 = ((Boolean) expanded$delegate.getValue()).booleanValue() ? 0.0f : 180.0f;
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.arrow_up, 0, composer2), null,
                            RotateKt.a(SizeKt.l(companion, 24), f2), null, null, 0.0f, null, composer2, 56, 120);
                    // Ends the header row, so the animated block that follows is emitted after the
                    // row inside the outer column.
                    composer2.p(true);
                    // The list block is driven by the current value of the expanded flag, so
                    // flipping the flag shows or hides the items.
                    AnimatedVisibilityKt.b((Boolean) expanded$delegate.getValue(), null, null, null, null, ComposableLambdaKt.b(270960025, new Function3<AnimatedVisibilityScope, Composer, Integer, Unit>() {
                        @Override
                        public final Unit invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer4, Integer $changed3) {
                            Modifier.Companion companion = Modifier.Companion.a;
                            // Only the second of PaddingKt.k's four values, 12, is non-zero, which
                            // puts space between the header and the list.
                            Modifier content$iv = PaddingKt.k(companion, 0.0f, 12, 0.0f, 0.0f, 13);
                            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer4, 0);
                            GapComposer composer4 = (GapComposer) $composer4;
                            int compositeKeyHash = Long.hashCode(composer4.T);
                            PersistentCompositionLocalMap it$iv = composer4.l();
                            Modifier materializedModifier = ComposedModifierKt.c($composer4, content$iv);
                            ComposeUiNode.T3.getClass();
                            Function0 ctor$iv = ComposeUiNode.Companion.b;
                            composer4.f0();
                            if (composer4.S) {
                                composer4.k(ctor$iv);
                            } else {
                                composer4.p0();
                            }
                            Updater.b($composer4, measurePolicy, ComposeUiNode.Companion.f);
                            Updater.b($composer4, it$iv, ComposeUiNode.Companion.e);
                            Updater.b($composer4, compositeKeyHash, ComposeUiNode.Companion.g);
                            Updater.a($composer4, ComposeUiNode.Companion.h);
                            Updater.b($composer4, materializedModifier, ComposeUiNode.Companion.d);
                            // The item loop runs inside its own b0 group. p(false) after the loop
                            // ends that group, and the p(true) after it ends this column.
                            composer4.b0(313608391);
                            // One bullet row per feature item.
                            for (String it : items) {
                                // Each item row gets padding 6 in the fourth slot, then a "•  "
                                // bullet at size 14, then the item text at size 12 with line
                                // height 18 and weight 400. With an empty list the column is
                                // emitted with no rows.
                                Modifier modifier2 = PaddingKt.k(companion, 0.0f, 0.0f, 0.0f, 6, 7);
                                RowMeasurePolicy measurePolicy2 = RowKt.a(Arrangement.a_3, Alignment.Companion.j, $composer4, 0);
                                int compositeKeyHash2 = Long.hashCode(composer4.T);
                                PersistentCompositionLocalMap it$iv3 = composer4.l();
                                Modifier materializedModifier$iv = ComposedModifierKt.c($composer4, modifier2);
                                ComposeUiNode.T3.getClass();
                                Function0 ctor$iv2 = ComposeUiNode.Companion.b;
                                composer4.f0();
                                if (composer4.S) {
                                    composer4.k(ctor$iv2);
                                } else {
                                    composer4.p0();
                                }
                                Updater.b($composer4, measurePolicy2, ComposeUiNode.Companion.f);
                                Updater.b($composer4, it$iv3, ComposeUiNode.Companion.e);
                                Updater.b($composer4, compositeKeyHash2, ComposeUiNode.Companion.g);
                                Updater.a($composer4, ComposeUiNode.Companion.h);
                                Updater.b($composer4, materializedModifier$iv, ComposeUiNode.Companion.d);
                                TextKt.d("•  ", null, 0L, TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        $composer4, 24582, 0, 262126);
                                long fontSize = TextUnitKt.d(12);
                                long lineHeight = TextUnitKt.d(18);
                                FontListFontFamily family = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
                                FontWeight weight = new FontWeight(400);
                                TextKt.d(it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        new TextStyle(AadhaarColors.textPrimary, fontSize, weight, null, family, 0L, 0, lineHeight, null, null, 16646104),
                                        $composer4, 0, 0, 131070);
                                // Ends this item's row before the next iteration opens another
                                // one.
                                composer4.p(true);
                            }
                            composer4.p(false);
                            composer4.p(true);
                            return Unit.INSTANCE;
                        }
                    }, composer2), composer2, 1572870, 30);
                    // Ends the outer column that holds both the header row and the animated list.
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            }
        }, $composer2), $composer2, 196614, 16);
        // RecomposeLambda carries this, title, items, $changed and the tag 0, so the card can be
        // run again with the same inputs.
        ScopeUpdateScope t = $composer2.t();
        if (t != null) {
            ((RecomposeScopeImpl) t).d = new RecomposeLambda(this, title, items, $changed, 0);
        }
    }
}
