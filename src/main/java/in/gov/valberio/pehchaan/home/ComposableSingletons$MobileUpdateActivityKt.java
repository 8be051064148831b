/*
 * Holds the ComposableLambdaImpl wrappers as static final fields, each built once at class
 * initialisation around the INSTANCE singleton of one Function3 class. All readers share the same
 * wrapper objects.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract and made only of static fields, so it is never instantiated and its fields are read
 * directly.
 */
public abstract class ComposableSingletons$MobileUpdateActivityKt {
    public static final ComposableLambdaImpl mobileUpdateLambda1 = new ComposableLambdaImpl(-1514559819, ComposableSingletons$MobileUpdateActivityKt$1.INSTANCE, false);
    /**
     * Field numbers do not follow class suffixes. From here on, each field wraps the next suffix:
     * mobileUpdateLambda2 wraps $3, and so on up to mobileUpdateLambda8, which wraps $9.
     */
    public static final ComposableLambdaImpl mobileUpdateLambda2 = new ComposableLambdaImpl(-645243392, ComposableSingletons$MobileUpdateActivityKt$3.INSTANCE, false);
    public static final ComposableLambdaImpl mobileUpdateLambda3 = new ComposableLambdaImpl(-1127516906, ComposableSingletons$MobileUpdateActivityKt$4.INSTANCE, false);
    public static final ComposableLambdaImpl mobileUpdateLambda4 = new ComposableLambdaImpl(665089331, ComposableSingletons$MobileUpdateActivityKt$5.INSTANCE, false);
    public static final ComposableLambdaImpl mobileUpdateLambda5 = new ComposableLambdaImpl(1878170090, ComposableSingletons$MobileUpdateActivityKt$6.INSTANCE, false);
    public static final ComposableLambdaImpl mobileUpdateLambda6 = new ComposableLambdaImpl(-1607471075, ComposableSingletons$MobileUpdateActivityKt$7.INSTANCE, false);
    public static final ComposableLambdaImpl mobileUpdateLambda7 = new ComposableLambdaImpl(1849657521, ComposableSingletons$MobileUpdateActivityKt$8.INSTANCE, false);
    public static final ComposableLambdaImpl mobileUpdateLambda8 = new ComposableLambdaImpl(-1379210777, ComposableSingletons$MobileUpdateActivityKt$9.INSTANCE, false);
    /**
     * mobileUpdateLambda9 wraps $2, the suffix the earlier fields skip. Each field has its own int
     * key and passes false.
     */
    public static final ComposableLambdaImpl mobileUpdateLambda9 = new ComposableLambdaImpl(-504754766, ComposableSingletons$MobileUpdateActivityKt$2.INSTANCE, false);
}
