/*
 * Packs two unrelated one-argument actions behind one invoke, chosen by kind, and each constructor
 * fills only the fields its kind reads. Kind 0 expects a NavGraphBuilder and registers five
 * routes, each wrapping one AppSupportActivity$AppSupportNavHost$1$N object in a
 * ComposableLambdaImpl. Kind 1 expects a character offset and passes the value of the first LINK
 * annotation at that offset to AppSupportActivity.openUrl.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas of the help screens merged into one class; kind selects the body. 0 builds
 * the help and support graph: the menu, FAQ, application guide, tutorials and contact
 * destinations. 1 handles a tap on the contact text and opens the "LINK" annotation under it.
 */
public final class HomeDispatchLambda implements Function1 {
    public final AppSupportActivity activity;
    public final Context context;
    public final NavHostController navController;
    public final AnnotatedString text;
    public final int kind;

    /**
     * Leaves text null, so it serves kind 0, whose graph reads activity, context and
     * navController.
     */
    public HomeDispatchLambda(AppSupportActivity activity, Context context, NavHostController navController, int kind) {
        this.activity = activity;
        this.context = context;
        this.navController = navController;
        this.text = null;
        this.kind = kind;
    }

    /**
     * Fixes kind to 1 and leaves navController null, which kind 1 never reads.
     */
    public HomeDispatchLambda(AnnotatedString text, AppSupportActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        this.navController = null;
        this.text = text;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                NavGraphBuilder builder = (NavGraphBuilder) arg;
                // Only the support destination receives navController; faq, tutorial and contact
                // get the activity and context, and guide gets only the activity.
                NavGraphBuilderKt.a(builder, "support", null, new ComposableLambdaImpl(-1392846529,
                        new AppSupportActivity$AppSupportNavHost$1$1(this.activity, this.context, this.navController), true), 254);
                NavGraphBuilderKt.a(builder, "faq", null, new ComposableLambdaImpl(-1021534296,
                        new AppSupportActivity$AppSupportNavHost$1$2(this.activity, this.context), true), 254);
                NavGraphBuilderKt.a(builder, "guide", null, new ComposableLambdaImpl(1644736583,
                        new AppSupportActivity$AppSupportNavHost$1$3(this.activity), true), 254);
                NavGraphBuilderKt.a(builder, "tutorial", null, new ComposableLambdaImpl(16040166,
                        new AppSupportActivity$AppSupportNavHost$1$4(this.activity, this.context), true), 254);
                NavGraphBuilderKt.a(builder, "contact", null, new ComposableLambdaImpl(-1612656251,
                        new AppSupportActivity$AppSupportNavHost$1$5(this.activity, this.context), true), 254);
                return Unit.INSTANCE;
            case 1:
                int offset = ((Number) arg).intValue();
                // Start and end are both the offset, so only LINK ranges covering that one
                // character match: a tap at 12 finds a range spanning 10 to 20.
                List<AnnotatedString.Range<String>> links = this.text.getStringAnnotations("LINK", offset, offset);
                // A tap with no link under it does nothing; if ranges overlap, the first one is
                // used, and its a_3 value is what opens.
                if (!links.isEmpty()) {
                    AppSupportActivity.openUrl(this.context, links.get(0).a_3);
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 throws.
                throw new IllegalStateException("no lambda body " + this.kind);
        }
    }
}
