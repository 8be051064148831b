/*
 * Wraps one of six composable calls as a Kotlin Function2 so it can be invoked later with a
 * Composer. Each constructor stores the callee's arguments in four generic slots plus a flag, and
 * fixes a kind. invoke switches on that kind, casts the slots back and calls the matching screen
 * or item. The int parameter i of every constructor is not stored, and since slot meaning depends
 * on kind, the types passed at construction must fit the casts in the matching case.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import in.gov.valberio.pehchaan.home.AadhaarDetailsUpdateViewModel;
import in.gov.valberio.pehchaan.home.NavigationAction;
import in.gov.valberio.pehchaan.home.HomeCallbackDispatcher;
import in.gov.valberio.pehchaan.home.MainInfoScreenKt;
import in.gov.valberio.pehchaan.home.NotificationHandleActivity;
import in.gov.valberio.pehchaan.home.ResetMainStateAction;
import in.gov.valberio.pehchaan.home.UpdateFlowActivityKt;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileActionHandler;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileClickHandler;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileScreenKt;
import in.gov.valberio.pehchaan.model.NotificationData;
import in.gov.valberio.pehchaan.registration.PinInputActivity;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    /**
     * Chooses the branch in invoke; 0 and 1 are reachable only through the seven-argument
     * constructor.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    public ComposeScreenLambda(String text, ProfileClickHandler profileClickHandler, ProfileActionHandler profileActionHandler, Modifier.Companion companion, boolean flag, int i) {
        this.kind = 4;
        this.fourth = text;
        this.first = profileClickHandler;
        this.second = profileActionHandler;
        this.third = companion;
        this.flag = flag;
    }

    public ComposeScreenLambda(boolean flag, String text, AadhaarDetailsUpdateViewModel aadhaarViewModel, Function1 onUrnReceived, NavigationAction addressUpdateState, int i) {
        this.kind = 3;
        this.flag = flag;
        this.fourth = text;
        this.first = aadhaarViewModel;
        this.second = onUrnReceived;
        this.third = addressUpdateState;
    }

    /**
     * Kind 5 puts the value callback in second and the plain callback in third, matching how the
     * default branch reads them.
     */
    public ComposeScreenLambda(PinInputActivity pinInputActivity, boolean flag, Function0 callback, String text, Function1 valueCallback, int i) {
        this.kind = 5;
        this.first = pinInputActivity;
        this.flag = flag;
        this.third = callback;
        this.fourth = text;
        this.second = valueCallback;
    }

    public ComposeScreenLambda(NotificationHandleActivity notificationHandleActivity, NotificationData notificationData, Function0 firstCallback, Function0 secondCallback, boolean flag, int i) {
        this.kind = 2;
        this.first = notificationHandleActivity;
        this.second = notificationData;
        this.third = firstCallback;
        this.fourth = secondCallback;
        this.flag = flag;
    }

    /**
     * Used for kinds 0 and 1: for kind 0 the slots hold an Integer, a Modifier, a Function0 and a
     * String; for kind 1 they hold two Painters, a Function1 and a Function0. A mismatched type
     * fails with ClassCastException only when invoke runs, not here.
     */
    public ComposeScreenLambda(Object firstValue, Object secondValue, boolean flag, Function function, Object fourthValue, int i, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.flag = flag;
        this.third = function;
        this.fourth = fourthValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p2 is unboxed in every branch but its value is otherwise unused, so anything other than
        // a non-null Integer throws before the callee is reached.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // updateChangedFlags from the Compose runtime adjusts the constant mask before it
                // is passed as the callee's changed argument.
                int buttonFlags = RecomposeScopeImplKt.updateChangedFlags(433);
                AadhaarComposablesKt.IconTextButton((Integer) this.first, (Modifier) this.second, this.flag, (Function0) this.third, (String) this.fourth, composer, buttonFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int screenFlags = RecomposeScopeImplKt.updateChangedFlags(73);
                MainInfoScreenKt.TrustAndDownloadSheet((Painter) this.first, (Painter) this.second, this.flag, (Function1) this.third, (Function0) this.fourth);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int itemFlags = RecomposeScopeImplKt.updateChangedFlags(32769);
                ((NotificationHandleActivity) this.first).NotificationItem((NotificationData) this.second, (Function0) this.third, (Function0) this.fourth, this.flag);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                int overviewFlags = RecomposeScopeImplKt.updateChangedFlags(513);
                // Kind 3 keeps the text in fourth and the view model in first, so the slot order
                // differs from the callee's parameter order.
                UpdateFlowActivityKt.AddressUpdateFamilyOverviewScreen(this.flag, (String) this.fourth, (AadhaarDetailsUpdateViewModel) this.first, (Function1) this.second, (NavigationAction) this.third, composer4, overviewFlags);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                int profileFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The text stored in fourth becomes the first argument of ProfileItem, while the
                // Modifier.Companion from third goes in fourth position.
                ProfileScreenKt.ProfileItem((String) this.fourth, (ProfileClickHandler) this.first, (ProfileActionHandler) this.second, (Modifier.Companion) this.third, this.flag, composer5, profileFlags);
                return Unit.INSTANCE;
            // Handles kind 5 from the PinInputActivity constructor, and also any kind outside 0 to
            // 4 given to the seven-argument constructor, which then fails on the cast unless first
            // holds a PinInputActivity.
            default:
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                int pinIndex = PinInputActivity.ZERO;
                int pinFlags = RecomposeScopeImplKt.updateChangedFlags(35841);
                ((PinInputActivity) this.first).ChangePinScreen(this.flag, (Function0) this.third, (String) this.fourth, (Function1) this.second);
                return Unit.INSTANCE;
        }
    }
}
