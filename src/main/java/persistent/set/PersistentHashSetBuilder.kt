/*
 * Edits a copy of a persistent set through a hash map builder, keeping the neighbour links, root
 * and tail consistent so the chain still runs from the first element to the last in insertion
 * order. add appends at the tail, remove splices an element out, and build turns the current state
 * back into an immutable set.
 */
package persistent.set

import persistent.PersistentSet
import persistent.map.PersistentHashMapBuilder
import persistent.util.EndOfChain
import persistent.util.assert

class PersistentHashSetBuilder(set: PersistentHashSet) : AbstractMutableSet<Any?>(), PersistentSet.Builder {
    /**
     * Holds the starting set or the last set built, and build hands it back unchanged when the map
     * has not changed.
     */
    private var set: PersistentHashSet = set
    var root: Any? = set.root
        private set
    private var tail: Any? = set.tail
    val hashMap: PersistentHashMapBuilder<Any?, Links> = set.hashMap.builder()
    override val size: Int
        get() = hashMap.size

    override fun add(element: Any?): Boolean {
        // An element already present keeps its original position and nothing moves.
        if (hashMap.containsKey(element)) return false
        if (isEmpty()) {
            root = element
            tail = element
            hashMap[element] = Links()
        } else {
            // tail is always a key while the set is non-empty, so this lookup is never null here.
            val tailLinks = hashMap[tail]!!
            hashMap[tail] = tailLinks.withNext(element)
            hashMap[element] = Links(tail)
            tail = element
        }
        return true
    }

    override fun build(): PersistentSet {
        val newHashMap = hashMap.build()
        set = if (newHashMap === set.hashMap) {
            assert(root === set.root)
            assert(tail === set.tail)
            set
        } else {
            PersistentHashSet(root, tail, newHashMap)
        }
        return set
    }

    public override fun clear() {
        hashMap.clear()
        // An empty builder marks both ends with EndOfChain, matching the empty set.
        root = EndOfChain
        tail = root
    }

    public override operator fun contains(element: Any?): Boolean {
        return hashMap.containsKey(element)
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Set<*>) return false
        if (size != other.size) return false

        return when (other) {
            is PersistentHashSet -> hashMap.node.equalsWith(other.hashMap.node) { _, _ -> true }
            is PersistentHashSetBuilder -> hashMap.node.equalsWith(other.hashMap.node) { _, _ -> true }
            else -> super.equals(other)
        }
    }

    public override fun hashCode(): Int {
        return super.hashCode()
    }

    public override fun iterator(): MutableIterator<Any?> {
        return PersistentHashSetBuilderIterator(this)
    }

    public override fun remove(element: Any?): Boolean {
        // Removing b from a, b, c points a's next at c and c's previous at a, while removing the
        // first or last element moves root or tail instead.
        val links = hashMap.remove(element) ?: return false
        if (links.hasPrevious) {
            val previousLinks = hashMap[links.previous]!!
            hashMap[links.previous] = previousLinks.withNext(links.next)
        } else {
            root = links.next
        }
        if (links.hasNext) {
            val nextLinks = hashMap[links.next]!!
            hashMap[links.next] = nextLinks.withPrevious(links.previous)
        } else {
            tail = links.previous
        }
        return true
    }
}
