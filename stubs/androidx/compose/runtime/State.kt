// Stand-in for the snapshot state types of androidx.compose.runtime (Jetpack Compose runtime): State,
// MutableState and their primitive kinds, the mutation policies, and the observation of reads and
// writes that drives recomposition.
package androidx.compose.runtime

import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KProperty

/** Records which states a composition or a snapshotFlow reads, and tells the readers of a state when it is written. */
object StateObservation {
    private val readObserver = ThreadLocal<((Any) -> Unit)?>()
    private val writeListeners = CopyOnWriteArrayList<(Any) -> Unit>()

    @JvmStatic
    fun read(state: Any) {
        readObserver.get()?.invoke(state)
    }

    @JvmStatic
    fun write(state: Any) {
        CompositionRoot.stateWritten(state)
        for (listener in writeListeners) listener(state)
    }

    fun <R> observeReads(onRead: (Any) -> Unit, block: () -> R): R {
        val previous = readObserver.get()
        readObserver.set(if (previous == null) onRead else { state -> previous(state); onRead(state) })
        try {
            return block()
        } finally {
            readObserver.set(previous)
        }
    }

    fun addWriteListener(listener: (Any) -> Unit) {
        writeListeners.add(listener)
    }

    fun removeWriteListener(listener: (Any) -> Unit) {
        writeListeners.remove(listener)
    }

    fun newStateSet(): MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap()))
}

/**
 * Only equivalent is declared; the library's policy also has merge, which by default returns null
 * and lets a policy resolve conflicting writes between snapshots.
 */
interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

private object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T

    operator fun component1(): T

    operator fun component2(): (T) -> Unit
}

open class SnapshotMutableStateImpl<T>(value: T, val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    /**
     * The value lives in one volatile field with no snapshot copies, so a write is seen by every
     * reader at once; the library's state keeps a write inside the snapshot that made it until
     * that snapshot is applied.
     */
    @Volatile
    private var current: T = value

    override var value: T
        get() {
            StateObservation.read(this)
            return current
        }
        set(newValue) {
            if (!policy.equivalent(current, newValue)) {
                current = newValue
                StateObservation.write(this)
            }
        }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }

    override fun toString(): String = "MutableState(value=$current)"
}

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }
}

open class SnapshotMutableIntStateImpl(value: Int) : MutableIntState {
    @Volatile
    private var current = value

    override var intValue: Int
        get() {
            StateObservation.read(this)
            return current
        }
        set(newValue) {
            if (current != newValue) {
                current = newValue
                StateObservation.write(this)
            }
        }

    fun j(value: Int) {
        intValue = value
    }

    override fun component1(): Int = intValue

    override fun component2(): (Int) -> Unit = { intValue = it }
}

interface FloatState : State<Float> {
    val floatValue: Float
    override val value: Float get() = floatValue
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
    override var value: Float
        get() = floatValue
        set(value) {
            floatValue = value
        }
}

open class SnapshotMutableFloatStateImpl(value: Float) : MutableFloatState {
    @Volatile
    private var current = value

    override var floatValue: Float
        get() {
            StateObservation.read(this)
            return current
        }
        set(newValue) {
            if (current != newValue) {
                current = newValue
                StateObservation.write(this)
            }
        }

    fun i(): Float = floatValue

    override fun component1(): Float = floatValue

    override fun component2(): (Float) -> Unit = { floatValue = it }
}

interface LongState : State<Long> {
    val longValue: Long
    override val value: Long get() = longValue
}

interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
    override var value: Long
        get() = longValue
        set(value) {
            longValue = value
        }
}

open class SnapshotMutableLongStateImpl(value: Long) : MutableLongState {
    @Volatile
    private var current = value

    override var longValue: Long
        get() {
            StateObservation.read(this)
            return current
        }
        set(newValue) {
            if (current != newValue) {
                current = newValue
                StateObservation.write(this)
            }
        }

    fun i(): Long = longValue

    fun j(value: Long) {
        longValue = value
    }

    override fun component1(): Long = longValue

    override fun component2(): (Long) -> Unit = { longValue = it }
}

/**
 * The calculation runs again on every read, with no caching; the library's derived state keeps its
 * last result and recomputes only after a state it read has changed.
 */
private class DerivedState<T>(private val calculation: () -> T) : State<T> {
    override val value: T get() = calculation()
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy)

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntStateImpl(value)

fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotMutableFloatStateImpl(value)

fun mutableLongStateOf(value: Long): MutableLongState = SnapshotMutableLongStateImpl(value)

fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation)

/**
 * The policy is ignored here; the library uses it to decide whether a recomputed result counts as
 * a change for the state's readers.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = DerivedState(calculation)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue

operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) {
    floatValue = value
}

operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue

operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) {
    longValue = value
}
