/*
 * Maps a fixed index to one bottom-navigation item and passes it to a shared selection callback,
 * so one class can act as the click handler for every tab. Each instance fixes its tab at
 * construction, and each invoke forwards that same item.
 */
package in.gov.valberio.pehchaan.components;

import in.gov.valberio.pehchaan.home.HomeCallbackDispatcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomNavSelectorAction implements Function0 {
    public final int caseIndex;
    public final HomeCallbackDispatcher2 onItemSelected;

    public BottomNavSelectorAction(HomeCallbackDispatcher2 homeCallbackDispatcher2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onItemSelected = homeCallbackDispatcher2;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 3 pick HOME, SECURITY, SERVICES and HELP. Any other value, for example 4 or
        // -1, falls through to SCAN.
        switch (this.caseIndex) {
            case 0:
                this.onItemSelected.invoke(BottomNavItem.HOME);
                return Unit.INSTANCE;

            case 1:
                this.onItemSelected.invoke(BottomNavItem.SECURITY);
                return Unit.INSTANCE;

            case 2:
                this.onItemSelected.invoke(BottomNavItem.SERVICES);
                return Unit.INSTANCE;

            case 3:
                this.onItemSelected.invoke(BottomNavItem.HELP);
                return Unit.INSTANCE;
        }

        this.onItemSelected.invoke(BottomNavItem.SCAN);
        return Unit.INSTANCE;


    }
}
