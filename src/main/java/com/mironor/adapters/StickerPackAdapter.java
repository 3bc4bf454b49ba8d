/*
 * Renders each sticker pack as a row with a title, an add button, a progress label and a nested
 * grid of its images. Data arrives through setData, and each bind builds a fresh
 * StickerDataAdapter for the nested grid. Each bind also wires title taps, the add button and
 * image taps; the last two are wired only for packs that have an identifier. The add button
 * downloads the pack through WhStickerHelper and writes progress text into the row; on success it
 * marks the pack added and registers it with WhStickerProvider. isBoundTo keeps those late
 * callbacks from writing into a row that now shows a different pack.
 */
package com.mironor.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.mironor.R;
import com.mironor.WhStickerHelper;
import com.mironor.databinding.WhItemPackageBinding;
import com.mironor.wh.StickerFileHelper;
import com.mironor.wh.StickerPack;
import com.mironor.wh.WhStickerProvider;

import java.util.ArrayList;
import java.util.List;

import model.Sticker;
import model.Sticker.StickerImage;

public class StickerPackAdapter extends RecyclerView.Adapter<StickerPackAdapter.PackViewHolder> {

    private Consumer<Pair<String, StickerImage>> clickListener = null;
    /**
     * Holds the very list passed to setData, not a copy, so later edits to that list show only
     * after another setData or notify call.
     */
    private List<Sticker> appArrayList = new ArrayList<>();
    private final Activity activity;
    private OnTitleClickListener onTitleClickListener;

    public interface OnTitleClickListener {
        void onTitleClick(String category, Sticker sticker);
    }


    public StickerPackAdapter(Activity activity) {
        this.activity = activity;
    }

    public int getItemCount() {
        return appArrayList.size();
    }

    public void setClickListener(Consumer<Pair<String, StickerImage>> clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(List<Sticker> appArrayList) {
        this.appArrayList = appArrayList;
        notifyDataSetChanged();
    }

    public void setTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PackViewHolder holder, int position) {
        Sticker sticker = appArrayList.get(position);
        holder.binding.whPacketTopLayout.title.setText(sticker.getName());
        Drawable nextCategoryImage = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.wh_category_next);
        holder.binding.whPacketTopLayout.title.setCompoundDrawablesWithIntrinsicBounds(null, null, nextCategoryImage, null);
        // Clears progress text that a recycled row may still show from a download started for
        // another pack.
        holder.binding.whPacketTopLayout.progress.setText("");
        holder.binding.whPacketTopLayout.title.setOnClickListener((v) -> onTitleClickListener.onTitleClick(sticker.getName(), sticker));


        // A new nested adapter on every bind, built with isListFragment false, so its taps go to
        // the consumer set below rather than to a list-screen listener.
        StickerDataAdapter stickerAdapter = new StickerDataAdapter(sticker.getImages(), false);
        holder.binding.packageRecyclerView.setAdapter(stickerAdapter);
        // INVISIBLE keeps the button's space in the row once the pack is added, unlike GONE.
        holder.binding.whPacketTopLayout.actionWh.setVisibility(sticker.isAdded() ? View.INVISIBLE : View.VISIBLE);
        // A pack with no identifier shows the button at 40 percent opacity with no tap handler,
        // and taps on its images are not wired to the consumer.
        boolean needWh = !TextUtils.isEmpty(sticker.getIdentifier());
        holder.binding.whPacketTopLayout.actionWh.setAlpha(needWh ? 1 : 0.4f);
        if (needWh) {
            holder.binding.whPacketTopLayout.actionWh.setOnClickListener((v) -> {
                addWh(holder, sticker);
            });
            stickerAdapter.setClickListener((Pair<Integer, StickerImage> imageWithPosition) -> {
                // Builds a label from the pack name and the 1-based image number: an image at
                // nested position 2 in a pack named Cats gives "Cats 3".
                Pair<String, StickerImage> imagePair = new Pair<>(sticker.getName() + " " + imageWithPosition.first, imageWithPosition.second);
                clickListener.accept(imagePair);
            });
        } else {
            holder.binding.whPacketTopLayout.actionWh.setOnClickListener(null);
        }

        holder.binding.whPacketTopLayout.actionTl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    private void addWh(PackViewHolder holder, Sticker sticker) {
        // Returns at once when StickerFileHelper reports this identifier as added, leaving the
        // button and progress text as they were.
        if (StickerFileHelper.isPackAdded(activity, sticker.getIdentifier())) {
            return;
        }

        holder.binding.whPacketTopLayout.actionWh.setVisibility(View.INVISIBLE);
        holder.binding.whPacketTopLayout.progress.setText(R.string.wh_download_starting);

        WhStickerHelper.downloadStickerPack(holder.itemView.getContext(),
                sticker,
                (text) -> {
                    // The row may have been recycled for another pack while the download ran, so
                    // progress text is written only while it still shows this sticker.
                    if (isBoundTo(holder, sticker)) {
                        holder.binding.whPacketTopLayout.progress.setText(text);
                    }
                },
                (StickerPack pack) -> {
                    if (isBoundTo(holder, sticker)) {
                        holder.binding.whPacketTopLayout.progress.setText(R.string.wh_download_done);
                    }
                    // Runs whether or not the row is still bound, so a later bind of this pack
                    // sees isAdded and keeps the button hidden.
                    sticker.setAdded(true);
                    WhStickerProvider.addStickerPack(activity, pack);
                }
        );
    }


    private boolean isBoundTo(PackViewHolder holder, Sticker sticker) {
        int pos = holder.getAdapterPosition();
        // Compares by identity against the list entry at the holder's current position;
        // NO_POSITION, or a position past the end of a shorter list set through setData, counts as
        // unbound.
        return pos != RecyclerView.NO_POSITION && pos < appArrayList.size() && appArrayList.get(pos) == sticker;
    }

    static class PackViewHolder extends RecyclerView.ViewHolder {
        WhItemPackageBinding binding;

        public PackViewHolder(@NonNull WhItemPackageBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @NonNull
    @Override
    public PackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WhItemPackageBinding binding = WhItemPackageBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        return new PackViewHolder(binding);

    }


}
