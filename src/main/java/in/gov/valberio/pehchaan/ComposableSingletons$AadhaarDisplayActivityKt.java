/*
 * Creates the display screen's four composable lambdas once, during class loading: the email and
 * phone rows, the fixed "Email ID" text and the verify label. Each wraps its shared singleton
 * under its own integer key, so every composition that reads these fields gets the same objects.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AadhaarDisplayActivityKt {
    public static final ComposableLambdaImpl emailIconLambda;
    public static final ComposableLambdaImpl phoneIconLambda;
    public static final ComposableLambdaImpl emailIdLambda;
    public static final ComposableLambdaImpl verifyLambda;

    static {

        // All four fields are assigned in this static block, so none is null once the class has
        // loaded.
        ComposableSingletons$AadhaarDisplayActivityKt$1 emailIcon = ComposableSingletons$AadhaarDisplayActivityKt$1.INSTANCE;
        emailIconLambda = new ComposableLambdaImpl(-1176961163, emailIcon, false);
        ComposableSingletons$AadhaarDisplayActivityKt$2 phoneIcon = ComposableSingletons$AadhaarDisplayActivityKt$2.INSTANCE;
        phoneIconLambda = new ComposableLambdaImpl(303740716, phoneIcon, false);
        ComposableSingletons$AadhaarDisplayActivityKt$3 emailId = ComposableSingletons$AadhaarDisplayActivityKt$3.INSTANCE;
        emailIdLambda = new ComposableLambdaImpl(-2059470653, emailId, false);
        ComposableSingletons$AadhaarDisplayActivityKt$4 verify = ComposableSingletons$AadhaarDisplayActivityKt$4.INSTANCE;
        verifyLambda = new ComposableLambdaImpl(1456681369, verify, false);
    }
}
