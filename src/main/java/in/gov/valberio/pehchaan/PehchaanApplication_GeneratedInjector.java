/*
 * Marker type that the application casts its singleton component to during onCreate.
 */
package in.gov.valberio.pehchaan;

public interface PehchaanApplication_GeneratedInjector {
}
