/*
 * Lists CategoryContent names as tabs, highlighting the one at the selected position. A click
 * reports the position through `onCategoryClicked`, then moves the highlight and rebinds all rows
 * so both the old and the new tab get restyled. DiffUtil treats items with the same category name
 * as the same item.
 */
package com.elronex.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elronex.R
import com.elronex.model.CategoryContent
import util.Logger

class GifCategoryAdapter(
    private val context: Context,
    val onCategoryClicked: (pos: Int) -> Unit,
) :
    ListAdapter<CategoryContent, GifCategoryAdapter.ViewHolder>(Companion) {

    /**
     * Tracks an index, not an item, so index 0 is highlighted at first and the highlight stays on
     * the same index if the list is replaced.
     */
    private var selectedCategoryPos = 0

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textCategoryName: TextView = itemView.findViewById(R.id.text_category_name)!!
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val cardView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_gif_category, viewGroup, false)

        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = currentList[position]

        holder.textCategoryName.text = Logger.format(category.category_name)

        holder.textCategoryName.setBackgroundResource(
            if (position == selectedCategoryPos) {
                R.drawable.gif_rounded_inside_orange
            } else {
                R.drawable.gif_rounded_blue
            }
        )
        holder.textCategoryName.setTextColor(
            if (position == selectedCategoryPos) {
                Color.WHITE
            } else {
                ContextCompat.getColor(context, R.color.gif_blue)
            }
        )

        holder.textCategoryName.setOnClickListener {
            // Read at click time because the bound `position` can be stale; it is NO_POSITION
            // while the item is being removed.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

            // The callback runs before the highlight moves.
            onCategoryClicked(pos)

            selectedCategoryPos = pos
            // Rebinds every row, because only the old and the new selected rows change style but
            // the previous index is not kept.
            notifyDataSetChanged()
        }
    }

    companion object : DiffUtil.ItemCallback<CategoryContent>() {
        override fun areItemsTheSame(
            oldItem: CategoryContent,
            newItem: CategoryContent
        ): Boolean {
            // Two categories with the same name count as one item even if their other fields
            // differ.
            return oldItem.category_name == newItem.category_name
        }

        override fun areContentsTheSame(
            oldItem: CategoryContent,
            newItem: CategoryContent
        ): Boolean {
            // Contents count as unchanged when hash codes match, so such rows are not rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
