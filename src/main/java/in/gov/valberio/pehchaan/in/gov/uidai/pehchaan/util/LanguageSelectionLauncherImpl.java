/*
 * Declares a final class with no fields or methods.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

public final class LanguageSelectionLauncherImpl {
}
