package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Short fixed call sequences of the Compose layout code, shared by many composables.
 */
public abstract class ComposeNodeUtils {
    /** Sets the node's composite key hash, then runs the node check. */
    public static void applyKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 nodeCheck) {
        ComposeStringUtils.applyCompositeKeyHash(hash, composer, setKeyHash, composer2, nodeCheck);
    }

    /** A spacer of the given height, then a modifier filling the given fraction of the width. */
    public static Modifier spacedFillMaxWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return ComposeStringUtils.spacedFillMaxWidth(modifier, height, composer, modifier2, fraction);
    }
}
