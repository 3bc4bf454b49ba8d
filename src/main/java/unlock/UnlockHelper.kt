package unlock

import android.content.Intent

/**
 * The shortcut cards the lock-screen player (AnimActivity) can offer under the animation: a card
 * shows its text and image and opens its intent. The player offers none (its list is empty).
 */
object UnlockHelper {

    open class Card(val text: String?, val imageUrl: String?, val intent: Intent?)

    class CardItem(text: String?, imageUrl: String?, intent: Intent?) : Card(text, imageUrl, intent)

    /** The cards on offer: none. */
    @JvmStatic
    fun load(): List<CardItem> = emptyList()
}
