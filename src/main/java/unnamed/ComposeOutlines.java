package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Short fixed call sequences of the Compose layout code, shared by many composables.
 */
public abstract class ComposeOutlines {

    /** Sets the node's composite key hash, then runs the node check. */
    public static void applyKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 nodeCheck) {
        ComposeStringUtils.applyCompositeKeyHash(hash, composer, setKeyHash, composer2, nodeCheck);
    }

    public static void setKeyHashAndApply(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 nodeCheck) {
        ComposeStringUtils.applyCompositeKeyHash(hash, composer, setKeyHash, composer2, nodeCheck);
    }

    /** A spacer of the given height, then a modifier filling the given fraction of the width. */
    public static Modifier spacedFullWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return ComposeStringUtils.spacedFillMaxWidth(modifier, height, composer, modifier2, fraction);
    }

    public static Modifier spacerThenFillMaxWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return ComposeStringUtils.spacedFillMaxWidth(modifier, height, composer, modifier2, fraction);
    }

    public static Modifier addSpacerAndFillWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return ComposeStringUtils.spacedFillMaxWidth(modifier, height, composer, modifier2, fraction);
    }

    /** A spacer of the given height, then the node it sits in is ended. */
    public static void spacerThenEndNode(float height, Composer composer, Composer composer2, Modifier modifier, boolean z) {
        SpacerKt.a(composer, SizeKt.f(modifier, height));
        ((GapComposer) composer2).p(z);
    }

    public static void endWithSpacer(float height, Composer composer, Composer composer2, Modifier modifier, boolean z) {
        spacerThenEndNode(height, composer, composer2, modifier, z);
    }
}
