package in.gov.valberio.pehchaan.useranalytics;

/**
 * Room DAO for vc_share_events, implemented by VcShareEventDao_Impl.
 */
public interface VcShareEventDao {
}
