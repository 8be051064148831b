/*
 * No-argument action whose effect depends on the variant: finishing OnboardingManualActivity,
 * setting a MutableState to false, sending a ChangeLanguage event to an OnboardingEventHandler, or
 * reading a list's size or a pager's current page.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import in.gov.valberio.pehchaan.ui.MainScreenClickEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingActionSupplier implements Function0 {
    public final Object target;
    public final int variant;

    public OnboardingActionSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((OnboardingManualActivity) obj).finish();
                return Unit.INSTANCE;
            case 1:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // The handler must use its default variant, the only branch that treats its
                // argument as a MainScreenClickEvent.
                MainScreenClickEvent.ChangeLanguage onclickEvent = MainScreenClickEvent.ChangeLanguage.INSTANCE;
                ((OnboardingEventHandler) obj).invoke(onclickEvent);
                return Unit.INSTANCE;
            case 3:
                // Variant 3 returns the boxed list size, for example 4 for a four-item list; any
                // variant above 3 reads the pager's current page.
                return Integer.valueOf(((List) obj).size());
            default:
                return Integer.valueOf(((PagerState) obj).getCurrentPage());
        }
    }
}
