/*
 * Holds the update flow's composable lambdas as ten static fields, each built once when the class
 * initializes. Every field wraps the INSTANCE singleton of a numbered Function3 class together
 * with its own int key and false, so all callers share one ComposableLambdaImpl per body.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Only static members live here, and being abstract it cannot be instantiated directly.
 */
public abstract class ComposableSingletons$UpdateFlowActivityKt {

    public static final ComposableLambdaImpl updateFlowLambda1;

    public static final ComposableLambdaImpl updateFlowLambda3;

    public static final ComposableLambdaImpl updateFlowLambda4;

    public static final ComposableLambdaImpl updateFlowLambda5;

    public static final ComposableLambdaImpl updateFlowLambda6;

    public static final ComposableLambdaImpl updateFlowLambda7;

    /**
     * Wraps the $8 body, which draws the fee amount and label. Unlike its neighbours, this field's
     * name carries no number.
     */
    public static final ComposableLambdaImpl processingFeeRowLambda;

    /**
     * Wraps the $9 body that shows the continue-to-update text.
     */
    public static final ComposableLambdaImpl continueToUpdateTextLambda;

    public static final ComposableLambdaImpl updateFlowLambda10;

    /**
     * Although it is named 2, this field is assigned last in the static block, after
     * updateFlowLambda10.
     */
    public static final ComposableLambdaImpl updateFlowLambda2;

    static {
        // All ten int keys are distinct, so when adding a field, give it a key that none of the
        // others uses and keep each key paired with its body.
        updateFlowLambda1 = new ComposableLambdaImpl(234666338, ComposableSingletons$UpdateFlowActivityKt$1.INSTANCE, false);
        updateFlowLambda3 = new ComposableLambdaImpl(-667419286, ComposableSingletons$UpdateFlowActivityKt$3.INSTANCE, false);
        updateFlowLambda4 = new ComposableLambdaImpl(-1010303095, ComposableSingletons$UpdateFlowActivityKt$4.INSTANCE, false);
        updateFlowLambda5 = new ComposableLambdaImpl(1282022866, ComposableSingletons$UpdateFlowActivityKt$5.INSTANCE, false);
        updateFlowLambda6 = new ComposableLambdaImpl(-1240615577, ComposableSingletons$UpdateFlowActivityKt$6.INSTANCE, false);
        updateFlowLambda7 = new ComposableLambdaImpl(553120255, ComposableSingletons$UpdateFlowActivityKt$7.INSTANCE, false);
        processingFeeRowLambda = new ComposableLambdaImpl(-1571336536, ComposableSingletons$UpdateFlowActivityKt$8.INSTANCE, false);
        continueToUpdateTextLambda = new ComposableLambdaImpl(-688809421, ComposableSingletons$UpdateFlowActivityKt$9.INSTANCE, false);
        updateFlowLambda10 = new ComposableLambdaImpl(-30882149, ComposableSingletons$UpdateFlowActivityKt$10.INSTANCE, false);
        updateFlowLambda2 = new ComposableLambdaImpl(-1574761646, ComposableSingletons$UpdateFlowActivityKt$2.INSTANCE, false);
    }
}
