package itemadapter

import fastadapter.Identifiable
import fastadapter.IdentifierAdapter

/**
 * Base implementation of [IdentifierAdapter]
 *
 */
public abstract class AbstractIdentifiableAdapter : IdentifierAdapter {
  /**
   * Calls [assignIdentifier] for all [identifiables].
   *
   * @return [identifiables] with identifiers.
   */
  override fun identifyAll(identifiables: List<Identifiable>): List<Identifiable> {
    // Identifiers are written into the given items in place, and the same list is returned.
    for (i in identifiables.indices) {
      // adds specific identifier to each item
      assignIdentifier(identifiables[i])
    }
    return identifiables
  }

  /**
   * Assigns a new identifier to [identifiable] if its identifier is -1 (no identifier set).
   *
   * @return [identifiable] with a new identifier.
   */
  public open fun assignIdentifier(identifiable: Identifiable): Identifiable {
    // Only -1 counts as unset. Any other value, including other negatives, is kept, so repeated
    // calls leave identifiers unchanged.
    if (identifiable.identifier == -1L) {
      // generates a new identifier for the given item
      identifiable.identifier = generateIdentifier(identifiable)
    }
    return identifiable
  }
}
