/*
 * Creates two static wrappers the first time the class is initialised. emptyContent wraps the
 * no-output lambda $1, and okayButtonContent wraps the row lambda $2 that shows R.string.okay.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$PasswordInputScreenBKt {
    public static final ComposableLambdaImpl emptyContent;
    public static final ComposableLambdaImpl okayButtonContent;

    static {
        // The two int keys differ from each other, and each wrapper gets false as its third
        // argument, as in the other wrapper classes in this package.
        emptyContent = new ComposableLambdaImpl(-247165996, ComposableSingletons$PasswordInputScreenBKt$1.INSTANCE, false);
        okayButtonContent = new ComposableLambdaImpl(-1374323462, ComposableSingletons$PasswordInputScreenBKt$2.INSTANCE, false);
    }
}
