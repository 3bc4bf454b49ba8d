/*
 * Feeds a RecyclerView with AppList rows and keeps one selected position, starting at the first
 * row. A row click moves the selection, repaints the old and new rows so only one shows
 * selectedIcon, then hands the item to the Consumer and notifies the optional AppsClickListener.
 */
package com.ixrimex.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrimex.databinding.HmItemApplicationBinding;
import com.ixrimex.model.AppList;

import java.util.ArrayList;
import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static class AppHolder extends RecyclerView.ViewHolder {
        HmItemApplicationBinding binding;

        public AppHolder(@NonNull HmItemApplicationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<AppList> appArrayList = new ArrayList<>();
    private Consumer<AppList> clickListener;
    private AppsClickListener appsClickListener;
    /**
     * Adapter position of the highlighted row; setData leaves it unchanged, so the same position
     * stays highlighted in a new list.
     */
    private int selected = 0;

    public AppsAdapter() {
    }

    @Override
    public int getItemCount() {
        return appArrayList.size();
    }

    public int getSelected() {
        return selected;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppList app = appArrayList.get(position);
        AppHolder appHolder = (AppHolder) holder;

        // position is captured at bind time, so a click uses the position from this holder's
        // latest bind.
        holder.itemView.setOnClickListener(v -> {
            // Refresh the old row first so it drops its selectedIcon; e.g. selected 2, clicking
            // row 5 refreshes rows 2 and 5.
            if (selected >= 0) {
                notifyItemChanged(selected);
            }
            selected = position;
            // Called without a null check, so setClickListener must run before any row is clicked.
            clickListener.accept(app);
            if (selected >= 0) {
                notifyItemChanged(selected);
            }

            if (appsClickListener != null) {
                appsClickListener.onAppSelected();
            }
        });

        appHolder.binding.typeIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), app.getIconRes()));
        appHolder.binding.nameView.setText(app.name());
        // The label shows only for entries without a package name.
        appHolder.binding.nameView.setVisibility(app.getPackageName() != null ? View.GONE : View.VISIBLE);

        appHolder.binding.selectedIcon.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);

        // Holders are reused, so the count is cleared and hidden on every bind.
        appHolder.binding.countView.setText("");
        appHolder.binding.countView.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final HmItemApplicationBinding binding = HmItemApplicationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppHolder(binding);
    }

    public void setClickListener(Consumer<AppList> clickListener, AppsClickListener appsClickListener) {
        this.clickListener = clickListener;
        this.appsClickListener = appsClickListener;
    }

    /**
     * The caller's list is kept by reference, and every visible row is rebound.
     */
    public void setData(List<AppList> appArrayList) {
        this.appArrayList = appArrayList;
        notifyDataSetChanged();
    }

    public interface AppsClickListener {
        void onAppSelected();
    }
}
