/*
 * Copies address fields and a resolved language code into a back stack entry's SavedStateHandle,
 * then passes the route "local_edit_screen" to navController.b.n. Mode 0 gets the entry from
 * navController.a(). Other modes call controllerImpl.g() once for each key. If an entry or handle
 * is null, that write is skipped but the route call still happens, so the screen can open without
 * the values.
 */
package in.gov.valberio.pehchaan.home;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocalEditNavAction implements Function0 {
    public final int mode;
    public final NavHostController controller;
    /**
     * Supplies both the document view model, whose mergedAddressList is copied, and the raw
     * language code.
     */
    public final DocumentBasedUpdate update;

    public LocalEditNavAction(NavHostController controller, DocumentBasedUpdate update, int i) {
        this.mode = i;
        this.controller = controller;
        this.update = update;
    }

    @Override
    public final Object invoke() {
        DocumentBasedUpdate update = this.update;
        NavController navController = this.controller;
        switch (this.mode) {
            case 0:
                {
                    NavBackStackEntry previousEntry = navController.a();
                    if (previousEntry != null) {
                        SavedStateHandle savedStateHandle = previousEntry.a();
                        if (savedStateHandle != null) {
                            // Stores the list's current value when the action runs, not a live
                            // reference to the state.
                            savedStateHandle.set("local_address_fields",
                                    update.getDocumentViewModel().mergedAddressList.getValue());
                            savedStateHandle.set("local_language_code",
                                    DocumentBasedUpdate.resolveLanguageCode(update.languageCode));
                        }
                    }
                    navController.b.n("local_edit_screen", null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    NavControllerImpl controllerImpl = navController.b;
                    NavBackStackEntry previousEntry = controllerImpl.g();
                    if (previousEntry != null) {
                        SavedStateHandle savedStateHandle = previousEntry.a();
                        if (savedStateHandle != null) {
                            savedStateHandle.set("local_address_fields",
                                    update.getDocumentViewModel().mergedAddressList.getValue());
                        }
                    }
                    // g() is called again rather than reusing previousEntry, so each key is
                    // written to whatever entry that call returns.
                    NavBackStackEntry languageEntry = controllerImpl.g();
                    if (languageEntry != null) {
                        SavedStateHandle savedStateHandle = languageEntry.a();
                        if (savedStateHandle != null) {
                            savedStateHandle.set("local_language_code",
                                    DocumentBasedUpdate.resolveLanguageCode(update.languageCode));
                        }
                    }
                    navController.b.n("local_edit_screen", null);
                    return Unit.INSTANCE;
                }
        }
    }
}
