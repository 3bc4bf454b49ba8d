/*
 * Shows a fixed list of UnlockHelper.Card entries, each with its text and an image that Glide
 * loads from `imageUrl`. Tapping a card passes that card to `listener`.
 */
package com.renrenix.chanim.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrenix.chanim.databinding.ChanimItemAnimCardBinding
import unlock.UnlockHelper

class CardsAdapter(
    val cards: List<UnlockHelper.Card>,
    val listener: (UnlockHelper.Card) -> Unit
) :
    RecyclerView.Adapter<CardsAdapter.CardsViewHolder>() {

    inner class CardsViewHolder(val binding: ChanimItemAnimCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UnlockHelper.Card) {
            binding.text.text = item.text
            // Tying the request to the item view cancels it when the view is detached.
            Glide.with(itemView)
                .load(item.imageUrl)
                .into(binding.image)
            // Reset on every bind so that a recycled holder reports its current card.
            binding.root.setOnClickListener { listener(item) }
        }
    }

    override fun getItemCount(): Int = cards.size
    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        // Inflated without a parent, so the root's XML layout size is dropped and RecyclerView
        // applies its layout manager's default params.
        val binding = ChanimItemAnimCardBinding.inflate(LayoutInflater.from(parent.context))
        return CardsViewHolder(binding)
    }
}
