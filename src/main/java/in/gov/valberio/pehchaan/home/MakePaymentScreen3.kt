/*
 * Passes the fixed title Address Update and the caller's backAction to TitleBar, with null as the
 * third argument.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable

import unnamed.TitleBar

class MakePaymentScreen3( private val backAction : () -> Unit) {

    @Composable
    operator fun invoke(){
        TitleBar("Address Update", backAction, null)
    }
}
