package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one shared composable lambda for the empty request list.
 */
public abstract class ComposableSingletons$TrackMyRequestsActivityKt {
    // Content shown when there are no requests to track
    public static final ComposableLambdaImpl noRequestsContent = new ComposableLambdaImpl(155202836, ComposableSingletons$TrackMyRequestsActivityKt$1.INSTANCE, false);
}
