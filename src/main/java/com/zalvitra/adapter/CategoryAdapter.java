/*
 * Lists categories as image tiles and tracks one selected index that drives an active marker and
 * full colour. Data and selection arrive together through setData, and a tap moves the selection
 * itself, refreshing only the old and new rows and handing the consumer the position and category.
 */
package com.zalvitra.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalvitra.databinding.CcItemCategoryBinding;
import com.zalvitra.model.Category;

import java.util.ArrayList;
import java.util.List;


public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private List<Category> appArrayList = new ArrayList<>();
    private Consumer<Pair<Integer, Category>> clickListener;
    /**
     * Row index of the selected category; a negative value means no row is marked and no old row
     * is refreshed on a tap.
     */
    private int selected;

    public CategoryAdapter(int selected) {
        this.selected = selected;
    }


    @Override
    public int getItemCount() {
        return appArrayList.size();
    }

    public void setClickListener(Consumer<Pair<Integer, Category>> consumer) {
        this.clickListener = consumer;
    }

    public void setData(Integer selected, List<Category> appArrayList) {
        this.selected = selected;
        this.appArrayList = appArrayList;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Category category = appArrayList.get(position);
        // Tapping moves the selection: e.g. with 2 selected, tapping row 5 rebinds row 2, sets 5,
        // calls the consumer with (5, category) and rebinds row 5.
        holder.itemView.setOnClickListener(v -> {
            int prev = selected;
            if (prev >= 0) {
                notifyItemChanged(prev);
            }
            selected = position;
            clickListener.accept(new Pair<>(position, category));
            // Read again after the consumer runs, so if it calls setData with a new index, that
            // index is the one refreshed.
            if (selected >= 0) {
                notifyItemChanged(selected);
            }
        });
        holder.binding.imgActive.setVisibility(selected == position ? View.VISIBLE : View.GONE);
        // Highlighted tiles fill their frame by cropping; others are fitted whole inside it.
        Glide.with(holder.itemView.getContext())
                .load(category.getImage())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .apply(category.isHighlighted() ? new RequestOptions().centerCrop() : new RequestOptions().centerInside())
                .into(holder.binding.img);

        // Unselected, non-highlighted categories are shown almost grayscale
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.05f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        // Clearing with null is needed because a recycled view keeps the filter from the row it
        // showed before.
        holder.binding.img.setColorFilter(selected == position || category.isHighlighted() ? null : filter);
        holder.binding.text.setText(category.getName());
        holder.binding.text.setSelected(true);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CcItemCategoryBinding binding = CcItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(binding);
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        CcItemCategoryBinding binding;

        public CategoryViewHolder(@NonNull CcItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
