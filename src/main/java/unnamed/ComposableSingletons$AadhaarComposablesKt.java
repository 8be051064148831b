/*
 * Holds shared ComposableLambdaImpl wrappers around the content singletons of this package, built
 * once in the static initializer on first use of the class. Each wrapper pairs one INSTANCE with
 * an integer constant and false. Nine wrappers are published as public final fields, so every read
 * returns the same wrapper object across compositions.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AadhaarComposablesKt {
    /**
     * Field names follow the content each wraps: backIcon wraps $1, logoText $5, helpIcon $6,
     * notificationsIcon $7, backIconWithLabel $8, continueText $10, backgroundBox $11, proceedText
     * $3 and belongsToChildText $4.
     */
    public static final ComposableLambdaImpl backIcon;
    public static final ComposableLambdaImpl logoText;
    public static final ComposableLambdaImpl helpIcon;
    public static final ComposableLambdaImpl notificationsIcon;
    public static final ComposableLambdaImpl backIconWithLabel;
    public static final ComposableLambdaImpl continueText;
    public static final ComposableLambdaImpl backgroundBox;
    public static final ComposableLambdaImpl proceedText;
    public static final ComposableLambdaImpl belongsToChildText;

    static {
        // Reading each INSTANCE runs that body class's own static initializer first. No wrapper
        // depends on another, so the order of these statements does not affect the results.
        ComposableSingletons$AadhaarComposablesKt$1 backIconContent = ComposableSingletons$AadhaarComposablesKt$1.INSTANCE;
        // All eleven integer constants in this block differ from one another, and each is passed
        // unchanged alongside false.
        backIcon = new ComposableLambdaImpl(-569703920, backIconContent, false);
        ComposableSingletons$AadhaarComposablesKt$5 logoTextContent = ComposableSingletons$AadhaarComposablesKt$5.INSTANCE;
        logoText = new ComposableLambdaImpl(915781705, logoTextContent, false);
        ComposableSingletons$AadhaarComposablesKt$6 helpIconContent = ComposableSingletons$AadhaarComposablesKt$6.INSTANCE;
        helpIcon = new ComposableLambdaImpl(454096050, helpIconContent, false);
        ComposableSingletons$AadhaarComposablesKt$7 notificationsIconContent = ComposableSingletons$AadhaarComposablesKt$7.INSTANCE;
        notificationsIcon = new ComposableLambdaImpl(-2129592879, notificationsIconContent, false);
        ComposableSingletons$AadhaarComposablesKt$8 backIconWithLabelContent = ComposableSingletons$AadhaarComposablesKt$8.INSTANCE;
        backIconWithLabel = new ComposableLambdaImpl(924769821, backIconWithLabelContent, false);
        ComposableSingletons$AadhaarComposablesKt$9 languageIconContent = ComposableSingletons$AadhaarComposablesKt$9.INSTANCE;
        new ComposableLambdaImpl(-171242251, languageIconContent, false);
        ComposableSingletons$AadhaarComposablesKt$10 continueButtonContent = ComposableSingletons$AadhaarComposablesKt$10.INSTANCE;
        continueText = new ComposableLambdaImpl(-328502722, continueButtonContent, false);
        ComposableSingletons$AadhaarComposablesKt$11 backgroundBoxContent = ComposableSingletons$AadhaarComposablesKt$11.INSTANCE;
        backgroundBox = new ComposableLambdaImpl(1096827074, backgroundBoxContent, false);
        ComposableSingletons$AadhaarComposablesKt$2 retryContent = ComposableSingletons$AadhaarComposablesKt$2.INSTANCE;
        new ComposableLambdaImpl(-365072314, retryContent, false);
        ComposableSingletons$AadhaarComposablesKt$3 proceedContent = ComposableSingletons$AadhaarComposablesKt$3.INSTANCE;
        proceedText = new ComposableLambdaImpl(-413778161, proceedContent, false);
        ComposableSingletons$AadhaarComposablesKt$4 belongsToChildContent = ComposableSingletons$AadhaarComposablesKt$4.INSTANCE;
        belongsToChildText = new ComposableLambdaImpl(1942956237, belongsToChildContent, false);
    }
}
