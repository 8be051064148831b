/*
 * Holds one static ComposableLambdaImpl around the shared logo function, so every reader of
 * logoLambda gets the same object.
 */
package in.gov.valberio.pehchaan.language;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$LanguageSelectionActivityKt {

    public static final ComposableLambdaImpl logoLambda = new ComposableLambdaImpl(157713575, ComposableSingletons$LanguageSelectionActivityKt$1.INSTANCE, false);
}
