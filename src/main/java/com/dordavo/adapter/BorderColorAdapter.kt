package com.dordavo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordavo.databinding.ElItemBorderBinding
import colormodel.BorderColorModel
import colorscheme.ColorDrawableMap
import colorscheme.ColorSchemeRepository

/**
 * Grid of border colors. A tick marks the repository's selected color, and while keys are shown a
 * lock marks colors not yet unlocked.
 */
class BorderColorAdapter(private val colorClickListener: ColorClickListener) :
    RecyclerView.Adapter<BorderColorAdapter.MyViewHolder>() {

    private var myList: List<BorderColorModel> = listOf()
    private var isKeyVisible = false

    override fun getItemCount(): Int = myList.size

    fun setData(newList: List<BorderColorModel>) {
        myList = newList
        notifyDataSetChanged()
    }

    fun setKeyVisible(isKeyVisible: Boolean) {
        this.isKeyVisible = isKeyVisible
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = myList[position]
        val selectedData = ColorSchemeRepository.getSelectedColor()
        holder.binding.imageSelected.isVisible = data == selectedData
        // Locked while keys are shown and the color is not among the unlocked ones
        val showLock = isKeyVisible && ColorSchemeRepository.getUnlockedColors()?.contains(data.id) != true
        // The selected color is never reported as locked on click, even though its lock icon can
        // still show.
        val showLocked = showLock && !holder.binding.imageSelected.isVisible
        holder.binding.imageLocked.isVisible = showLock
        // Custom colors load their own image. Others index the shared drawable list, so
        // drawableIndex must be within its range.
        val imageRes = if (data.isCustom) data.customImage else ColorDrawableMap.getDrawables()[data.drawableIndex]
        Glide.with(holder.itemView).load(imageRes).into(holder.binding.imageBorder)
        holder.binding.root.setOnClickListener {
            colorClickListener.onColorClick(data, position, showLocked)
            // Rebinds every row so the tick follows whatever selection the listener stored.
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
        fun onColorClick(data: BorderColorModel, pos: Int, locked: Boolean)
    }
}
