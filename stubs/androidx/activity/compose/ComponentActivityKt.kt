// Stand-in for androidx.activity.compose.ComponentActivityKt (activity-compose), the shape the
// decompiled callers use.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer

object ComponentActivityKt {
    @JvmStatic
    fun a(activity: ComponentActivity, content: Function2<Composer, Int, Any?>) = activity.setContentRoot(content)
}
