/*
 * Acts as a two-argument composable lambda. invoke passes the eight values fixed at construction,
 * together with the composer, to UpdateFlowActivityKt.emailUpdateProcessScreen and returns Unit.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateFlowContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final boolean enabled;
    public final Function0 onClick;
    public final AadhaarDetailsUpdateViewModel viewModel;
    /**
     * Holds a NavigateToUpdateLambda, which becomes the screen's eighth argument.
     */
    public final NavigateToUpdateLambda uiState;

    public UpdateFlowContent(String str, String str2, String str3, String str4, boolean z, Function0 function0, AadhaarDetailsUpdateViewModel aadhaarDetailsUpdateViewModel, NavigateToUpdateLambda navigateToUpdateLambda, int i) {
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.hint = str4;
        this.enabled = z;
        this.onClick = function0;
        this.viewModel = aadhaarDetailsUpdateViewModel;
        this.uiState = navigateToUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming integer is read but not passed on. The last argument is instead the result
        // of RecomposeScopeImplKt.a called with the constant 2097153.
        int changed = RecomposeScopeImplKt.a(2097153);
        UpdateFlowActivityKt.emailUpdateProcessScreen(this.title, this.subtitle, this.label, this.hint, this.enabled, this.onClick, this.viewModel, this.uiState, composer, changed);
        return Unit.INSTANCE;
    }
}
