/*
 * Holds the arguments for one of four composable calls and replays them when invoked with a
 * Composer: the top app bar, a local input field on a DocumentBasedUpdate, or the email-update or
 * mobile-number payment screen on a PaymentActivity. The generic fields target, arg and arg1 to
 * arg3 mean different things for each constructor, so invoke must cast each one according to
 * caseIndex. A mismatch between constructor and index ends in ClassCastException.
 */
package in.gov.valberio.pehchaan.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;

import in.gov.valberio.pehchaan.home.DocumentBasedUpdate;
import in.gov.valberio.pehchaan.home.ContextAction;
import in.gov.valberio.pehchaan.home.PaymentActionHandler;
import in.gov.valberio.pehchaan.home.PaymentActivity;
import in.gov.valberio.pehchaan.home.PaymentOpener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2 {
    /**
     * 0 comes from the top-bar constructor and 1 from the input-field constructor. For the payment
     * constructor the caller chooses: 2 gives the email screen and any other value gives the
     * mobile screen.
     */
    public final int caseIndex;


    /**
     * A Function0 for the top bar, the DocumentBasedUpdate receiver for the input field, or the
     * second string for the payment screens.
     */
    public final Object target;


    public final String title;


    public final Object arg;


    public final boolean flag;


    public final Object arg1;


    public final Object arg2;


    /**
     * A Function0 for the top bar and the input field, but the PaymentActivity receiver for the
     * payment screens.
     */
    public final Object arg3;

    public ComposableSlot(String title, boolean flag, Function0 arg3, Function0 target,
                          Function0 arg, ContextAction arg1, Modifier.Companion arg2, int ignored) {
        this.caseIndex = 0;
        this.title = title;
        this.flag = flag;
        this.arg3 = arg3;
        this.target = target;
        this.arg = arg;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public ComposableSlot(DocumentBasedUpdate documentBasedUpdate, String str, TextFieldValue textFieldValue, boolean z, FocusRequester focusRequester, Function1 function1, Function0 function0, int ignored) {
        this.caseIndex = 1;
        this.target = documentBasedUpdate;
        this.title = str;
        this.arg = textFieldValue;
        this.flag = z;
        this.arg1 = focusRequester;
        this.arg2 = function1;
        this.arg3 = function0;
    }

    /**
     * The two Function0 arguments are stored as arg and arg1 and later cast to PaymentOpener and
     * PaymentActionHandler, so callers must pass instances of those types.
     */
    public ComposableSlot(PaymentActivity paymentActivity, String str, String str2, Function0 function0, Function0 function02, boolean z, Function1 function1, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg3 = paymentActivity;
        this.title = str;
        this.target = str2;
        this.arg = function0;
        this.arg1 = function02;
        this.flag = z;
        this.arg2 = function1;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg = this.arg;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AadhaarTopAppBarKt.AadhaarTopBar(
                        (String) this.title,
                        this.flag,
                        (Function0) arg3,
                        (Function0) target,
                        (Function0) arg,
                        (ContextAction) arg1,
                        (Modifier.Companion) arg2,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );


                return unit;

            // Unlike the top bar, the input field and the payment screens are called as instance
            // methods and are not given the Composer or the changed flags.
            case 1:
                Composer composer1 = (Composer) obj;
                ((Number) obj2).intValue();
                ((DocumentBasedUpdate) target).LocalInputField(
                        (String) (this.title),
                        (TextFieldValue) arg,
                        this.flag,
                        (FocusRequester) arg1,
                        (Function1) arg2,
                        (Function0) arg3
                );

                return unit;

            case 2:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int paymentFlag = PaymentActivity.DEFAULT_VALUE;
                ((PaymentActivity) arg3).EmailUpdatePaymentScreen(
                        (String) this.title,
                        (String) target,
                        (PaymentOpener) arg,
                        (PaymentActionHandler) arg1,
                        this.flag,
                        (Function1) arg2
                );

                return unit;


            // Any caseIndex other than 0, 1 or 2 lands here, so the payment constructor with 3 or
            // higher shows the mobile-number screen.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int mobilePaymentFlag = PaymentActivity.DEFAULT_VALUE;
                ((PaymentActivity) arg3).MobileNumberPaymentScreen((String) this.title, (String) target, (PaymentOpener) arg, (PaymentActionHandler) arg1, this.flag, (Function1) arg2);
                return unit;
        }


    }
}
