/*
 * Step-change callbacks for multi-step forms: each mode first writes a step value into a shared
 * MutableState, then calls the NavController. Modes 0, 2, 3 and 4 call navController.d() after
 * setting Step.DETAILS, REVIEW or CONFIRMATION. Mode 1 and the HOFStep modes pass a route string
 * to NavController.c instead. The step is written before the nav call, so observers see the new
 * step as the screen changes.
 */
package in.gov.valberio.pehchaan.home;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.Strings;

public final class StepNavigationAction implements Function0 {
    public final int mode;
    public final NavHostController controller;
    /**
     * Holds Step values in modes 0 to 4 and HOFStep values in mode 5 and default, so one state is
     * used only with one step type.
     */
    public final MutableState stepState;

    public StepNavigationAction(int i, MutableState mutableState, NavHostController navHostController) {
        this.mode = i;
        this.controller = navHostController;
        this.stepState = mutableState;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.controller;
        MutableState stepState = this.stepState;
        switch (this.mode) {
            case 0:
                stepState.setValue(Step.DETAILS);
                navController.d();
                return Unit.INSTANCE;
            case 1:
                stepState.setValue(Step.CONFIRMATION);
                NavController.c(navController,
                        Strings.concat("address_details/", Uri.encode("Current Address Placeholder")));
                return Unit.INSTANCE;
            case 2:
                stepState.setValue(Step.REVIEW);
                navController.d();
                return Unit.INSTANCE;
            case 3:
                stepState.setValue(Step.CONFIRMATION);
                navController.d();
                return Unit.INSTANCE;
            case 4:
                stepState.setValue(Step.CONFIRMATION);
                navController.d();
                return Unit.INSTANCE;
            // Modes 3 and 4 behave identically.
            case 5:
                stepState.setValue(HOFStep.UPLOAD);
                NavController.c(navController, "upload_preview");
                return Unit.INSTANCE;
            // Any mode other than 0 to 5 lands here.
            default:
                stepState.setValue(HOFStep.PAYMENT);
                NavController.c(navController, "payment_screen");
                return Unit.INSTANCE;
        }
    }
}
