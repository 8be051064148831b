/*
 * A Function2 adapter that lets one class serve as several composable restart or callback lambdas,
 * chosen by a fixed mode. Most modes take a Composer from the first argument and call one
 * composable with a changed-flags value from RecomposeScopeImplKt.a. Mode 0 instead uses the
 * second argument as an email address and asks the MobileUpdateViewModel for an OTP. Modes 1 and 5
 * throw IllegalStateException, so no instance should be built with them.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelKt;

import in.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem;

import java.util.UUID;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ComposeLambdaAdapter implements Function2 {
    public final int mode;
    public final Object that;

    /**
     * Fixes mode 0, so this instance always performs the email OTP request.
     */
    public ComposeLambdaAdapter(MobileUpdateActivity mobileUpdateActivity) {
        this.mode = 0;
        this.that = mobileUpdateActivity;
    }

    /**
     * The middle int argument is not stored; only obj and mode matter.
     */
    public ComposeLambdaAdapter(Object obj, int i, int mode) {
        this.mode = mode;
        this.that = obj;
    }

    /**
     * Always mode 6 for the service grid; the float and int arguments are dropped.
     */
    public ComposeLambdaAdapter(List list, float f, int i) {
        this.mode = 6;
        this.that = list;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object that = this.that;
        switch (this.mode) {
            case 0:
                {
                    // Only the second argument is read in this mode; the first is ignored.
                    String email = (String) p2;
                    MobileUpdateViewModel viewModel = ((MobileUpdateActivity) that).getViewModel();
                    // A new random id is generated on every call, so repeated invocations produce
                    // distinct requests.
                    String requestId = UUID.randomUUID().toString();
                    viewModel.generateGenericOtpWithMail(email, requestId);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The history row's restart: HistoryListCard is a plain Kotlin composable now.
                    throw new IllegalStateException("no composable for mode " + this.mode);
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    // The argument passed to RecomposeScopeImplKt.a is fixed per mode and must
                    // match what the called composable expects.
                    int changed = RecomposeScopeImplKt.a(9);
                    ((AppSupportActivity) that).showGuide(composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    int changed = RecomposeScopeImplKt.a(9);
                    HofAddressUpdateKt.UploadDocumentSection((DocumentBasedViewModel) that, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) p1;
                    int changed = RecomposeScopeImplKt.a(1);
                    // The Composer and changed value are computed but not passed on in this mode.
                    HofAddressUpdateKt.StepIndicator((HOFStep) that);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // The share content's restart: its Kotlin composable recomposes without this
                    // lambda.
                    throw new IllegalStateException("no composable for mode " + this.mode);
                }
            case 6:
                {
                    Composer composer = (Composer) p1;
                    int changed = RecomposeScopeImplKt.a(9);
                    // The target is the list stored by the list constructor, cast back to List.
                    UpdateAndTrackNavHostKt.ServiceGrid((List) that, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    // Any mode beyond 6 reaches this branch and requires a UsageGuidelinesScreen
                    // target.
                    int changed = RecomposeScopeImplKt.a(7);
                    ((UsageGuidelinesScreen) that).LogoHeader(composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
