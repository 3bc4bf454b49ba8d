/*
 * Binds paged GifSubContent items into rows with an image and a Lottie loading animation. Each
 * bind shows the animation and starts a Glide load of the original image URL, and
 * ContentImageListener hides the animation when the image is ready. Tapping the image hands the
 * item to `onContentClicked`.
 */
package com.elronex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.elronex.R
import com.elronex.model.GifSubContent

class GifContentAdapter(
    private val context: Context,
    val onContentClicked: (gifSubContent: GifSubContent) -> Unit
) :
    PagingDataAdapter<GifSubContent, GifContentAdapter.ViewHolder>(Companion) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageContent: ImageView = itemView.findViewById(R.id.image_content)!!
        val lottieAnimationView: LottieAnimationView =
            itemView.findViewById(R.id.lottie_animation)!!
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val cardView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.gif_item_content, viewGroup, false)

        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Can be null for a placeholder, and then the recycled row keeps whatever it showed
        // before.
        val gifSubContent = getItem(position)

        gifSubContent?.let {

            // Reset on every bind because a recycled holder may still have it hidden from an
            // earlier load.
            holder.lottieAnimationView.visibility = View.VISIBLE
            Glide.with(context)
                .load(gifSubContent.images.original.url)
                .addListener(ContentImageListener(holder))
                .into(holder.imageContent)

            holder.imageContent.setOnClickListener {
                onContentClicked(gifSubContent)
            }
        }
    }

    companion object : DiffUtil.ItemCallback<GifSubContent>() {
        override fun areItemsTheSame(
            oldItem: GifSubContent,
            newItem: GifSubContent
        ): Boolean {
            // Items are matched by their analytics payload, so equal payloads count as the same
            // GIF.
            return oldItem.analytics_response_payload == newItem.analytics_response_payload
        }

        override fun areContentsTheSame(
            oldItem: GifSubContent,
            newItem: GifSubContent
        ): Boolean {
            // Rows whose hash codes match are not rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

}
