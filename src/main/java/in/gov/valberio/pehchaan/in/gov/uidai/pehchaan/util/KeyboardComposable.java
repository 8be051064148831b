/*
 * Deferred call to one of fourteen language keyboard composables. The constructor saves the key
 * and action handlers plus the caller's changed flags. Each invoke with a Composer then draws the
 * keyboard chosen by kind, passing the same two handlers and flags, so switching layouts needs
 * only a new instance with a different kind.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyboardComposable implements Function2 {
    /**
     * Mapping: 0 Assamese, 1 Punjabi, 2 Bangla, 3 Gujarati, 4 Tamil, 5 Odia, 6 English, 7 Hindi, 8
     * Kannada, 9 Urdu, 10 Malayalam, 11 Telugu, 12 Sanskrit. Any other value, negatives included,
     * shows Marathi, so an out-of-range kind draws Marathi instead of failing.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever keyboard is drawn. Every branch receives the same onKeyPress
     * and onAction pair.
     */
    public final Function1 onKeyPress;
    public final Function0 onAction;
    /**
     * The Compose changed word from the original call. It is reused on every redraw in place of
     * the value that invoke receives.
     */
    public final int changed;

    public KeyboardComposable(Function1 onKeyPress, Function0 onAction, int changed, int kind) {
        this.kind = kind;
        this.onKeyPress = onKeyPress;
        this.onAction = onAction;
        this.changed = changed;
    }

    // Recomposes the keyboard layout selected by kind
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 0:
                // The incoming changed value is unboxed just above only to check that it is a
                // non-null Integer; its value is then dropped. Every branch ORs 1 into the saved
                // flags before updateChangedFlags, setting the lowest bit, which Compose reads as
                // a forced recomposition, so the keyboard is drawn again even when its arguments
                // look unchanged.
                CustomKeyboardKt.AssameseKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                CustomKeyboardKt.PunjabiKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                CustomKeyboardKt.BanglaKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                CustomKeyboardKt.GujaratiKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                CustomKeyboardKt.TamilKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                CustomKeyboardKt.OdiaKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                CustomKeyboardKt.EnglishKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                CustomKeyboardKt.HindiKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                CustomKeyboardKt.KannadaKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                CustomKeyboardKt.UrduKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                CustomKeyboardKt.MalayalamKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                CustomKeyboardKt.TeluguKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                CustomKeyboardKt.SanskritKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // A new layout needs its own case above this line; otherwise its kind falls through to
            // Marathi.
            default:
                CustomKeyboardKt.MarathiKeyboard(this.onKeyPress, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
