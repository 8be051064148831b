/*
 * Decides what a registration button press does, based on the UID and token saved in shared
 * preferences. With no stored UID, it resets the view model, starts the timers for steps 0 and 1,
 * and submits the current value, UID and flag states through the dialog holder. With a stored UID,
 * it launches a coroutine in the given scope. That coroutine gets tokenAction when the token is
 * blank and noTokenAction otherwise. The two variants differ only in what the coroutine receives:
 * variant 0 passes the stored UID string, and any other variant passes the value state itself.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AadhaarFlowLauncher implements Function0 {
    /**
     * Selects the branch in invoke: 0 uses the first pair of coroutine classes, and every other
     * value uses the second pair.
     */
    public final int variant;
    public final SharedPreferencesStorage storage;
    public final RegistrationViewModel viewModel;
    public final DialogStateHolder submitAction;
    public final MutableState uidState;
    public final CoroutineScope scope;
    public final MutableState valueState;
    public final MutableState flagState;
    public final HofRetryAction noTokenAction;
    public final HofRetryAction tokenAction;

    public AadhaarFlowLauncher(SharedPreferencesStorage sharedPreferencesStorage, RegistrationViewModel registrationViewModel, DialogStateHolder dialogStateHolder, MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, HofRetryAction hofRetryAction, HofRetryAction hofRetryAction2, int i2) {
        this.variant = i2;
        this.storage = sharedPreferencesStorage;
        this.viewModel = registrationViewModel;
        this.submitAction = dialogStateHolder;
        this.uidState = mutableState;
        this.scope = coroutineScope;
        this.valueState = mutableState2;
        this.flagState = mutableState3;
        this.noTokenAction = hofRetryAction;
        this.tokenAction = hofRetryAction2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SharedPreferencesStorage sharedPreferencesStorage = this.storage;
                String stringOrEmpty = SharedPreferencesStorage.getStringOrEmpty(sharedPreferencesStorage, "UID");
                String stringOrEmpty2 = SharedPreferencesStorage.getStringOrEmpty(sharedPreferencesStorage, "token");
                // Only an empty UID restarts the flow, so a UID of spaces counts as present. The
                // token, by contrast, is checked with isBlank, so a token of only whitespace takes
                // the blank branch.
                if (stringOrEmpty.length() == 0) {
                    this.viewModel.resetRegistration();
                    this.viewModel.startTimerForStep(0);
                    this.viewModel.startTimerForStep(1);
                    // The value state is cast to String and the flag state to Boolean; any other
                    // stored type throws ClassCastException here.
                    this.submitAction.invoke((String) this.valueState.getValue(), this.uidState.getValue(), (Boolean) this.flagState.getValue());
                } else if (StringsKt.isBlank(stringOrEmpty2)) {
                    // A blank token, for example "" or "  ", hands the stored UID string to
                    // tokenAction in a coroutine that starts at once on the scope's own context.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AadhaarRegistrationFlowKt$AadhaarRegistrationFlow$20$2(this.tokenAction, stringOrEmpty, null));
                } else {
                    // A non-blank token sends the same UID string to noTokenAction instead.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AadhaarRegistrationFlowKt$AadhaarRegistrationFlow$20$1(this.noTokenAction, stringOrEmpty, null));
                }
                return Unit.INSTANCE;
            default:
                SharedPreferencesStorage sharedPreferencesStorage2 = this.storage;
                String stringOrEmpty3 = SharedPreferencesStorage.getStringOrEmpty(sharedPreferencesStorage2, "UID");
                String stringOrEmpty4 = SharedPreferencesStorage.getStringOrEmpty(sharedPreferencesStorage2, "token");
                if (stringOrEmpty3.length() == 0) {
                    this.viewModel.resetRegistration();
                    this.viewModel.startTimerForStep(0);
                    this.viewModel.startTimerForStep(1);
                    this.submitAction.invoke((String) this.valueState.getValue(), this.uidState.getValue(), (Boolean) this.flagState.getValue());
                } else if (StringsKt.isBlank(stringOrEmpty4)) {
                    // Unlike variant 0, the coroutine receives the value state object itself
                    // rather than the stored UID.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AadhaarRegistrationFlowKt$AadhaarRegistrationFlow$23$2(this.tokenAction, this.valueState, null));
                } else {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AadhaarRegistrationFlowKt$AadhaarRegistrationFlow$23$1(this.noTokenAction, this.valueState, null));
                }
                return Unit.INSTANCE;
        }
    }
}
