/*
 * Sets the biometric setting to a fixed value in two places: a Compose MutableState and
 * SharedPreferencesStorage. Kind 0 enables it and any other kind disables it, so repeated calls
 * with one kind leave the same result rather than flipping it.
 */
package in.gov.valberio.pehchaan.util;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStoredFlagAction implements Function0 {
    public final int kind;
    public final SharedPreferencesStorage storage;
    public final MutableState state;

    public ToggleStoredFlagAction(SharedPreferencesStorage sharedPreferencesStorage, MutableState mutableState, int kind) {
        this.kind = kind;
        this.storage = sharedPreferencesStorage;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        SharedPreferencesStorage storage = this.storage;
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                // The state is written before storage, so if setBiometricEnabled throws, the state
                // has already changed.
                mutableState.setValue(bool);
                storage.setBiometricEnabled(true);
                return Unit.INSTANCE;
            default:
                Boolean bool2 = Boolean.FALSE;
                mutableState.setValue(bool2);
                storage.setBiometricEnabled(false);
                return Unit.INSTANCE;
        }
    }
}
