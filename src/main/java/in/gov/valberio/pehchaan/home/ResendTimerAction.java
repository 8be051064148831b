/*
 * Builds a no-argument action with two modes, chosen by kind. Kind 0 enforces a 15-minute resend
 * window stored in SharedPreferences. Inside the window it publishes the remaining time; once the
 * window has passed it records a new send time, restarts the timer and launches fetchDeviceStatus
 * on the view model's scope. Kind 1 acts on the current MobileUiStep: it submits the OTP for
 * matching, or runs the navigation action once the OTP is verified. What each field holds depends
 * on the constructor used, so invoke casts the fields according to kind.
 */
package in.gov.valberio.pehchaan.home;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ResendTimerAction implements Function0 {
    /**
     * 0 means the resend timer and 1 the mobile update step. Any value other than 0 also takes the
     * step branch.
     */
    public final int kind;
    public final Object owner;
    public final String key;
    /**
     * second, third, state and extra change meaning with kind. For kind 0 they are the card state,
     * view model, remaining time and timer-active flag; for kind 1 they are the input, a third
     * string, the step and the navigation action.
     */
    public final Object second;
    public final Object third;
    public final MutableState state;
    public final Object extra;

    public ResendTimerAction(SharedPreferences sharedPreferences, String key, CardState cardState, MainActivityViewModel mainActivityViewModel, MutableState remainingTime, MutableState timerActive) {
        this.kind = 0;
        this.owner = sharedPreferences;
        this.key = key;
        this.second = cardState;
        this.third = mainActivityViewModel;
        this.state = remainingTime;
        this.extra = timerActive;
    }

    public ResendTimerAction(MobileUpdateActivity mobileUpdateActivity, String key, String second, String third, NavigationAction navigationAction, MutableState step) {
        this.kind = 1;
        this.owner = mobileUpdateActivity;
        this.key = key;
        this.second = second;
        this.third = third;
        this.extra = navigationAction;
        this.state = step;
    }

    @Override
    public final Object invoke() {
        Object third = this.third;
        String key = this.key;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SharedPreferences sharedPreferences = (SharedPreferences) this.owner;
                // A missing key reads as 0, so a first use gives a large negative remaining value
                // and goes straight to the send path.
                long lastTime = sharedPreferences.getLong(key, 0L);
                long currentTimeMillis = System.currentTimeMillis();
                // 15 minute cooldown
                long remaining = 900000 - (currentTimeMillis - lastTime);
                // Example: a send stored 300000 ms ago gives 900000 - 300000 = 600000, which is
                // positive, so that value is published as the remaining time.
                if (remaining <= 0) {
                    // After the window has passed, a send happens only when the card state is
                    // OUT_OF_SLEEVE. For any other state nothing is stored or changed.
                    if (((CardState) this.second) == CardState.OUT_OF_SLEEVE) {
                        // The new timestamp is saved before the fetch is launched, so another
                        // invocation within 15 minutes takes the remaining-time branch even while
                        // the fetch is still running.
                        sharedPreferences.edit().putLong(key, currentTimeMillis).apply();
                        this.state.setValue(900000L);
                        ((MutableState) this.extra).setValue(Boolean.TRUE);
                        // Each device-status fetch gets its own random id.
                        String uuid = UUID.randomUUID().toString();
                        MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) third;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mainActivityViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchDeviceStatusKt.fetchDeviceStatus(mainActivityViewModel, uuid, (kotlin.coroutines.Continuation) continuation));
                        break;
                    }
                } else {
                    // Only the countdown and the active flag change here. The stored timestamp is
                    // kept, so the window is still measured from the last actual send.
                    this.state.setValue(remaining);
                    ((MutableState) this.extra).setValue(Boolean.TRUE);
                    break;
                }
                break;
            default:
                int i = MobileUpdateActivity.DEFAULT_INDEX;
                // The step state decides the action. Any value other than ENTER_OTP or
                // OTP_VERIFIED throws NoWhenBranchMatchedException.
                MobileUiStep step = (MobileUiStep) this.state.getValue();
                switch (step) {
                    case ENTER_OTP: {
                        MobileUpdateActivity mobileUpdateActivity = (MobileUpdateActivity) this.owner;
                        MobileUpdateViewModel viewModel = mobileUpdateActivity.getViewModel();
                        String refId = UUID.randomUUID().toString();
                        String input = (String) this.second;
                        // On every attempt, the entered value, the key and the third string are
                        // sent with a newly generated reference id.
                        viewModel.matchGenericOtp(input, key, (String) third, refId);
                        break;
                    }
                    case OTP_VERIFIED:
                        ((NavigationAction) this.extra).invoke();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
        }
        return unit;
    }
}
