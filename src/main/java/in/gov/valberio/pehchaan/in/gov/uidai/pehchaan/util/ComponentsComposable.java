/*
 * Packs four different calls into one Function2, with the kind field choosing the body at invoke
 * time. The shared Object and int fields mean different things for each kind: a menu row, an info
 * text, a full advisory image on an onboarding fragment, or the registration screen of a PIN input
 * activity. Only kind 2 returns the callee's result; every other kind returns Unit.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import in.gov.valberio.pehchaan.registration.GuidanceFragmentOnBoarding;
import in.gov.valberio.pehchaan.registration.PinInputActivity;
import in.gov.valberio.pehchaan.registration.PinScreenModeB;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentsComposable implements Function2 {
    // Selects which lambda body this instance runs
    public final int kind;
    public final Object $labelText;
    public final Object $target;
    public final int $unselectedColor;
    public final int $changed;

    /**
     * Fixes kind 2, so $target must hold the fragment and $changed the flags that are passed to
     * callAdvisoryFullImage.
     */
    public ComponentsComposable(GuidanceFragmentOnBoarding guidanceFragmentOnBoarding, int i, String str, int i2) {
        this.kind = 2;
        this.$target = guidanceFragmentOnBoarding;
        this.$unselectedColor = i;
        this.$labelText = str;
        this.$changed = i2;
    }

    /**
     * Fixes kind 0: i becomes the int passed to MenuRow, and the Function0 becomes its action.
     */
    public ComponentsComposable(int i, int i2, String str, Function0 function0) {
        this.kind = 0;
        this.$unselectedColor = i;
        this.$labelText = str;
        this.$target = function0;
        this.$changed = i2;
    }

    /**
     * Takes kind from i3. The casts in invoke then require obj and obj2 to match that kind, or
     * invoke throws ClassCastException; for example, kind 1 needs a String in obj and a Modifier
     * in obj2.
     */
    public ComponentsComposable(int i, int i2, int i3, Object obj, Object obj2) {
        this.kind = i3;
        this.$labelText = obj;
        this.$target = obj2;
        this.$unselectedColor = i;
        this.$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.$changed;
        int i2 = this.$unselectedColor;
        Object obj3 = this.$labelText;
        Object obj4 = this.$target;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                MainInfoScreenComponentsKt.MenuRow(i2, (String) obj3, (Function0) obj4);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                MainInfoScreenComponentsKt.InfoText((Modifier) obj4, (String) obj3);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                // The Integer in obj2 is unboxed and passed on, so a null throws
                // NullPointerException. Whatever callAdvisoryFullImage returns becomes this
                // invoke's result.
                return GuidanceFragmentOnBoarding.callAdvisoryFullImage((GuidanceFragmentOnBoarding) obj4, i2, (String) obj3, i, composer3, ((Integer) obj2).intValue());
            // Any kind other than 0, 1 or 2 lands here, reading $labelText as the activity and
            // $target as the screen mode.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = PinInputActivity.ZERO;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                PinScreenModeB pinScreenModeB = (PinScreenModeB) obj4;
                ((PinInputActivity) obj3).RegistrationScreen(pinScreenModeB);
                return unit;
        }
    }
}
