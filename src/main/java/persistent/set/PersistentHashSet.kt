/*
 * Keeps a persistent set as the keys of a persistent hash map whose Links values record each
 * element's neighbours, with root and tail naming the first and last elements so that iteration
 * follows insertion order. Size and membership come from the map, and changes go through a builder
 * that yields a new set.
 */
package persistent.set

import persistent.PersistentSet
import persistent.map.PersistentHashMap
import persistent.util.EndOfChain

class PersistentHashSet(val root: Any?, val tail: Any?, val hashMap: PersistentHashMap<Any?, Links>) :
    AbstractSet<Any?>(), PersistentSet {

    override val size: Int
        get() = hashMap.size

    override fun addAll(elements: Collection<Any?>): PersistentSet {
        val builder: PersistentSet.Builder = builder()
        builder.addAll(elements)
        return builder.build()
    }

    override fun contains(element: Any?): Boolean {
        return hashMap.containsKey(element)
    }

    override fun builder(): PersistentSet.Builder {
        return PersistentHashSetBuilder(this)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Set<*>) return false
        if (size != other.size) return false

        // For sets of this family only map keys are compared, because the value check always
        // returns true, so the same elements in a different order still count as equal.
        return when (other) {
            is PersistentHashSet -> this.hashMap.node.equalsWith(other.hashMap.node) { _, _ -> true }
            is PersistentHashSetBuilder -> this.hashMap.node.equalsWith(other.hashMap.node) { _, _ -> true }
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun iterator(): Iterator<Any?> {
        return PersistentHashSetIterator(root, hashMap)
    }

    companion object {
        private val EMPTY: PersistentHashSet = PersistentHashSet(EndOfChain, EndOfChain, PersistentHashMap.empty())
        fun empty(): PersistentSet = EMPTY
    }
}
