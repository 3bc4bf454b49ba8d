/*
 * Binds each OurApp row: it inflates the item layout, loads the icon with Glide, sets the name and
 * paints the ad label in the adapter's current color. ExitDialog sets that color when it shows its
 * app list.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.galderel.GaldeRelAdapter
import app.res.R
import com.bumptech.glide.Glide
import com.github.lanvotor.our_apps.model.OurApp
import com.leo.databinding.ItemLAppsBinding

class AppsAdapter(itemClick: (OurApp) -> Unit) : GaldeRelAdapter(itemClick) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val binding = ItemLAppsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return AppViewHolder(binding)
    }

    /**
     * This holds a color resource id, not a resolved color, and each bind resolves it. The setter
     * calls notifyDataSetChanged, so rows already on screen are redrawn in the new color.
     */
    var color: Int = R.color.zaltetor_tutorial_main_color
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class AppViewHolder(private val binding: ItemLAppsBinding) :
        OurAppViewHolder(binding) {
        override fun bind(item: OurApp) {
            Glide.with(itemView.context).load(item.icon).into(binding.icon)
            binding.txtTitle.text = item.name

            // A GradientDrawable background keeps its shape and only its fill is tinted. Any other
            // background is replaced by a flat color.
            val drawable = binding.txtAd.background as? GradientDrawable
            drawable?.setColor(ContextCompat.getColor(itemView.context, color))
            drawable?.let {
                binding.txtAd.background = it
            } ?: run {
                binding.txtAd.setBackgroundColor(ContextCompat.getColor(itemView.context, color))
            }

            binding.executePendingBindings()
        }

    }
}
