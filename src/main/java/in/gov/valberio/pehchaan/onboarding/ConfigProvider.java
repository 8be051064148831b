/*
 * Supplies one object per call, chosen by the variant number given at construction: a
 * SecurityViolation singleton, Unit, a FeatureFlagRepository over the FirebaseRemoteConfig
 * instance, the result of SnapshotStateKt.g(Boolean.FALSE), a Retrofit-built CallBakService, the
 * result of passing barcode options to ML Kit's zzg component, or an AdaptiveDimens. invoke
 * returns Object, so whoever calls it must know which type its variant yields.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.SnapshotStateKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.internal.zzg;

import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util.SecurityViolation;
import in.gov.valberio.pehchaan.registration.CallBakService;
import in.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity;
import in.gov.valberio.pehchaan.registration.PinInputActivity;
import in.gov.valberio.pehchaan.registration.ProfileAdditionActivity;
import in.gov.valberio.pehchaan.registration.RegistrationActivity;
import in.gov.valberio.pehchaan.registration.RetrofitClient;
import in.gov.valberio.pehchaan.registration.utils.AddChildProfileActivity;
import in.gov.valberio.pehchaan.scanner.AadhaarQRScannerActivity;
import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository;
import in.gov.valberio.pehchaan.utility.theme.AdaptiveDimens;
import in.gov.valberio.pehchaan.utility.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigProvider implements Function0 {
    /**
     * Selects the branch in invoke; values 0 through 16 have their own case, and any other value,
     * negatives included, falls through to the AdaptiveDimens default.
     */
    public final int $variant;

    public ConfigProvider(int variant) {
        this.$variant = variant;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$variant) {
            // Variants 0 and 3 through 7 each return a fixed singleton, so repeated calls give
            // back the same instance.
            case 0:
                int i = SplashActivity.DEFAULT_RESULT;
                return SecurityViolation.RuntimeSelfProtection.INSTANCE;
            case 1:
                int i2 = SplashActivity.DEFAULT_RESULT;
                return unit;
            case 2:
                int i3 = SplashActivity.DEFAULT_RESULT;
                // Builds a new repository on each call, each one wrapping the shared
                // FirebaseRemoteConfig.getInstance() instance.
                return new FeatureFlagRepository(FirebaseRemoteConfig.getInstance());
            case 3:
                int i4 = SplashActivity.DEFAULT_RESULT;
                return SecurityViolation.AppTampered.INSTANCE;
            case 4:
                int i5 = SplashActivity.DEFAULT_RESULT;
                return SecurityViolation.DebuggingDetected.INSTANCE;
            case 5:
                int i6 = SplashActivity.DEFAULT_RESULT;
                return SecurityViolation.HookingFrameworkDetected.INSTANCE;
            case 6:
                int i7 = SplashActivity.DEFAULT_RESULT;
                return SecurityViolation.DeviceRooted.INSTANCE;
            case 7:
                int i8 = SplashActivity.DEFAULT_RESULT;
                return SecurityViolation.DeveloperModeEnabled.INSTANCE;
            case 8:
                int i9 = PerformAdditionalAuthenticationActivity.START_INDEX;
                return unit;
            case 9:
                int i10 = PinInputActivity.ZERO;
                return unit;
            case 10:
                // Variants 10 and 11 make the identical call with false, so they behave the same.
                return SnapshotStateKt.g(Boolean.FALSE);
            case 11:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 12:
                return unit;
            case 13:
                int i12 = RegistrationActivity.ZERO;
                return unit;
            case 14:
                // Asks the shared RetrofitClient.retrofit to implement CallBakService, and each
                // call goes through create again.
                return (CallBakService) RetrofitClient.retrofit.create(CallBakService.class);
            case 15:
                int i13 = AddChildProfileActivity.NONE;
                return unit;
            case 16:
                int i14 = AadhaarQRScannerActivity.INITIAL_VALUE;
                new BarcodeScannerOptions.Builder();
                // Limits the options to the format value given to setBarcodeFormats, then fetches
                // the zzg component from the MlKitContext instance and passes it these options.
                BarcodeScannerOptions barcodeScannerOptions = new BarcodeScannerOptions.Builder().setBarcodeFormats(256).build();
                return ((zzg) MlKitContext.getInstance().get(zzg.class)).a(barcodeScannerOptions);
            default:
                // Each default call creates a new AdaptiveDimens from the same six fixed values.
                return new AdaptiveDimens(16, 16, 12, 600, 24, 80);
        }
    }
}
