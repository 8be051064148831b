package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Short fixed call sequences of the Compose layout code, shared by many composables.
 */
public abstract class UpdaterHelper {
    /** Sets the node's composite key hash, then runs the node check. */
    public static void applyKeyHashAndUpdate(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 nodeCheck) {
        ComposeStringUtils.applyCompositeKeyHash(hash, composer, setKeyHash, composer2, nodeCheck);
    }
}
