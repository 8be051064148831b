/*
 * Produces a default value or a shared object chosen by an integer kind fixed at construction, so
 * one Function0 class can act as the initializer for many different slots. Kinds 0 to 23 either
 * return SnapshotStateKt.g applied to a starting value (false, null, an empty string, 0L or
 * MobileUiStep.ENTER_OTP) or return Unit. Kinds 24 to 28 delegate to factory methods on the
 * RetrofitProvider and TokenManager singletons. Any other kind yields
 * SecurityViolation.RunningOnEmulator.INSTANCE. invoke keeps no state between calls, so each call
 * runs its branch again and nothing is cached here.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.SnapshotStateKt;

import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileActivity;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util.SecurityViolation;
import in.gov.valberio.pehchaan.network.RetrofitProvider;
import in.gov.valberio.pehchaan.network.TokenManager;
import in.gov.valberio.pehchaan.onboarding.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultStateProvider implements Function0 {
    /** Selects which value {@link #invoke} produces. */
    public final int kind;

    public DefaultStateProvider(int i) {
        this.kind = i;
    }

    /**
     * The marker argument is ignored; this overload stores the kind exactly as the single-argument
     * constructor does.
     */
    public DefaultStateProvider(kotlin.jvm.internal.DefaultConstructorMarker marker, int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Unit is the result only for kinds whose case breaks out of the switch instead of
        // returning.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int code0 = HOFFlowActivity.DEFAULT_CODE;
                return SnapshotStateKt.g(Boolean.FALSE);
            case 1:
                int code1 = HOFFlowActivity.DEFAULT_CODE;
                return SnapshotStateKt.g(null);
            case 2:
                int code2 = HOFFlowActivity.DEFAULT_CODE;
                return SnapshotStateKt.g(Boolean.FALSE);
            case 3:
                int code3 = HOFFlowActivity.DEFAULT_CODE;
                return SnapshotStateKt.g(Boolean.FALSE);
            case 4:
                int code4 = HOFFlowActivity.DEFAULT_CODE;
                return SnapshotStateKt.g(Boolean.FALSE);
            case 5:
                int code5 = HOFFlowActivity.DEFAULT_CODE;
                return SnapshotStateKt.g(Boolean.FALSE);
            case 6:
                int code6 = HOFFlowActivity.DEFAULT_CODE;
                return SnapshotStateKt.g(Boolean.FALSE);
            case 7:
                int code7 = HOFFlowActivity.DEFAULT_CODE;
                // Kinds 7 and 13 start from an empty string rather than null, so readers of these
                // values can call string methods without a null check.
                return SnapshotStateKt.g("");
            case 8:
                int code8 = HOFFlowActivity.DEFAULT_CODE;
                return SnapshotStateKt.g(null);
            // Kinds 9 to 12 share this empty branch and fall through to return Unit.
            case 9:
            case 10:
            case 11:
            case 12:
                break;
            case 13:
                return SnapshotStateKt.g("");
            case 14:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 15:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 16:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 17:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 18:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 19:
                // Kind 19, like kinds 21 and 23 below, reads a constant and then breaks, so it
                // also returns Unit rather than a value.
                int code19 = MainActivity.ZERO_CODE;
                break;
            case 20:
                return SnapshotStateKt.g(0L);
            case 21:
                int code21 = MobileUpdateActivity.DEFAULT_INDEX;
                break;
            case 22:
                int code22 = MobileUpdateActivity.DEFAULT_INDEX;
                // Kind 22 is the only kind whose starting value is an enum constant, so that value
                // starts on the OTP step.
                return SnapshotStateKt.g(MobileUiStep.ENTER_OTP);
            case 23:
                int code23 = ProfileActivity.DEFAULT_CODE;
                break;
            case 24:
                // Kinds 24 to 28 return whatever the singleton factories return, unwrapped, and
                // call the factory again on every invoke.
                return RetrofitProvider.INSTANCE.createUnsafeOkHttpClient();
            case 25:
                return RetrofitProvider.INSTANCE.createBaseOkHttpClient();
            case 26:
                return RetrofitProvider.INSTANCE.createRetrofit();
            case 27:
                return TokenManager.INSTANCE.createSharedPreferencesStorage();
            case 28:
                return TokenManager.INSTANCE.createDeviceId();
            default:
                // Every kind outside 0 to 28, including negative kinds, ends here and returns the
                // emulator violation object instead of throwing.
                int codeDefault = SplashActivity.DEFAULT_RESULT;
                return SecurityViolation.RunningOnEmulator.INSTANCE;
        }
        return unit;
    }
}
