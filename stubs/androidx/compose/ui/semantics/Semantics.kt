// Stand-in for androidx.compose.ui.semantics (Jetpack Compose UI): the semantics modifier and the
// properties the callers set. A content description or test tag set here lands on the node.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeModifier
import androidx.compose.ui.test.tree.Node

@JvmInline
value class Role(val value: Int) {
    companion object {
        val Button get() = Role(0)
        val Checkbox get() = Role(1)
        val Switch get() = Role(2)
        val RadioButton get() = Role(3)
        val Tab get() = Role(4)
        val Image get() = Role(5)
        val DropdownList get() = Role(6)
    }
}

interface SemanticsPropertyReceiver {
    fun d(contentDescription: String)

    fun testTag(tag: String)

    fun role(role: Role)
}

class SemanticsConfiguration : SemanticsPropertyReceiver {
    var contentDescription: String? = null
        private set
    var testTag: String? = null
        private set
    var role: Role? = null
        private set

    override fun d(contentDescription: String) {
        this.contentDescription = contentDescription
    }

    override fun testTag(tag: String) {
        testTag = tag
    }

    override fun role(role: Role) {
        this.role = role
    }
}

/**
 * Only contentDescription and testTag are copied onto the node in this stub; the role and
 * mergeDescendants are dropped, whereas Compose keeps both in the node's semantics.
 */
class SemanticsElement(val mergeDescendants: Boolean, val properties: SemanticsPropertyReceiver.() -> Unit) : NodeModifier {
    override fun applyTo(node: Node) {
        val configuration = SemanticsConfiguration().apply(properties)
        configuration.contentDescription?.let { node.contentDescription = it }
        configuration.testTag?.let { node.testTag = it }
    }
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsElement(mergeDescendants, properties))

/**
 * Descendants keep their own descriptions and tags in this stub, unlike Compose's
 * clearAndSetSemantics, which clears them.
 */
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = then(SemanticsElement(true, properties))

/**
 * Reading this gives "" when nothing was set, and fails the cast for any other receiver, whereas
 * the Compose getter always throws.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = (this as SemanticsConfiguration).contentDescription ?: ""
    set(value) = d(value)

fun SemanticsPropertyReceiver.d(value: String) = this.d(value)

object SemanticsModifierKt {
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Unit>): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }
}

object SemanticsPropertiesKt {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, value: String) = receiver.d(value)
}
