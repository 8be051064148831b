package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Short fixed call sequences of the Compose layout code, shared by many composables.
 */
public abstract class ComposeUtils {
    /** Sets the node's composite key hash, then runs the node check. */
    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 nodeCheck) {
        ComposeStringUtils.applyCompositeKeyHash(hash, composer, setKeyHash, composer2, nodeCheck);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 nodeCheck) {
        ComposeStringUtils.applyCompositeKeyHash(hash, composer, setKeyHash, composer2, nodeCheck);
    }

    /** Closes a replace group, opens the next one with the given key and returns its remembered value. */
    public static Object restartReplaceGroup(GapComposer gapComposer, boolean z, int key) {
        return ComposeStringUtils.applyFlagAndGetResult(gapComposer, z, key);
    }

    /** A spacer of the given height, then a modifier filling the given fraction of the width. */
    public static Modifier spacerThenFillWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        return ComposeStringUtils.spacedFillMaxWidth(modifier, height, composer, modifier2, fraction);
    }

    public static String concat(String str, String str2) {
        return ComposeStringUtils.concatTwoStrings(str, str2);
    }
}
