/*
 * Holds ten ComposableLambdaImpl wrappers. Each is built once when the class initializes, and each
 * points at the shared INSTANCE of one numbered body class. Screens reading these fields therefore
 * reuse the same wrapper objects rather than creating new ones.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Declared abstract and holding only static fields, so callers read the fields directly.
 */
public abstract class ComposableSingletons$VirtualIdScreensKt {
    public static final ComposableLambdaImpl virtualIdTitle = new ComposableLambdaImpl(-1612361529, ComposableSingletons$VirtualIdScreensKt$1.INSTANCE, false);
    public static final ComposableLambdaImpl virtualIdBody = new ComposableLambdaImpl(-520018361, ComposableSingletons$VirtualIdScreensKt$3.INSTANCE, false);
    public static final ComposableLambdaImpl virtualIdSubtitle = new ComposableLambdaImpl(1699914265, ComposableSingletons$VirtualIdScreensKt$4.INSTANCE, false);
    public static final ComposableLambdaImpl virtualIdAction = new ComposableLambdaImpl(-83236258, ComposableSingletons$VirtualIdScreensKt$5.INSTANCE, false);
    public static final ComposableLambdaImpl virtualIdIcon = new ComposableLambdaImpl(1764407345, ComposableSingletons$VirtualIdScreensKt$6.INSTANCE, false);
    /**
     * Each wrapper gets a distinct integer key and false as its third argument. The keys differ
     * across all ten entries here.
     */
    public static final ComposableLambdaImpl confirmLabel = new ComposableLambdaImpl(126235182, ComposableSingletons$VirtualIdScreensKt$7.INSTANCE, false);
    public static final ComposableLambdaImpl aadhaarHint = new ComposableLambdaImpl(353147779, ComposableSingletons$VirtualIdScreensKt$8.INSTANCE, false);
    public static final ComposableLambdaImpl homeLabel = new ComposableLambdaImpl(-737015289, ComposableSingletons$VirtualIdScreensKt$9.INSTANCE, false);
    public static final ComposableLambdaImpl virtualIdFooter = new ComposableLambdaImpl(1739637420, ComposableSingletons$VirtualIdScreensKt$10.INSTANCE, false);
    /**
     * Field order does not follow the class numbering. This field wraps the $2 body, while the
     * fields above take $1 and $3 to $10. Match fields to bodies by the INSTANCE named, not by
     * position.
     */
    public static final ComposableLambdaImpl virtualIdPreview = new ComposableLambdaImpl(822731992, ComposableSingletons$VirtualIdScreensKt$2.INSTANCE, false);
}
