/*
 * Builds doneButtonLambda once, in the static initializer, around the shared
 * ComposableSingletons$ProfileAdditionActivityKt$1.INSTANCE, so every reader of the field gets the
 * same wrapper.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$ProfileAdditionActivityKt {
    public static final ComposableLambdaImpl doneButtonLambda;

    static {
        ComposableSingletons$ProfileAdditionActivityKt$1 profileAdditionActivityKt$1 = ComposableSingletons$ProfileAdditionActivityKt$1.INSTANCE;
        doneButtonLambda = new ComposableLambdaImpl(1238687978, profileAdditionActivityKt$1, false);
    }
}
