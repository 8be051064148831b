package in.gov.valberio.pehchaan.home;

/**
 * Injection entry point: injectNotificationHandleActivity fills the given NotificationHandleActivity instance.
 */
public interface NotificationHandleActivity_GeneratedInjector {
    void injectNotificationHandleActivity(NotificationHandleActivity notificationHandleActivity);
}
