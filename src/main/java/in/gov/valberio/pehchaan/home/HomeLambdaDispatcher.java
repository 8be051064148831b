/*
 * A single Function1 callback class serves several home screens. The branch number set by the
 * constructor selects what invoke runs, and the four Object fields carry that branch's captured
 * values, which are cast back on use. The working branches upload a picked file, build the HOF
 * navigation graph, handle main-screen click events, filter profile text fields, lay out the
 * notification list, and reformat a VID entry with validation. Branches 0 and 4 always throw. Each
 * branch reports its results through MutableState objects, view models or started activities, and
 * returns Unit.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.google.gson.Gson;

import in.gov.valberio.analyticsmod.AnalyticsEvent;
import in.gov.valberio.analyticsmod.AnalyticsService;
import in.gov.valberio.analyticsmod.MixpanelAnalyticsService;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.crypto.CertificateLambdaDispatcher;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileActivity;
import in.gov.valberio.pehchaan.language.LanguageSelectionActivity;
import in.gov.valberio.pehchaan.model.NotificationData;
import in.gov.valberio.pehchaan.model.NotificationViewModel;
import in.gov.valberio.pehchaan.network.AadharResponse;
import in.gov.valberio.pehchaan.registration.PinInputActivity;
import in.gov.valberio.pehchaan.registration.PinScreenMode;
import in.gov.valberio.pehchaan.registration.ProfileAdditionActivity;
import in.gov.valberio.pehchaan.scanner.AadhaarQRScannerActivity;
import in.gov.valberio.pehchaan.ui.MainScreenClickEvent;
import in.gov.valberio.pehchaan.util.AppSecurityActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class HomeLambdaDispatcher implements Function1 {
    /**
     * Selects the case in invoke. It must agree with how the constructor filled first to fourth,
     * because each branch casts those fields to its own expected types.
     */
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the VID-entry formatter that invoke runs in its default case. first holds the VID to
     * compare against, second the text field state, third the Context used for error strings, and
     * fourth the error-message state.
     */
    public HomeLambdaDispatcher(Context context, String currentVid, MutableState vidFieldState, MutableState vidErrorState) {
        branch = 7;
        this.third = context;
        this.first = currentVid;
        this.second = vidFieldState;
        this.fourth = vidErrorState;
    }

    /**
     * Builds the main-screen click handler (branch 3). pinHost starts the PIN change screen,
     * logoutState is set to TRUE on LogOut, and vidLoadingState is set to TRUE before VID
     * generation.
     */
    public HomeLambdaDispatcher(MainActivity activity, MainActivity pinHost, MutableState logoutState, MutableState ignoredState, MutableState vidLoadingState) {
        branch = 3;
        this.first = activity;
        this.second = pinHost;
        this.third = logoutState;
        this.fourth = vidLoadingState;
    }

    /**
     * General form for the remaining branches. The caller must pass objects of the types the
     * chosen branch casts them to, or invoke throws ClassCastException.
     */
    public HomeLambdaDispatcher(Object first, Object second, Object third, Object fourth, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the picked-file upload handler (branch 1), with third holding the Context and second
     * the view model that receives the upload.
     */
    public HomeLambdaDispatcher(CoroutineScope scope, Context context, DocumentBasedViewModel viewModel, MutableState state) {
        branch = 1;
        this.first = scope;
        this.third = context;
        this.second = viewModel;
        this.fourth = state;
    }

    @Override
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        // Shared scan position starting at 0. It is used by the text filters in case 5 and by the
        // cursor placement in the default case; the Job Title and Organization filters never both
        // run, so each starts from 0.
        int index = 0;
        switch (this.branch) {
            case 0:
                // The update-history list: AadhaarUpdateHistoryActivity builds its rows in Kotlin
                // (HistoryListCard) and no longer hands its list scope here.
                throw new IllegalStateException("no list for branch " + this.branch);
            case 1:
                Uri uri = (Uri) arg;
                // A null Uri leaves everything unchanged; otherwise the upload runs in the
                // captured scope with the captured view model and state.
                if (uri != null) {
                    PickedFileUploaderKt.launchPickedFileUpload((CoroutineScope) first, (Context) third, uri, (DocumentBasedViewModel) second, (MutableState) fourth);
                    return unit;
                }
                return unit;
            case 2:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) arg;
                String argument = (String) second;
                AadhaarDetailsUpdateViewModel aadhaarDetailsUpdateViewModel = (AadhaarDetailsUpdateViewModel) first;
                Function0 function0 = (Function0) third;
                NavHostController navHostController = (NavHostController) fourth;
                // Registers three composable routes on the graph being built: enter_srn,
                // view_request and hof_result. The first two share the view model, navigation
                // controller and argument, only enter_srn gets the extra callback, and hof_result
                // gets just the view model.
                NavGraphBuilderKt.a(navGraphBuilder, "enter_srn", null, new ComposableLambdaImpl(-1422605915, new HofReceiverActivityKt$HofNavHost$3$1(aadhaarDetailsUpdateViewModel, argument, function0, navHostController), true), 254);
                NavGraphBuilderKt.a(navGraphBuilder, "view_request", null, new ComposableLambdaImpl(589323356, new HofReceiverActivityKt$HofNavHost$3$2(aadhaarDetailsUpdateViewModel, navHostController, argument), true), 254);
                NavGraphBuilderKt.a(navGraphBuilder, "hof_result", null, new ComposableLambdaImpl(-295412451, new HofReceiverActivityKt$HofNavHost$3$3(aadhaarDetailsUpdateViewModel), true), 254);
                return unit;
            case 3:
                MainScreenClickEvent mainScreenClickEvent = (MainScreenClickEvent) arg;
                // Events that carry data are matched with instanceof and singleton events with
                // equals. Anything left unmatched reaches the NoWhenBranchMatchedException at the
                // end.
                boolean isBiometricToggle = mainScreenClickEvent instanceof MainScreenClickEvent.BioMetricToggleClick;
                final MainActivity mainActivity = (MainActivity) first;
                if (isBiometricToggle) {
                    // The biometric toggle, profile removal, profile switch and wallet actions
                    // each first store a fresh random transaction id on the activity, and the view
                    // model call then receives it.
                    mainActivity.transactionId = UUID.randomUUID().toString();
                    MainActivityViewModel mainViewModel = mainActivity.getMainViewModel();
                    String transactionId = mainActivity.transactionId;
                    mainViewModel.toggleBioMetricState(transactionId == null ? null : transactionId, ((MainScreenClickEvent.BioMetricToggleClick) mainScreenClickEvent).getCurrentState(), null);
                    MixpanelAnalyticsService mixpanelAnalyticsService = AnalyticsService.service;
                    mixpanelAnalyticsService.enqueue(AnalyticsEvent.BioMetricLockUnlock.INSTANCE);
                } else if (mainScreenClickEvent instanceof MainScreenClickEvent.ScanQrClick) {
                    Intent scanIntent = new Intent(mainActivity, (Class<?>) AadhaarQRScannerActivity.class);
                    int zeroCode = MainActivity.ZERO_CODE;
                    mainActivity.scanLauncher.launch(scanIntent);
                } else if (mainScreenClickEvent instanceof MainScreenClickEvent.LogOut) {
                    ((MutableState) third).setValue(Boolean.TRUE);
                } else if (mainScreenClickEvent instanceof MainScreenClickEvent.ChangeLanguage) {
                    Intent languageIntent = new Intent(mainActivity, (Class<?>) LanguageSelectionActivity.class);
                    int defaultResultCode = LanguageSelectionActivity.DEFAULT_RESULT_CODE;
                    mainActivity.languageLauncher.launch(languageIntent);
                } else if (mainScreenClickEvent instanceof MainScreenClickEvent.AddProfile) {
                    Intent addProfileIntent = new Intent(mainActivity, (Class<?>) ProfileAdditionActivity.class);
                    addProfileIntent.putExtra("isProfileAddition", true);
                    mainActivity.startActivityForResult(addProfileIntent, mainActivity.profileRequestCode);
                } else if (mainScreenClickEvent instanceof MainScreenClickEvent.RemoveProfile) {
                    mainActivity.transactionId = UUID.randomUUID().toString();
                    final int removeIndex = ((MainScreenClickEvent.RemoveProfile) mainScreenClickEvent).getIndex();
                    // Stored Aadhaar details are JSON strings. The entry at the event's index is
                    // parsed only to read its uid, so the index must lie within the stored list or
                    // get throws.
                    String uid = new Gson().fromJson(mainActivity.getSharedPreferencesStorage().getAadharDetails().get(removeIndex), AadharResponse.class).getUid();
                    MainActivityViewModel removeViewModel = mainActivity.getMainViewModel();
                    String transactionId = mainActivity.transactionId;
                    if (transactionId == null) {
                        transactionId = null;
                    }
                    removeViewModel.removeProfile(removeIndex, uid, transactionId);
                } else if (mainScreenClickEvent instanceof MainScreenClickEvent.SwitchProfile) {
                    mainActivity.transactionId = UUID.randomUUID().toString();
                    List<String> aadharDetails = mainActivity.getSharedPreferencesStorage().getAadharDetails();
                    List<String> qrCodeList = mainActivity.getSharedPreferencesStorage().getQrCodeList();
                    List<String> sdJwtList = mainActivity.getSharedPreferencesStorage().getSdJwtList();
                    final int switchIndex = ((MainScreenClickEvent.SwitchProfile) mainScreenClickEvent).getIndex();
                    // The same index is moved to the front of all three stored lists, so the
                    // details, QR code and SD-JWT of one profile stay at matching positions after
                    // saving.
                    List<String> switchedDetails = mainActivity.moveItemToFront(switchIndex, aadharDetails);
                    List<String> switchedQrCodes = mainActivity.moveItemToFront(switchIndex, qrCodeList);
                    List<String> switchedSdJwts = mainActivity.moveItemToFront(switchIndex, sdJwtList);
                    mainActivity.getSharedPreferencesStorage().setAadharDetails(switchedDetails);
                    mainActivity.getSharedPreferencesStorage().setQrCodeList(switchedQrCodes);
                    mainActivity.getSharedPreferencesStorage().setSdJwtList(switchedSdJwts);
                    // After the move, position 0 holds the chosen profile. Its parsed details are
                    // what selectProfile receives, together with the reordered details and QR
                    // lists.
                    AadharResponse aadharResponse = new Gson().fromJson(switchedDetails.get(0), AadharResponse.class);
                    MainActivityViewModel switchViewModel = mainActivity.getMainViewModel();
                    String transactionId = mainActivity.transactionId;
                    if (transactionId == null) {
                        transactionId = null;
                    }
                    switchViewModel.selectProfile(transactionId, aadharResponse, switchedDetails, switchedQrCodes);
                } else if (mainScreenClickEvent.equals(MainScreenClickEvent.ChangePin.INSTANCE)) {
                    MainActivity pinHost = (MainActivity) second;
                    int pinRequestCode = mainActivity.pinChangeRequestCode;
                    PinInputActivity.Companion.start(pinHost, pinRequestCode, PinScreenMode.CHANGE_PIN);
                } else if (mainScreenClickEvent.equals(MainScreenClickEvent.OpenAppSecurity.INSTANCE)) {
                    mainActivity.startActivity(new Intent(mainActivity, (Class<?>) AppSecurityActivity.class));
                } else if (mainScreenClickEvent.equals(MainScreenClickEvent.OpenTotp.INSTANCE)) {
                    mainActivity.startActivity(new Intent(mainActivity, (Class<?>) TotpActivity.class));
                } else if (mainScreenClickEvent.equals(MainScreenClickEvent.GenerateVID.INSTANCE)) {
                    // The loading state is set to TRUE before startVirtualId is called, and that
                    // same state object is handed to it.
                    MutableState mutableState = (MutableState) fourth;
                    mutableState.setValue(Boolean.TRUE);
                    mainActivity.startVirtualId(mutableState);
                } else if (mainScreenClickEvent.equals(MainScreenClickEvent.AddToWallet.INSTANCE)) {
                    mainActivity.transactionId = UUID.randomUUID().toString();
                    // Wallet addition always reads the first stored profile, which the switch
                    // branch keeps as the selected one; an empty list makes get(0) throw.
                    AadharResponse walletResponse = new Gson().fromJson(mainActivity.getSharedPreferencesStorage().getAadharDetails().get(0), AadharResponse.class);
                    MainActivityViewModel walletViewModel = mainActivity.getMainViewModel();
                    walletResponse.getUid();
                    String transactionId = mainActivity.transactionId;
                    String walletTransactionId = transactionId == null ? null : transactionId;
                    walletViewModel.addtoWallet(walletTransactionId);
                } else {
                    if (!mainScreenClickEvent.equals(MainScreenClickEvent.OnProfileClick.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Intent profileIntent = new Intent(mainActivity, (Class<?>) ProfileActivity.class);
                    profileIntent.putExtra("isProfileAddition", true);
                    mainActivity.startActivityForResult(profileIntent, mainActivity.profileRequestCode);
                }
                return unit;
            case 4:
                // The mobile/email update graph: MobileUpdateActivity builds these routes in
                // Kotlin (MobileUpdateNavHost) and no longer hands its builder here.
                throw new IllegalStateException("no graph for branch " + this.branch);
            case 5:
                String newValue = (String) arg;
                String fieldName = (String) first;
                // The field name is matched by hashCode first, and each hash hit is confirmed with
                // equals. A different name with a colliding hash therefore still takes the
                // unfiltered pass-through.
                int hashCode = fieldName.hashCode();
                Function1 onValueChange = (Function1) fourth;
                if (hashCode != 667951937) {
                    if (hashCode != 1343242579) {
                        // Job Title keeps only letters, digits and whitespace; for input "Dev-Ops
                        // 2" the callback receives "DevOps 2".
                        if (hashCode == 1643741173 && fieldName.equals("Job Title")) {
                            StringBuilder jobTitleBuilder = new StringBuilder();
                            int jobTitleLength = newValue.length();
                            while (index < jobTitleLength) {
                                char jobTitleChar = newValue.charAt(index);
                                // Keeps letters and digits plus any character that CharsKt.isWhitespace
                                // accepts; everything else is dropped silently, not rejected.
                                if (Character.isLetterOrDigit(jobTitleChar) || CharsKt.isWhitespace(jobTitleChar)) {
                                    jobTitleBuilder.append(jobTitleChar);
                                }
                                index++;
                            }
                            onValueChange.invoke(jobTitleBuilder.toString());
                        } else {
                            onValueChange.invoke(newValue);
                        }
                    } else if (fieldName.equals("Organization")) {
                        StringBuilder organizationBuilder = new StringBuilder();
                        int organizationLength = newValue.length();
                        while (index < organizationLength) {
                            char organizationChar = newValue.charAt(index);
                            if (Character.isLetterOrDigit(organizationChar) || CharsKt.isWhitespace(organizationChar)) {
                                organizationBuilder.append(organizationChar);
                            }
                            index++;
                        }
                        onValueChange.invoke(organizationBuilder.toString());
                    } else {
                        onValueChange.invoke(newValue);
                    }
                } else if (fieldName.equals("Alternate Mobile Number")) {
                    // Input longer than 10 characters, or containing any non-digit, returns
                    // without calling onValueChange, so the rejected text is never passed on.
                    if (newValue.length() <= 10) {
                        int mobileLength = newValue.length();
                        for (int position = 0; position < mobileLength; position++) {
                            if (!Character.isDigit(newValue.charAt(position))) {
                                return unit;
                            }
                        }
                        Object mobileNumber = this.second;
                        // second holds the primary mobile number. An exact match shows a toast and
                        // is likewise not passed on.
                        if (newValue.equals(mobileNumber)) {
                            Toast.makeText((Context) third, "Alternate mobile number cannot be same as mobile number", 0).show();
                            return unit;
                        }
                        onValueChange.invoke(newValue);
                    }
                } else {
                    onValueChange.invoke(newValue);
                }
                return unit;
            case 6:
                LazyListScope notificationListScope = (LazyListScope) arg;
                // The first header goes in, then one item per entry in the first list. The second
                // list and its own header are added only when that list is non-empty.
                LazyListScope.a(notificationListScope, ComposableSingletons$NotificationHandleActivityKt.notificationLambda1);
                List notifications = (List) first;
                LazyListIntervalContent intervalContent = (LazyListIntervalContent) notificationListScope;
                // Items are added by count with no keys, and each position's content is built by
                // notificationItems from the same list.
                intervalContent.items(notifications.size(), null, (Function1<Integer, Object>) position -> null, notificationItems(notifications, (NotificationHandleActivity) third, (NotificationViewModel) fourth));
                if (!((Collection) second).isEmpty()) {
                    LazyListScope.a(notificationListScope, ComposableSingletons$NotificationHandleActivityKt.notificationLambda2);
                    List secondaryNotifications = (List) second;
                    intervalContent.items(secondaryNotifications.size(), null, (Function1<Integer, Object>) position -> null, notificationItems(secondaryNotifications, (NotificationHandleActivity) third, (NotificationViewModel) fourth));
                    return unit;
                }
                return unit;
            default:
                // Branch 7, from the four-argument VID constructor, lands here. The entry is
                // reformatted as space-separated groups of four digits. The selection is a packed
                // TextRange with its start in the upper 32 bits, so selection >> 32 gives the
                // cursor start.
                TextFieldValue textFieldValue = (TextFieldValue) arg;
                AnnotatedString annotatedString = textFieldValue.getAnnotatedString();
                long selection = textFieldValue.b;
                String text = annotatedString.getText();
                int textRangeConstant = TextRange.c;
                // Counts only the digits before the cursor, ignoring spaces, so the count still
                // holds after the text is regrouped.
                String beforeCursor = StringsKt.take(text, (int) (selection >> 32));
                int digitsBeforeCursor = 0;
                for (int position = 0; position < beforeCursor.length(); position++) {
                    if (Character.isDigit(beforeCursor.charAt(position))) {
                        digitsBeforeCursor++;
                    }
                }
                StringBuilder digitsBuilder = new StringBuilder();
                String fullText = annotatedString.getText();
                int fullLength = fullText.length();
                for (int position = 0; position < fullLength; position++) {
                    char digit = fullText.charAt(position);
                    if (Character.isDigit(digit)) {
                        digitsBuilder.append(digit);
                    }
                }
                // Non-digits are dropped and at most 16 digits are kept. For "1234 5678 9" with
                // the cursor at 7, there are 6 digits before the cursor, the digits 123456789
                // regroup to "1234 5678 9", and the loop below stops at index 7, just after the
                // sixth digit.
                String vidDigits = StringsKt.take(digitsBuilder.toString(), 16);
                String formattedVid = CollectionsKt.joinToString(StringsKt.chunked(vidDigits, 4), " ", "", "", -1, "...", null);
                // Place the cursor after the same number of digits it followed before formatting.
                int digitsPassed = 0;
                for (; index < formattedVid.length() && digitsPassed < digitsBeforeCursor; index++) {
                    if (Character.isDigit(formattedVid.charAt(index))) {
                        digitsPassed++;
                    }
                }
                ((MutableState) second).setValue(new TextFieldValue(formattedVid, 4, TextRangeKt.TextRange(index, index)));
                ((MutableState) fourth).setValue(vidDigits.length() == 0 ? null : vidDigits.length() < 16 ? ((Context) third).getString(R.string.vid_must_be_16_digits) : !vidDigits.equals(first) ? ((Context) third).getString(R.string.entered_vid_does_not_match_current_vid) : null);
                return unit;
        }
    }

    /**
     * One notification card per position: removing deletes it from Room, opening starts its deep
     * link inside this app only.
     */
    private static ComposableLambdaImpl notificationItems(List notifications, NotificationHandleActivity activity, NotificationViewModel viewModel) {
        // Each item reads its NotificationData by position from the captured list. The final
        // argument to NotificationItem is whether that notification's id is -1.
        return new ComposableLambdaImpl(802480018, (Function4<LazyItemScope, Integer, Composer, Integer, Object>) (itemScope, position, composer, changed) -> {
            NotificationData item = (NotificationData) notifications.get(position);
            activity.NotificationItem(item, () -> {
                viewModel.removeNotificationById(item.getNotificationId());
                return Unit.INSTANCE;
            }, () -> {
                String deepLink = item.getDeepLink();
                if (deepLink != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                    // If no activity in this package handles the link, the exception from
                    // startActivity is caught and only its message is read, so the tap has no
                    // visible effect.
                    intent.setPackage(activity.getPackageName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                return Unit.INSTANCE;
            }, item.getNotificationId() == -1);
            return Unit.INSTANCE;
        }, true);
    }
}
