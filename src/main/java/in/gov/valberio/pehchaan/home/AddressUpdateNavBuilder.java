/*
 * Serves as a one-argument callback in one of two modes, fixed by the constructor. In mode 0 it
 * receives a NavGraphBuilder and passes seven route patterns to NavGraphBuilderKt.a, each with its
 * argument list and a composable lambda built from the shared state, the NavHostController and the
 * DocumentBasedUpdate screen. In mode 1 it receives typed text and keeps it in the MutableState
 * while it is at most six characters long. Once the text reaches exactly six characters it
 * restarts a coroutine. The generic fields hold different types in each mode, so each branch casts
 * them back to what its constructor stored.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import in.gov.valberio.pehchaan.crypto.CertificateLambdaDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AddressUpdateNavBuilder implements Function1 {
    /**
     * Chooses the branch in invoke: 0 from the navigation constructor and 1 from the coroutine
     * constructor. Any value other than 0 takes the text branch.
     */
    public final int kind;

    public final DocumentBasedUpdate screen;

    public final MutableState state;

    /**
     * Holds a NavHostController in mode 0 and a CoroutineScope in mode 1. Casting it to the other
     * mode's type throws ClassCastException.
     */
    public final Object scope;

    /**
     * In mode 0, a String used only by the payment route. In mode 1, a MutableState holding the
     * last launched Job, or null.
     */
    public final Object engName;

    /**
     * In mode 0, a String for the payment route. In mode 1, the Context handed to the coroutine
     * action.
     */
    public final Object localName;

    public AddressUpdateNavBuilder(DocumentBasedUpdate screen, MutableState state, NavHostController navController, String engName, String localName) {
        this.kind = 0;
        this.screen = screen;
        this.state = state;
        this.scope = navController;
        this.engName = engName;
        this.localName = localName;
    }

    public AddressUpdateNavBuilder(CoroutineScope scope, MutableState state, MutableState engName, DocumentBasedUpdate screen, Context localName) {
        this.kind = 1;
        this.scope = scope;
        this.state = state;
        this.engName = engName;
        this.screen = screen;
        this.localName = localName;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object scope = this.scope;
        Object localName = this.localName;
        DocumentBasedUpdate screen = this.screen;
        Object engName = this.engName;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                NavGraphBuilder builder = (NavGraphBuilder) obj;
                int i = DocumentBasedUpdate.NO_FLAGS;

                // Most content lambdas capture the same state, controller and screen, so those
                // destinations read and write one MutableState.
                DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$1 contentLambda1 = new DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$1(state, (NavHostController) scope, screen);
                NavGraphBuilderKt.a(builder, "document_details", null,
                        new ComposableLambdaImpl(-780591825, contentLambda1, true), 254);

                // The {selectedDoc} path placeholder must match the name given to navArgument. The
                // CertificateLambdaDispatcher is passed as that argument's builder.
                List asList = Collections.singletonList(NamedNavArgumentKt.navArgument("selectedDoc", new CertificateLambdaDispatcher(5)));

                DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$3 contentLambda2 = new DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$3(state, (NavHostController) scope, screen);
                NavGraphBuilderKt.a(builder, "document_upload/{selectedDoc}", asList,
                        new ComposableLambdaImpl(-783136168, contentLambda2, true), 252);

                List asList2 = Collections.singletonList(NamedNavArgumentKt.navArgument("currentAddress", new CertificateLambdaDispatcher(7)));

                DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$5 contentLambda3 = new DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$5(state, (NavHostController) scope, screen);
                NavGraphBuilderKt.a(builder, "address_details/{currentAddress}", asList2,
                        new ComposableLambdaImpl(-917718857, contentLambda3, true), 252);

                // The query-style placeholders eng and local are declared as two arguments. The
                // resume route below adds documentId as a third.
                List<NamedNavArgument> previewArgs = CollectionsKt.listOf(new NamedNavArgument[]{
                        NamedNavArgumentKt.navArgument("eng", new CertificateLambdaDispatcher(8)),
                        NamedNavArgumentKt.navArgument("local", new CertificateLambdaDispatcher(9))
                });

                DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$8 contentLambda4 = new DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$8(state, (NavHostController) scope, screen);
                NavGraphBuilderKt.a(builder, "preview_screen?eng={eng}&local={local}", previewArgs,
                        new ComposableLambdaImpl(-1052301546, contentLambda4, true), 252);

                // local_edit_screen and payment_screen declare no arguments, and their content
                // lambdas are built without the shared state.
                DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$9 contentLambda5 = new DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$9(screen, (NavHostController) scope);
                NavGraphBuilderKt.a(builder, "local_edit_screen", null,
                        new ComposableLambdaImpl(-1186884235, contentLambda5, true), 254);

                List<NamedNavArgument> resumeArgs = CollectionsKt.listOf(new NamedNavArgument[]{
                        NamedNavArgumentKt.navArgument("eng", new CertificateLambdaDispatcher(10)),
                        NamedNavArgumentKt.navArgument("local", new CertificateLambdaDispatcher(11)),
                        NamedNavArgumentKt.navArgument("documentId", new CertificateLambdaDispatcher(12))
                });

                DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$13 contentLambda6 = new DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$13(state, (NavHostController) scope, screen);
                NavGraphBuilderKt.a(builder, "preview_screen_resume?eng={eng}&local={local}&documentId={documentId}", resumeArgs,
                        new ComposableLambdaImpl(-1321466924, contentLambda6, true), 252);

                DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$14 contentLambda7 = new DocumentBasedUpdate$AddressUpdateNavHostForDocuments$1$14(screen, (String) engName, (String) localName);
                NavGraphBuilderKt.a(builder, "payment_screen", null,
                        new ComposableLambdaImpl(-1456049613, contentLambda7, true), 254);

                return unit;
            default:
                // Input longer than six characters is ignored entirely: the state keeps its old
                // value and no job is touched. Example: "12345" is stored and any pending job is
                // cancelled. "123456" is stored and a new job is launched. "1234567" changes
                // nothing.
                String input = (String) obj;
                if (input.length() <= 6) {
                    int i2 = DocumentBasedUpdate.NO_FLAGS;
                    state.setValue(input);
                    MutableState sectionUpdate = (MutableState) engName;
                    Job it = (Job) sectionUpdate.getValue();
                    // Cancelling first means a shorter edit stops a job started for an earlier
                    // six-character value. The cancelled Job stays in the state until the next
                    // launch replaces it.
                    if (it != null) {
                        it.cancel(null);
                    }
                    if (input.length() == 6) {
                        DocumentBasedUpdate$AddressDetailsScreen$7$1$5$1 action = new DocumentBasedUpdate$AddressDetailsScreen$7$1$5$1(screen, input, (Context) localName, null);
                        // The new Job is stored so the next accepted input can cancel it. It
                        // starts in the given scope with an empty context and default start.
                        sectionUpdate.setValue(BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action));
                    }
                }
                return unit;
        }
    }
}
