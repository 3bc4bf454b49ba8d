/*
 * Pages AnimationScreen items into thumbnail rows, using AnimationScreen.CALLBACK to diff pages
 * and Glide to load each thumbnail. It shows the assigned badge on the item whose file id matches
 * the selected id. Clicks go to the Consumer set through setClickListener.
 */
package com.renrenix.chanim.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrenix.chanim.databinding.ChanimItemAnimationscreenBinding;
import com.renrenix.chanim.model.AnimationScreen;

import p1.AnimationSettings;

public class AnimationsAdapter extends PagingDataAdapter<AnimationScreen, AnimationsAdapter.PhotoViewHolder> {

    /**
     * Read once in the constructor, so a selection changed later shows only in a newly made
     * adapter.
     */
    private final String selectedId;

    private Consumer<AnimationScreen> clickListener;

    public AnimationsAdapter() {
        super(AnimationScreen.CALLBACK);
        selectedId = AnimationSettings.getSelectedId();
    }

    public void setClickListener(Consumer<AnimationScreen> clickListener) {
        this.clickListener = clickListener;
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        ChanimItemAnimationscreenBinding binding;

        public PhotoViewHolder(@NonNull ChanimItemAnimationscreenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        AnimationScreen item = getItem(position);
        // The lambda reads the listener field at click time, so a listener set after binding still
        // receives the click.
        holder.itemView.setOnClickListener(v -> {
            clickListener.accept(item);
        });
        ChanimItemAnimationscreenBinding binding = holder.binding;
        Glide.with(holder.itemView.getContext()).load(item.getThumbnail()).into(binding.img);
        // Both branches set visibility because holders are reused. With a null selectedId, equals
        // returns false and the badge stays hidden.
        if (!item.getIdForFile().equals(selectedId)) {
            binding.assigned.setVisibility(View.GONE);
        } else {
            binding.assigned.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChanimItemAnimationscreenBinding binding = ChanimItemAnimationscreenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PhotoViewHolder(binding);
    }
}
