/*
 * Each instance records one call to a composable of AadhaarDownloadSuccessScreenKt so that invoke
 * can run it again with a new Composer. The kind picks the function, and args holds that
 * function's parameters in call order. The three argument-taking constructors fix the kind at 0, 1
 * or 2. The two-int constructor takes any other kind and stores no arguments.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one composable of the download success screen with the arguments it was first called
 * with: the screen itself, an example row, a highlighted name, or one of the argument-free parts
 * named by kind.
 */
final class AadhaarDownloadSuccessRestart implements Function2 {
    /**
     * Chooses the branch in invoke: 0 is the screen, 1 the example row, 2 the highlighted name, 12
     * to 15 the fixed parts, and any other value the example list.
     */
    private final int kind;
    /**
     * The changed flags of the first call, replayed on every restart.
     */
    private final int changed;
    private final Object[] args;

    AadhaarDownloadSuccessRestart(int kind, int changed) {
        this.kind = kind;
        this.changed = changed;
        // An empty array keeps args non-null; the kinds built here read nothing from it.
        this.args = new Object[0];
    }

    AadhaarDownloadSuccessRestart(int changed, AadhaarPdfAction state, AadhaarPdfAction onRetry, AadhaarPdfAction onClick, Modifier modifier) {
        this.kind = 0;
        this.changed = changed;
        this.args = new Object[]{state, onRetry, onClick, modifier};
    }

    AadhaarDownloadSuccessRestart(int changed, String name, String year, String code) {
        this.kind = 1;
        this.changed = changed;
        this.args = new Object[]{name, year, code};
    }

    AadhaarDownloadSuccessRestart(int changed, String name) {
        this.kind = 2;
        this.changed = changed;
        this.args = new Object[]{name};
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        // Setting bit 0 asks the runtime to run the body again even when the arguments are
        // unchanged; updateChangedFlags then adjusts the other flags for the restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                AadhaarDownloadSuccessScreenKt.AadhaarDownloadSuccessScreen((AadhaarPdfAction) args[0], (AadhaarPdfAction) args[1], (AadhaarPdfAction) args[2], (Modifier) args[3], c, flags);
                break;
            case 1:
                AadhaarDownloadSuccessScreenKt.ExampleRow((String) args[0], (String) args[1], (String) args[2], c, flags);
                break;
            case 2:
                AadhaarDownloadSuccessScreenKt.HighlightedName((String) args[0], c, flags);
                break;
            case 12:
                AadhaarDownloadSuccessScreenKt.PasswordInfoCard(c, flags);
                break;
            case 13:
                AadhaarDownloadSuccessScreenKt.DownloadedTitle(c, flags);
                break;
            case 14:
                AadhaarDownloadSuccessScreenKt.SuccessIconBox(c, flags);
                break;
            case 15:
                AadhaarDownloadSuccessScreenKt.PasswordProtectedText(c, flags);
                break;
            // Every kind without its own case lands here, for example 3 passed to the two-int
            // constructor.
            default:
                AadhaarDownloadSuccessScreenKt.ExampleList(c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
