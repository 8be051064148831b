/*
 * Wraps caller content in one layout node whose modifier carries an object built from a shape and
 * four parallel shadow lists. It first resolves the default shape and checks that the lists have
 * equal length. It then either creates the node or takes the p0 path, applies values through the
 * Updater calls, runs the content lambda and registers a restart lambda with the resolved
 * arguments.
 */
package in.gov.valberio.pehchaan.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.L;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import in.gov.valberio.pehchaan.home.ShadowComposableLambda;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class ShadowComposableKt {
    public static final void shadowBox(Modifier modifier, Shape shape, List shadowColors, List shadowOffsetXs, List shadowOffsetYs, List shadowBlurRadii, ComposableLambdaImpl composableLambdaImpl, Composer composer, int changed, int dfl) {
        GapComposer $composer = (GapComposer) composer;
        $composer.d0(841435204);
        // Bit value 2 in dfl marks the shape as omitted: dfl 2 or 6 replaces it with
        // RoundedCornerShapeKt.b(16), while dfl 0 keeps the argument.
        Shape shape$default = (dfl & 2) != 0 ? RoundedCornerShapeKt.b(16) : shape;
        // Comparing neighbouring pairs is enough to require all four sizes to be equal; sizes
        // 2,2,1,2 fail at the second test and throw before any node work.
        if (shadowColors.size() != shadowOffsetXs.size() || shadowOffsetXs.size() != shadowOffsetYs.size() || shadowOffsetYs.size() != shadowBlurRadii.size()) {
            throw new IllegalArgumentException("All shadow parameter lists must have the same size");
        }
        // The shape and all four lists go to the L object together, so index i in one list lines
        // up with index i in the others.
        Modifier shadowModifier = DrawModifierKt.b(modifier, new L(shape$default, shadowColors, shadowOffsetXs, shadowOffsetYs, shadowBlurRadii, 6));
        MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
        int keyHash = Long.hashCode($composer.T);
        PersistentCompositionLocalMap localMap = $composer.l();
        Modifier materializedModifier = ComposedModifierKt.c($composer, shadowModifier);
        ComposeUiNode.T3.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.b;
        $composer.f0();
        // A branch on $composer.S chooses between creating the node through nodeFactory and
        // calling p0; the Updater calls below run either way.
        if ($composer.S) {
            $composer.k(nodeFactory);
        } else {
            $composer.p0();
        }
        // Each Updater call pairs a value gathered above, the measure policy, local map, key hash
        // or materialized modifier, with a ComposeUiNode.Companion member, one of them taking no
        // value.
        Updater.b($composer, measurePolicy, ComposeUiNode.Companion.f);
        Updater.b($composer, localMap, ComposeUiNode.Companion.e);
        Updater.b($composer, keyHash, ComposeUiNode.Companion.g);
        Updater.a($composer, ComposeUiNode.Companion.h);
        Updater.b($composer, materializedModifier, ComposeUiNode.Companion.d);
        // The content lambda is invoked with the composer and the constant 6 after node setup and
        // before p(true).
        composableLambdaImpl.invoke($composer, Integer.valueOf(6));
        $composer.p(true);
        ScopeUpdateScope endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // The restart lambda receives shape$default instead of the raw shape argument,
            // together with the original changed and dfl values.
            ShadowComposableLambda restartLambda = new ShadowComposableLambda(modifier, shape$default, shadowColors, shadowOffsetXs, shadowOffsetYs, shadowBlurRadii, composableLambdaImpl, changed, dfl);
            ((RecomposeScopeImpl) endRestartGroup).d = restartLambda;
        }
    }
}
