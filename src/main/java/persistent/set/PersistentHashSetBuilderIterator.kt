/*
 * Walks a builder's elements like the base iterator and can remove the element just returned. It
 * throws ConcurrentModificationException if the builder's map has changed since the iterator was
 * created or since its last remove.
 */
package persistent.set

import java.util.ConcurrentModificationException

class PersistentHashSetBuilderIterator(private val builder: PersistentHashSetBuilder) :
    PersistentHashSetIterator(builder.root, builder.hashMap), MutableIterator<Any?> {
    private var lastReturned: Any? = null
    private var canRemove = false
    private var expectedModCount: Int = builder.hashMap.modCount

    private fun checkForComodification() {
        if (builder.hashMap.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }

    private fun checkCanRemove() {
        if (!canRemove) {
            throw IllegalStateException()
        }
    }

    override fun next(): Any? {
        checkForComodification()
        val next = super.next()
        lastReturned = next
        canRemove = true
        return next
    }

    override fun remove() {
        checkCanRemove()
        builder.remove(lastReturned)
        lastReturned = null
        canRemove = false
        expectedModCount = builder.hashMap.modCount
        // The map shrank by one, so index steps back and hasNext still compares against the right
        // remaining count.
        index--
    }
}
