/*
 * Packs the arguments of one of four composable calls into a single Function2, to be invoked later
 * with a Composer: a bottom bar fill, a navigation item, a profile action row or the app security
 * screen. Each constructor fixes caseIndex and stores its arguments in the shared value, flag,
 * onClick and extra fields. invoke then casts those fields back to the types the chosen composable
 * expects.
 */
package in.gov.valberio.pehchaan.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileActionHandler;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileClickHandler;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileScreenKt;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util.MainInfoScreenComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    /**
     * Selects the branch in invoke: 3 from the first constructor, 1 from the second, and whatever
     * the caller passes to the third. For the third constructor, only 0 and 2 match the types it
     * stores.
     */
    public final int caseIndex;
    public final Object value;
    public final boolean flag;
    public final Function0 onClick;
    public final Object extra;

    /**
     * The trailing int is not stored. The secondary action goes into value and the animation
     * object into extra, both for the default branch.
     */
    public ComposableContent(boolean flag, Function0 onClick, Function0 secondaryAction, androidx.compose.animation.core.a animation, int marker) {
        this.caseIndex = 3;
        this.flag = flag;
        this.onClick = onClick;
        this.value = secondaryAction;
        this.extra = animation;
    }

    public ComposableContent(BottomNavItem bottomNavItem, boolean z, Function0 function0, Modifier modifier, int ignored) {
        this.caseIndex = 1;
        this.value = bottomNavItem;
        this.flag = z;
        this.onClick = function0;
        this.extra = modifier;
    }

    /**
     * Used for branches 0 and 2. For 0 the Object argument must be a Modifier.Companion; for 2 the
     * callback must be a ProfileClickHandler and the Object a ProfileActionHandler. Otherwise the
     * casts in invoke throw ClassCastException.
     */
    public ComposableContent(String str, Function0 function0, Object id, boolean z, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = str;
        this.onClick = function0;
        this.extra = id;
        this.flag = z;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                Number number = (Number) obj2;
                // The second argument is unboxed but its value is not passed on. Each branch
                // passes its own fixed updateChangedFlags value instead.
                number.intValue();
                AadhaarBottomBarKt.bottomBarSingleFill(
                        (String) this.value,
                        this.onClick,
                        (Modifier.Companion) this.extra,
                        this.flag,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );

                return Unit.INSTANCE;

            case 1:
                Composer itemComposer = (Composer) obj;
                Number that = (Number) obj2;
                that.intValue();
                AadhaarBottomNavigationKt.NavItem(
                        (BottomNavItem) this.value,
                        this.flag,
                        this.onClick,
                        (Modifier) this.extra,
                        itemComposer,
                        RecomposeScopeImplKt.updateChangedFlags(7)
                );

                return Unit.INSTANCE;

            case 2:
                Composer composer1 = (Composer) obj;
                Number number1 = (Number) obj2;
                number1.intValue();
                ProfileScreenKt.ProfileActionRow(
                        (String) this.value,
                        (ProfileClickHandler) this.onClick,
                        (ProfileActionHandler) this.extra,
                        this.flag,
                        composer1,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;

            // Reached with caseIndex 3 from the first constructor; value is cast back to Function0
            // as the secondary action.
            default:
                Composer composer2 = (Composer) obj;
                Number number2 = (Number) obj2;
                number2.intValue();
                MainInfoScreenComponentsKt.AppSecurityScreen(
                        this.flag, this.onClick, (Function0) this.value, (androidx.compose.animation.core.a) this.extra, composer2,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
        }
    }
}
