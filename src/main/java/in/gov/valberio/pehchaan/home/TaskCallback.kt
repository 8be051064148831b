package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Listener of a Play services task. Kind 3 hands a successful result to the function in target;
 * kind 4 reports a failure with a toast on the context in target.
 */
class TaskCallback(val target: Any, val kind: Int) : OnSuccessListener<Any?>, OnFailureListener {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit).invoke(result)
    }

    override fun onFailure(exception: Exception) {
        Toast.makeText(target as Context, exception.message ?: "Unable to start the document scanner", Toast.LENGTH_SHORT).show()
    }
}
