/*
 * Builds the body of the email-entry card: a padded column holding a heading from the
 * enter_email_id string, an outlined text field bound to the shared email state, and a pill-shaped
 * button. Both MutableState objects come from the caller and are shared with the screen that opens
 * the dialog. The field reads the current email on each composition and writes back through a
 * remembered handler. The button's handler is built around the dialog-visibility state. Each
 * handler is created once per slot and reused afterwards.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.registration.MutableStateSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeStringUtils;

/**
 * Called by the card with its ColumnScope. The scope itself is not used, because a separate column
 * is laid out inside.
 */
final class AadhaarDisplayActivity$onCreate$1$1$1$3$1 implements Function3<ColumnScope, Composer, Integer, Unit> {
    /**
     * Holds the typed email text. It is read for the field's value and wrapped by the field's
     * change handler.
     */
    public final MutableState $emailState$delegate;
    public final MutableState $showDialog$delegate;

    public AadhaarDisplayActivity$onCreate$1$1$1$3$1(MutableState mutableState, MutableState mutableState2) {
        this.$emailState$delegate = mutableState;
        this.$showDialog$delegate = mutableState2;
    }

    @Override
    public final Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        GapComposer skippableComposer;
        // When the change flags and E() both allow it, V() keeps the previous output and nothing
        // below runs. Otherwise the whole column is emitted again.
        if ((changed.intValue() & 81) == 16 && (skippableComposer = (GapComposer) composer).E()) {
            skippableComposer.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            float spacing = 16;
            Modifier paddedModifier = PaddingKt.g(companion, spacing);
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            // The layout policy is built from Arrangement.c and Alignment.Companion.n. It is
            // written onto the node below together with the modifier and the local map.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontal, composer, 48);
            GapComposer gapComposer = (GapComposer) composer;
            int compoundKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier columnModifier = ComposedModifierKt.c(composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // Opens the column node. When S is set, a new node is made from the ComposeUiNode
            // factory; otherwise p0 is called. The Updater calls then write the policy, locals,
            // key hash and modifier onto it. The closing p(true) pairs with this call, so every
            // child emitted in between lands inside this column.
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap, ComposeUiNode.Companion.e);
            Updater.b(composer, compoundKeyHash, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, columnModifier, ComposeUiNode.Companion.d);
            String title = StringResources_androidKt.b(composer, R.string.enter_email_id);
            long fontSize = TextUnitKt.d(18);
            TextKt.d(title, null, ColorKt.c(4287328071L), fontSize, null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            SpacerKt.a(composer, SizeKt.f(companion, spacing));
            String email = (String) this.$emailState$delegate.getValue();
            Modifier fieldModifier = SizeKt.d(companion, 1.0F);
            KeyboardOptions keyboardOptions = new KeyboardOptions(6, 123);
            // P returns what was stored in this slot last time. Only when that is the empty marker
            // Composer.Companion.a is a new setter made and saved with m0. As a result,
            // recompositions reuse the same handler instance instead of making a new one each
            // time.
            gapComposer.b0(440377210);
            Object rememberedOnValueChange = gapComposer.P();
            Object empty = Composer.Companion.a;
            if (rememberedOnValueChange == empty) {
                rememberedOnValueChange = new MutableStateSetter(this.$emailState$delegate, 1);
                gapComposer.m0(rememberedOnValueChange);
            }
            Function1 onValueChange = (Function1) rememberedOnValueChange;
            gapComposer.p(false);
            // The field shows the email state's value and sends edits to the remembered setter. It
            // fills the full width, receives emailIdLambda as composable content and uses the
            // KeyboardOptions built above.
            OutlinedTextFieldKt.b(email, onValueChange, fieldModifier, false, false, null, ComposableSingletons$AadhaarDisplayActivityKt.emailIdLambda, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
            // Gives the button its spacing and full width through the shared helper. The same 16
            // is used here as for the padding and the spacer.
            Modifier modifierSpacedSizeModifier = ComposeStringUtils.spacedSizeModifier(companion, spacing, composer, companion, 1.0F);
            ButtonColors buttonColorsA = ButtonDefaults.a(ColorKt.c(4287328071L), 0L, 0L, 0L, composer, 14);
            RoundedCornerShape roundedCornerShapeB = RoundedCornerShapeKt.b(50);
            // Same remember pattern as for the field: the click handler around the
            // dialog-visibility state is created only on the first composition of this slot.
            gapComposer.b0(440399805);
            Object rememberedOnClick = gapComposer.P();
            if (rememberedOnClick == empty) {
                rememberedOnClick = new FlagStateSetter(this.$showDialog$delegate, 3);
                gapComposer.m0(rememberedOnClick);
            }
            Function0 onClick = (Function0) rememberedOnClick;
            gapComposer.p(false);
            ButtonKt.a(onClick, modifierSpacedSizeModifier, false, roundedCornerShapeB, buttonColorsA, null, null, null, ComposableSingletons$AadhaarDisplayActivityKt.verifyLambda, composer, 805306422, 484);
            // Pairs with f0 above and closes the column node.
            gapComposer.p(true);
        }
        return Unit.INSTANCE;
    }
}
