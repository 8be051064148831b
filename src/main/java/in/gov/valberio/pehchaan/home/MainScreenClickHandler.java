/*
 * A no-argument click callback that turns a click into a MainScreenClickEvent and sends it to the
 * listener. Kind 0 sends AddToWallet, kind 1 sends OnProfileClick, and any other value sends
 * ChangeLanguage. Each event is a singleton INSTANCE, so the listener receives the same object on
 * every click of a given kind.
 */
package in.gov.valberio.pehchaan.home;

import in.gov.valberio.pehchaan.ui.MainScreenClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainScreenClickHandler implements Function0 {
    public final int kind;
    public final MainScreenEventListener listener;

    public MainScreenClickHandler(MainScreenEventListener mainScreenEventListener, int i) {
        this.kind = i;
        this.listener = mainScreenEventListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MainScreenEventListener mainScreenEventListener = this.listener;
        switch (i) {
            case 0:
                mainScreenEventListener.invoke(MainScreenClickEvent.AddToWallet.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                mainScreenEventListener.invoke(MainScreenClickEvent.OnProfileClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                mainScreenEventListener.invoke(MainScreenClickEvent.ChangeLanguage.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
