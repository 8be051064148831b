/*
 * Draws a Jetpack Compose bottom navigation bar: a full-width box 76 tall with a background image,
 * a row of four NavItem entries split by a 72-wide spacer, and a floating action button pushed 30
 * upward. AadhaarBottomNavigation marks an entry selected when its BottomNavItem equals the passed
 * item. It gives each entry and the button a remembered BottomNavSelectorAction built from the
 * same dispatcher plus a fixed index from 0 to 4. NavItem draws one clickable column of icon,
 * spacer and label, styled by its selected flag. Both functions open a group, skip when their
 * inputs compare unchanged, emit nested layout nodes, then register a restart lambda.
 */
package in.gov.valberio.pehchaan.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.tokens.FabPrimaryContainerTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import in.gov.valberio.pehchaan.home.HomeCallbackDispatcher2;
import in.gov.valberio.pehchaan.registration.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeStringUtils;
import unnamed.LambdaAdapter;

/**
 * Holds only static composables, so it is never instantiated.
 */
public abstract class AadhaarBottomNavigationKt {
    /**
     * The caller's changed bits are merged with this call's own comparisons. Those bits decide
     * whether the whole bar is skipped and whether the click actions are rebuilt.
     */
    public static final void AadhaarBottomNavigation(BottomNavItem item, HomeCallbackDispatcher2 onNavSelected,
            Modifier.Companion modifier, Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(1192743634);
        // Each comparison adds the higher flag (4 or 32) when it reports a difference and the
        // lower flag (2 or 16) otherwise. The constant 0x180 is always included for the modifier
        // slot.
        int dirty = changed | (gapComposer.f(item) ? 4 : 2) | (gapComposer.h(onNavSelected) ? 32 : 16) | 0x180;
        Modifier.Companion resolvedModifier;
        // Under mask 0x2db the constant 0x180 contributes 128, so the total is 146 only when item
        // adds 2 and the callback adds 16. A caller passing 0 gives 2 + 16 + 128 = 146, and the
        // body is skipped if the composer allows it.
        if ((dirty & 0x2db) == 146 && gapComposer.E()) {
            gapComposer.V();
            resolvedModifier = modifier;
        } else {
            // The layout starts from the empty modifier rather than the parameter, and that value
            // is also handed to the restart lambda below.
            resolvedModifier = Modifier.Companion.a;
            Modifier insetsModifier = WindowInsetsPadding_androidKt.a(SizeKt.d(resolvedModifier, 1.0F),
                    WindowInsetsPadding_androidKt.d);
            float barHeight = 76;
            // The insets padding is applied before the fixed height of 76, and the same height is
            // reused for the background box.
            Modifier outerBoxModifier = SizeKt.f(insetsModifier, barHeight);
            BiasAlignment boxAlignment = Alignment.Companion.a;
            MeasurePolicy outerBoxPolicy = BoxKt.d(boxAlignment, false);
            int outerKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap outerLocals = gapComposer.l();
            Modifier outerMaterialized = ComposedModifierKt.c(gapComposer, outerBoxModifier);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // Starts a node: when the composer is inserting, a fresh node is created from the
            // factory, otherwise the existing one is reused. Each start here is closed by a later
            // p(true).
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            // Measure policy, locals, key hash, init and modifier are written in this order for
            // every node in both functions.
            Updater.b(gapComposer, outerBoxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.b(gapComposer, outerLocals, setLocals);
            Integer outerKeyHashBoxed = outerKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b(gapComposer, outerKeyHashBoxed, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.h;
            Updater.a(gapComposer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(gapComposer, outerMaterialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier backgroundSize = SizeKt.f(SizeKt.d(resolvedModifier, 1.0F), barHeight);
            BiasAlignment contentAlignment = Alignment.Companion.h;
            // Bar background image
            Modifier backgroundModifier = PainterModifierKt.a(boxScope.a(backgroundSize, contentAlignment),
                    PainterResources_androidKt.a(R.drawable.b_nav, 0, gapComposer), null, ContentScale.Companion.f,
                    0.0F, null, 54);
            MeasurePolicy backgroundPolicy = BoxKt.d(boxAlignment, false);
            int backgroundKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap backgroundLocals = gapComposer.l();
            Modifier backgroundMaterialized = ComposedModifierKt.c(gapComposer, backgroundModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, backgroundPolicy, setMeasurePolicy);
            Updater.b(gapComposer, backgroundLocals, setLocals);
            ComposeStringUtils.applyCompositeKeyHash(backgroundKeyHash, gapComposer, setKeyHash, gapComposer,
                    initNode);
            Updater.b(gapComposer, backgroundMaterialized, setModifier);
            // The row fills the width and is aligned like the background box. Only its bottom
            // padding, 12, is set, because the mask 7 leaves start, top and end at their defaults.
            Modifier rowModifier = PaddingKt.k(boxScope.a(SizeKt.d(resolvedModifier, 1.0F), contentAlignment), 0.0F,
                    0.0F, 0.0F, 12, 7);
            // The two 54 flags passed here and in NavItem are passed as they stand.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.h, Alignment.Companion.k, gapComposer, 54);
            int rowKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap rowLocals = gapComposer.l();
            Modifier rowMaterialized = ComposedModifierKt.c(gapComposer, rowModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, rowPolicy, setMeasurePolicy);
            Updater.b(gapComposer, rowLocals, setLocals);
            ComposeStringUtils.applyCompositeKeyHash(rowKeyHash, gapComposer, setKeyHash, gapComposer, initNode);
            Updater.b(gapComposer, rowMaterialized, setModifier);
            BottomNavItem homeItem = BottomNavItem.HOME;
            // Selection is an identity check against the enum constant, so at most one of the four
            // entries is drawn as selected.
            boolean homeSelected = item == homeItem;
            gapComposer.b0(2104239217);
            // Keeps only the callback's two bits, which are 32 when the comparison reported a
            // change. The same value drives the rebuild decision for all five actions.
            int callbackDirty = dirty & 0x70;
            int homeChanged = callbackDirty == 32 ? 1 : 0;
            Object homeRemembered = gapComposer.P();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // A new action is built when the callback changed or on first composition, where the
            // slot holds the empty sentinel. Otherwise the stored action is reused, so clicks call
            // the current dispatcher.
            if (homeChanged != 0 || homeRemembered == empty) {
                // Index 0 goes with HOME. The later entries use 1 for SECURITY, 2 for SERVICES and
                // 3 for HELP, and the button uses 4.
                homeRemembered = new BottomNavSelectorAction(onNavSelected, 0);
                gapComposer.m0(homeRemembered);
            }
            Function0 onHomeClick = (Function0) homeRemembered;
            gapComposer.p(false);
            // The flag 6 reaches NavItem's skip mask as 2, which is the unchanged value for the
            // item slot.
            NavItem(homeItem, homeSelected, onHomeClick, null, gapComposer, 6);
            BottomNavItem securityItem = BottomNavItem.SECURITY;
            boolean securitySelected = item == securityItem;
            gapComposer.b0(2104244693);
            int securityChanged = callbackDirty == 32 ? 1 : 0;
            Object securityRemembered = gapComposer.P();
            if (securityChanged != 0 || securityRemembered == empty) {
                securityRemembered = new BottomNavSelectorAction(onNavSelected, 1);
                gapComposer.m0(securityRemembered);
            }
            Function0 onSecurityClick = (Function0) securityRemembered;
            gapComposer.p(false);
            // SECURITY is the last entry before the gap, which has the same 72 width as each
            // NavItem, so two entries sit on each side.
            NavItem(securityItem, securitySelected, onSecurityClick, null, gapComposer, 6);
            // Gap under the floating action button
            SpacerKt.a(gapComposer, SizeKt.p(resolvedModifier, 72));
            BottomNavItem servicesItem = BottomNavItem.SERVICES;
            boolean servicesSelected = item == servicesItem;
            gapComposer.b0(2104252661);
            int servicesChanged = callbackDirty == 32 ? 1 : 0;
            Object servicesRemembered = gapComposer.P();
            if (servicesChanged != 0 || servicesRemembered == empty) {
                servicesRemembered = new BottomNavSelectorAction(onNavSelected, 2);
                gapComposer.m0(servicesRemembered);
            }
            Function0 onServicesClick = (Function0) servicesRemembered;
            gapComposer.p(false);
            NavItem(servicesItem, servicesSelected, onServicesClick, null, gapComposer, 6);
            BottomNavItem helpItem = BottomNavItem.HELP;
            boolean helpSelected = item == helpItem;
            gapComposer.b0(2104258257);
            int helpChanged = callbackDirty == 32 ? 1 : 0;
            Object helpRemembered = gapComposer.P();
            if (helpChanged != 0 || helpRemembered == empty) {
                helpRemembered = new BottomNavSelectorAction(onNavSelected, 3);
                gapComposer.m0(helpRemembered);
            }
            Function0 onHelpClick = (Function0) helpRemembered;
            gapComposer.p(false);
            NavItem(helpItem, helpSelected, onHelpClick, null, gapComposer, 6);
            // These two closes end the row and then the background box, matching the starts made
            // for them above.
            gapComposer.p(true);
            gapComposer.p(true);
            // The button box gets a background and a rectangle shape, is aligned inside the outer
            // box, and is moved by y = -30 with x left at its default.
            Modifier fabBoxModifier = OffsetKt.b(boxScope.a(BackgroundKt.b(resolvedModifier, Color.i,
                    RectangleShapeKt.a), Alignment.Companion.b), 0.0F, -30, 1);
            MeasurePolicy fabBoxPolicy = BoxKt.d(boxAlignment, false);
            int fabBoxKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap fabBoxLocals = gapComposer.l();
            Modifier fabBoxMaterialized = ComposedModifierKt.c(gapComposer, fabBoxModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, fabBoxPolicy, setMeasurePolicy);
            Updater.b(gapComposer, fabBoxLocals, setLocals);
            ComposeStringUtils.applyCompositeKeyHash(fabBoxKeyHash, gapComposer, setKeyHash, gapComposer, initNode);
            Updater.b(gapComposer, fabBoxMaterialized, setModifier);
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a;
            long fabContainerColor = AadhaarColors.f;
            long fabContentColor = Color.f;
            // The button is sized 60 square, so with the -30 offset half of its height rises past
            // its alignment point.
            Modifier fabModifier = SizeKt.l(resolvedModifier, 60);
            // The mask 0xe has its low bit clear, so this resolves to 0. The button therefore has
            // no resting elevation, while the pressed, focused and hovered values come from the
            // tokens.
            float defaultElevation = (0xe & 1) != 0 ? FabPrimaryContainerTokens.a : 0;
            float pressedElevation = FabPrimaryContainerTokens.d;
            float focusedElevation = FabPrimaryContainerTokens.b;
            float hoveredElevation = FabPrimaryContainerTokens.c;
            FloatingActionButtonElevation elevation = new FloatingActionButtonElevation(defaultElevation,
                    pressedElevation, focusedElevation, hoveredElevation);
            gapComposer.b0(-1448899054);
            int fabChanged = callbackDirty == 32 ? 1 : 0;
            Object fabRemembered = gapComposer.P();
            if (fabChanged != 0 || fabRemembered == empty) {
                fabRemembered = new BottomNavSelectorAction(onNavSelected, 4);
                gapComposer.m0(fabRemembered);
            }
            Function0 onFabClick = (Function0) fabRemembered;
            gapComposer.p(false);
            // The icon content is a shared lambda object, so it is not allocated again on each
            // recomposition.
            ComposableLambdaImpl scanIconContent = ComposableSingletons$AadhaarBottomNavigationKt.scanIcon;
            FloatingActionButtonKt.a(onFabClick, fabModifier, roundedCornerShape, fabContainerColor, fabContentColor,
                    elevation, (Function2) scanIconContent, gapComposer, 12607536);
            // Closes the button's box and then the outer box opened at the start of the else
            // branch.
            gapComposer.p(true);
            gapComposer.p(true);
        }
        // Runs on both the skip path and the full path. When a restart scope exists, a lambda is
        // stored that calls this function again with the same item, callback, resolved modifier
        // and original changed bits.
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            LambdaAdapter restart = new LambdaAdapter(item, onNavSelected, resolvedModifier, changed, 4);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /**
     * Draws one entry. The selected flag chooses the icon resource, the label color and the label
     * weight.
     */
    public static final void NavItem(BottomNavItem item, boolean selected, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-1113513098);
        Modifier resolvedModifier;
        // The 0xc00 constant contributes 1024 under mask 0x16db, and the caller's 6 contributes 2.
        // The sum is 1170 only when selected adds 16 and onClick adds 128, which is the unchanged
        // case.
        if (((changed | (gapComposer.g(selected) ? 32 : 16) | (gapComposer.h(onClick) ? 256 : 128) | 0xc00) & 0x16db)
                == 1170 && gapComposer.E()) {
            gapComposer.V();
            resolvedModifier = modifier;
        } else {
            Modifier.Companion defaultModifier = Modifier.Companion.a;
            gapComposer.b0(1901416376);
            Object remembered = gapComposer.P();
            // The interaction source is created only on first composition. Because it has no key,
            // the same source is kept when the item or callback changes.
            if (remembered == Composer.Companion.a) {
                remembered = InteractionSourceKt.a();
                gapComposer.m0(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            gapComposer.p(false);
            // Each entry is 72 wide with 8 vertical padding, and the mask 1 leaves horizontal
            // padding at its default. The clickable wraps this box so that its touch area covers
            // the padding too.
            Modifier clickableModifier = ClickableKt.b(PaddingKt.i(SizeKt.p(defaultModifier, 72), 0.0F, 8, 1),
                    interactionSource, null, false, null, onClick, 28);
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.e, horizontalAlignment, gapComposer, 54);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap locals = gapComposer.l();
            Modifier materializedModifier = ComposedModifierKt.c(gapComposer, clickableModifier);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.b(gapComposer, locals, ComposeUiNode.Companion.e);
            Updater.b(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a(gapComposer, ComposeUiNode.Companion.h);
            Updater.b(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
            // The icon uses the label string as its content description and is drawn 28 square.
            // The label resource is therefore resolved twice, once here and once for the text
            // below.
            IconKt.a(PainterResources_androidKt.a(selected ? item.getSelectedIconRes() : item.getUnselectedIconRes(),
                    0, gapComposer), StringResources_androidKt.b(gapComposer, item.getLabelRes()),
                    SizeKt.l(defaultModifier, 28), 0L, gapComposer, 392, 8);
            SpacerKt.a(gapComposer, SizeKt.f(defaultModifier, 4));
            String label = StringResources_androidKt.b(gapComposer, item.getLabelRes());
            TextStyle labelStyle = MaterialTheme.b(gapComposer).n;
            // A selected label uses AadhaarColors.f, the same color as the button's container, and
            // the heavier weight. Otherwise it uses AadhaarColors.m and the lighter weight, on top
            // of the theme's text style.
            TextKt.b(label, null, selected ? AadhaarColors.f : AadhaarColors.m, 0L,
                    selected ? FontWeight.i : FontWeight.g, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                    gapComposer, 0, 0, 65498);
            // Closes the column node, the only node this function opens.
            gapComposer.p(true);
            resolvedModifier = defaultModifier;
        }
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            // On rerun NavItem rebuilds from the default modifier. Here that is the value stored
            // in resolvedModifier, so a restart gets the same layout.
            NavItemRecomposer restart = new NavItemRecomposer(item, selected, onClick, resolvedModifier, changed);
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }
}
