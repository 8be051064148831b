/*
 * One shared, stateless Function3 hands TextKt.b the String from StringResources_androidKt.b for
 * R.string.aadhaar_number_is_already_added. It uses the same full-width modifier, Color.g,
 * TextAlign(3) and FontStyle.bodyStyle as the invalid-number text. aadhaarAlreadyAddedLambda wraps
 * INSTANCE.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;

import in.gov.valberio.pehchaan.utility.fonts.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$18 implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$18 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$18();

    public ComposableSingletons$AadhaarRegistrationFlowKt$18() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
        Composer composer2 = composer;
        // The int is only unboxed, which throws on null, and it never changes the output. Unlike
        // the sibling lambdas, this body has no early branch, and the scope argument is ignored.
        num.intValue();
        String text = StringResources_androidKt.b(composer2, R.string.aadhaar_number_is_already_added);
        long color = Color.g;
        TextKt.b(text, SizeKt.d(Modifier.Companion.a, 1.0f), color, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, FontStyle.bodyStyle, composer2, 432, 0, 65016);
        return Unit.INSTANCE;
    }
}
