/*
 * Shows sticker categories as tiles with a title and an image, on top of an ad-aware list adapter
 * built from the hosting activity. Taps on a category that has a name go to the consumer the
 * caller sets through setClickListener; tiles without a name are not clickable.
 */
package com.mironor.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvotor.adapter.NativeAdAdapter;
import com.mironor.WhStickerHelper;
import com.mironor.MiroNorActivity;
import com.mironor.databinding.WhItemCategoryBinding;

import model.StickerCategory;

public class CategoryAdapter
        extends NativeAdAdapter<StickerCategory, CategoryAdapter.CategoryViewHolder>
 {
     MiroNorActivity miroNorActivity;
    public CategoryAdapter(MiroNorActivity activity) {
        super(activity);
        miroNorActivity = activity;
    }

    private Consumer<StickerCategory> clickListener = null;

    public void setClickListener(Consumer<StickerCategory> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position, StickerCategory app) {
        // A category whose name is null or empty gets no tap handler, and setting it to null
        // clears a handler left on a recycled holder by an earlier bind.
        if (!TextUtils.isEmpty(app.getName())) {
            holder.itemView.setOnClickListener((view) -> clickListener.accept(app));
        } else {
            holder.itemView.setOnClickListener(null);
        }
        holder.binding.title.setText(app.getName());
        // WhStickerHelper receives the tile's context, the image URL and both the image view and
        // the placeholder view for this cell.
        WhStickerHelper.loadImage(holder.itemView.getContext(),
                app.getImageUrl(),
                holder.binding.img,
                holder.binding.placeholder);
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        WhItemCategoryBinding binding;

        public CategoryViewHolder(@NonNull WhItemCategoryBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent) {
        WhItemCategoryBinding binding = WhItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new CategoryViewHolder(binding);
    }

     @NonNull
     @Override
     public int[] getPositions() {
         // Gives the base adapter a single position, 1; how the base class uses that position is
         // decided there.
         return new int[]{1};
     }
 }
