/*
 * Holds the three content lambdas that AadhaarTopBar$1 renders: button content, language icon and
 * notification icon, each a ComposableLambdaImpl with a fixed key wrapping one shared INSTANCE.
 */
package in.gov.valberio.pehchaan.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AadhaarTopAppBarKt {

    public static final ComposableLambdaImpl addProfileButtonContent = new ComposableLambdaImpl(-684611283, ComposableSingletons$AadhaarTopAppBarKt$1.INSTANCE, false);

    public static final ComposableLambdaImpl languageIcon = new ComposableLambdaImpl(-69720113, ComposableSingletons$AadhaarTopAppBarKt$2.INSTANCE, false);

    public static final ComposableLambdaImpl notificationIcon = new ComposableLambdaImpl(-1599165562, ComposableSingletons$AadhaarTopAppBarKt$3.INSTANCE, false);
}
