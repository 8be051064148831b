/*
 * Holds one shared ComposableLambdaImpl, buttonContent. It is built once in the static initializer
 * around the INSTANCE of ComposableSingletons$AppSupportActivityKt$1, with a fixed int and false.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AppSupportActivityKt {
    public static final ComposableLambdaImpl buttonContent;

    static {
        ComposableSingletons$AppSupportActivityKt$1 composableSingletons$AppSupportActivityKt$1 = ComposableSingletons$AppSupportActivityKt$1.INSTANCE;
        buttonContent = new ComposableLambdaImpl(-6309239, composableSingletons$AppSupportActivityKt$1, false);
    }
}
