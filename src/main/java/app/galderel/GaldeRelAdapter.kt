/*
 * Feeds OurApp items to a RecyclerView through ListAdapter, leaving view holder creation to
 * subclasses and reporting taps through itemClick.
 */
package app.galderel

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.lanvotor.our_apps.model.OurApp

abstract class GaldeRelAdapter(
    private val itemClick: (app: OurApp) -> Unit,
) : ListAdapter<OurApp, GaldeRelAdapter.OurAppViewHolder>(OurAppDiffCallback()) {

    class OurAppDiffCallback : DiffUtil.ItemCallback<OurApp>() {
        override fun areItemsTheSame(oldItem: OurApp, newItem: OurApp): Boolean {
            // Items match when their hash codes are equal; contents are then compared by url only,
            // so changes in other fields raise no change.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: OurApp, newItem: OurApp): Boolean {
            return oldItem.url == newItem.url
        }
    }


    abstract class OurAppViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(app: OurApp)
    }

    override fun onBindViewHolder(holder: OurAppViewHolder, position: Int) {
        val app = getItem(position)
        holder.bind(app)
        // Set on every bind with this position's item captured, so a recycled view reports the app
        // it currently shows.
        holder.itemView.setOnClickListener {
            itemClick(app)
        }
    }
}
