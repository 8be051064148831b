/*
 * Empty type that lets PidOptions map a BioData element; it has no fields.
 */
package in.gov.valberio.pehchaan.registration.models.createpid;

public class BioData {
}
