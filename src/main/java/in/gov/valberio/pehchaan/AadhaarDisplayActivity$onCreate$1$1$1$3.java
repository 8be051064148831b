/*
 * Wraps the email-entry content in a full-width card with 16 of padding, corners rounded by 16,
 * and colors from CardDefaults built with Color.f. The two shared states, email text and dialog
 * visibility, pass straight through to the inner content lambda. Edits and clicks inside the card
 * therefore act on state owned by the display screen.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AadhaarDisplayActivity$onCreate$1$1$1$3 implements Function2<Composer, Integer, Unit> {
    public final MutableState $emailState$delegate;
    public final MutableState $showDialog$delegate;

    public AadhaarDisplayActivity$onCreate$1$1$1$3(MutableState mutableState, MutableState mutableState2) {
        this.$emailState$delegate = mutableState;
        this.$showDialog$delegate = mutableState2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        GapComposer skippableComposer;
        // Skips when the change flags and E() allow it, keeping the card from the last
        // composition.
        if ((changed.intValue() & 11) == 2 && (skippableComposer = (GapComposer) composer).E()) {
            skippableComposer.V();
        } else {
            Modifier fillWidthModifier = SizeKt.d(Modifier.Companion.a, 1.0F);
            float f = 16;
            Modifier cardModifier = PaddingKt.g(fillWidthModifier, f);
            RoundedCornerShape cardShape = RoundedCornerShapeKt.b(f);
            CardColors cardColors = CardDefaults.a(Color.f, composer, 6);
            MutableState<Boolean> mutableState2 = this.$showDialog$delegate;
            MutableState<String> mutableState = this.$emailState$delegate;
            // ComposableLambdaKt.b wraps the content under a fixed key, so the composer can match
            // it across recompositions. The states are passed in email-then-dialog order to match
            // the inner constructor.
            CardKt.a(cardModifier, cardShape, cardColors, null,
                    ComposableLambdaKt.b(1391836723, new AadhaarDisplayActivity$onCreate$1$1$1$3$1(mutableState, mutableState2), composer),
                    composer, 196614, 24);
        }
        return Unit.INSTANCE;
    }
}
