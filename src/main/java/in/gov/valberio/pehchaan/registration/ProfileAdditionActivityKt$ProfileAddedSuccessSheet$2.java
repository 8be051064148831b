/*
 * Draws the body of the profile-added bottom sheet. A call to drawGradientBar comes first,
 * followed by a padded inner column that holds a Lottie animation, a title, a body line and a
 * button wired to $onDoneClick. Both column nodes are built by hand through the composer, and each
 * takes the same sequence: capture the key hash, local map and modifier, call f0, then run the
 * ComposeUiNode setters. Both nodes are then ended together by the two p(true) calls at the
 * bottom.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionResultImpl;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class ProfileAdditionActivityKt$ProfileAddedSuccessSheet$2 implements Function3<ColumnScope, Composer, Integer, Unit> {
    /**
     * $onDoneClick is passed as the first argument of the button call, so ProfileAdditionActions
     * has to be accepted there as the click action.
     */
    public final ProfileAdditionActions $onDoneClick;
    /**
     * The composition is read with getValue on every redraw. Lottie's value stays null until the
     * raw resource has loaded, so the animation can appear only after the first frames.
     */
    public final LottieCompositionResultImpl $composition;

    @Override
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public ProfileAdditionActivityKt$ProfileAddedSuccessSheet$2(ProfileAdditionActions profileAdditionActions, LottieCompositionResultImpl lottieCompositionResultImpl) {
        this.$onDoneClick = profileAdditionActions;
        this.$composition = lottieCompositionResultImpl;
    }

    public final void invoke(ColumnScope BottomSheet, Composer composer, int i) {
        GapComposer skipComposer;
        // When (i & 81) == 16 and E() returns true, V() is called and nothing is emitted. The cast
        // to GapComposer happens only inside this test.
        if ((i & 81) == 16 && (skipComposer = (GapComposer) composer).E()) {
            skipComposer.V();
            return;
        }
        BackHandlerKt.a(false, new unnamed.NoOpAction(0), composer, 48, 1);
        Modifier.Companion companion = Modifier.Companion.a;
        Arrangement$Top$1 horizontalOrVertical = Arrangement.c;
        ColumnMeasurePolicy measurePolicyA = ColumnKt.a(horizontalOrVertical, Alignment.Companion.m, composer, 0);
        GapComposer gapComposer = (GapComposer) composer;
        // The key hash, the local map and the resolved modifier are captured before f0 is called,
        // then written into the node by the setters below.
        int currentCompositeKeyHash = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap currentCompositionLocalMap = gapComposer.l();
        Modifier modifier = ComposedModifierKt.c(composer, companion);
        ComposeUiNode.T3.getClass();
        Function0 function0 = ComposeUiNode.Companion.b;
        gapComposer.f0();
        // Depending on gapComposer.S, either k receives the node factory function0 or p0 is
        // called. The setters that follow run in both cases.
        if (gapComposer.S) {
            gapComposer.k(function0);
        } else {
            gapComposer.p0();
        }
        // Each Updater.b call pairs a value with the ComposeUiNode companion function that applies
        // it, in this order: measure policy, local map, key hash, then modifier. Updater.a with h
        // runs between the key hash and the modifier.
        Function2 measurePolicySetter = ComposeUiNode.Companion.f;
        Updater.b(composer, measurePolicyA, measurePolicySetter);
        Function2 localMapSetter = ComposeUiNode.Companion.e;
        Updater.b(composer, currentCompositionLocalMap, localMapSetter);
        Integer keyHash = currentCompositeKeyHash;
        Function2 function2 = ComposeUiNode.Companion.g;
        Updater.b(composer, keyHash, function2);
        Function1 function1 = ComposeUiNode.Companion.h;
        Updater.a(composer, function1);
        Function2 modifierSetter = ComposeUiNode.Companion.d;
        Updater.b(composer, modifier, modifierSetter);
        // drawGradientBar is the first child of the outer column, so it comes before the padded
        // inner content.
        AadhaarRegistrationFlowKt.drawGradientBar(null, composer, 0, 1);
        Modifier modifierInsets = WindowInsetsPadding_androidKt.a(SizeKt.d(companion, 1.0F), WindowInsetsPadding_androidKt.d);
        // largeSpacing, which is 32, is used twice: as the second padding value here and as the
        // spacer before the button. Changing it moves both.
        float largeSpacing = 32;
        Modifier modifierH = PaddingKt.h(modifierInsets, 24, largeSpacing);
        ColumnMeasurePolicy measurePolicyA2 = ColumnKt.a(horizontalOrVertical, Alignment.Companion.n, composer, 48);
        int currentCompositeKeyHash2 = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap currentCompositionLocalMap2 = gapComposer.l();
        Modifier modifierC = ComposedModifierKt.c(composer, modifierH);
        gapComposer.f0();
        if (gapComposer.S) {
            gapComposer.k(function0);
        } else {
            gapComposer.p0();
        }
        Updater.b(composer, measurePolicyA2, measurePolicySetter);
        Updater.b(composer, currentCompositionLocalMap2, localMapSetter);
        // updateComposerPair receives the second key hash together with the same key-hash setter
        // function2 and the same function1 that the outer node used.
        unnamed.ComposeStringUtils.updateComposerPair(currentCompositeKeyHash2, composer, function2, composer, function1);
        Updater.b(composer, modifierC, modifierSetter);
        LottieAnimationKt.a((LottieComposition) this.$composition.getValue(), SizeKt.l(companion, 96), false, Integer.MAX_VALUE, composer, 1572920, 4194236);
        SpacerKt.a(composer, SizeKt.l(companion, 16));
        // Both texts are resource ids resolved through the composer. The title style copies
        // typography h with the titleText color, size 20 and weight j, while the body further down
        // copies k with size 14 and no weight.
        String strB = StringResources_androidKt.b(composer, R.string.profile_added_successfully);
        TextStyle typography = MaterialTheme.b(composer).h;
        FontWeight fontWeight = FontWeight.j;
        long titleSize = TextUnitKt.d(20);
        TextStyle textStyleA = TextStyle.a(typography, AadhaarColors.titleText, titleSize, fontWeight, null, 0L, 0L, null, null, 16777208);
        TextKt.b(strB, null, 0L, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, textStyleA, composer, 0, 0, 65022);
        // smallSpacing, which is 8, is reused for the gap under the title and as the value given
        // to RoundedCornerShapeKt.b for the button shape.
        float smallSpacing = 8;
        SpacerKt.a(composer, SizeKt.l(companion, smallSpacing));
        String strB2 = StringResources_androidKt.b(composer, R.string.the_new_aadhaar_profile_has_been_added_to_your_app);
        TextStyle typography2 = MaterialTheme.b(composer).k;
        long bodySize = TextUnitKt.d(14);
        TextStyle textStyleA2 = TextStyle.a(typography2, ColorKt.c(4283782485L), bodySize, null, null, 0L, 0L, null, null, 16777212);
        TextKt.b(strB2, null, 0L, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, textStyleA2, composer, 0, 0, 65022);
        SpacerKt.a(composer, SizeKt.l(companion, largeSpacing));
        Modifier buttonModifier = SizeKt.f(SizeKt.d(companion, 1.0F), 52);
        RoundedCornerShape shape = RoundedCornerShapeKt.b(smallSpacing);
        PaddingValuesImpl contentPadding = ButtonDefaults.a;
        // The button colors take primaryButton as their first argument. The label comes from the
        // shared doneButtonLambda and not from a lambda written here.
        ButtonColors colors = ButtonDefaults.a(AadhaarColors.primaryButton, 0L, 0L, 0L, composer, 14);
        ComposableLambdaImpl doneButtonContent = ComposableSingletons$ProfileAdditionActivityKt.doneButtonLambda;
        ButtonKt.a(this.$onDoneClick, buttonModifier, false, shape, colors, null, null, null, doneButtonContent, composer, 805306416, 484);
        // There is one p(true) for each of the two f0 calls above, issued after all the children.
        // Keep the counts equal if a node is added or removed.
        gapComposer.p(true);
        gapComposer.p(true);
    }
}
