/*
 * Binds a list of JalneTorModel entries to rows that each show a thumbnail, a selected mark and a
 * lock mark, and reports row taps to a ColorClickListener. setItems and setPopupReady change the
 * adapter's state and rebind every row. Each bind reads the current selection and unlocked ids
 * from EdgePrefs rather than caching them, so rows reflect whatever EdgePrefs holds at bind time.
 */
package com.dordavo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordavo.databinding.ElItemBorderBinding
import app.jalnetor.JalneTorModel
import com.dordavo.utils.ColorMap
import com.dordavo.utils.EdgePrefs

class BorderColorAdapter(private val colorClickListener: ColorClickListener) :
    RecyclerView.Adapter<BorderColorAdapter.MyViewHolder>() {

    private var myList: List<JalneTorModel> = listOf()
    /**
     * While false, no row shows a lock, whatever EdgePrefs holds.
     */
    private var isKeyVisible = false

    override fun getItemCount(): Int = myList.size

    fun setItems(newList: List<JalneTorModel>) {
        myList = newList
        notifyDataSetChanged()
    }

    fun setPopupReady(isKeyVisible: Boolean) {
        this.isKeyVisible = isKeyVisible
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = myList[position]
        val selectedData = EdgePrefs.getLastSelectedEdgeModel()
        // Compared by id: the stored model comes back from JSON with its colours as other numbers.
        holder.binding.imageSelected.isVisible = data.id == selectedData.id
        // Locked while keys are shown and the color is not among the unlocked ones
        val showLock = isKeyVisible && EdgePrefs.getUnlockedIds()?.contains(data.id) != true
        // The locked flag passed on a tap is cleared for the selected row, even though its lock
        // icon can still show. For example, with keys shown, a selected id that is not unlocked
        // shows the icon but reports locked as false.
        val showLocked = showLock && !holder.binding.imageSelected.isVisible
        holder.binding.imageLocked.isVisible = showLock
        // Custom colors load their own saved image. Presets load their thumbnail from ColorMap.
        val imageRes = if (data.isCustomCreated) data.savedPath else ColorMap.getThumbnailMap()[data.drawableMapKey]
        Glide.with(holder.itemView).load(imageRes).into(holder.binding.imageBorder)
        holder.binding.root.setOnClickListener {
            colorClickListener.onColorClick(data, position, showLocked)
            // Rebinds all rows after the listener has run, so selection and lock marks are read
            // again from EdgePrefs.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            ElItemBorderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class MyViewHolder(val binding: ElItemBorderBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ColorClickListener {
        fun onColorClick(data: JalneTorModel, pos: Int, locked: Boolean)
    }
}
