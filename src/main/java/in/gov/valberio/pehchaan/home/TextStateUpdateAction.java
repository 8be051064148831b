/*
 * One-argument callback for text input. It passes the incoming value through
 * DocumentBasedUpdate.sanitizeText and stores the result in the given MutableState. All four
 * branches of the switch do the same thing, so variant has no effect on the outcome.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextStateUpdateAction
implements Function1 {
    public final int variant;
    public final DocumentBasedUpdate update;
    public final MutableState state;

    public TextStateUpdateAction(DocumentBasedUpdate documentBasedUpdate, MutableState mutableState, int n) {
        this.variant = n;
        this.update = documentBasedUpdate;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        // The argument must be a String or null; any other type throws ClassCastException before a
        // branch runs. A null is handed to sanitizeText as is.
        String string = (String) object;
        switch (variant) {
            case 0: {
                // Throws NullPointerException when update is null, even though sanitizeText is
                // static.
                this.update.getClass();
                String normalized = DocumentBasedUpdate.sanitizeText(string);
                // setValue is called on every invocation, whatever the sanitized text is.
                this.state.setValue(normalized);
                return Unit.INSTANCE;
            }
            case 1: {
                this.update.getClass();
                String normalized = DocumentBasedUpdate.sanitizeText(string);
                this.state.setValue(normalized);
                return Unit.INSTANCE;
            }
            case 2: {
                this.update.getClass();
                String normalized = DocumentBasedUpdate.sanitizeText(string);
                this.state.setValue(normalized);
                return Unit.INSTANCE;
            }
            default: {
                this.update.getClass();
                String normalized = DocumentBasedUpdate.sanitizeText(string);
                this.state.setValue(normalized);
                return Unit.INSTANCE;
            }
        }
    }
}
