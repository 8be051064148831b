/*
 * Composable content lambda that draws ProfileScreenKt.ProfileCard with four stored text lines, an
 * action callback and a ProfileClickHandler, using the Composer it is invoked with. The
 * constructor's changed argument is dropped, and the flags passed on are always derived from the
 * constant 24577. The incoming Integer is only cast, which throws if it is null or of another
 * type.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenContent implements Function2 {
    public final String firstLine;
    public final String secondLine;
    public final String thirdLine;
    public final String fourthLine;
    public final Function0 action;
    public final ProfileClickHandler clickHandler;

    public ProfileScreenContent(String firstLine, String secondLine, String thirdLine, String fourthLine, Function0 action,
            ProfileClickHandler clickHandler, int changed) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.fourthLine = fourthLine;
        this.action = action;
        this.clickHandler = clickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        ProfileClickHandler profileClickHandler = this.clickHandler;
        ProfileScreenKt.ProfileCard(this.firstLine, this.secondLine, this.thirdLine, this.fourthLine, this.action, profileClickHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
