/*
 * Binds WallpaperModel entries to rows that show a thumbnail and, at some positions, a lock mark.
 * Taps pass the row's model and lock state to a WallpaperClickListener. setItems and setPopupReady
 * replace the adapter's state and rebind every row, and each bind reads the unlocked urls from
 * EdgePrefs.
 */
package com.dordavo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordavo.databinding.ElItemImageBinding
import com.dordavo.model.WallpaperModel
import com.dordavo.utils.EdgePrefs

class WallpaperAdapter(private val wallpaperClickListener: WallpaperClickListener) :
    RecyclerView.Adapter<WallpaperAdapter.MyViewHolder>() {

    private var myList: List<WallpaperModel> = listOf()
    /**
     * Set through setPopupReady; while false, no wallpaper is shown as locked.
     */
    private var isKeyVisible = false

    override fun getItemCount(): Int = myList.size

    fun setItems(newList: List<WallpaperModel>) {
        myList = newList
        notifyDataSetChanged()
    }

    fun setPopupReady(isKeyVisible: Boolean) {
        this.isKeyVisible = isKeyVisible
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = myList[position]

        // The thumbnail comes from thumbnailUrl, but unlocking is checked against originalUrl, so
        // the unlocked set holds original urls.
        Glide.with(holder.itemView).load(myList[position].thumbnailUrl).into(holder.binding.image)
        // Every second wallpaper is locked while keys are shown, unless it was already unlocked
        val isLocked =
            isKeyVisible && position % 2 == 1 && EdgePrefs.getUnlockedWallpaperUrls()
                ?.contains(data.originalUrl) != true
        // The same flag that drives the icon is the one reported on a tap.
        holder.binding.imageLocked.isVisible = isLocked
        holder.binding.root.setOnClickListener {
            // Uses the position captured at bind time, so rows must be rebound after the list
            // changes. setItems does that for all rows.
            wallpaperClickListener.onWallpaperClick(
                myList[position],
                isLocked
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            ElItemImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class MyViewHolder(val binding: ElItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    interface WallpaperClickListener {
        fun onWallpaperClick(data: WallpaperModel, locked: Boolean)
    }
}
