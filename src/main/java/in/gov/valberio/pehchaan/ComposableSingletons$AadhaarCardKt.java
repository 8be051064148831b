/*
 * Builds the card screen's two label lambdas once, when the class loads. Each wraps its shared
 * singleton with a fixed integer key.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AadhaarCardKt {
    public static final ComposableLambdaImpl homeLabelLambda;
    public static final ComposableLambdaImpl scanAnotherLambda;

    static {

        ComposableSingletons$AadhaarCardKt$1 homeLabel = ComposableSingletons$AadhaarCardKt$1.INSTANCE;
        homeLabelLambda = new ComposableLambdaImpl(1800325, homeLabel, false);
        ComposableSingletons$AadhaarCardKt$2 scanAnother = ComposableSingletons$AadhaarCardKt$2.INSTANCE;
        scanAnotherLambda = new ComposableLambdaImpl(1434061806, scanAnother, false);
    }
}
