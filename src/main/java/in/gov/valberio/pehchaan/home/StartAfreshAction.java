package in.gov.valberio.pehchaan.home;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import in.gov.valberio.pehchaan.components.BottomNavItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas over a navigation controller merged into one class; kind selects the body.
 * 0 is the support menu's router: it opens the destination named by its argument.
 */
public final class StartAfreshAction implements Function1 {
    public final NavHostController navController;
    public final int kind;

    public StartAfreshAction(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                NavController.c(this.navController, (String) arg);
                return Unit.INSTANCE;
            case 3:
                NavOptionsBuilder options = (NavOptionsBuilder) arg;
                options.a(BottomNavItem.HOME.getRoute());
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body " + this.kind);
        }
    }
}
