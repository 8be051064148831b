/*
 * Packs the arguments of one of five functions so that function can be called again later with a
 * Composer and an Integer. Each constructor stores its arguments in the untyped value1 to value6
 * slots and sets id. invoke switches on id, casts the slots back to the parameter types of the
 * function chosen for that id, and calls it. The slot order differs between constructors, so the
 * id given to a constructor has to select a branch whose casts fit that constructor's layout, or
 * invoke can throw ClassCastException.
 */
package in.gov.valberio.pehchaan.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.AadhaarDetailsUpdateViewModel;
import in.gov.valberio.pehchaan.home.NavigateToUpdateLambda;
import in.gov.valberio.pehchaan.home.VirtualIdActionHandler;
import in.gov.valberio.pehchaan.home.MainActivityViewModel;
import in.gov.valberio.pehchaan.home.PaymentActivity;
import in.gov.valberio.pehchaan.home.UpdateAndTrackNavHostKt;
import in.gov.valberio.pehchaan.home.UpdateFlowActivityKt;
import in.gov.valberio.pehchaan.home.VirtualIdScreensKt;
import in.gov.valberio.pehchaan.home.NavigationAction;
import in.gov.valberio.pehchaan.home.PaymentActionHandler;
import in.gov.valberio.pehchaan.home.PaymentOpener;
import in.gov.valberio.pehchaan.network.AadharResponse;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsentScreenComposable implements Function2 {
    public final int id;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    public final Object value5;
    public final boolean value6;

    /**
     * Always sets id 0, which calls ConsentView; the trailing int is not stored.
     */
    public ConsentScreenComposable(ConsentApproveViewModel.UiState uiState, ConsentResultHandler consentResultHandler, ConsentDenyHandler consentDenyHandler, androidx.navigation.d navigation, androidx.compose.foundation.gestures.a scrollState, boolean z, int i) {
        this.id = 0;
        this.value1 = uiState;
        this.value2 = consentResultHandler;
        this.value3 = consentDenyHandler;
        this.value4 = navigation;
        this.value5 = scrollState;
        this.value6 = z;
    }

    /**
     * The boolean goes to value6, the Function to value4 and the Function0 to value5; n is not
     * stored, and id is taken as given.
     */
    public ConsentScreenComposable(Object first, Object second, Object third, boolean z, Function function, Function0 function0, int n, int id) {
        this.id = id;
        this.value1 = first;
        this.value2 = second;
        this.value3 = third;
        this.value6 = z;
        this.value4 = function;
        this.value5 = function0;
    }

    /**
     * Here the Function0 goes to value3 and the last two objects to value4 and value5, which
     * matches branch 3, where value3 is read as a Function0.
     */
    public ConsentScreenComposable(String s, Object second, boolean b, Function0 function0, Object fourth, Object fifth, int n, int id) {
        this.id = id;
        this.value1 = s;
        this.value2 = second;
        this.value6 = b;
        this.value3 = function0;
        this.value4 = fourth;
        this.value5 = fifth;
    }

    // Restarts the composable selected by id with the captured arguments.
    @Override
    public final Object invoke(Object o, Object o2) {
        // Every branch follows the same steps: cast the Composer, check the Integer, build changed
        // flags from a constant specific to that branch, then call the target with the restored
        // slots.
        switch (id) {
            case 0:
                Composer composer0 = (Composer)o;
                final Unit unit = Unit.INSTANCE;
                ((Integer) o2).getClass();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                ConsentViewKt.ConsentView((ConsentApproveViewModel.UiState)this.value1, (ConsentResultHandler)this.value2, (ConsentDenyHandler)this.value3, (androidx.navigation.d)this.value4, (androidx.compose.foundation.gestures.a)this.value5, this.value6, (Composer)composer0, changed);
                return unit;
            case 1:
                final Composer composer = (Composer)o;
                final Unit unit2 = Unit.INSTANCE;
                ((Integer) o2).getClass();
                final int stable = PaymentActivity.$stable;
                // value1 is the receiver here, because AddressUpdatePaymentScreen is an instance
                // method of the stored PaymentActivity, while the other branches call static
                // functions.
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(265217);
                ((PaymentActivity)this.value1).AddressUpdatePaymentScreen((String)this.value2, (PaymentOpener)this.value3, this.value6, (Function1)this.value4, (PaymentActionHandler)this.value5, (Composer)composer, changed2);
                return unit2;
            case 2:
                final Composer composer2 = (Composer)o;
                final Unit unit3 = Unit.INSTANCE;
                ((Integer) o2).getClass();
                final int changed3 = RecomposeScopeImplKt.updateChangedFlags(262209);
                // The String and List come from value1 and value2, the navigation action and
                // update lambda from value3 and value4, and the view model from value5.
                UpdateAndTrackNavHostKt.DocumentAddressUpdateGuide((String)this.value1, (List)this.value2, this.value6, (NavigationAction)this.value3, (NavigateToUpdateLambda)this.value4, (AadhaarDetailsUpdateViewModel)this.value5, (Composer)composer2, changed3);
                return unit3;
            case 3:
                final Composer composer3 = (Composer)o;
                final Unit unit4 = Unit.INSTANCE;
                ((Integer) o2).getClass();
                final int changed4 = RecomposeScopeImplKt.updateChangedFlags(32769);
                // Two Strings, the flag, the Function0 from value3, then the view model and update
                // lambda from value4 and value5.
                UpdateFlowActivityKt.MobileUpdateProcessScreen((String)this.value1, (String)this.value2, this.value6, (Function0)this.value3, (AadhaarDetailsUpdateViewModel)this.value4, (NavigateToUpdateLambda)this.value5, (Composer)composer3, changed4);
                return unit4;
            // Any id outside 0 to 3 lands here, including negative ids.
            default:
                Composer composer4 = (Composer)o;
                final Unit unit5 = Unit.INSTANCE;
                ((Integer) o2).getClass();
                final int changed5 = RecomposeScopeImplKt.updateChangedFlags(9);
                // value4 and value5 are both read as VirtualIdActionHandler.
                VirtualIdScreensKt.GenerateVidConfirmScreen((AadharResponse)this.value1, (MainActivityViewModel.VidUiState)this.value2, (String)this.value3, this.value6, (VirtualIdActionHandler)this.value4, (VirtualIdActionHandler)this.value5);
                return unit5;
        }
    }
}
