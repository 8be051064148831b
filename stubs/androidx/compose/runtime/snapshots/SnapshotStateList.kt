// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList and SnapshotStateMap (Jetpack
// Compose runtime): observable collections whose reads and writes take part in recomposition.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.StateObservation

class SnapshotStateList<T> : AbstractMutableList<T>(), RandomAccess {
    /**
     * The list is a plain list with no snapshot copies, so a write is seen by every thread at
     * once; the library keeps a write inside the snapshot that made it until that snapshot is
     * applied.
     */
    private val items = ArrayList<T>()

    override val size: Int
        get() {
            StateObservation.read(this)
            return items.size
        }

    override fun get(index: Int): T {
        StateObservation.read(this)
        return items[index]
    }

    override fun set(index: Int, element: T): T {
        val old = items.set(index, element)
        if (old != element) StateObservation.write(this)
        return old
    }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        StateObservation.write(this)
    }

    override fun removeAt(index: Int): T {
        val old = items.removeAt(index)
        StateObservation.write(this)
        return old
    }

    override fun clear() {
        if (items.isNotEmpty()) {
            items.clear()
            StateObservation.write(this)
        }
    }

    fun toList(): List<T> {
        StateObservation.read(this)
        return ArrayList(items)
    }
}

class SnapshotStateMap<K, V> : AbstractMutableMap<K, V>() {
    private val map = LinkedHashMap<K, V>()

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            StateObservation.read(this)
            return map.entries
        }

    override fun put(key: K, value: V): V? {
        val old = map.put(key, value)
        if (old != value) StateObservation.write(this)
        return old
    }

    override fun remove(key: K): V? {
        if (!map.containsKey(key)) return null
        val old = map.remove(key)
        StateObservation.write(this)
        return old
    }

    override fun clear() {
        if (map.isNotEmpty()) {
            map.clear()
            StateObservation.write(this)
        }
    }
}
