/*
 * Declares an empty final class with no members of its own.
 */
package in.gov.valberio.pehchaan.useranalytics.useranalytics;

public final class VcShareConverters {
}
