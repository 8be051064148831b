/*
 * Holds the shared composable lambdas for the main info screen components, each a
 * ComposableLambdaImpl wrapping one stateless INSTANCE under its own int key. All of them are
 * created once, when the class is first initialized, and callers read them directly from the
 * static fields.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Only static members are declared, so the abstract class serves purely as a holder and is never
 * instantiated for its fields.
 */
public abstract class ComposableSingletons$MainInfoScreenComponentsKt {
    public static final ComposableLambdaImpl securityHeading;
    public static final ComposableLambdaImpl updatePinLabel;
    public static final ComposableLambdaImpl cancelLabel;
    public static final ComposableLambdaImpl flipLeftIcon;
    public static final ComposableLambdaImpl flipRightIcon;
    public static final ComposableLambdaImpl changePinRow;
    public static final ComposableLambdaImpl snackbarContent;
    public static final ComposableLambdaImpl okayLabel;

    static {
        // The flip-to-back and flip-to-front lambdas are created but not kept
        new ComposableLambdaImpl(64126123, ComposableSingletons$MainInfoScreenComponentsKt$1.INSTANCE, false);
        new ComposableLambdaImpl(676612692, ComposableSingletons$MainInfoScreenComponentsKt$3.INSTANCE, false);
        // The int keys differ across all ten constructions, and every construction passes false as
        // the third argument.
        securityHeading = new ComposableLambdaImpl(-1128184238, ComposableSingletons$MainInfoScreenComponentsKt$4.INSTANCE, false);
        updatePinLabel = new ComposableLambdaImpl(-725264465, ComposableSingletons$MainInfoScreenComponentsKt$5.INSTANCE, false);
        cancelLabel = new ComposableLambdaImpl(-1418006419, ComposableSingletons$MainInfoScreenComponentsKt$6.INSTANCE, false);
        flipLeftIcon = new ComposableLambdaImpl(625848312, ComposableSingletons$MainInfoScreenComponentsKt$7.INSTANCE, false);
        flipRightIcon = new ComposableLambdaImpl(-1436144607, ComposableSingletons$MainInfoScreenComponentsKt$8.INSTANCE, false);
        changePinRow = new ComposableLambdaImpl(1363587827, ComposableSingletons$MainInfoScreenComponentsKt$9.INSTANCE, false);
        snackbarContent = new ComposableLambdaImpl(-1776904538, ComposableSingletons$MainInfoScreenComponentsKt$10.INSTANCE, false);
        // okayLabel is assigned last even though it wraps $2; since every field is final and set
        // once here, the order only decides which lambda is built first during initialization.
        okayLabel = new ComposableLambdaImpl(1897989645, ComposableSingletons$MainInfoScreenComponentsKt$2.INSTANCE, false);
    }
}
