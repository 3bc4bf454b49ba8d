/*
 * Lists purchase packages as selectable rows, with one selected at a time and the first selected
 * at the start. Selection is tracked by position, and the selected Package is captured only while
 * its row is bound, so getSelectedItem stays null until that row has been displayed.
 */
package com.zentavex.mailbox.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zentavex.mailbox.databinding.ItemRemoveAdsBinding

import com.revenuecat.purchases.Package

class SubscAdapter : RecyclerView.Adapter<SubscAdapter.ViewHolder>() {

    private var selectedItemPos = 0
    private var packageList = ArrayList<Package>()
    private var _selectedItem: Package?  = null
    
    fun getSelectedItem() = _selectedItem

    override fun getItemCount(): Int = packageList.size

    fun setData(packages:List<Package>) { packageList = packages as ArrayList<Package> }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val p = packageList[position]
        holder.bind(p)
        val isSelected = selectedItemPos == position
        holder.itemView.isSelected = isSelected
        if (isSelected)         _selectedItem = p
        holder.itemView.setOnClickListener {
            // For example, tapping row 2 stores 2 and rebinds every row, and row 2's bind then
            // marks it selected and sets _selectedItem to packageList[2].
            selectedItemPos = position
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRemoveAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(val binding: ItemRemoveAdsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(p: Package) {
            binding.pack = p
            binding.executePendingBindings()
        }
    }
}
