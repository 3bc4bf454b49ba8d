/*
 * Glide request listener bound to one GifContentAdapter row, which hides the row's Lottie loading
 * animation once the image is ready and only logs on failure.
 */
package com.elronex.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.util.Logger

class ContentImageListener(private val holder: GifContentAdapter.ViewHolder) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        Logger.log("GifContentAdapter onLoadFailed")
        // Returning false keeps Glide's own failure handling, and the loading animation stays
        // visible.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.lottieAnimationView.visibility = View.GONE
        // Returning false lets Glide still place the drawable into the target.
        return false
    }
}
