/*
 * Holds a sample's url, thumbnail and id, and exposes one shared DiffUtil callback that treats two
 * samples as the same item only when all three fields match.
 */
package com.valvimex.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class Sample(val url: String, val thumbnail: String, val id: String) {

    companion object {
        private val SAMPLE_DIFF = object : DiffUtil.ItemCallback<Sample>() {

            override fun areItemsTheSame(oldItem: Sample, newItem: Sample): Boolean {
                return oldItem.url == newItem.url && oldItem.thumbnail == newItem.thumbnail && oldItem.id == newItem.id
            }

            // Uses the same three-field test as areItemsTheSame, so a matched item is never
            // reported as changed.
            override fun areContentsTheSame(oldItem: Sample, newItem: Sample): Boolean {
                return oldItem.url == newItem.url && oldItem.thumbnail == newItem.thumbnail && oldItem.id == newItem.id
            }
        }

        val sampleDiff: DiffUtil.ItemCallback<Sample>
            get() = SAMPLE_DIFF
    }
}
