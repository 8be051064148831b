/*
 * Draws the manual onboarding screen and its step cards with direct Compose runtime calls.
 * ManualOnboardingScreen passes three slot lambdas to ScaffoldKt.a: a top bar fed by screenState,
 * a bottom bar fed by unlockMode and onContinue, and a lazy-list body fed by unlockMode. StepCard
 * draws one card: an image in a wide box, with a row over it holding a numbered badge, a spacer
 * and a label. Both functions combine change flags, then either call V() or emit content, and
 * finally register a restart lambda that holds their captured arguments.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ScaffoldKt;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeStringUtils;

public abstract class OnboardingManualActivityKt {
    /**
     * composer is cast to GapComposer at once, so any other Composer implementation fails with
     * ClassCastException. i carries the caller's change flags, which are ORed into the flags
     * computed below.
     */
    public static final void ManualOnboardingScreen(final String unlockMode, final OnboardingActionSupplier screenState, final SplashUpdateAction onContinue, Composer composer, final int i) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-527179016);
        // Change flags for the three parameters; skip when none of them changed
        int i2 = i | (gapComposer.f(unlockMode) ? 4 : 2) | (gapComposer.h(screenState) ? 32 : 16) | (gapComposer.h(onContinue) ? 256 : 128);
        // Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 | 16 | 128. For example, i = 0
        // with no input reporting true gives 146 and reaches E(). Any input reporting true puts 4,
        // 32 or 256 where its 2, 16 or 128 would be, and then the test fails.
        if ((i2 & 731) == 146 && gapComposer.E()) {
            gapComposer.V();
        } else {
            // ComposableLambdaKt.b wraps each slot lambda with its own fixed integer. The body
            // gets only unlockMode, the top bar only screenState, and the bottom bar gets
            // unlockMode with onContinue.
            ScaffoldKt.a(null, ComposableLambdaKt.b(1412031924, new OnboardingManualActivityKt$ManualOnboardingScreen$1(screenState), gapComposer), ComposableLambdaKt.b(1581175699, new OnboardingManualActivityKt$ManualOnboardingScreen$2(unlockMode, onContinue), gapComposer), null, null, 0, 0L, 0L, null, ComposableLambdaKt.b(-525172343, new OnboardingManualActivityKt$ManualOnboardingScreen$3(unlockMode), gapComposer), gapComposer, 805306800, 505);
        }
        // This runs after both branches. When t() returns a scope, its d field gets a lambda that
        // calls ManualOnboardingScreen again with the three captured inputs and with i | 1 passed
        // through updateChangedFlags.
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).d = (Function2<Composer, Integer, Object>) (restartComposer, force) -> {
                ManualOnboardingScreen(unlockMode, screenState, onContinue, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Parameters come in the order imageRes, flags i, composer, badge text, label, so call sites
     * must keep the two strings in this order. The three step items pass 0 for i.
     */
    public static final void StepCard(int imageRes, int i, Composer composer, String stepNumber, String label) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-596596867);
        // Change flags for stepNumber, label and imageRes
        int i2 = (gapComposer.f(stepNumber) ? 4 : 2) | i | (gapComposer.f(label) ? 32 : 16);
        // imageRes fills the third slot with 256 or 128, depending on d(imageRes). For example,
        // with i = 0 and none of the three checks true, i2 = 2 | 16 | 128 = 146, which matches the
        // test below.
        i2 |= gapComposer.d(imageRes) ? 256 : 128;
        if ((i2 & 731) == 146 && gapComposer.E()) {
            gapComposer.V();
        } else {
            // The 2.2857144 given to AspectRatioKt.a is width over height, so a card 320 wide is
            // 140 high.
            Modifier clipped = ClipKt.a(AspectRatioKt.a(SizeKt.d(Modifier.Companion.a, 1.0f), 2.2857144f), RoundedCornerShapeKt.b(16));
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
            int hash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap locals = gapComposer.l();
            Modifier boxModifier = ComposedModifierKt.c(gapComposer, clipped);
            ComposeUiNode.T3.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
            // The row and the badge repeat this node pattern. It calls f0(), then k(factory) when
            // S is true or p0() when S is false, then Updater writes of measure policy, locals,
            // hash and modifier. Each of the three nodes opened this way is closed later by
            // p(true).
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.f);
            Updater.b(gapComposer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.e);
            Updater.b(gapComposer, Integer.valueOf(hash), androidx.compose.ui.node.ComposeUiNode.Companion.g);
            Updater.a(gapComposer, androidx.compose.ui.node.ComposeUiNode.Companion.h);
            Updater.b(gapComposer, boxModifier, androidx.compose.ui.node.ComposeUiNode.Companion.d);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // (i2 >> 6) & 14 moves the imageRes slot down to the low flag bits, so 128 becomes 2
            // and 256 becomes 4.
            Painter imagePainter = PainterResources_androidKt.a(imageRes, (i2 >> 6) & 14, gapComposer);
            ContentScale scale = ContentScale.Companion.a;
            ImageKt.a(imagePainter, null, boxScope.b(), null, scale, 0.0f, null, gapComposer, 24632, 104);

            // The row is emitted after the image inside the same box, so it is drawn over the
            // picture and not beside it.
            Modifier rowModifier = boxScope.a(SizeKt.d(Modifier.Companion.a, 1.0f), Alignment.Companion.c);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier paddedModifier = PaddingKt.k(rowModifier, 130, 10, 10, 0.0f, 8);
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.j;
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a_3, verticalAlignment, gapComposer, 48);
            int rowHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap rowLocals = gapComposer.l();
            Modifier rowModifierFinal = ComposedModifierKt.c(gapComposer, paddedModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.f);
            Updater.b(gapComposer, rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.e);

            // This call receives the row's hash and the same g and h entries that the outer box
            // passed to one Updater.b call and one Updater.a call.
            ComposeStringUtils.updateComposerWithBlocks(rowHash, gapComposer, androidx.compose.ui.node.ComposeUiNode.Companion.g, gapComposer, androidx.compose.ui.node.ComposeUiNode.Companion.h);

            Updater.b(gapComposer, rowModifierFinal, androidx.compose.ui.node.ComposeUiNode.Companion.d);
            Modifier badgeModifier = BackgroundKt.b(SizeKt.l(companion, 32), ColorKt.c(4278197060L), RoundedCornerShapeKt.a);
            MeasurePolicy badgePolicy = BoxKt.d(Alignment.Companion.e, false);
            int badgeHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap badgeLocals = gapComposer.l();
            Modifier badgeModifierWithNode = ComposedModifierKt.c(gapComposer, badgeModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            Updater.b(gapComposer, badgePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.f);
            Updater.b(gapComposer, badgeLocals, androidx.compose.ui.node.ComposeUiNode.Companion.e);

            ComposeStringUtils.updateComposerWithBlocks(badgeHash, gapComposer, androidx.compose.ui.node.ComposeUiNode.Companion.g, gapComposer, androidx.compose.ui.node.ComposeUiNode.Companion.h);

            Updater.b(gapComposer, badgeModifierWithNode, androidx.compose.ui.node.ComposeUiNode.Companion.d);
            // The step number is drawn in Color.f at size 12 with FontWeight.j. Its flags are the
            // stepNumber slot, i2 & 14, ORed with the constant 0x186180.
            TextKt.d(stepNumber, null, Color.f, TextUnitKt.d(12), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, gapComposer, (i2 & 14) | 0x186180, 0, 262058);
            // This closes the badge. The two p(true) calls at the end close the row and then the
            // outer box, the reverse of their opening order, so the spacer and the label land
            // inside the row.
            gapComposer.p(true);
            SpacerKt.a(gapComposer, SizeKt.p(companion, 14));
            Modifier scopeModifier = RowScopeInstance.a.a(companion, 1.0f);
            // The label style is built directly and not from the theme: a fixed ARGB colour, size
            // 12, FontWeight.j, the notosans_regular font, and a second text unit of 16.
            TextStyle longFormatStyle = new TextStyle(ColorKt.c(4280496444L), TextUnitKt.d(12), FontWeight.j, null, FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14)), 0L, 0, TextUnitKt.d(16), null, null, 16646104);
            // (i2 >> 3) & 14 moves the label slot (32 or 16) down to 4 or 2 for TextKt.d.
            TextKt.d(label, scopeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, longFormatStyle, gapComposer, ((i2 >> 3) & 14) | 0, 0, 131068);
            gapComposer.p(true);
            gapComposer.p(true);
        }
        // This registers a restart lambda the same way ManualOnboardingScreen does, here capturing
        // imageRes, stepNumber and label and rebuilding the flags from i | 1.
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).d = (Function2<Composer, Integer, Object>) (restartComposer, force) -> {
                StepCard(imageRes, RecomposeScopeImplKt.updateChangedFlags(i | 1), restartComposer, stepNumber, label);
                return Unit.INSTANCE;
            };
        }
    }
}
