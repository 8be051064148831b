/*
 * Wraps the cancel and continue label singletons in ComposableLambdaImpl objects once, when the
 * class loads. Callers can then reuse the same two lambdas without creating new ones.
 */
package in.gov.valberio.pehchaan.flows;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AutoQRFlowActivityKt {
    public static final ComposableLambdaImpl cancelLambda;
    public static final ComposableLambdaImpl continueLambda;

    static {
        ComposableSingletons$AutoQRFlowActivityKt$1 cancelFunction = ComposableSingletons$AutoQRFlowActivityKt$1.INSTANCE;
        // Each wrapper gets its own fixed integer key and the false flag. Changing the key gives
        // the lambda a different identity.
        cancelLambda = new ComposableLambdaImpl(-752634451,cancelFunction, false);

        ComposableSingletons$AutoQRFlowActivityKt$2 continueFunction = ComposableSingletons$AutoQRFlowActivityKt$2.INSTANCE;
        continueLambda = new ComposableLambdaImpl(99084143,continueFunction, false);
    }
}
