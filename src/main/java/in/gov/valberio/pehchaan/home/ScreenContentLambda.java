/*
 * One Function2 class serves as six restartable composable bodies, selected by kind. invoke casts
 * target and arg to the types its branch expects and forwards them together with flag. Kinds 2 and
 * 4 are fixed by their own constructors, while the first two constructors take kind from their
 * last argument, so the caller must pair each kind with the right objects. The second argument
 * from Compose is only type-checked.
 */
package in.gov.valberio.pehchaan.home;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.in.gov.valberio.pehchaan.model.HofRequestUiModel;
import in.gov.valberio.pehchaan.model.StepItem;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final boolean flag;

    public ScreenContentLambda(ComponentActivity componentActivity, Object obj, boolean z, int i, int i2) {
        this.kind = i2;
        this.target = componentActivity;
        this.arg = obj;
        this.flag = z;
    }

    /**
     * Kinds 1 and 5 match this shape: target is a HofRequestUiModel or a List, and arg is a
     * Function1 or a Function0.
     */
    public ScreenContentLambda(Object obj, boolean z, Function function, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.flag = z;
        this.arg = function;
    }

    public ScreenContentLambda(boolean z, String str, ActivityFinisher activityFinisher, int i) {
        this.kind = 2;
        this.flag = z;
        this.target = str;
        this.arg = activityFinisher;
    }

    /**
     * The first callback is stored in arg and the second in target. Kind 4 hands them to
     * MobileVerificationSheet in that order, arg first.
     */
    public ScreenContentLambda(boolean z, Function0 function0, Function0 function02, int i) {
        this.kind = 4;
        this.flag = z;
        this.arg = function0;
        this.target = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        Object obj4 = this.arg;
        boolean z = this.flag;
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int marker = DocumentBasedUpdate.NO_FLAGS;
                ((DocumentBasedUpdate) obj3).ActionContent(RecomposeScopeImplKt.updateChangedFlags(519), composer, (Function0) obj4, z);
                return unit;
            case 1:
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                HofReceiverActivityKt.HofRequestItem((HofRequestUiModel) obj3, z, (Function1) obj4, composer, a);
                return unit;
            case 2:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                HofReceiverActivityKt.ReceiverStatusContent(z, (String) obj3, (ActivityFinisher) obj4, composer, a2);
                return unit;
            case 3:
                ((TrackMyRequestsActivity) obj3).stepRow((StepItem) obj4, z);
                return unit;
            case 4:
                UpdateAndTrackNavHostKt.MobileVerificationSheet(z, (Function0) obj4, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            default:
                UpdateAndTrackNavHostKt.AcceptedDocumentsSection((List) obj3, z, (Function0) obj4, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                return unit;
        }
    }
}
