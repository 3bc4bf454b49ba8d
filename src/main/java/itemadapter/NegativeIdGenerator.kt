package itemadapter

import fastadapter.Identifiable

import java.util.concurrent.atomic.AtomicLong

/**
 * An identifier adapter which returns a new negative ID for each item.
 * The counter starts at -2, so -1 (no identifier) is never handed out.
 *
 * Note that this id generator is thread-safe.
 *
 */
public class NegativeIdGenerator : AbstractIdentifiableAdapter() {
  // AtomicLong: An type of Long that can be read and written atomically inside of jvm
  // avoiding data races on a multithread application.
  private val idCounter = AtomicLong(-2)

  // always return a new negative id
  override fun generateIdentifier(identifiable: Identifiable): Long {
    // Decrements before returning, so the first id is -3 and then -4. The values -1 and -2 are
    // never returned. Each instance has its own counter.
    return idCounter.decrementAndGet()
  }
}
