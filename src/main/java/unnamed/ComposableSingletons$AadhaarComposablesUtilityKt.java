/*
 * Builds six ComposableLambdaImpl wrappers around the utility content singletons in its static
 * initializer, each with its own integer constant and false. The wrapper around the sized
 * back-arrow body ($3) is published as sizedBackIcon. Reading each INSTANCE first runs that body
 * class's static initializer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AadhaarComposablesUtilityKt {
    /**
     * Assigned once when the class initializes and shared by every reader; being final, it cannot
     * be replaced later.
     */
    public static final ComposableLambdaImpl sizedBackIcon;

    static {
        // All six integer constants in this block differ from each other and from those in
        // ComposableSingletons$AadhaarComposablesKt.
        ComposableSingletons$AadhaarComposablesUtilityKt$1 backIconContent = ComposableSingletons$AadhaarComposablesUtilityKt$1.INSTANCE;
        new ComposableLambdaImpl(-1848313038, backIconContent, false);
        ComposableSingletons$AadhaarComposablesUtilityKt$4 logoTextContent = ComposableSingletons$AadhaarComposablesUtilityKt$4.INSTANCE;
        new ComposableLambdaImpl(-1592491303, logoTextContent, false);
        ComposableSingletons$AadhaarComposablesUtilityKt$5 helpIconContent = ComposableSingletons$AadhaarComposablesUtilityKt$5.INSTANCE;
        new ComposableLambdaImpl(773402192, helpIconContent, false);
        ComposableSingletons$AadhaarComposablesUtilityKt$6 notificationsIconContent = ComposableSingletons$AadhaarComposablesUtilityKt$6.INSTANCE;
        new ComposableLambdaImpl(-2030996399, notificationsIconContent, false);
        ComposableSingletons$AadhaarComposablesUtilityKt$2 retryContent = ComposableSingletons$AadhaarComposablesUtilityKt$2.INSTANCE;
        new ComposableLambdaImpl(1948927036, retryContent, false);
        ComposableSingletons$AadhaarComposablesUtilityKt$3 backIconSizedContent = ComposableSingletons$AadhaarComposablesUtilityKt$3.INSTANCE;
        sizedBackIcon = new ComposableLambdaImpl(888926035, backIconSizedContent, false);
    }
}
