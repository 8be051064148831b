package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Submit buttons merged into one class; kind selects the body. 1 hands the entered share code to
 * the dispatcher, and only when all four digits were entered.
 */
public final class SubmitAction implements Function0 {
    public final boolean complete;
    public final HomeCallbackDispatcher dispatcher;
    public final MutableState codeState;
    public final int kind;

    public SubmitAction(boolean complete, HomeCallbackDispatcher dispatcher, MutableState codeState, int kind) {
        this.complete = complete;
        this.dispatcher = dispatcher;
        this.codeState = codeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                if (this.complete) {
                    this.dispatcher.invoke((String) this.codeState.getValue());
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body " + this.kind);
        }
    }
}
