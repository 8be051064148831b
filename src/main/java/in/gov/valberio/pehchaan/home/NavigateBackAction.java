/*
 * Calls d() on the held NavController each time it is invoked and returns Unit. Every variant
 * value, including any beyond 0 and 1, takes the same call.
 */
package in.gov.valberio.pehchaan.home;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBackAction implements Function0 {
    public final int variant;
    /**
     * Set by the constructor and never replaced, so every invocation acts on the same controller.
     */
    public final NavController navController;

    public NavigateBackAction(NavController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                navController.d();
                return Unit.INSTANCE;
            case 1:
                navController.d();
                return Unit.INSTANCE;
            default:
                navController.d();
                return Unit.INSTANCE;
        }
    }
}
