/*
 * Lists RevenueCat packages for removing ads and keeps one of them marked as selected. The
 * selected row is tracked by position, starting at 0, so the first package starts selected. The
 * matching Package is recorded only while that row is bound, so getSelectedPackage returns null
 * until it has been bound.
 */
package app.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentavex.mailbox.databinding.ItemRemoveAdsBinding
import com.revenuecat.purchases.Package

class RemoveAdsAdapter() : RecyclerView.Adapter<RemoveAdsAdapter.RemoveAdsViewHolder>() {
    class RemoveAdsViewHolder(private val binding: ItemRemoveAdsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(remove: Package) {
            binding.setPackage(remove)
            binding.executePendingBindings()
        }
    }

    private var selectedPackage: Package? = null

    fun getSelectedPackage(): Package? {
        return selectedPackage
    }

    private var selectedPosition = 0
    private var packages: ArrayList<Package> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoveAdsViewHolder {
        val binding = ItemRemoveAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RemoveAdsViewHolder(binding)
    }

    /**
     * Selection state is applied during binding, so each row's highlight follows selectedPosition.
     */
    override fun onBindViewHolder(holder: RemoveAdsViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        return packages.size
    }

    private fun bindItem(holder: RemoveAdsViewHolder, position: Int) {
        val remp = packages[position]
        holder.bind(remp)
        val isSelected = selectedPosition == position
        holder.itemView.isSelected = isSelected
        if (isSelected) {
            selectedPackage = remp
        }
        holder.itemView.setOnClickListener {
            // Saves the tapped position, then rebinds every row. That clears the old highlight and
            // records the newly selected package.
            selectedPosition = position
            this.notifyDataSetChanged()
        }
    }

    fun setPackages(packages: List<Package>) {
        // The argument must really be an ArrayList, or this throws ClassCastException. The adapter
        // keeps the caller's list, not a copy, and selectedPosition is not reset.
        this.packages = packages as ArrayList<Package>
        notifyDataSetChanged()
    }
}
