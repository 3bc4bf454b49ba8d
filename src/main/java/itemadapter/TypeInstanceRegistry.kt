package itemadapter

import fastadapter.TypeRegistry
import fastadapter.ViewHolderFactory

import android.util.SparseArray

/**
 * [TypeRegistry] default implementation which saves instances by type, ensuring there
 * aren't instances with the same type.
 *
 */
public class TypeInstanceRegistry : TypeRegistry {
  private val typeInstances = SparseArray<ViewHolderFactory>()

  override fun hasType(type: Int): Boolean {
    return typeInstances.indexOfKey(type) >= 0
  }

  override fun registerType(
    type: Int,
    item: ViewHolderFactory,
  ): Boolean {
    // The first registration for a type wins. Later ones return false and keep the existing
    // factory.
    if (!hasType(type)) { // The given type does not exist
      typeInstances.put(type, item)
      return true
    }
    return false
  }

  override operator fun get(type: Int): ViewHolderFactory {
    // Only call this for a registered type, since SparseArray returns null for an unknown key.
    return typeInstances.get(type)
  }
}
