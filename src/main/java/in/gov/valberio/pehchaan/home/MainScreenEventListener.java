/*
 * One-argument callback shared by several screens. caseIndex picks the behaviour, and each case
 * casts the three untyped fields first, second and third to the types it needs. The cases build
 * the support navigation graph, reset field state when a tap Offset arrives, open a link inside
 * annotated text, and filter typed Aadhaar digits. Others toggle a biometric lock, save a mobile
 * draft, fill the share-ID list and build the expandable track-requests list. Each constructor
 * must therefore receive objects of the types its case expects, or invoke throws
 * ClassCastException.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.crypto.CertificateLambdaDispatcher;
import in.gov.valberio.pehchaan.model.AadharControls;
import in.gov.valberio.pehchaan.model.UpdateItem;
import in.gov.valberio.pehchaan.ui.MainScreenClickEvent;
import in.gov.valberio.pehchaan.registration.AadhaarRegistrationFlowKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MainScreenEventListener implements Function1 {
    public final int caseIndex;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Fixes caseIndex 5. first must be the MobileUpdateActivity, second the MutableState that
     * receives the mobile text, and third the NavHostController.
     */
    public MainScreenEventListener(MutableState second, NavHostController third, MobileUpdateActivity first) {
        caseIndex = 5;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes caseIndex 2. third is the AnnotatedString searched with the LINK tag, first is the
     * AppSupportActivity, and second is the Context used to open the URL.
     */
    public MainScreenEventListener(AnnotatedString third, AppSupportActivity first, Context second) {
        caseIndex = 2;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * General constructor for the remaining cases. The caller supplies caseIndex directly and must
     * pass fields of the types that case casts to.
     */
    public MainScreenEventListener(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        String draftKeySuffix = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.caseIndex) {
            // input is the NavGraphBuilder; third must be a NavHostController, first the
            // AppSupportActivity and second a Context. Five routes are each paired with a content
            // lambda and passed to NavGraphBuilderKt.a. The faq, guide, tutorial and contact names
            // are the same strings ContextAction puts in start_route.
            case 0:

                NavGraphBuilder NavHost = (NavGraphBuilder) input;

                int intExtra = AppSupportActivity.defaultIndex;
                NavHostController navHostController = (NavHostController) third;
                AppSupportActivity appSupportActivity = (AppSupportActivity) first;
                Context context = (Context) second;
                AppSupportActivity$AppSupportNavHost$1$1 appSupportActivity$AppSupportNavHost$1$1 = new AppSupportActivity$AppSupportNavHost$1$1(appSupportActivity, context, navHostController);
                NavGraphBuilderKt.a(NavHost, "support", null, new ComposableLambdaImpl(-262717584, appSupportActivity$AppSupportNavHost$1$1, true), 254);

                AppSupportActivity$AppSupportNavHost$1$2 appSupportActivity$AppSupportNavHost$1$2 = new AppSupportActivity$AppSupportNavHost$1$2(appSupportActivity, context);
                NavGraphBuilderKt.a(NavHost, "faq", null, new ComposableLambdaImpl(-10906407, appSupportActivity$AppSupportNavHost$1$2, true), 254);

                // Only the guide content lambda is built without the Context.
                AppSupportActivity$AppSupportNavHost$1$3 appSupportActivity$AppSupportNavHost$1$3 = new AppSupportActivity$AppSupportNavHost$1$3(appSupportActivity);
                NavGraphBuilderKt.a(NavHost, "guide", null, new ComposableLambdaImpl(2099784952, appSupportActivity$AppSupportNavHost$1$3, true), 254);

                AppSupportActivity$AppSupportNavHost$1$4 appSupportActivity$AppSupportNavHost$1$4 = new AppSupportActivity$AppSupportNavHost$1$4(appSupportActivity, context);
                NavGraphBuilderKt.a(NavHost, "tutorial", null, new ComposableLambdaImpl(-84490985, appSupportActivity$AppSupportNavHost$1$4, true), 254);

                AppSupportActivity$AppSupportNavHost$1$5 appSupportActivity$AppSupportNavHost$1$5 = new AppSupportActivity$AppSupportNavHost$1$5(appSupportActivity, context);
                NavGraphBuilderKt.a(NavHost, "contact", null, new ComposableLambdaImpl(2026200374, appSupportActivity$AppSupportNavHost$1$5, true), 254);

                return unit;
            // The tap Offset itself is not read. The handler sets second to ActiveField.NONE,
            // passes first, a FocusManager, to FocusManager.a, and sets the flag in third to false
            // through setFlag.
            case 1:
                Offset it = (Offset) input;
                ActiveField noneField = ActiveField.NONE;
                int flags = DocumentBasedUpdate.NO_FLAGS;
                ((MutableState) second).setValue(noneField);
                FocusManager.a((FocusManager) first);
                UpdateAndTrackNavHostKt.setFlag((MutableState) third, false);
                return unit;
            // input is an index. AnnotatedString.c is called with that index as both bounds and
            // the tag LINK, and only the first range returned is used. When the returned list is
            // empty, firstOrNull gives null and nothing is opened. Otherwise the range's a_3 value
            // is cast to String and used as the URL.
            case 2:

                int idx = ((Integer) input).intValue();
                int defaultIndex = AppSupportActivity.defaultIndex;
                AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(((AnnotatedString) third).c(idx, idx, "LINK"));
                if (range != null) {
                    String url = (String) range.a_3;
                    AppSupportActivity.openUrl((Context) second, url);
                }
                return unit;
            // Accepts the new text only when it has at most 12 characters and every character is a
            // digit; otherwise both states stay unchanged. For example, 1234ab is rejected at
            // index 4 when the loop breaks. An empty string passes, because the loop has nothing
            // to check.
            case 3:
                String newValue = (String) input;
                if (newValue.length() <= 12) {
                    int length = newValue.length();
                    int i = 0;
                    while (true) {
                        if (i < length) {
                            if (!Character.isDigit(newValue.charAt(i))) {
                                break;
                            }
                            i++;
                        } else {
                            // Reached only when the whole string passed. It stores the text in
                            // second, clears the error held in third and resets the view model's
                            // validation state to Idle, so an earlier error or result is dropped
                            // on every accepted keystroke.
                            int flags2 = HOFFlowActivity.DEFAULT_CODE;
                            MutableState mutableState = (MutableState) second;
                            mutableState.setValue(newValue);
                            MutableState mutableState2 = (MutableState) third;
                            mutableState2.setValue(null);
                            ((AadhaarDetailsUpdateViewModel) first).getHofValidateState().setValue(HofValidateState.Idle.INSTANCE);
                            // The validity check runs only at exactly 12 digits, so a shorter,
                            // partial number shows no error. isValidUidOrVid is called with false
                            // as its second argument.
                            if (newValue.length() == 12 && !AadhaarRegistrationFlowKt.isValidUidOrVid(newValue, false)) {
                                mutableState2.setValue("Invalid Aadhaar number");
                            }
                            return unit;
                        }
                    }
                }
                return unit;
            // If the UI state in first reports a temporary unlock, second, the view model, cancels
            // it. Otherwise the locked state is wrapped in a BioMetricToggleClick and passed to
            // the click handler held in third.
            case 4:
                AadharControls.ControlType.LockedState lockedState = (AadharControls.ControlType.LockedState) input;
                if (((MainActivityViewModel.UiState) first).isTempUnlocked()) {
                    ((MainActivityViewModel) second).cancelTempUnlock();
                } else {
                    MainScreenClickEvent.BioMetricToggleClick bioMetricToggleClick = new MainScreenClickEvent.BioMetricToggleClick(lockedState);
                    ((Function1) third).invoke(bioMetricToggleClick);
                }
                return unit;
            // Stores the typed mobile number in second and saves it under a draft key built from
            // the activity's srn. It then passes the NavHostController and face_auth_screen to
            // NavController.c.
            case 5:
                String mobileInput = (String) input;
                ((MutableState) second).setValue(mobileInput);
                MobileUpdateActivity mobileUpdateActivity = (MobileUpdateActivity) first;
                SharedPreferencesStorage sharedPreferencesStorage = new SharedPreferencesStorage(mobileUpdateActivity);
                String srn = mobileUpdateActivity.srn;
                // When srn is null, draftKeySuffix stays null, and string concatenation then
                // writes the key as draft_mobile_null.
                if (srn != null) {
                    draftKeySuffix = srn;
                }
                sharedPreferencesStorage.saveString("draft_mobile_" + draftKeySuffix, mobileInput);
                NavController.c((NavHostController) third, "face_auth_screen");
                return unit;

            // input is the LazyColumn scope. first is the field list, second a SnapshotStateList
            // and third a LinkedHashMap, and all are handed unchanged to shareIdFieldRows.
            case 6:
                LazyListScope LazyColumn = (LazyListScope) input;
                List list = (List) first;
                LinkedHashMap linkedHashMap = (LinkedHashMap) third;
                SnapshotStateList snapshotStateList = (SnapshotStateList) second;
                ShareIdContentKt.shareIdFieldRows(LazyColumn, list, snapshotStateList, linkedHashMap);

                return unit;

            // Builds the track-requests list. first is a MutableState holding the UpdateItem list,
            // second the TrackMyRequestsActivity, and third the uid used for acknowledgement
            // downloads. list2 is read once when this case runs, and both the item count and each
            // card's item come from that list.
            default:
                LazyListScope LazyColumn2 = (LazyListScope) input;
                MutableState mutableState3 = (MutableState) first;
                List list2 = (List) mutableState3.getValue();
                CertificateLambdaDispatcher certificateLambdaDispatcher = new CertificateLambdaDispatcher(27);
                int size2 = list2.size();
                TrackMyRequestsActivity trackActivity = (TrackMyRequestsActivity) second;
                String trackUid = (String) third;
                // Each item's content draws a TrackRequestCard for the item at its position, with
                // a toggle callback and a download callback.
                ComposableLambdaImpl composableLambdaImpl2 = new ComposableLambdaImpl(802480018, (Function4<LazyItemScope, Integer, Composer, Integer, Object>) (itemScope, position, composer, changed) -> {
                    trackActivity.TrackRequestCard((UpdateItem) list2.get(position), clicked -> {
                        // At most one card is open; tapping the open card closes it.
                        List current = (List) mutableState3.getValue();
                        // A new list is built rather than the old one being changed, so setValue
                        // receives a different object. Example: with card A open and card B
                        // closed, clicking B closes A and opens B; clicking A again then leaves
                        // both closed.
                        ArrayList toggled = new ArrayList(current.size());
                        for (Object entry : current) {
                            UpdateItem updateItem = (UpdateItem) entry;
                            boolean open = updateItem.getSrn().equals(clicked.getSrn()) ? !updateItem.getExpanded() : false;
                            // copy receives each field read back unchanged, with open in the last
                            // place.
                            toggled.add(updateItem.copy(updateItem.getTitle(), updateItem.getSrn(), updateItem.getAction(), updateItem.getDisplayName(), updateItem.getDate(), updateItem.getColorCode(), updateItem.getStatus(), updateItem.getResumable(), updateItem.getNewNumber(), updateItem.getNewEmail(), updateItem.getAddress(), updateItem.getSteps(), open));
                        }
                        mutableState3.setValue(toggled);
                        return Unit.INSTANCE;
                    }, requestSrn -> {
                        // The download receives the clicked card's srn and the uid held in third.
                        trackActivity.getViewModel().downloadAcknowledgement(requestSrn, trackUid);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, true);
                ((LazyListIntervalContent) LazyColumn2).items(size2, (Function1<Integer, Object>) position -> certificateLambdaDispatcher.invoke(list2.get(position)), (Function1<Integer, Object>) position -> null, composableLambdaImpl2);

                return unit;
        }
    }
}
