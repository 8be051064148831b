/*
 * Compose content callback that draws one support-screen row by passing its stored title and
 * subtitle to an AppSupportActivity composable. It draws a numbered step for caseIndex 0 and an
 * expandable item for any other value.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppSupportContentLambda implements Function2 {
    public final int caseIndex;
    public final AppSupportActivity activity;
    public final String title;
    public final String subtitle;

    /**
     * The int i argument is not kept; only caseIndex decides which kind of row invoke draws.
     */
    public AppSupportContentLambda(AppSupportActivity activity, String title, String subtitle, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        AppSupportActivity appSupportActivity = this.activity;
        String subtitle = this.subtitle;
        String title = this.title;
        int i = this.caseIndex;
        Composer composer = (Composer) first;
        int flags = AppSupportActivity.defaultIndex;
        // Only caseIndex 0 selects showNumberedStep. Any other index, not just 1, selects
        // showExpandableItem, and both calls get the same Composer and the value from
        // RecomposeScopeImplKt.a(513).
        switch (i) {
            case 0:
                appSupportActivity.showNumberedStep(title, subtitle, composer, RecomposeScopeImplKt.a(513));
                return unit;
            default:
                appSupportActivity.showExpandableItem(title, subtitle, composer, RecomposeScopeImplKt.a(513));
                return unit;
        }
    }
}
