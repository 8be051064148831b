/*
 * Names any callback that takes a String and returns nothing.
 */
package `in`.gov.valberio.pehchaan.registration

typealias HofRetryAction1 = (String) -> Unit
