/*
 * An empty ViewModel subclass; it declares no state or methods of its own.
 */
package in.gov.valberio.pehchaan.home;

import androidx.lifecycle.ViewModel;

public final class ContactViewModel extends ViewModel {
}
