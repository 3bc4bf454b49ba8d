/*
 * Shows MainMenu entries through the NativeAdAdapter base, and showSwipe picks either the swipe
 * layout or the plain layout for every row. Each holder sets the title and loads the matching
 * drawable with Glide, and a tap passes the bound item to onItemClick. getPositions gives the base
 * class position 1 only in the non-swipe "center" case.
 */
package com.zentavex.mailbox.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.lanvotor.adapter.NativeAdAdapter
import com.zentavex.mailbox.activities.main.MainStarterActivity
import com.zentavex.mailbox.databinding.ItemMenuBinding
import com.zentavex.mailbox.databinding.ItemMenuSwipeBinding
import com.zentavex.mailbox.models.MainMenu

class MenuAdapter(
    val activity: MainStarterActivity,
    val showSwipe: Boolean,
    val nativePos:String,
    var onItemClick: (MainMenu) -> Unit
) : NativeAdAdapter<MainMenu, MenuAdapter.ViewHolder>(activity) {

    override fun getPositions(): IntArray {
        // For example, showSwipe false with nativePos exactly "center" gives [1], while showSwipe
        // true, or any other nativePos such as "top", gives an empty array.
        return if (!showSwipe && nativePos == "center")     intArrayOf(1)
        else                                                intArrayOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (showSwipe) ViewHolderSwipe(ItemMenuSwipeBinding.inflate(inflater, parent, false))
        else ViewHolderNonSwipe(ItemMenuBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MainMenu) {
        holder.bind(item)
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    abstract class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(item: MainMenu)
    }

    class ViewHolderSwipe(private val binding: ItemMenuSwipeBinding) : ViewHolder(binding.root) {
        override fun bind(item: MainMenu) {
            binding.text.setText(item.title)
            Glide.with(itemView.context).load(item.drawableSwipe).into(binding.img)
        }
    }

    class ViewHolderNonSwipe(private val binding: ItemMenuBinding) : ViewHolder(binding.root) {
        override fun bind(item: MainMenu) {
            binding.text.setText(item.title)
            Glide.with(itemView.context).load(item.drawable).into(binding.img)
        }
    }
}
