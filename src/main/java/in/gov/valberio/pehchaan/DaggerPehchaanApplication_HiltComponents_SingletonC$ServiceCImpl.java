/*
 * Service-level component that holds only the singleton component, through which
 * Hilt_MyFirebaseMessagingService reads the notification DAO provider during onCreate.
 */
package in.gov.valberio.pehchaan;

final class DaggerPehchaanApplication_HiltComponents_SingletonC$ServiceCImpl extends PehchaanApplication_HiltComponents$ServiceC {
  public final DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerPehchaanApplication_HiltComponents_SingletonC$ServiceCImpl(DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

}
