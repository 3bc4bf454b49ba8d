/*
 * Follows each element's next link from the first one and decides when to stop by counting
 * returned elements against the map size, not by spotting an end marker, so it relies on the links
 * and the size agreeing.
 */
package persistent.set

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

open class PersistentHashSetIterator(
    private var next: Any?,
    private val map: Map<Any?, Links>
) : Iterator<Any?> {
    var index: Int = 0

    private fun checkHasNext() {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
    }

    override fun hasNext(): Boolean = index < map.size

    override fun next(): Any? {
        checkHasNext()
        val current = next
        ++index
        val links = map[current]
            ?: throw ConcurrentModificationException("Hash code of an element ($current) has changed after it was added to the persistent set.")
        next = links.next
        return current
    }
}
