/*
 * Tells the list diff when two favorites are the same entry (both texts and both languages equal)
 * and when a row's shown texts are unchanged.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.ixmevel.model.Favorite

val favoriteDiffCallback = object : DiffUtil.ItemCallback<Favorite>() {
  override fun areItemsTheSame(src: Favorite, target: Favorite) =
    src.src == target.src && src.target == target.target && src.srcLng == target.srcLng && src.targetLng == target.targetLng

  override fun areContentsTheSame(src: Favorite, target: Favorite) =
    src.src == target.src && src.target == target.target
}
