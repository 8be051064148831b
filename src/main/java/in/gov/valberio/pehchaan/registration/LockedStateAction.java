/*
 * Bundles three unrelated no-argument actions in one class, selected by which constructor is used.
 * Each constructor fixes actionId and decides what the three Object fields hold; invoke casts them
 * back to those types. Id 0 turns loading off and launches a coroutine with a context and an
 * activity. Id 1 resets the view model, runs an activity action, clears a text state and shows the
 * Aadhaar-locked info step. Id 2 clears four state holders.
 */
package in.gov.valberio.pehchaan.registration;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LockedStateAction implements Function0 {

    /**
     * Set only by the constructors, to 2, 1 or 0, and decides both the branch taken and how the
     * Object fields are cast in invoke.
     */
    public final int actionId;
    public final MutableState loadingState;
    /**
     * Typed as Object because each constructor stores something different here: a MutableState, a
     * RegistrationViewModel or a CoroutineScope.
     */
    public final Object inputState;
    public final Object pendingState;
    public final Object stepState;

    public LockedStateAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.actionId = 2;
        this.loadingState = mutableState;
        this.inputState = mutableState2;
        this.pendingState = mutableState3;
        this.stepState = mutableState4;
    }

    public LockedStateAction(RegistrationViewModel registrationViewModel, RegistrationActivityAction registrationActivityAction, MutableState mutableState, MutableState mutableState2) {
        this.actionId = 1;
        this.inputState = registrationViewModel;
        this.pendingState = registrationActivityAction;
        this.loadingState = mutableState;
        this.stepState = mutableState2;
    }

    public LockedStateAction(CoroutineScope coroutineScope, MutableState mutableState, Context context, Activity activity) {
        this.actionId = 0;
        this.inputState = coroutineScope;
        this.loadingState = mutableState;
        this.pendingState = context;
        this.stepState = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Loading is turned off before the coroutine is launched.
                MutableState mutableState = this.loadingState;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                BuildersKt.launch((CoroutineScope) this.inputState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileAdditionActivity$onCreate$1$26$1((Context) this.pendingState, (Activity) this.stepState, null));
                return Unit.INSTANCE;
            case 1:
                RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.inputState;
                // The view model is reset before the action runs and before the step moves to
                // AadhaarLockedInfo.
                registrationViewModel.resetState();
                ((RegistrationActivityAction) this.pendingState).invoke();
                // In this branch loadingState holds text rather than a flag, so it is cleared with
                // an empty string.
                this.loadingState.setValue("");
                ((MutableState) this.stepState).setValue(RegistrationStep.AadhaarLockedInfo);
                break;
            default:
                // Resets loading, the input text, the pending flag and the step together; the step
                // is set to null, not to a RegistrationStep.
                MutableState mutableState2 = this.loadingState;
                Boolean bool2 = Boolean.FALSE;
                mutableState2.setValue(bool2);
                ((MutableState) this.inputState).setValue("");
                ((MutableState) this.pendingState).setValue(bool2);
                ((MutableState) this.stepState).setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
