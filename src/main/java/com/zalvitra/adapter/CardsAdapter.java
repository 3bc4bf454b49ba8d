/*
 * Shows a list of phone-account actions as cards and passes the tapped action to the consumer
 * given at construction. Each row carries both a dark and a light card layout, and the static
 * theme flag in PhoneAccountHolder, read at bind time, picks which one is filled and shown.
 */
package com.zalvitra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitra.PhoneAccountHolder;
import com.zalvitra.PhoneAccountHolder.PhoneAccountAction;
import com.zalvitra.databinding.CcCardBinding;

import java.util.ArrayList;
import java.util.List;

public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardViewHolder> {

    private final List<PhoneAccountAction> cards;
    private final Consumer<PhoneAccountAction> listener;

    public CardsAdapter(List<PhoneAccountAction> cards, Consumer<PhoneAccountAction> listener) {
        this.listener = listener;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing; a
        // non-null list is kept as given, so later edits to it show only after a notify call.
        if (cards == null) {
            cards = new ArrayList<>();
        }
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        PhoneAccountAction card = cards.get(position);

        holder.itemView.getContext();
        holder.itemView.setOnClickListener(v -> listener.accept(card));
        // The card of the current theme shows; the other stays hidden.
        boolean dark = PhoneAccountHolder.isDarkTheme;
        // The flag is read on each bind, so a theme change shows only on rows bound afterwards.
        holder.binding.cardDark.getRoot().setVisibility(dark ? View.VISIBLE : View.GONE);
        holder.binding.cardLight.getRoot().setVisibility(dark ? View.GONE : View.VISIBLE);
        (dark ? holder.binding.cardDark.text : holder.binding.cardLight.text).setText(card.getText());
        (dark ? holder.binding.cardDark.image : holder.binding.cardLight.image).setImageResource(card.getImageRes());
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CcCardBinding binding = CcCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CardViewHolder(binding);
    }


    static class CardViewHolder extends RecyclerView.ViewHolder {
        CcCardBinding binding;

        public CardViewHolder(@NonNull CcCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
