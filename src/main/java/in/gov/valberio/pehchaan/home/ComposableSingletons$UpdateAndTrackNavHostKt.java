/*
 * Builds ComposableLambdaImpl wrappers once in a static initializer, which the JVM runs on first
 * access to the class. Each wrapper pairs one Function3 singleton's INSTANCE with a fixed int key
 * and false. Three of them are published through static final fields, which callers read
 * statically because the class is abstract and has no instances.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$UpdateAndTrackNavHostKt {
    /**
     * Wraps the $7 body: the required-documents heading and the proof-of-address line, laid out in
     * a ColumnScope.
     */
    public static final ComposableLambdaImpl requiredDocumentsContent;
    /**
     * Wraps the $8 body, the continue-to-OTP label, which casts its first argument to RowScope.
     */
    public static final ComposableLambdaImpl otpPromptContent;
    /**
     * Wraps the $2 body, which is the last wrapper created in the initializer.
     */
    public static final ComposableLambdaImpl defaultContent;

    static {
        ComposableSingletons$UpdateAndTrackNavHostKt$1 composableSingletons$UpdateAndTrackNavHostKt$1 = ComposableSingletons$UpdateAndTrackNavHostKt$1.INSTANCE;
        new ComposableLambdaImpl(-1297637603, composableSingletons$UpdateAndTrackNavHostKt$1, false);
        ComposableSingletons$UpdateAndTrackNavHostKt$3 composableSingletons$UpdateAndTrackNavHostKt$3 = ComposableSingletons$UpdateAndTrackNavHostKt$3.INSTANCE;
        new ComposableLambdaImpl(1406424225, composableSingletons$UpdateAndTrackNavHostKt$3, false);
        ComposableSingletons$UpdateAndTrackNavHostKt$4 composableSingletons$UpdateAndTrackNavHostKt$4 = ComposableSingletons$UpdateAndTrackNavHostKt$4.INSTANCE;
        new ComposableLambdaImpl(-1992345128, composableSingletons$UpdateAndTrackNavHostKt$4, false);
        ComposableSingletons$UpdateAndTrackNavHostKt$5 composableSingletons$UpdateAndTrackNavHostKt$5 = ComposableSingletons$UpdateAndTrackNavHostKt$5.INSTANCE;
        new ComposableLambdaImpl(-1065590375, composableSingletons$UpdateAndTrackNavHostKt$5, false);
        ComposableSingletons$UpdateAndTrackNavHostKt$6 composableSingletons$UpdateAndTrackNavHostKt$6 = ComposableSingletons$UpdateAndTrackNavHostKt$6.INSTANCE;
        new ComposableLambdaImpl(-138835622, composableSingletons$UpdateAndTrackNavHostKt$6, false);
        ComposableSingletons$UpdateAndTrackNavHostKt$7 composableSingletons$UpdateAndTrackNavHostKt$7 = ComposableSingletons$UpdateAndTrackNavHostKt$7.INSTANCE;
        // Each field and its key are assigned in the same statement. Reading $7.INSTANCE triggers
        // that class's own static init the first time.
        requiredDocumentsContent = new ComposableLambdaImpl(1668603976, composableSingletons$UpdateAndTrackNavHostKt$7, false);
        ComposableSingletons$UpdateAndTrackNavHostKt$8 composableSingletons$UpdateAndTrackNavHostKt$8 = ComposableSingletons$UpdateAndTrackNavHostKt$8.INSTANCE;
        otpPromptContent = new ComposableLambdaImpl(1981689502, composableSingletons$UpdateAndTrackNavHostKt$8, false);
        ComposableSingletons$UpdateAndTrackNavHostKt$2 composableSingletons$UpdateAndTrackNavHostKt$2 = ComposableSingletons$UpdateAndTrackNavHostKt$2.INSTANCE;
        defaultContent = new ComposableLambdaImpl(518366816, composableSingletons$UpdateAndTrackNavHostKt$2, false);
    }
}
