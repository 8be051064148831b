/*
 * Sealed root for consent-screen click events; subclasses must share this package and module.
 */
package `in`.gov.valberio.pehchaan.ui

sealed class ConsentScreenClickEvent
