/*
 * Holds four shared ComposableLambdaImpl wrappers, all built once in the static initializer when
 * the class is first used. Each wraps the single INSTANCE of one body class: $1 for yes, $2 for
 * no, $3 for reset PIN and $4 for the erase warning.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$PinInputActivityKt {
    public static final ComposableLambdaImpl yesButtonLambda;
    public static final ComposableLambdaImpl noButtonLambda;
    public static final ComposableLambdaImpl resetPinLambda;
    public static final ComposableLambdaImpl eraseWarningLambda;

    static {
        ComposableSingletons$PinInputActivityKt$1 pinInputActivityKt$1 = ComposableSingletons$PinInputActivityKt$1.INSTANCE;
        // Each wrapper gets its own distinct integer constant and false as the last argument.
        // Because the wrappers are static finals, every reader of these fields gets the same
        // object.
        yesButtonLambda = new ComposableLambdaImpl(1018223143, pinInputActivityKt$1, false);
        ComposableSingletons$PinInputActivityKt$2 pinInputActivityKt$2 = ComposableSingletons$PinInputActivityKt$2.INSTANCE;
        noButtonLambda = new ComposableLambdaImpl(1404085545, pinInputActivityKt$2, false);
        ComposableSingletons$PinInputActivityKt$3 pinInputActivityKt$3 = ComposableSingletons$PinInputActivityKt$3.INSTANCE;
        resetPinLambda = new ComposableLambdaImpl(1842105646, pinInputActivityKt$3, false);
        ComposableSingletons$PinInputActivityKt$4 pinInputActivityKt$4 = ComposableSingletons$PinInputActivityKt$4.INSTANCE;
        eraseWarningLambda = new ComposableLambdaImpl(2035036847, pinInputActivityKt$4, false);
    }
}
