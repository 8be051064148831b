/*
 * Keeps one FeatureFlagRepository in a static field for app-wide access.
 */
package in.gov.valberio.pehchaan.utility.featureflags;

public abstract class FeatureFlagHolder {
    public static FeatureFlagRepository repository;
}
