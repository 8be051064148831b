package in.gov.valberio.pehchaan.home;

import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.google.gson.Gson;

import in.gov.valberio.analyticsmod.AnalyticsEvent;
import in.gov.valberio.analyticsmod.AnalyticsService;
import in.gov.valberio.pehchaan.ScanCodeActivity;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileActivity;
import in.gov.valberio.pehchaan.language.LanguageSelectionActivity;
import in.gov.valberio.pehchaan.network.AadharResponse;
import in.gov.valberio.pehchaan.registration.PinInputActivity;
import in.gov.valberio.pehchaan.registration.PinScreenMode;
import in.gov.valberio.pehchaan.registration.ProfileAdditionActivity;
import in.gov.valberio.pehchaan.ui.MainScreenClickEvent;
import in.gov.valberio.pehchaan.util.AppSecurityActivity;

import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * The home screen's click events: each MainScreenClickEvent is turned into a request to the view
 * model or into an activity launch from MainActivity.
 */
public final class MainScreenClickDispatcher implements Function1 {
    public final MainActivity mainActivity;
    public final MainActivity pinHost;
    public final MutableState logoutState;
    public final MutableState vidLoadingState;

    /**
     * The activity receives the launches and the view model calls, pinHost hosts the PIN screen,
     * logoutState is set true on logout and vidLoadingState before VID generation starts.
     */
    public MainScreenClickDispatcher(MainActivity activity, MainActivity pinHost, MutableState logoutState, MutableState vidLoadingState) {
        this.mainActivity = activity;
        this.pinHost = pinHost;
        this.logoutState = logoutState;
        this.vidLoadingState = vidLoadingState;
    }

    @Override
    public Object invoke(Object arg) {
        MainScreenClickEvent mainScreenClickEvent = (MainScreenClickEvent) arg;
        // Data-carrying events are matched by type; singleton events further down are
        // matched with equals on their INSTANCE.
        boolean isBiometricToggle = mainScreenClickEvent instanceof MainScreenClickEvent.BioMetricToggleClick;
        final MainActivity mainActivity = this.mainActivity;
        if (isBiometricToggle) {
            // Every action that reaches the view model gets a fresh transaction id first,
            // so no two requests share one.
            mainActivity.transactionId = UUID.randomUUID().toString();
            MainActivityViewModel mainViewModel = mainActivity.getMainViewModel();
            String transactionId = mainActivity.transactionId;
            mainViewModel.toggleBioMetricState(transactionId, ((MainScreenClickEvent.BioMetricToggleClick) mainScreenClickEvent).getCurrentState(), null);
            AnalyticsService.service.enqueue(AnalyticsEvent.BioMetricLockUnlock.INSTANCE);
        } else if (mainScreenClickEvent instanceof MainScreenClickEvent.ScanQrClick) {
            Intent scanIntent = new Intent(mainActivity, (Class<?>) ScanCodeActivity.class);
            mainActivity.profileLauncher.launch(scanIntent);
        } else if (mainScreenClickEvent instanceof MainScreenClickEvent.LogOut) {
            this.logoutState.setValue(Boolean.TRUE);
        } else if (mainScreenClickEvent instanceof MainScreenClickEvent.ChangeLanguage) {
            Intent languageIntent = new Intent(mainActivity, (Class<?>) LanguageSelectionActivity.class);
            mainActivity.credentialLauncher.launch(languageIntent);
        } else if (mainScreenClickEvent instanceof MainScreenClickEvent.AddProfile) {
            Intent addProfileIntent = new Intent(mainActivity, (Class<?>) ProfileAdditionActivity.class);
            addProfileIntent.putExtra("isProfileAddition", true);
            mainActivity.startActivityForResult(addProfileIntent, mainActivity.profileRequestCode);
        } else if (mainScreenClickEvent instanceof MainScreenClickEvent.RemoveProfile) {
            mainActivity.transactionId = UUID.randomUUID().toString();
            final int removeIndex = ((MainScreenClickEvent.RemoveProfile) mainScreenClickEvent).getIndex();
            // The index is used directly, so one outside the stored details list throws
            // before the view model is called.
            String uid = new Gson().fromJson(mainActivity.getSharedPreferencesStorage().getAadharDetails().get(removeIndex), AadharResponse.class).getUid();
            MainActivityViewModel removeViewModel = mainActivity.getMainViewModel();
            removeViewModel.removeProfile(removeIndex, uid, mainActivity.transactionId);
        } else if (mainScreenClickEvent instanceof MainScreenClickEvent.SwitchProfile) {
            mainActivity.transactionId = UUID.randomUUID().toString();
            List<String> aadharDetails = mainActivity.getSharedPreferencesStorage().getAadharDetails();
            List<String> qrCodeList = mainActivity.getSharedPreferencesStorage().getQrCodeList();
            List<String> sdJwtList = mainActivity.getSharedPreferencesStorage().getSdJwtList();
            final int switchIndex = ((MainScreenClickEvent.SwitchProfile) mainScreenClickEvent).getIndex();
            // The same index is applied to all three stored lists so they stay in step,
            // and all three are written back before the view model is told.
            List<String> switchedDetails = mainActivity.moveItemToFront(switchIndex, aadharDetails);
            List<String> switchedQrCodes = mainActivity.moveItemToFront(switchIndex, qrCodeList);
            List<String> switchedSdJwts = mainActivity.moveItemToFront(switchIndex, sdJwtList);
            mainActivity.getSharedPreferencesStorage().setAadharDetails(switchedDetails);
            mainActivity.getSharedPreferencesStorage().setQrCodeList(switchedQrCodes);
            mainActivity.getSharedPreferencesStorage().setSdJwtList(switchedSdJwts);
            // The active profile is read from position 0 of the result, so an empty list
            // throws here.
            AadharResponse aadharResponse = new Gson().fromJson(switchedDetails.get(0), AadharResponse.class);
            MainActivityViewModel switchViewModel = mainActivity.getMainViewModel();
            switchViewModel.selectProfile(mainActivity.transactionId, aadharResponse, switchedDetails, switchedQrCodes);
        } else if (mainScreenClickEvent.equals(MainScreenClickEvent.ChangePin.INSTANCE)) {
            // The PIN screen is started from the second slot, while the request code is
            // read from the first.
            PinInputActivity.Companion.start(this.pinHost, mainActivity.pinChangeRequestCode, PinScreenMode.CHANGE_PIN);
        } else if (mainScreenClickEvent.equals(MainScreenClickEvent.OpenAppSecurity.INSTANCE)) {
            mainActivity.startActivity(new Intent(mainActivity, (Class<?>) AppSecurityActivity.class));
        } else if (mainScreenClickEvent.equals(MainScreenClickEvent.OpenTotp.INSTANCE)) {
            mainActivity.startActivity(new Intent(mainActivity, (Class<?>) TotpActivity.class));
        } else if (mainScreenClickEvent.equals(MainScreenClickEvent.GenerateVID.INSTANCE)) {
            MutableState mutableState = this.vidLoadingState;
            // The flag is set true before the coroutine starts; clearing it is left to the
            // launched work, which receives the same state.
            mutableState.setValue(Boolean.TRUE);
            mainActivity.startVirtualId(mutableState);
        } else if (mainScreenClickEvent.equals(MainScreenClickEvent.AddToWallet.INSTANCE)) {
            mainActivity.transactionId = UUID.randomUUID().toString();
            mainActivity.getMainViewModel().addtoWallet(mainActivity.transactionId);
        } else {
            // Any event not matched above throws NoWhenBranchMatchedException, so each new
            // event type needs its own branch here.
            if (!mainScreenClickEvent.equals(MainScreenClickEvent.OnProfileClick.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            Intent profileIntent = new Intent(mainActivity, (Class<?>) ProfileActivity.class);
            profileIntent.putExtra("isProfileAddition", true);
            mainActivity.startActivityForResult(profileIntent, mainActivity.profileRequestCode);
        }
        return Unit.INSTANCE;
    }
}
