/*
 * Shows every SubscFeature constant, in declaration order, as a read-only row filled through data
 * binding. The list is fixed, so there is no data update or click handling.
 */
package com.zentavex.mailbox.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zentavex.mailbox.databinding.ItemSubscFeaturesBinding
import com.zentavex.mailbox.models.SubscFeature

class SubscFeaturesAdapter : RecyclerView.Adapter<SubscFeaturesAdapter.ViewHolder>() {

    private val featureList = SubscFeature.values()

    override fun getItemCount(): Int = featureList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(featureList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSubscFeaturesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(val binding: ItemSubscFeaturesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(feature: SubscFeature) {
            binding.f = feature
            // Applies the new variable at once rather than on the next frame, so a recycled row
            // shows its new feature immediately.
            binding.executePendingBindings()
        }
    }
}
