/*
 * Packs the arguments of one of two screen calls into a single Function2, and replays that call
 * when invoked with a composer. Each constructor sets kind: 0 for the DocumentBasedUpdate address
 * preview, 1 for the HOFFlowActivity payment screen. The arguments go into shared fields typed
 * Object, Function or Function0. The invoke method switches on kind and casts each field back to
 * the type its constructor stored. The two constructors lay out the fields differently, so a
 * field's meaning depends on kind.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.BaseActivity;
import in.gov.valberio.pehchaan.crypto.CertificateLambdaDispatcher;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.LazyValueProvider;

public final class ComposeLambdaWrapper implements Function2 {
    public final int kind;
    public final BaseActivity activity;
    public final String firstText;
    public final String secondText;
    /**
     * Holds a FormState when kind is 0 and the num String when kind is 1.
     */
    public final Object firstArg;
    /**
     * Both constructors store a LazyValueProvider here, so this is the one argument slot whose
     * type does not depend on kind.
     */
    public final LazyValueProvider callbackArg;
    public final Object secondArg;
    /**
     * Holds a Step for kind 0 and an AcknowledgementAction for kind 1.
     */
    public final Object stepArg;
    /**
     * Typed Function0, so AddressUpdateState and AcknowledgementAction must both be assignable to
     * it for the constructors to compile.
     */
    public final Function0 onDone;
    /**
     * Holds a FaceAuthHandler for kind 0 and a CertificateLambdaDispatcher for kind 1.
     */
    public final Function handler;
    public final String thirdText;

    /**
     * The trailing int is not stored. Keep this assignment order in step with the casts in the
     * kind 0 branch.
     */
    public ComposeLambdaWrapper(DocumentBasedUpdate documentBasedUpdate, String firstText, String secondText, FormState formState, LazyValueProvider lazyValueProvider, FormState secondFormState, Step step, AddressUpdateState addressUpdateState, FaceAuthHandler faceAuthHandler, String thirdText, int i) {
        this.kind = 0;
        this.activity = documentBasedUpdate;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstArg = formState;
        this.callbackArg = lazyValueProvider;
        this.secondArg = secondFormState;
        this.stepArg = step;
        this.onDone = addressUpdateState;
        this.handler = faceAuthHandler;
        this.thirdText = thirdText;
    }

    /**
     * Parameter order differs from the other constructor. Here thirdText is the fourth parameter,
     * and the remaining Strings go into firstArg and secondArg.
     */
    public ComposeLambdaWrapper(HOFFlowActivity activity, String firstText, String secondName, String thirdText, String num, String provider, AcknowledgementAction callback, LazyValueProvider notifyChange, AcknowledgementAction failed, CertificateLambdaDispatcher completed, int i) {
        this.kind = 1;
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondName;
        this.thirdText = thirdText;
        this.firstArg = num;
        this.secondArg = provider;
        this.stepArg = callback;
        this.callbackArg = notifyChange;
        this.onDone = failed;
        this.handler = completed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        BaseActivity baseActivity = this.activity;
        Function handler = this.handler;
        Function0 onDone = this.onDone;
        Object stepArg = this.stepArg;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int noFlags = DocumentBasedUpdate.NO_FLAGS;
                // The first five arguments map back from the constructor as given. The rest follow
                // with each field cast to its kind 0 type.
                int changed = RecomposeScopeImplKt.a(1073744897);
                ((DocumentBasedUpdate) baseActivity).AddressPreviewScreenResume(this.firstText, this.secondText, (FormState) firstArg, this.callbackArg, (FormState) secondArg, (Step) stepArg, (AddressUpdateState) onDone, (FaceAuthHandler) handler, this.thirdText, composer, changed);
                return unit;
            }
            // Any kind other than 0 lands here and is treated as the HOFFlowActivity case. A cast
            // here fails with ClassCastException if the activity or a field holds a different
            // type.
            default: {
                Composer composer = (Composer) composerArg;
                int defaultCode = HOFFlowActivity.DEFAULT_CODE;
                int changed = RecomposeScopeImplKt.a(1175977985);
                HOFFlowActivity hofFlowActivity = (HOFFlowActivity) baseActivity;
                String firstText = this.firstText;
                String secondText = this.secondText;
                String thirdText = this.thirdText;
                // In this layout firstArg and secondArg hold the fourth and fifth Strings, cast
                // straight back to String.
                String fourthText = (String) firstArg;
                String fifthText = (String) secondArg;
                AcknowledgementAction acknowledgementAction = (AcknowledgementAction) stepArg;
                LazyValueProvider lazyValueProvider = this.callbackArg;
                AcknowledgementAction notifyChange = (AcknowledgementAction) onDone;
                CertificateLambdaDispatcher certificate = (CertificateLambdaDispatcher) handler;
                hofFlowActivity.makePaymentScreen(firstText, secondText, thirdText, fourthText, fifthText, acknowledgementAction, lazyValueProvider, notifyChange, certificate, composer, changed);
                return unit;
            }
        }
    }
}
