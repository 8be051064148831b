/*
 * Builds bottom action bars for Compose screens: each public function emits a full-width outer box
 * node and puts a primary button inside it, with the button label drawn by a composable lambda.
 * Two of the functions add a column that holds a secondary tappable text under the button, either
 * alone or as an icon-and-text row. Every function first folds its arguments into a dirty bitmask
 * of 3-bit slots. It skips emission when that mask matches and activeComposer.E() returns true,
 * and otherwise builds nodes from the outside in, in a fixed order. Each function ends by
 * registering a lambda on the recompose scope that calls the same function again with the
 * arguments as they then stand.
 */
package in.gov.valberio.pehchaan.components;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeStringUtils;
import unnamed.DelegatingAction;

/**
 * Holds only static composables and no fields, so the functions share nothing except the theme and
 * resource constants they read.
 */
public abstract class AadhaarBottomBarKt {

    /**
     * changed carries slot codes from the caller, and defaultMask marks omitted optionals: bit 4
     * means modifier becomes Modifier.Companion.a and bit 8 means enabled becomes true. Bit 0
     * stands apart, and each parameter then takes three bits from bit 1 upward, so text uses mask
     * 14, onClick 112, modifier 896 and enabled 7168.
     */
    public static final void bottomBarSingle(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaultMask) {
        GapComposer activeComposer = (GapComposer) composer;
        activeComposer.d0(898925571);
        int dirty;
        // A zero text slot in changed means the caller gave no code, so one is computed: 4 when
        // f(text) returns true, else 2. A non-zero slot is kept as passed.
        if ((changed & 14) == 0) {
            dirty = (activeComposer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick has no default bit, so a zero slot always gets 32 or 16 from h(onClick).
        if ((changed & 112) == 0) {
            dirty |= activeComposer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaultMask & 4;
        Modifier barModifier = modifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets the fixed code 384, which is 3 in its slot (bits 7 and 8).
            // Only bit 7 survives the mask below, and 9362 expects exactly that bit, so a
            // defaulted modifier never blocks skipping.
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= activeComposer.f(modifier) ? 256 : 128;
        }
        int enabledDefault = defaultMask & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= activeComposer.g(enabled) ? 2048 : 1024;
        }
        // The fifth slot is always forced to 24576, bits 13 and 14. After masking only bit 13
        // remains, which matches 9362, so this slot never prevents the skip path.
        dirty |= 24576;
        // 46811 keeps bit 0 plus the first and third bit of each of five slots, and 9362 is bits
        // 1, 4, 7, 10 and 13. Example: computed text 2 and onClick 16, defaulted 384 and 3072,
        // plus 24576, gives 28050, and 28050 masked with 46811 is 2+16+128+1024+8192 = 9362.
        if ((46811 & dirty) == 9362 && activeComposer.E()) {
            activeComposer.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            // Defaults are resolved only on the composing path, so after a skip barModifier still
            // holds the argument and enabled is unchanged.
            if (modifierDefault != 0) {
                barModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The caller's modifier, or its default, feeds only this outer box. The button below
            // starts again from companion, so the caller's modifier never reaches the button.
            Modifier modifierInsets = WindowInsetsPadding_androidKt.a(SizeKt.d(barModifier, 1.0f), WindowInsetsPadding_androidKt.d);
            Modifier modifierPadded = PaddingKt.j(modifierInsets, 24, 8, 24, 8);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
            int hashCode = Long.hashCode(activeComposer.T);
            PersistentCompositionLocalMap localMap = activeComposer.l();
            Modifier materialized = ComposedModifierKt.c(activeComposer, modifierPadded);
            ComposeUiNode.T3.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // The node is made through the ComposeUiNode.Companion.b constructor only when
            // activeComposer.S is true; otherwise p0() runs. The Updater calls that follow then
            // hand over the policy, local map, key hash and materialized modifier in that order.
            activeComposer.f0();
            if (activeComposer.S) {
                activeComposer.k(constructor);
            } else {
                activeComposer.p0();
            }
            Updater.b(activeComposer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(activeComposer, localMap, ComposeUiNode.Companion.e);
            Updater.b(activeComposer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            Updater.a(activeComposer, ComposeUiNode.Companion.h);
            Updater.b(activeComposer, materialized, ComposeUiNode.Companion.d);
            // The button is sized from companion with 1.0f and 48, and its shape comes from
            // RoundedCornerShapeKt.b(9).
            Modifier buttonModifier = SizeKt.f(SizeKt.d(companion, 1.0f), 48);
            RoundedCornerShape shape = RoundedCornerShapeKt.b(9);
            PaddingValuesImpl contentPadding = ButtonDefaults.a;
            long containerColor = AadhaarColors.primary;
            long contentColor = Color.f;
            // ((dirty >> 3) & 14) moves the onClick slot from bits 4 to 6 down to bits 1 to 3 for
            // ButtonKt.a. For example 32 becomes 4 and 16 becomes 2. enabled is passed after
            // defaulting.
            ButtonKt.a(onClick, buttonModifier, enabled, shape, ButtonDefaults.a(containerColor, contentColor, ColorKt.c(0xFF94A3B8L), Color.b(0.7f, contentColor), activeComposer, 0), ButtonDefaults.b(30, 0), null, null, ComposableLambdaKt.b(-1363679623, new Function3() {
                @Override // kotlin.jvm.functions.Function3
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) scopeArg;
                    Composer composer2 = (Composer) composerArg;
                    GapComposer gapComposer;
                    // The label lambda tests its own changed argument: when changed & 81 equals 16
                    // and E() returns true it only calls V(). Otherwise it draws text in Color.f
                    // with FontWeight(600), a family built from R.font.notosans_regular, and the
                    // TextStyle read from MaterialTheme.b(gapComposer2).h.
                    if ((((Number) changedArg).intValue() & 81) == 16 && (gapComposer = (GapComposer) composer2).E()) {
                        gapComposer.V();
                    } else {
                        GapComposer gapComposer2 = (GapComposer) composer2;
                        gapComposer2.b0(-859128409);
                        TextStyle textStyle = MaterialTheme.b(gapComposer2).h;
                        FontListFontFamily fontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
                        TextKt.b(text, null, Color.f, 0L, new FontWeight(600), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, textStyle, gapComposer2, 196992, 0, 65434);
                        gapComposer2.p(false);
                    }
                    return Unit.INSTANCE;
                }
            }, activeComposer), activeComposer, ((dirty >> 3) & 14) | 805306416, 448);
            activeComposer.p(true);
        }
        // The restart lambda is registered whether the body ran or was skipped. It captures
        // barModifier and enabled as they stand now: the raw arguments after a skip, the resolved
        // values after composing. The lambda passes the same defaultMask, so omitted optionals are
        // defaulted again on the next call.
        ScopeUpdateScope scope = activeComposer.t();
        if (scope != null) {
            Modifier restartModifier = barModifier;
            boolean restartEnabled = enabled;
            ((RecomposeScopeImpl) scope).d = (Function2<Composer, Integer, Object>) (restartComposer, force) -> {
                bottomBarSingle(text, onClick, restartModifier, restartEnabled, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Unlike bottomBarSingle this takes no defaultMask. The modifier, enabled and fifth slots are
     * set to the fixed codes 384, 3072 and 24576 (sum 28032), and all three pass the mask, so
     * computed codes are needed only for text and onClick.
     */
    public static final void bottomBarSingleFill(String text, Function0 onClick, Modifier.Companion modifier, boolean enabled, Composer composer, int changed) {
        GapComposer activeComposer = (GapComposer) composer;
        activeComposer.d0(-404955054);
        int dirty = changed | (activeComposer.f(text) ? 4 : 2) | (activeComposer.h(onClick) ? 32 : 16) | 28032;
        Modifier.Companion barModifier;
        if ((46811 & dirty) == 9362 && activeComposer.E()) {
            activeComposer.V();
            // After a skip the modifier argument is kept for the restart lambda. On the composing
            // path barModifier becomes Modifier.Companion.a, whatever the argument was.
            barModifier = modifier;
        } else {
            barModifier = Modifier.Companion.a;
            Modifier modifierInsets = WindowInsetsPadding_androidKt.a(SizeKt.d(barModifier, 1.0f), WindowInsetsPadding_androidKt.d);
            Modifier modifierPadded = PaddingKt.j(modifierInsets, 24, 8, 24, 8);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
            int hashCode = Long.hashCode(activeComposer.T);
            PersistentCompositionLocalMap localMap = activeComposer.l();
            Modifier materialized = ComposedModifierKt.c(activeComposer, modifierPadded);
            ComposeUiNode.T3.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            activeComposer.f0();
            if (activeComposer.S) {
                activeComposer.k(constructor);
            } else {
                activeComposer.p0();
            }
            Updater.b(activeComposer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(activeComposer, localMap, ComposeUiNode.Companion.e);
            Updater.b(activeComposer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            Updater.a(activeComposer, ComposeUiNode.Companion.h);
            Updater.b(activeComposer, materialized, ComposeUiNode.Companion.d);
            // buttonModifier starts from barModifier, which on this path is always
            // Modifier.Companion.a.
            Modifier buttonModifier = SizeKt.f(SizeKt.d(barModifier, 1.0f), 48);
            RoundedCornerShape shape = RoundedCornerShapeKt.b(9);
            PaddingValuesImpl contentPadding = ButtonDefaults.a;
            long white = Color.f;
            // ButtonKt.a receives the literal true, so the enabled parameter has no effect on this
            // button. Both leading color arguments are Color.f, and the onClick slot is shifted
            // down as in bottomBarSingle.
            ButtonKt.a(onClick, buttonModifier, true, shape, ButtonDefaults.a(white, white, ColorKt.c(0xFF94A3B8L), Color.b(0.7f, white), activeComposer, 0), ButtonDefaults.b(30, 0), null, null, ComposableLambdaKt.b(-1826239332, new Function3() {
                @Override // kotlin.jvm.functions.Function3
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) scopeArg;
                    Composer composer2 = (Composer) composerArg;
                    GapComposer gapComposer;
                    if ((((Number) changedArg).intValue() & 81) == 16 && (gapComposer = (GapComposer) composer2).E()) {
                        gapComposer.V();
                    } else {
                        GapComposer gapComposer2 = (GapComposer) composer2;
                        gapComposer2.b0(-1675018406);
                        TextStyle textStyle = MaterialTheme.b(gapComposer2).h;
                        // This label uses a fixed color literal and FontWeight.i with no custom
                        // font family, so it differs from the other labels in its style arguments
                        // and in the trailing constant 65498.
                        TextKt.b(text, null, ColorKt.c(0xFF083459L), 0L, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, gapComposer2, 196992, 0, 65498);
                        gapComposer2.p(false);
                    }
                    return Unit.INSTANCE;
                }
            }, activeComposer), activeComposer, ((dirty >> 3) & 14) | 805306416, 448);
            activeComposer.p(true);
            // enabled is set to true only after composing, so the restart lambda then passes true.
            // After a skip it passes the original argument.
            enabled = true;
        }
        ScopeUpdateScope scope = activeComposer.t();
        if (scope != null) {
            Modifier.Companion restartModifier = barModifier;
            boolean restartEnabled = enabled;
            ((RecomposeScopeImpl) scope).d = (Function2<Composer, Integer, Object>) (restartComposer, force) -> {
                bottomBarSingleFill(text, onClick, restartModifier, restartEnabled, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Adds an optional secondary text under the button. defaultMask bit 4 defaults modifier, bit 8
     * sets enabled to true, bit 32 sets secondaryText to null and bit 64 sets onSecondaryClick to
     * null. secondaryText uses slot mask 458752 and onSecondaryClick uses 3670016.
     */
    public static final void bottomBarSingleTextOptional(String text, Function0 onClick, Modifier modifier, boolean enabled, String secondaryText, Function0 onSecondaryClick, Composer composer, int changed, int defaultMask) {
        GapComposer activeComposer = (GapComposer) composer;
        activeComposer.d0(-1459498605);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (activeComposer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= activeComposer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaultMask & 4;
        Modifier barModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= activeComposer.f(modifier) ? 256 : 128;
        }
        int enabledDefault = defaultMask & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= activeComposer.g(enabled) ? 2048 : 1024;
        }
        // The fifth slot is forced to 24576 as in bottomBarSingle and never blocks skipping.
        dirty |= 24576;
        int textDefault = defaultMask & 32;
        String label = secondaryText;
        if (textDefault != 0) {
            // 196608 is 3 in the secondaryText slot (bits 16 and 17). Masked, only bit 16 remains,
            // which 599186 expects.
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= activeComposer.f(secondaryText) ? 131072 : 65536;
        }
        int clickDefault = defaultMask & 64;
        Function0 secondaryClick = onSecondaryClick;
        if (clickDefault != 0) {
            // 1572864 is 3 in the onSecondaryClick slot (bits 19 and 20). Masked, only bit 19
            // remains, which 599186 expects.
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= activeComposer.h(onSecondaryClick) ? 1048576 : 524288;
        }
        // 2995931 and 599186 extend the five-slot test to seven slots. 599186 is 9362 plus bits 16
        // and 19, the lowest bits of the secondaryText and onSecondaryClick slots.
        if ((dirty & 2995931) == 599186 && activeComposer.E()) {
            activeComposer.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            // clickModifier starts as plain companion and is the base for the column and the
            // button below. It is reassigned to the ClickableKt.d result only later, after those
            // uses. Moving that reassignment earlier would put the click handling into the column
            // and button modifiers too.
            Modifier clickModifier = companion;
            if (modifierDefault != 0) {
                barModifier = clickModifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // A null label leaves out the whole secondary box below, whether it was defaulted or
            // passed as null.
            if (textDefault != 0) {
                label = null;
            }
            if (clickDefault != 0) {
                secondaryClick = null;
            }
            Modifier modifierInsets = WindowInsetsPadding_androidKt.a(SizeKt.d(barModifier, 1.0f), WindowInsetsPadding_androidKt.d);
            Modifier modifierPadded = PaddingKt.j(modifierInsets, 24, 8, 24, 8);
            BiasAlignment center = Alignment.Companion.e;
            MeasurePolicy measurePolicy = BoxKt.d(center, false);
            int hashCode = Long.hashCode(activeComposer.T);
            PersistentCompositionLocalMap localMap = activeComposer.l();
            Modifier materialized = ComposedModifierKt.c(activeComposer, modifierPadded);
            ComposeUiNode.T3.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            activeComposer.f0();
            if (activeComposer.S) {
                activeComposer.k(constructor);
            } else {
                activeComposer.p0();
            }
            // The five node-setup lambdas are kept in locals because the column and the secondary
            // box repeat the same setup sequence with them.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(activeComposer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b(activeComposer, localMap, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.g;
            Updater.b(activeComposer, Integer.valueOf(hashCode), setHash);
            Function1 applyHash = ComposeUiNode.Companion.h;
            Updater.a(activeComposer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(activeComposer, materialized, setModifier);
            // The column fills width from companion, not from barModifier, and uses Arrangement.c
            // and Alignment.Companion.n.
            Modifier columnModifier = SizeKt.d(clickModifier, 1.0f);
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontal, activeComposer, 48);
            int columnHash = Long.hashCode(activeComposer.T);
            PersistentCompositionLocalMap columnLocalMap = activeComposer.l();
            Modifier columnMaterialized = ComposedModifierKt.c(activeComposer, columnModifier);
            activeComposer.f0();
            if (activeComposer.S) {
                activeComposer.k(constructor);
            } else {
                activeComposer.p0();
            }
            Updater.b(activeComposer, columnPolicy, setMeasurePolicy);
            Updater.b(activeComposer, columnLocalMap, setLocalMap);
            // The column's key hash goes through ComposeStringUtils.updateCompositeKeyHash with
            // the same setHash and applyHash lambdas used for the outer box.
            ComposeStringUtils.updateCompositeKeyHash(columnHash, activeComposer, setHash, activeComposer, applyHash);
            Updater.b(activeComposer, columnMaterialized, setModifier);
            Modifier buttonModifier = SizeKt.f(SizeKt.d(clickModifier, 1.0f), 48);
            RoundedCornerShape shape = RoundedCornerShapeKt.b(9);
            PaddingValuesImpl contentPadding = ButtonDefaults.a;
            long containerColor;
            // When enabled is false, the container color passed to ButtonKt.a is derived from
            // AadhaarColors.primary with 0.3f. enabled itself is also passed through to the
            // button.
            if (enabled) {
                containerColor = AadhaarColors.primary;
            } else {
                containerColor = Color.b(0.3f, AadhaarColors.primary);
            }
            ButtonKt.a(onClick, buttonModifier, enabled, shape, ButtonDefaults.a(containerColor, AadhaarColors.onPrimary, 0L, 0L, activeComposer, 12), null, null, null, ComposableLambdaKt.b(-698571225, new Function3() {
                @Override // kotlin.jvm.functions.Function3
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) scopeArg;
                    Composer composer2 = (Composer) composerArg;
                    GapComposer gapComposer;
                    if ((((Number) changedArg).intValue() & 81) == 16 && (gapComposer = (GapComposer) composer2).E()) {
                        gapComposer.V();
                    } else {
                        GapComposer gapComposer2 = (GapComposer) composer2;
                        gapComposer2.b0(562415057);
                        TextStyle textStyle = MaterialTheme.b(gapComposer2).h;
                        FontListFontFamily fontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
                        TextKt.b(text, null, Color.f, 0L, new FontWeight(600), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, textStyle, gapComposer2, 196992, 0, 65434);
                        gapComposer2.p(false);
                    }
                    return Unit.INSTANCE;
                }
            }, activeComposer), activeComposer, ((dirty >> 3) & 14) | 805306416, 480);
            // b0 runs with this key whether label is null or not, so the label check sits under
            // the same key on both paths.
            activeComposer.b0(538051152);
            if (label != null) {
                // The secondary box is built from ComposeStringUtils.spacedSizeModifier with 8 and
                // 1.0f and is 48 high.
                Modifier linkModifier = SizeKt.f(ComposeStringUtils.spacedSizeModifier(companion, 8, activeComposer, companion, 1.0f), 48);
                activeComposer.b0(538060387);
                if (secondaryClick != null) {
                    activeComposer.b0(538062883);
                    // The cached DelegatingAction is rebuilt only when the onSecondaryClick slot
                    // equals 1048576 (the code set when h(onSecondaryClick) returned true) or when
                    // P() returns Composer.Companion.a. In every other case the stored instance is
                    // reused.
                    boolean clickChanged = (dirty & 3670016) == 1048576;
                    Object cached = activeComposer.P();
                    if (clickChanged || cached == Composer.Companion.a) {
                        cached = new DelegatingAction(4, secondaryClick);
                        activeComposer.m0(cached);
                    }
                    Function0 clickAction = (Function0) cached;
                    activeComposer.p(false);
                    // ClickableKt.d is applied only when secondaryClick is non-null. With a label
                    // but no callback, the text box gets the plain companion.
                    clickModifier = ClickableKt.d(15, clickModifier, null, clickAction, false);
                }
                activeComposer.p(false);
                Modifier linkBoxModifier = linkModifier.g(clickModifier);
                MeasurePolicy linkPolicy = BoxKt.d(center, false);
                int linkHash = Long.hashCode(activeComposer.T);
                PersistentCompositionLocalMap linkLocalMap = activeComposer.l();
                Modifier linkMaterialized = ComposedModifierKt.c(activeComposer, linkBoxModifier);
                activeComposer.f0();
                if (activeComposer.S) {
                    activeComposer.k(constructor);
                } else {
                    activeComposer.p0();
                }
                Updater.b(activeComposer, linkPolicy, setMeasurePolicy);
                Updater.b(activeComposer, linkLocalMap, setLocalMap);
                ComposeStringUtils.updateCompositeKeyHash(linkHash, activeComposer, setHash, activeComposer, applyHash);
                Updater.b(activeComposer, linkMaterialized, setModifier);
                // ((dirty >> 15) & 14) moves the secondaryText slot from bits 16 to 18 down to
                // bits 1 to 3; for example 131072 becomes 4. The label is drawn in
                // AadhaarColors.primary at size 16 with FontWeight.c and TextAlign(3).
                TextKt.b(label, null, AadhaarColors.primary, TextUnitKt.d(16), FontWeight.c, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, activeComposer, ((dirty >> 15) & 14) | 199680, 0, 130514);
                activeComposer.p(true);
            }
            androidx.camera.core.impl.utils.a.x(activeComposer, false, true, true);
        }
        // The lambda captures label and secondaryClick after defaulting, but it also passes
        // defaultMask, so values that were omitted are set to null again on the next call.
        ScopeUpdateScope scope = activeComposer.t();
        if (scope != null) {
            Modifier restartModifier = barModifier;
            boolean restartEnabled = enabled;
            String restartLabel = label;
            Function0 restartSecondaryClick = secondaryClick;
            ((RecomposeScopeImpl) scope).d = (Function2<Composer, Integer, Object>) (restartComposer, force) -> {
                bottomBarSingleTextOptional(text, onClick, restartModifier, restartEnabled, restartLabel, restartSecondaryClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Takes no defaultMask and draws the button plus a clickable row, holding an icon and
     * infoText, beneath it. The modifier slot is fixed at 384 and the fifth slot at 24576. iconRes
     * gets 1048576 or 524288 from d(iconRes), and onInfoClick gets 8388608 or 4194304.
     */
    public static final void bottomBarSingleTextWithIcon(String text, Function0 action, Modifier.Companion modifier, boolean enabled, String infoText, int iconRes, Function0 onInfoClick, Composer composer, int changed) {
        GapComposer activeComposer = (GapComposer) composer;
        activeComposer.d0(870920463);
        // Every slot is computed unconditionally and ORed with changed, so a code the caller
        // supplies is combined with the computed one rather than replacing it.
        int dirty = changed | (activeComposer.f(text) ? 4 : 2) | (activeComposer.h(action) ? 32 : 16) | 384 | (activeComposer.g(enabled) ? 2048 : 1024)
                | 24576 | (activeComposer.f(infoText) ? 131072 : 65536) | (activeComposer.d(iconRes) ? 1048576 : 524288)
                | (activeComposer.h(onInfoClick) ? 8388608 : 4194304);
        Modifier.Companion barModifier;
        // 23967451 and 4793490 extend the test to eight slots. 4793490 is 599186 plus bit 22, the
        // lowest bit of the onInfoClick slot.
        if ((dirty & 23967451) == 4793490 && activeComposer.E()) {
            activeComposer.V();
            barModifier = modifier;
        } else {
            // As in bottomBarSingleFill, the composing path replaces the modifier argument with
            // Modifier.Companion.a, and every modifier below is built from it.
            barModifier = Modifier.Companion.a;
            Modifier modifierInsets = WindowInsetsPadding_androidKt.a(SizeKt.d(barModifier, 1.0f), WindowInsetsPadding_androidKt.d);
            Modifier modifierPadded = PaddingKt.j(modifierInsets, 24, 8, 24, 8);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
            int hashCode = Long.hashCode(activeComposer.T);
            PersistentCompositionLocalMap localMap = activeComposer.l();
            Modifier materialized = ComposedModifierKt.c(activeComposer, modifierPadded);
            ComposeUiNode.T3.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            activeComposer.f0();
            if (activeComposer.S) {
                activeComposer.k(constructor);
            } else {
                activeComposer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(activeComposer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b(activeComposer, localMap, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.g;
            Updater.b(activeComposer, Integer.valueOf(hashCode), setHash);
            Function1 applyHash = ComposeUiNode.Companion.h;
            Updater.a(activeComposer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(activeComposer, materialized, setModifier);
            Modifier columnModifier = SizeKt.d(barModifier, 1.0f);
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontal, activeComposer, 48);
            int columnHash = Long.hashCode(activeComposer.T);
            PersistentCompositionLocalMap columnLocalMap = activeComposer.l();
            Modifier columnMaterialized = ComposedModifierKt.c(activeComposer, columnModifier);
            activeComposer.f0();
            if (activeComposer.S) {
                activeComposer.k(constructor);
            } else {
                activeComposer.p0();
            }
            Updater.b(activeComposer, columnPolicy, setMeasurePolicy);
            Updater.b(activeComposer, columnLocalMap, setLocalMap);
            ComposeStringUtils.updateCompositeKeyHash(columnHash, activeComposer, setHash, activeComposer, applyHash);
            Updater.b(activeComposer, columnMaterialized, setModifier);
            Modifier buttonModifier = SizeKt.f(SizeKt.d(barModifier, 1.0f), 48);
            RoundedCornerShape shape = RoundedCornerShapeKt.b(9);
            PaddingValuesImpl contentPadding = ButtonDefaults.a;
            // Here the enabled parameter does reach ButtonKt.a. When it is false, the container
            // color switches to the 0.3f value derived from AadhaarColors.primary.
            ButtonKt.a(action, buttonModifier, enabled, shape, ButtonDefaults.a(enabled ? AadhaarColors.primary : Color.b(0.3f, AadhaarColors.primary), AadhaarColors.onPrimary, 0L, 0L, activeComposer, 12), null, null, null, ComposableLambdaKt.b(-1889155165, new Function3() {
                @Override // kotlin.jvm.functions.Function3
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) scopeArg;
                    Composer composer2 = (Composer) composerArg;
                    GapComposer gapComposer;
                    if ((((Number) changedArg).intValue() & 81) == 16 && (gapComposer = (GapComposer) composer2).E()) {
                        gapComposer.V();
                    } else {
                        GapComposer gapComposer2 = (GapComposer) composer2;
                        gapComposer2.b0(2135822174);
                        TextStyle textStyle = MaterialTheme.b(gapComposer2).h;
                        TextKt.b(text, null, Color.f, 0L, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, gapComposer2, 196992, 0, 65498);
                        gapComposer2.p(false);
                    }
                    return Unit.INSTANCE;
                }
            }, activeComposer), activeComposer, ((dirty >> 3) & 14) | 805306416, 480);
            // The info row is always emitted and always wrapped by ClickableKt.d; there is no null
            // check on onInfoClick, unlike the secondary text in bottomBarSingleTextOptional.
            Modifier infoModifier = SizeKt.f(ComposeStringUtils.spacedSizeModifier(barModifier, 8, activeComposer, barModifier, 1.0f), 48);
            activeComposer.b0(815169282);
            // 29360128 covers the onInfoClick slot, bits 22 to 24. The DelegatingAction is rebuilt
            // when that slot equals 8388608 or when P() returns Composer.Companion.a.
            boolean clickChanged = (dirty & 29360128) == 8388608;
            Object cached = activeComposer.P();
            if (clickChanged || cached == Composer.Companion.a) {
                cached = new DelegatingAction(5, onInfoClick);
                activeComposer.m0(cached);
            }
            Function0 clickAction = (Function0) cached;
            activeComposer.p(false);
            Modifier clickableInfo = ClickableKt.d(15, infoModifier, null, clickAction, false);
            // The row uses Arrangement.e, Alignment.Companion.k and 54, and the icon, spacer and
            // text are emitted into it in that order.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.e, Alignment.Companion.k, activeComposer, 54);
            int rowHash = Long.hashCode(activeComposer.T);
            PersistentCompositionLocalMap rowLocalMap = activeComposer.l();
            Modifier rowMaterialized = ComposedModifierKt.c(activeComposer, clickableInfo);
            activeComposer.f0();
            if (activeComposer.S) {
                activeComposer.k(constructor);
            } else {
                activeComposer.p0();
            }
            Updater.b(activeComposer, rowPolicy, setMeasurePolicy);
            Updater.b(activeComposer, rowLocalMap, setLocalMap);
            ComposeStringUtils.updateCompositeKeyHash(rowHash, activeComposer, setHash, activeComposer, applyHash);
            Updater.b(activeComposer, rowMaterialized, setModifier);
            // ((dirty >> 18) & 14) moves the iconRes slot from bits 19 to 21 down to bits 1 to 3;
            // for example 1048576 becomes 4. The image has content description "Info" and is sized
            // with SizeKt.l at 20.
            ImageKt.a(PainterResources_androidKt.a(iconRes, (dirty >> 18) & 14, activeComposer), "Info", SizeKt.l(barModifier, 20), null, null, 0.0f, null, activeComposer, 440, 120);
            SpacerKt.a(activeComposer, SizeKt.p(barModifier, 6));
            // ((dirty >> 15) & 14) brings the infoText slot down the same way, with 131072
            // becoming 4. The style arguments match the secondary text of
            // bottomBarSingleTextOptional.
            TextKt.b(infoText, null, AadhaarColors.primary, TextUnitKt.d(16), FontWeight.c, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, activeComposer, ((dirty >> 15) & 14) | 199680, 0, 130514);
            androidx.camera.core.impl.utils.a.x(activeComposer, true, true, true);
        }
        // Only modifier and enabled are copied to locals. text, action, infoText, iconRes and
        // onInfoClick are parameters captured directly, and there is no defaultMask to pass.
        ScopeUpdateScope scope = activeComposer.t();
        if (scope != null) {
            Modifier.Companion restartModifier = barModifier;
            boolean restartEnabled = enabled;
            ((RecomposeScopeImpl) scope).d = (Function2<Composer, Integer, Object>) (restartComposer, force) -> {
                bottomBarSingleTextWithIcon(text, action, restartModifier, restartEnabled, infoText, iconRes, onInfoClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
