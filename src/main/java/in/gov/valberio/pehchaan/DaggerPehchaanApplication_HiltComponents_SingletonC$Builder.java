/*
 * Empty holder type with no fields or methods to configure.
 */
package in.gov.valberio.pehchaan;

public final class DaggerPehchaanApplication_HiltComponents_SingletonC$Builder {
}
