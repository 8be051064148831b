/*
 * Provides a composable that emits an empty Box on top of the caller's modifier. That modifier
 * adds a background filled with one two-colour brush and a 1.06-wide border drawn with a second
 * brush, both using a shape from RoundedCornerShapeKt.b(20). When the skip branch is taken, none
 * of the shape, brushes or modifiers are built. A restart lambda is then registered on the scope
 * returned by t(), if there is one.
 */
package in.gov.valberio.pehchaan.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

import unnamed.PreviewImageRestart;

public abstract class GradientComposableKt {
    public static final void gradientBackground(Modifier modifier, Composer composer, int $changed) {
        GapComposer $composer = (GapComposer) composer;
        $composer.d0(1087457434);
        // Only bits 0, 1 and 3 survive the 0xb mask, so 4 adds nothing while 2 does: with $changed
        // 0, f true gives 0 and the Box is built, but f false gives 2 and the else branch runs if
        // E() is also true.
        if (((($composer.f(modifier) ? 4 : 2) | $changed) & 0xb) != 2 || !$composer.E()) {
            RoundedCornerShape shape = RoundedCornerShapeKt.b(20);
            Brush whiteToLightGradient = Brush.Companion.c(CollectionsKt.listOf(new Color(ColorKt.c(4294967295L)), new Color(ColorKt.c(4294967030L))));
            Brush borderGradient = Brush.Companion.c(CollectionsKt.listOf(new Color(ColorKt.c(4291546059L)), new Color(ColorKt.c(4292466133L))));
            Modifier gradientModifier = BackgroundKt.a(modifier, whiteToLightGradient, shape, 4);
            // The border reuses the background's shape so the two outlines match.
            Modifier bg = gradientModifier.g(new BorderModifierNodeElement(1.06f, borderGradient, shape));
            BoxKt.a(bg, $composer, 0);
        } else {
            $composer.V();
        }
        ScopeUpdateScope endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // Captures the same modifier and $changed that this call received, along with the
            // constant 13.
            PreviewImageRestart restartLambda = new PreviewImageRestart(modifier, $changed, 13);
            ((RecomposeScopeImpl) endRestartGroup).d = restartLambda;
        }
    }
}
