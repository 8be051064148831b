/*
 * Sends one of two main-screen click events to a HomeLambdaDispatcher, acting as a no-argument
 * callback.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import in.gov.valberio.pehchaan.home.HomeLambdaDispatcher;
import in.gov.valberio.pehchaan.ui.MainScreenClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenEventDispatcher implements Function0 {
    /**
     * Kind 0 sends OpenAppSecurity. Any other value, including negatives, sends GenerateVID.
     */
    public final int kind;
    public final HomeLambdaDispatcher onEvent;

    public ScreenEventDispatcher(HomeLambdaDispatcher onEvent, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(MainScreenClickEvent.OpenAppSecurity.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(MainScreenClickEvent.GenerateVID.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
