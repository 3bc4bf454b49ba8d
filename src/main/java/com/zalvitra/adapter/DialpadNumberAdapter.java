/*
 * Lays out the twelve phone keypad keys in the order 1 to 9, *, 0, #, each with its digit and its
 * letters, and passes the pressed key's character to the consumer from setOnClickListener.
 */
package com.zalvitra.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitra.databinding.CcNumberBinding;

import java.util.Arrays;
import java.util.List;

public class DialpadNumberAdapter extends RecyclerView.Adapter<DialpadNumberAdapter.DialpadViewHolder> {

    /**
     * Fixed-size list from Arrays.asList; row position equals list index, so this order is the
     * order on screen. Keys 1, *, 0 and # carry no letters.
     */
    private final List<Pair<Character, String>> numbers = Arrays.asList(
            new Pair<>('1', ""),
            new Pair<>('2', "ABC"),
            new Pair<>('3', "DEF"),
            new Pair<>('4', "GHI"),
            new Pair<>('5', "JKL"),
            new Pair<>('6', "MNO"),
            new Pair<>('7', "PQRS"),
            new Pair<>('8', "TUV"),
            new Pair<>('9', "WXYZ"),
            new Pair<>('*', ""),
            new Pair<>('0', ""),
            new Pair<>('#', "")
    );
    private Consumer<Character> clickListener;

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public void setOnClickListener(Consumer<Character> consumer) {
        clickListener = consumer;
    }

    @Override
    public void onBindViewHolder(@NonNull DialpadViewHolder holder, int position) {
        Pair<Character, String> pair = numbers.get(position);
        // The consumer has to be set before the first key press; it receives only the character,
        // never the letters.
        holder.itemView.setOnClickListener(v -> clickListener.accept(pair.first));
        holder.binding.number.setText(String.valueOf(pair.first));
        holder.binding.text.setText(pair.second);
    }

    @NonNull
    @Override
    public DialpadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CcNumberBinding binding = CcNumberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DialpadViewHolder(binding);
    }

    static class DialpadViewHolder extends RecyclerView.ViewHolder {
        CcNumberBinding binding;

        public DialpadViewHolder(@NonNull CcNumberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
