/*
 * Either builds part of a navigation graph or handles a document list, chosen by id. Id 0 is a
 * graph-builder block: it passes three route names to NavGraphBuilderKt.a. Each route gets its own
 * composable lambda, and every lambda closes over the same state and nav controller, so all three
 * screens share one state and one controller. Any other id treats its argument as a List, stores
 * it in the state and passes the document update guide route to NavController.c.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavGraphRegistrar implements Function1 {
    public final int id;
    public final MutableState state;
    public final NavHostController navController;

    public NavGraphRegistrar(int i, MutableState mutableState, NavHostController navHostController) {
        this.id = i;
        this.state = mutableState;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                MutableState mutableState = this.state;
                NavHostController navHostController = this.navController;
                HofAddressUpdateKt$AddressUpdateNavHost$1$1 hofAddressUpdateKt$AddressUpdateNavHost$1$1 = new HofAddressUpdateKt$AddressUpdateNavHost$1$1(mutableState, navHostController);
                // Each route gets a fresh lambda object; the numeric keys and the trailing 254 are
                // passed through unchanged.
                NavGraphBuilderKt.a(navGraphBuilder, "hof_address_update", (List) null, new ComposableLambdaImpl(1846141933, hofAddressUpdateKt$AddressUpdateNavHost$1$1, true), 254);
                NavGraphBuilderKt.a(navGraphBuilder, "upload_preview", (List) null, new ComposableLambdaImpl(1220415318, new HofAddressUpdateKt$AddressUpdateNavHost$1$2(mutableState, navHostController), true), 254);
                NavGraphBuilderKt.a(navGraphBuilder, "payment_screen", (List) null, new ComposableLambdaImpl(558825845, new HofAddressUpdateKt$AddressUpdateNavHost$1$3(mutableState, navHostController), true), 254);
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                // The list is written before the route call, so the state already holds it when
                // NavController.c runs.
                this.state.setValue(list);
                NavController.c(this.navController, "document_update_guide");
                return Unit.INSTANCE;
        }
    }
}
