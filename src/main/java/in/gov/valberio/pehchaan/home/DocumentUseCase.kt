/*
 * Pairs a document type with its advisory text, and Parcelize lets it travel inside Android
 * bundles.
 */
package `in`.gov.valberio.pehchaan.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentUseCase(
    val docType: String,
    val documentAdvisory: String
) : Parcelable
