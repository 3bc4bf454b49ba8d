/*
 * Immutable data holder for an item's colors, custom-created flag and optional saved path and key.
 */
package app.jalnetor

data class JalneTorModel(
    val id: Int,
    val colorCount: Int,
    val colors: List<*>,
    val isCustomCreated: Boolean,
    val savedPath: String?,
    val drawableMapKey: Int?
)
