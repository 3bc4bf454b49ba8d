package com.zalvitra.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitra.CardContent;
import com.zalvitra.databinding.CcCardBinding;

import java.util.ArrayList;
import java.util.List;

public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardViewHolder> {

    private final List<CardContent.Card> cards;
    private final Consumer<CardContent.Card> listener;

    /**
     * A null list becomes empty; a given list is kept by reference, and later changes to it are
     * not announced to the view.
     */
    public CardsAdapter(List<CardContent.Card> cards, Consumer<CardContent.Card> listener) {
        this.listener = listener;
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
        CardContent.Card card = cards.get(position);

        holder.itemView.getContext();
        // listener must be non-null, since every tap calls it.
        holder.itemView.setOnClickListener(v -> listener.accept(card));
        holder.binding.txt.setText(card.getText());
        holder.binding.img.setImageResource(card.getImageRes());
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
