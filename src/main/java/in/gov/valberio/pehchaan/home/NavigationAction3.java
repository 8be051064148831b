/*
 * Callbacks bound to one NavHostController. Id 0 takes a route string and passes it to
 * NavController.c. Ids 1, 2 and any other take a NavOptionsBuilder and set its fields from the
 * controller's current graph. Id 1 and the default write identical values; id 2 writes false to f
 * and c where they write true.
 */
package in.gov.valberio.pehchaan.home;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationAction3 implements Function1 {
    public final int id;
    public final NavHostController navController;

    public NavigationAction3(NavHostController navHostController, int i) {
        this.id = i;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids other than 0, 1 and 2 take the default branch, which behaves exactly like id 1.
        switch (this.id) {
            case 0:
                String route = (String) obj;
                NavController.c(this.navController, route);
                return Unit.INSTANCE;
            case 1:
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                NavHostController navHostController = this.navController;
                // The value is read from the controller each time the callback runs, not captured
                // at construction.
                navigate.d = navHostController.b.i().f.c;
                navigate.f = true;
                navigate.b = true;
                navigate.c = true;
                new PopUpToBuilder().a = true;
                return Unit.INSTANCE;
            case 2:
                NavOptionsBuilder navigate2 = (NavOptionsBuilder) obj;
                NavHostController navHostController2 = this.navController;
                navigate2.d = navHostController2.b.i().f.c;
                navigate2.f = false;
                navigate2.b = true;
                navigate2.c = false;
                new PopUpToBuilder().a = false;
                return Unit.INSTANCE;
            default:
                NavOptionsBuilder navigate3 = (NavOptionsBuilder) obj;
                NavHostController navHostController3 = this.navController;
                navigate3.d = navHostController3.b.i().f.c;
                navigate3.f = true;
                navigate3.b = true;
                navigate3.c = true;
                new PopUpToBuilder().a = true;
                return Unit.INSTANCE;
        }
    }
}
