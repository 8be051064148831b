/*
 * Keeps two static final ComposableLambdaImpl fields built once at class initialisation.
 * notificationLambda1 wraps the $1 singleton and notificationLambda2 wraps the $2 singleton, each
 * with its own int key and false.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$NotificationHandleActivityKt {
    public static final ComposableLambdaImpl notificationLambda1 = new ComposableLambdaImpl(-2082975873, ComposableSingletons$NotificationHandleActivityKt$1.INSTANCE, false);
    public static final ComposableLambdaImpl notificationLambda2 = new ComposableLambdaImpl(-957605244, ComposableSingletons$NotificationHandleActivityKt$2.INSTANCE, false);
}
