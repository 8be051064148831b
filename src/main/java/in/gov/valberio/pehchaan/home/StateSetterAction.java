/*
 * Click callback that writes one value into a single captured MutableState, chosen by variant.
 * Depending on the case, it stores false, true, null or the negation of the current Boolean value.
 * Values not listed fall to the default, which stores false. Several variant numbers have the same
 * effect, so different numbers can behave identically.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    /**
     * Cases 1 and 21 toggle; 2 and 6 clear to null; 7, 9, 10, 11, 17, 19, 23, 27 and 28 set true.
     * Every other value, including negatives and values above 28, sets false.
     */
    public final int variant;
    public final MutableState state;

    public StateSetterAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // Toggling reads the current value and casts it to Boolean, so the state must
                // already hold a non-null Boolean or the unboxing throws NullPointerException. For
                // example, false becomes true and true becomes false.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 2:
                // Null is written as the value, so any state used with cases 2 and 6 needs a
                // nullable type.
                mutableState.setValue(null);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                int mobileIndex = MobileUpdateActivity.DEFAULT_INDEX;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                int mobileIndex2 = MobileUpdateActivity.DEFAULT_INDEX;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                int notificationIndex = NotificationHandleActivity.DEFAULT_CODE;
                // Same toggle as case 1. The read and the write are two separate steps, so the new
                // value is computed from the value seen when the click runs.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 24:
                FeatureFlagRepository featureFlagRepository = UpdateAndTrackNavHostKt.featureFlagRepository;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                FeatureFlagRepository featureFlagRepository2 = UpdateAndTrackNavHostKt.featureFlagRepository;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                FeatureFlagRepository featureFlagRepository3 = UpdateAndTrackNavHostKt.featureFlagRepository;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                FeatureFlagRepository featureFlagRepository4 = UpdateAndTrackNavHostKt.featureFlagRepository;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                FeatureFlagRepository featureFlagRepository5 = UpdateAndTrackNavHostKt.featureFlagRepository;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // The default covers every variant not listed, so an unexpected number sets false
            // instead of failing.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
