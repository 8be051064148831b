/*
 * Holds fifteen ready-made ComposableLambdaImpl values, contentLambda1 to contentLambda15. Each
 * one wraps the shared singleton of the matching ComposableSingletons$HOFFlowActivityKt$N class
 * under a fixed int key, and every one passes false as the third argument. All of them are built
 * once, when the class initializes, and are read afterwards through the static fields. The class
 * is abstract, so it cannot be instantiated itself and serves only as a holder.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$HOFFlowActivityKt {
    /**
     * Built in the field initializer, which Java runs before the static block below, so
     * contentLambda1 is the first field set. It reads the lowercase instance field of its block
     * class, not INSTANCE.
     */
    public static final ComposableLambdaImpl contentLambda1 = new ComposableLambdaImpl(-1577625531, ComposableSingletons$HOFFlowActivityKt$1.instance, false);
    public static final ComposableLambdaImpl contentLambda2;
    public static final ComposableLambdaImpl contentLambda3;
    public static final ComposableLambdaImpl contentLambda4;
    public static final ComposableLambdaImpl contentLambda5;
    public static final ComposableLambdaImpl contentLambda6;
    public static final ComposableLambdaImpl contentLambda7;
    public static final ComposableLambdaImpl contentLambda8;
    public static final ComposableLambdaImpl contentLambda9;
    public static final ComposableLambdaImpl contentLambda10;
    public static final ComposableLambdaImpl contentLambda11;
    public static final ComposableLambdaImpl contentLambda12;
    public static final ComposableLambdaImpl contentLambda13;
    public static final ComposableLambdaImpl contentLambda14;
    public static final ComposableLambdaImpl contentLambda15;

    static {
        // The static block sets contentLambda8 first, then 2 to 7, then 9 to 15. A field still
        // reads null until its assignment runs, which matters only to code that reads these fields
        // during class initialization. The local composableLambdaImpl only carries the value into
        // contentLambda8.
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(902709648, ComposableSingletons$HOFFlowActivityKt$8.INSTANCE, false);
        contentLambda8 = composableLambdaImpl;
        contentLambda2 = new ComposableLambdaImpl(-935892383, ComposableSingletons$HOFFlowActivityKt$2.INSTANCE, false);
        contentLambda3 = new ComposableLambdaImpl(1959679309, ComposableSingletons$HOFFlowActivityKt$3.INSTANCE, false);
        contentLambda4 = new ComposableLambdaImpl(-418302460, ComposableSingletons$HOFFlowActivityKt$4.INSTANCE, false);
        contentLambda5 = new ComposableLambdaImpl(-1302315675, ComposableSingletons$HOFFlowActivityKt$5.INSTANCE, false);
        contentLambda6 = new ComposableLambdaImpl(1752834494, ComposableSingletons$HOFFlowActivityKt$6.INSTANCE, false);
        contentLambda7 = new ComposableLambdaImpl(-1757969390, ComposableSingletons$HOFFlowActivityKt$7.INSTANCE, false);
        contentLambda9 = new ComposableLambdaImpl(-1170691034, ComposableSingletons$HOFFlowActivityKt$9.INSTANCE, false);
        // Each reference must match the field name in its own block class.
        contentLambda10 = new ComposableLambdaImpl(1724664556, ComposableSingletons$HOFFlowActivityKt$10.INSTANCE, false);
        contentLambda11 = new ComposableLambdaImpl(-1475476307, ComposableSingletons$HOFFlowActivityKt$11.INSTANCE, false);
        contentLambda12 = new ComposableLambdaImpl(-380649874, ComposableSingletons$HOFFlowActivityKt$12.INSTANCE, false);
        contentLambda13 = new ComposableLambdaImpl(714176559, ComposableSingletons$HOFFlowActivityKt$13.INSTANCE, false);
        contentLambda14 = new ComposableLambdaImpl(1809002992, ComposableSingletons$HOFFlowActivityKt$14.INSTANCE, false);
        contentLambda15 = new ComposableLambdaImpl(1853906377, ComposableSingletons$HOFFlowActivityKt$15.INSTANCE, false);
    }
}
