package in.gov.valberio.pehchaan.home;

/**
 * Injection entry point: inject fills the given NotificationHandleActivity instance.
 */
public interface NotificationHandleActivity_GeneratedInjector {
    void inject(NotificationHandleActivity notificationHandleActivity);
}
