/*
 * Emits the QR confirmation sheet. QRBottomSheet wraps it in a full-screen box and places inside
 * it a surface with two 20-unit corner radii. That surface's content is the lambda class that
 * draws the sheet body. The outer box goes through the same composer and Updater sequence as that
 * lambda class. After p(true), if t returns a scope, an object built from the call's arguments is
 * stored on it.
 */
package in.gov.valberio.pehchaan.flows;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import in.gov.valberio.pehchaan.model.SdJWTModel;

import kotlin.jvm.functions.Function0;

public abstract class AutoQRFlowActivityKt {
    public static final void QRBottomSheet(final AutoQRFlowActivity.QRType qrType, final SdJWTModel sdJWTModel, final AutoQRFlowAction action, final AutoQRFlowAction action2, Composer composer, final int i) {
        GapComposer gapComposer = (GapComposer) composer;
        // d0 takes a fixed integer key before any node is emitted. The p(true) near the end
        // follows all emission in this function.
        gapComposer.d0(-850480680);
        final Modifier.Companion companion = Modifier.Companion.a;
        // Dimmed full-screen scrim behind the sheet
        final Modifier scrimModifier = BackgroundKt.b(SizeKt.c, Color.b(0.5F, Color.b), RectangleShapeKt.a);
        final MeasurePolicy d = BoxKt.d(Alignment.Companion.a, false);
        final int compositeKeyHash = Long.hashCode(gapComposer.T);
        final PersistentCompositionLocalMap z = gapComposer.l();
        final Modifier modifier = ComposedModifierKt.c(gapComposer, scrimModifier);
        final Function0 b = ComposeUiNode.Companion.b;
        gapComposer.f0();
        if (gapComposer.S) {
            gapComposer.k(b);
        } else {
            gapComposer.p0();
        }
        Updater.b(gapComposer, d, ComposeUiNode.Companion.f);
        Updater.b(gapComposer, z, ComposeUiNode.Companion.e);
        Updater.b(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
        Updater.a(gapComposer, ComposeUiNode.Companion.h);
        Updater.b(gapComposer, modifier, ComposeUiNode.Companion.d);
        final Modifier g = BoxScopeInstance.a.a(SizeKt.d(companion, 1.0f), Alignment.Companion.h);
        // The same 20 is passed for both arguments of RoundedCornerShapeKt.c.
        final float cornerRadius = 20;
        SurfaceKt.a(g, RoundedCornerShapeKt.c(cornerRadius, cornerRadius), Color.f, 0L, 0.0f, 0.0f,
                ComposableLambdaKt.b(-1642413831, new AutoQRFlowActivityKt$QRBottomSheet$1$1(qrType, sdJWTModel, action2, action),
                gapComposer), gapComposer, 12583296, 120);
        gapComposer.p(true);
        // t is read only after p(true). When it returns non-null, the scope's d field is set to a
        // b object holding qrType, sdJWTModel, action, action2 and i in call order, plus the
        // constant 1.
        final ScopeUpdateScope t = gapComposer.t();
        if (t != null) {
            ((RecomposeScopeImpl)t).d = new androidx.compose.foundation.text.contextmenu.provider.b(qrType, sdJWTModel, action, action2, i, 1);
        }
    }
}
