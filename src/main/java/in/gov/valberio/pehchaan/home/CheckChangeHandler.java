package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas over one remembered state merged into one class; kind selects the body.
 * 22 marks the feedback as sent when the mail app returns, 23 keeps the chosen star rating and
 * 24 keeps the typed feedback text.
 */
public final class CheckChangeHandler implements Function1 {
    public final MutableState state;
    public final int kind;

    public CheckChangeHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Integer.valueOf(((Number) value).intValue()));
                return Unit.INSTANCE;
            case 24:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body " + this.kind);
        }
    }
}
