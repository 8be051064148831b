/*
 * Holds seven shared ComposableLambdaImpl wrappers, lambda1 to lambda7, each pairing a fixed int
 * key with the matching ComposableSingletons$PaymentActivityKt$N.INSTANCE and false. All seven are
 * created once in the static initializer, so every caller reads the same wrapper objects.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$PaymentActivityKt {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;
    public static final ComposableLambdaImpl lambda6;
    public static final ComposableLambdaImpl lambda7;

    static {
        lambda1 = new ComposableLambdaImpl(-615735677, ComposableSingletons$PaymentActivityKt$1.INSTANCE, false);
        lambda2 = new ComposableLambdaImpl(-2044732645, ComposableSingletons$PaymentActivityKt$2.INSTANCE, false);
        lambda3 = new ComposableLambdaImpl(-356701097, ComposableSingletons$PaymentActivityKt$3.INSTANCE, false);
        lambda4 = new ComposableLambdaImpl(-1705934145, ComposableSingletons$PaymentActivityKt$4.INSTANCE, false);
        lambda5 = new ComposableLambdaImpl(1711023149, ComposableSingletons$PaymentActivityKt$5.INSTANCE, false);
        // lambda6 wraps the post-payment explanation column and lambda7 wraps the Confirm and Pay
        // label.
        lambda6 = new ComposableLambdaImpl(330192740, ComposableSingletons$PaymentActivityKt$6.INSTANCE, false);
        lambda7 = new ComposableLambdaImpl(-1963016671, ComposableSingletons$PaymentActivityKt$7.INSTANCE, false);
    }
}
