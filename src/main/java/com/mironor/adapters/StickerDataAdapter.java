/*
 * Lists sticker images from its own copy of the given list and loads each image into a cell. Where
 * a tap goes is fixed at construction by the isListFragment flag. With the flag set, the
 * list-screen listener passed to the constructor gets the sticker alone. Without it, the consumer
 * set through setClickListener gets the sticker paired with a 1-based position.
 */
package com.mironor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.mironor.WhStickerHelper;
import com.mironor.databinding.WhItemStickerBinding;

import java.util.ArrayList;
import java.util.List;

import model.Sticker.StickerImage;

public class StickerDataAdapter extends RecyclerView.Adapter<StickerDataAdapter.StickerViewHolder> {

    private static final String TAG = StickerDataAdapter.class.getSimpleName();
    private Consumer<Pair<Integer, StickerImage>> clickListener = null;
    /**
     * Filled once by copying the caller's list in a constructor, so later changes to that list do
     * not reach this adapter, and nothing here refreshes it.
     */
    private final List<StickerImage> appArrayList = new ArrayList<>();
    private final boolean isListFragment;
    private OnStickerClickListener onListStickerClickListener;

    public int getItemCount() {
        return appArrayList.size();
    }

    public interface OnStickerClickListener {
        void onStickerClick(StickerImage sticker);
    }

    /**
     * Sets no list-screen listener; StickerPackAdapter uses this form with isListFragment false
     * and supplies a consumer through setClickListener.
     */
    public StickerDataAdapter(List<StickerImage> stickers, boolean isListFragment) {
        this.isListFragment = isListFragment;
        appArrayList.addAll(stickers);
    }

    public StickerDataAdapter(List<StickerImage> stickers, boolean isListFragment, OnStickerClickListener onListStickerClickListener) {
        this.isListFragment = isListFragment;
        this.onListStickerClickListener = onListStickerClickListener;
        appArrayList.addAll(stickers);
    }

    public void setClickListener(Consumer<Pair<Integer, StickerImage>> clickListener) {
        this.clickListener = clickListener;
    }


    static class StickerViewHolder extends RecyclerView.ViewHolder {
        WhItemStickerBinding binding;

        public StickerViewHolder(@NonNull WhItemStickerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WhItemStickerBinding binding = WhItemStickerBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        return new StickerViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull StickerDataAdapter.StickerViewHolder holder, int position) {
        // Inside the click handler the position is read again, so a tap reports where the item
        // sits at tap time rather than where it was when bound.
        StickerImage sticker = appArrayList.get(holder.getAbsoluteAdapterPosition());

        holder.itemView.setOnClickListener((View v) -> {
            if (sticker == null)
                return;
            if (isListFragment) {
                onListStickerClickListener.onStickerClick(sticker);
            } else {
                // The position is shifted to start at 1: the third cell, at adapter position 2,
                // reports 3.
                clickListener.accept(new Pair<>(holder.getAbsoluteAdapterPosition() + 1, sticker));
            }

        });
        WhStickerHelper.loadImage(holder.itemView.getContext(),
                sticker.getUrl(),
                holder.binding.img,
                holder.binding.placeholder);

    }


}
