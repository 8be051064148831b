/*
 * Error event type whose only case carries a dialog title and message.
 */
package `in`.gov.valberio.pehchaan.home

sealed class UiErrorEvent {
    data class ShowDialog(val title: String, val message: String) : UiErrorEvent()
}
