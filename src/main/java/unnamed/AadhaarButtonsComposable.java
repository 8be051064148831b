/*
 * Captures every argument of one AadhaarButtons call so that Compose can restart that call. invoke
 * receives the Composer and an Integer, sets bit 0 of the stored changed mask and passes it
 * through RecomposeScopeImplKt.updateChangedFlags. It then calls
 * AadhaarComposablesKt.AadhaarButtons again with the same label, four enabled flags, four click
 * actions, modifier and default mask. Nothing is recomputed between calls, so each restart draws
 * the buttons from the values held at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AadhaarButtonsComposable implements Function2 {
    public final String label;

    public final boolean isEnabled;

    public final Function0 onClick;

    public final boolean isSecondaryEnabled;

    public final Function0 onSecondaryClick;

    public final boolean isTertiaryEnabled;

    public final Function0 onTertiaryClick;

    public final boolean isQuaternaryEnabled;

    public final Function0 onQuaternaryClick;

    public final Modifier modifier;

    /**
     * Changed mask of the captured call; invoke ORs in 1 before use, so a stored 6 reaches
     * updateChangedFlags as 7.
     */
    public final int changedFlags;

    /**
     * Passed to AadhaarButtons unchanged on every restart.
     */
    public final int defaultFlags;

    public AadhaarButtonsComposable(String label, boolean isEnabled, Function0 onClick,
                                    boolean isSecondaryEnabled, Function0 onSecondaryClick,
                                    boolean isTertiaryEnabled, Function0 onTertiaryClick,
                                    boolean isQuaternaryEnabled, Function0 onQuaternaryClick,
                                    Modifier modifier, int changedFlags, int defaultFlags) {
        this.label = label;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.isSecondaryEnabled = isSecondaryEnabled;
        this.onSecondaryClick = onSecondaryClick;
        this.isTertiaryEnabled = isTertiaryEnabled;
        this.onTertiaryClick = onTertiaryClick;
        this.isQuaternaryEnabled = isQuaternaryEnabled;
        this.onQuaternaryClick = onQuaternaryClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        Integer num = (Integer) o2;
        // The Integer is only unboxed and its value discarded; a null second argument throws
        // NullPointerException here, and arguments of the wrong type fail at the casts above.
        num.intValue();

        int j = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        boolean isEnabled = this.isEnabled;
        boolean isSecondaryEnabled = this.isSecondaryEnabled;
        AadhaarComposablesKt.AadhaarButtons(label, isEnabled, onClick, isSecondaryEnabled,
                onSecondaryClick, isTertiaryEnabled, onTertiaryClick, isQuaternaryEnabled,
                onQuaternaryClick, modifier, composer, j, defaultFlags);
        return Unit.INSTANCE;
    }
}
