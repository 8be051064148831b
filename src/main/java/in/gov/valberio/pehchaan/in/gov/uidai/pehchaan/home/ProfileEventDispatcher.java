/*
 * Function0 click callback that forwards a MainScreenClickEvent for one profile index to the
 * captured onEvent function. Action 0 sends SwitchProfile, and any other action sends
 * RemoveProfile; both carry profileIndex unchanged. Whatever onEvent returns is discarded, and
 * Unit is returned.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import in.gov.valberio.pehchaan.ui.MainScreenClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileEventDispatcher implements Function0 {
    public final int action;
    public final Function1 onEvent;
    public final int profileIndex;

    public ProfileEventDispatcher(Function1 onEvent, int profileIndex, int action) {
        this.action = action;
        this.onEvent = onEvent;
        this.profileIndex = profileIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.onEvent.invoke(new MainScreenClickEvent.SwitchProfile(this.profileIndex));
                break;
            default:
                this.onEvent.invoke(new MainScreenClickEvent.RemoveProfile(this.profileIndex));
                break;
        }
        return Unit.INSTANCE;
    }
}
