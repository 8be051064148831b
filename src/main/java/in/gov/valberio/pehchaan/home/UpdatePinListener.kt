/*
 * A callback with no arguments; a Kotlin lambda can be passed wherever it is expected.
 */
package `in`.gov.valberio.pehchaan.home

fun interface UpdatePinListener {
    fun onUpdatePin()
}
