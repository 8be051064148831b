package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once when the class loads; every use shares this single lambda.
 */
public abstract class ComposableSingletons$AppSupportActivityKt {
    public static final ComposableLambdaImpl appSupportLambda;

    static {
        ComposableSingletons$AppSupportActivityKt$1 composableSingletons$AppSupportActivityKt$1 = ComposableSingletons$AppSupportActivityKt$1.INSTANCE;
        appSupportLambda = new ComposableLambdaImpl(-6309239, composableSingletons$AppSupportActivityKt$1, false);
    }
}
