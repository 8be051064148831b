/*
 * Holds scanIcon, a ComposableLambdaImpl with key -1444226195 that wraps the single scan-icon
 * lambda instance.
 */
package in.gov.valberio.pehchaan.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AadhaarBottomNavigationKt {

    public static final ComposableLambdaImpl scanIcon = new ComposableLambdaImpl(-1444226195, ComposableSingletons$AadhaarBottomNavigationKt$1.INSTANCE, false);
}
