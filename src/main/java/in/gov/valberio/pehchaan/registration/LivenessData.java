/*
 * An empty abstract base type with no members of its own.
 */
package in.gov.valberio.pehchaan.registration;

public abstract class LivenessData {}
