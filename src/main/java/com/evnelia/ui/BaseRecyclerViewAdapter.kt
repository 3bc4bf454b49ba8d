/*
 * Generic RecyclerView adapter: the constructor's binding inflater builds each row's ViewBinding,
 * and subclasses fill rows through onViewHolder with the item at that position. Data arrives only
 * through setData.
 */
package com.evnelia.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerViewAdapter<VB : ViewBinding, ITEM>(
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB
) : RecyclerView.Adapter<BaseRecyclerViewAdapter<VB, ITEM>.MyViewHolder>() {

    private var myList: List<ITEM> = emptyList()

    fun setData(newList: List<ITEM>) {
        myList = newList
        // Redraws every row with no diff, so any change to the list costs a full rebind.
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Passing false leaves attaching the row to RecyclerView.
         */
        val binding = bindingInflater(inflater, parent, false)
        return MyViewHolder(binding)
    }

    abstract fun onViewHolder(holder: MyViewHolder, item: ITEM, position: Int)

    override fun getItemCount(): Int {
        return myList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        onViewHolder(holder, myList[position], position)
    }
}
