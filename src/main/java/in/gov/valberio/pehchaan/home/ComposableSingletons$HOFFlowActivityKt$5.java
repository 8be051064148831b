/*
 * Builds a padded column that applies the innerPadding it receives, then stacks a spacer, a step
 * indicator, a heading, a fee notice, a prompt to choose a payment option and two cards. The cards
 * share one container colour and a corner radius of 12. They differ in the spacing value given to
 * spacedSizeModifier, in the second argument of CardDefaults.b, and in their content lambdas,
 * contentLambda3 and contentLambda4, taken from ComposableSingletons$HOFFlowActivityKt. The node
 * is set up before any child is emitted, and p(true) comes last.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.AadhaarComposablesKt;
import unnamed.ComposeStringUtils;

final class ComposableSingletons$HOFFlowActivityKt$5 implements Function3<PaddingValues, Composer, Integer, Unit> {
    public static final ComposableSingletons$HOFFlowActivityKt$5 INSTANCE = new ComposableSingletons$HOFFlowActivityKt$5();

    @Override
    public Unit invoke(PaddingValues paddingValues, Composer $composer, Integer num) {
        invoke(paddingValues, $composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PaddingValues innerPadding, Composer $composer, int $changed) {
        // innerPadding is tested like the snackbar data: f() true sets 4 and false sets 2. Any 4
        // makes the skip test below fail, so new padding always redraws the column.
        if (($changed & 14) == 0) {
            $changed |= ((GapComposer) $composer).f(innerPadding) ? 4 : 2;
        }
        // Skip recomposition when inputs are unchanged and the composer allows skipping
        if (($changed & 91) == 18 && ((GapComposer) $composer).E()) {
            ((GapComposer) $composer).V();
            // Returning early skips all node emission; the branch has the same effect as the else
            // branches used in the other lambdas.
            return;
        }
        // innerPadding is applied to SizeKt.c first, then PaddingKt.i adds 24 and 0.0f on top, so
        // the caller's padding sits outside the extra 24.
        Modifier modifier = PaddingKt.i(PaddingKt.f(SizeKt.c, innerPadding), 24, 0.0f, 2);
        ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, $composer, 0);
        GapComposer gapComposer = (GapComposer) $composer;
        int compositeKeyHash = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap localMap = gapComposer.l();
        Modifier materializedModifier = ComposedModifierKt.c($composer, modifier);
        ComposeUiNode.T3.getClass();
        Function0 function0 = ComposeUiNode.Companion.b;
        gapComposer.f0();
        // Create the column node when inserting, otherwise reuse the existing one
        if (gapComposer.S) {
            gapComposer.k(function0);
        } else {
            gapComposer.p0();
        }
        // Node properties are written before the first spacer so the column is configured before
        // any child joins it.
        Updater.b($composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
        Updater.b($composer, localMap, ComposeUiNode.Companion.e);
        Updater.b($composer, compositeKeyHash, ComposeUiNode.Companion.g);
        Updater.a($composer, ComposeUiNode.Companion.h);
        Updater.b($composer, materializedModifier, ComposeUiNode.Companion.d);
        SpacerKt.a($composer, SizeKt.f(Modifier.Companion.a, 16));
        // The step indicator receives 3 for both of its step arguments and flag 54.
        AadhaarComposablesKt.StepIndicator(3, 3, $composer, 54);
        SpacerKt.a($composer, SizeKt.f(Modifier.Companion.a, 28));
        // The heading comes from make_payment3 at 24 sp with FontWeight.j; its colour is passed as
        // 0L.
        TextKt.d(StringResources_androidKt.b($composer, R.string.make_payment3), null, 0L, TextUnitKt.d(24), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262062);
        SpacerKt.a($composer, SizeKt.f(Modifier.Companion.a, 12));
        // The fee notice is read from a string resource, so the amount in its text comes from
        // resources and not from this code; it is drawn at 15 sp in a fixed colour.
        String string = StringResources_androidKt.b($composer, R.string.please_pay_a_processing_fee_of_75_to_submit_your_address_update_request);
        long sp = TextUnitKt.d(15);
        TextKt.d(string, null, ColorKt.c(4282137660L), sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
        SpacerKt.a($composer, SizeKt.f(Modifier.Companion.a, 28));
        // The prompt uses 16 sp and FontWeight.i, lighter than the heading's FontWeight.j.
        TextKt.d(StringResources_androidKt.b($composer, R.string.choose_preferred_payment_option1), null, 0L, TextUnitKt.d(16), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262062);
        // spacedSizeModifier receives 12 here and 24 for the second card; its other arguments,
        // Modifier.Companion.a twice and 1.0f, are the same for both cards.
        Modifier cardModifier = ComposeStringUtils.spacedSizeModifier(Modifier.Companion.a, 12, $composer, Modifier.Companion.a, 1.0f);
        RoundedCornerShape cardShape = RoundedCornerShapeKt.b(12);
        // Read once and reused, so both cards share the same container colour through
        // CardDefaults.a.
        long containerColor = Color.f;
        // The first card calls CardDefaults.b with 62 and 1 and is filled by contentLambda3.
        CardKt.a(cardModifier, cardShape, CardDefaults.a(containerColor, $composer, 6), CardDefaults.b(62, 1), ComposableSingletons$HOFFlowActivityKt.contentLambda3, $composer, 196614, 16);
        Modifier cardModifier2 = ComposeStringUtils.spacedSizeModifier(Modifier.Companion.a, 24, $composer, Modifier.Companion.a, 1.0f);
        RoundedCornerShape cardShape2 = RoundedCornerShapeKt.b(12);
        // The second card calls CardDefaults.b with 62 and 0 and is filled by contentLambda4; the
        // shape and colour match the first card.
        CardKt.a(cardModifier2, cardShape2, CardDefaults.a(containerColor, $composer, 6), CardDefaults.b(62, 0), ComposableSingletons$HOFFlowActivityKt.contentLambda4, $composer, 196614, 16);
        // Placed after both cards so that they stay children of this column.
        gapComposer.p(true);
    }

    public ComposableSingletons$HOFFlowActivityKt$5() {}
}
