/*
 * Supplies a shared mapper that returns each list item unchanged.
 */
package itemadapter

import fastadapter.ListItem

public interface ItemMapper {
  public companion object {
    // returns every item unchanged
    @JvmField
    public val identityMapper: (ListItem) -> ListItem = { it }
  }
}
