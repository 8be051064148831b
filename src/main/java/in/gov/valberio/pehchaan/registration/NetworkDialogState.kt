/*
 * Models no-network and weak-network dialogs; each state keeps its transaction id.
 */
package `in`.gov.valberio.pehchaan.registration

sealed class NetworkDialogState {
    data class NoNetwork(val txnId: String) : NetworkDialogState()
    data class WeakNetwork(val details: String, val txnId: String) : NetworkDialogState()
}
