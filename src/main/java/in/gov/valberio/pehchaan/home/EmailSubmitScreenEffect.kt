/*
 * Acts on the current submit result. Content is Base64-decoded into UTF-8 JSON and read into
 * SSUPSubmitEmailUpdateResponse through a helper given Gson; this either toasts the English error
 * message or calls onSuccess. An error state shows its message as a long toast, and any other
 * state does nothing.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.util.Base64
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.google.gson.Gson

import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.SSUPSubmitEmailUpdateResponse
import `in`.gov.valberio.pehchaan.network.ApiState

import kotlin.text.Charsets

internal fun handleEmailSubmitResult(
    context: Context,
    onSuccess: MobileUpdateAction,
    submitResult: MutableState<*>
) {
    val value = submitResult.value
    when {
        value is ApiState.Content<*> -> {
            // The cast assumes a String response, else ClassCastException; malformed Base64 makes
            // Base64.decode throw IllegalArgumentException.
            val response2: String = (submitResult.value as ApiState.Content<*>).response as String
            // The response body is Base64-encoded JSON
            val responseString = String(
                Base64.decode(
                    response2.toByteArray(Charsets.UTF_8), Base64.DEFAULT
                )
                , Charsets.UTF_8)
            val submitResponse = com.google.android.gms.internal.mlkit_vision_face.a.g(
                SSUPSubmitEmailUpdateResponse::class.java, Gson(), responseString
            ) as SSUPSubmitEmailUpdateResponse

            // Any non-null errorDetails skips onSuccess; a null messageEnglish shows an empty
            // toast.
            if (submitResponse.errorDetails != null) {
                val messageEnglish = submitResponse.errorDetails!!.messageEnglish
                val toast = Toast.makeText(context, messageEnglish ?: "", Toast.LENGTH_SHORT)
                toast.show()
            } else {
                onSuccess.invoke()
            }
        }
        value is ApiState.Error -> {
            val toast = Toast.makeText(context, (submitResult.value as ApiState.Error).msg, Toast.LENGTH_LONG)
            toast.show()
        }
        else -> {}
    }
}
