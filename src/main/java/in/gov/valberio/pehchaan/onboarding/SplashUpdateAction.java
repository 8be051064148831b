/*
 * No-argument action whose meaning depends on the variant, using an owner and a target object:
 * running an OnboardingLauncher inside a coroutine, starting RegistrationActivity for a flow type,
 * or opening a store link for an optional or forced update.
 */
package in.gov.valberio.pehchaan.onboarding;

import android.content.Intent;
import android.os.Bundle;

import in.gov.valberio.pehchaan.registration.RegistrationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SplashUpdateAction implements Function0<Unit> {
    public final Object target;
    public final Object this$0;
    public final int variant;

    public SplashUpdateAction(Object owner, Object target, int variant) {
        this.variant = variant;
        this.this$0 = owner;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.this$0;
        Object obj2 = this.target;
        switch (this.variant) {
            case 0:
                OnboardingLauncher launcher = (OnboardingLauncher) obj2;
                // The launcher runs inside a coroutine launched on the owner's scope, so invoke
                // returns before the launcher does.
                BuildersKt.launch((CoroutineScope) obj, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> launcher.invoke());
                return unit;
            case 1:
                Bundle bundle = new Bundle();
                bundle.putBoolean("firsttime", true);
                // The target string is passed as extra_flow_type alongside firsttime=true.
                bundle.putString("extra_flow_type", (String) obj2);
                OnboardingManualActivity onboardingManualActivity = (OnboardingManualActivity) obj;
                Intent intent = new Intent(onboardingManualActivity, RegistrationActivity.class);
                intent.putExtras(bundle);
                // Starting through resultLauncher sends the registration result to the callback
                // registered for that launcher.
                onboardingManualActivity.resultLauncher.launch(intent);
                return unit;
            case 2:
                int i = SplashActivity.DEFAULT_RESULT;
                // An optional update only opens the store link, and the splash activity stays
                // open.
                String str = ((SplashViewModel.UpdateState.OptionalUpdate) obj2).getStoreUrl();
                ((SplashActivity) obj).openUrl(str);
                return unit;
            default:
                int i2 = SplashActivity.DEFAULT_RESULT;
                String str2 = ((SplashViewModel.UpdateState.ForceUpdate) obj2).getStoreUrl();
                SplashActivity splashActivity = (SplashActivity) obj;
                splashActivity.openUrl(str2);
                // A forced update opens the store link, then finishAffinity() closes this activity
                // and those below it in the task.
                splashActivity.finishAffinity();
                return unit;
        }
    }
}
