/*
 * Top-level content lambda set up in onCreate. Unless the masked-flags check sends it to V(), it
 * wraps a new AppSupportActivity$onCreate$1$1, carrying the activity and title, through
 * ComposableLambdaKt.b and passes the result to MaterialThemeKt.b.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AppSupportActivity$onCreate$1 implements Function2 {
    public final AppSupportActivity activity;
    public final String title;

    public AppSupportActivity$onCreate$1(AppSupportActivity appSupportActivity, String str) {
        this.activity = appSupportActivity;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (((((Number) obj2).intValue() & 11) == 2) && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            // The three leading nulls and the trailing 3072 and 7 are constants. The inner lambda
            // is a new instance on each call but always uses the fixed key 828077566.
            MaterialThemeKt.b(null, null, null, ComposableLambdaKt.b(828077566, new AppSupportActivity$onCreate$1$1(this.activity, this.title), composer), composer, 3072, 7);
        }
        return Unit.INSTANCE;
    }
}
