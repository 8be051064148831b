/*
 * Holds two shared ComposableLambdaImpl wrappers, built once in the static initializer around the
 * INSTANCE singletons of the $1 and $2 classes. Every reader of aadhaarUpdateHistoryLambda1 or
 * aadhaarUpdateHistoryLambda2 gets the same object for the life of the class.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AadhaarUpdateHistoryActivityKt {
    public static final ComposableLambdaImpl aadhaarUpdateHistoryLambda1;
    public static final ComposableLambdaImpl aadhaarUpdateHistoryLambda2;

    static {
        ComposableSingletons$AadhaarUpdateHistoryActivityKt$1 composableSingletons$AadhaarUpdateHistoryActivityKt$1 = ComposableSingletons$AadhaarUpdateHistoryActivityKt$1.INSTANCE;
        // Each wrapper gets a fixed int, different for the two fields, plus false. The function
        // object itself is the shared INSTANCE, not a new one.
        aadhaarUpdateHistoryLambda1 = new ComposableLambdaImpl(2064844634, composableSingletons$AadhaarUpdateHistoryActivityKt$1, false);
        ComposableSingletons$AadhaarUpdateHistoryActivityKt$2 composableSingletons$AadhaarUpdateHistoryActivityKt$2 = ComposableSingletons$AadhaarUpdateHistoryActivityKt$2.INSTANCE;
        aadhaarUpdateHistoryLambda2 = new ComposableLambdaImpl(-1254196354, composableSingletons$AadhaarUpdateHistoryActivityKt$2, false);
    }
}
