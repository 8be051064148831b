/*
 * Marker type that the cancel receiver casts the application component to.
 */
package in.gov.valberio.pehchaan;

public interface NotificationCancelReceiver_GeneratedInjector {
}
