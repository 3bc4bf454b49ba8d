/*
 * Footer adapter for the paged GIF list that shows a progress bar while a page is loading.
 */
package com.elronex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elronex.databinding.ListLoadStateFooterBinding

class GifContentLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<GifContentLoadStateAdapter.LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * Inflated without attaching because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoadStateViewHolder(
            ListLoadStateFooterBinding.inflate(
                /* inflater = */
                LayoutInflater.from(parent.context),
                /* parent = */
                parent,
                /* attachToParent = */
                false
            )
        )

    inner class LoadStateViewHolder(
        private val binding: ListLoadStateFooterBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            // Hidden for both NotLoading and Error states.
            binding.progressBar.isVisible = loadState is LoadState.Loading
        }

    }
}
