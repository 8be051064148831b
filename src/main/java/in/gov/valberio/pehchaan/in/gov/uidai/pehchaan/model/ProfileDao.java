package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.model;

/**
 * Declares no methods; ProfileDao_Impl implements it for the user_profiles table.
 */
public interface ProfileDao {
}
