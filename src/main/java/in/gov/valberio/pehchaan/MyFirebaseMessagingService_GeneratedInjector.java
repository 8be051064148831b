/*
 * Marker type that the messaging service casts its component to.
 */
package in.gov.valberio.pehchaan;

public interface MyFirebaseMessagingService_GeneratedInjector {
}
