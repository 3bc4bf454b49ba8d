/*
 * Shows a conversation's Chat rows in a RecyclerView. A long press on a message asks an
 * OnTranslateListener for a translation, which comes back through a TranslationCallback. The
 * translation replaces the message text in place, and a translate button then restores the
 * original. setChats replaces the whole list at once.
 */
package com.ixrimex.ui.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrimex.databinding.HmItemChatBinding;
import com.ixrimex.model.Chat;

import com.ixrimex.utils.DateFormatter;

import utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {

    private List chats = new ArrayList<>();
    private OnTranslateListener listener;

    /**
     * Keeps the given list reference and redraws every row. The list must hold Chat items, because
     * onBindViewHolder casts each one.
     */
    public void setChats(List chats) {
        this.chats = chats;
        notifyDataSetChanged();
    }

    public void setListener(OnTranslateListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        Chat chat = (Chat) chats.get(position);
        ChatViewHolder holder = (ChatViewHolder) holder_;

        holder.binding.timeView.setText(DateFormatter.formatDate(holder_.itemView.getContext(), new Date(chat.getTime())));
        holder.binding.textView.setText(chat.getText());
        holder.binding.userView.setText(chat.getSender());
        // Reset on every bind because holders are recycled: without this, a holder last used for
        // another message would keep its spinner or its translation state.
        holder.binding.progressBar.setVisibility(View.GONE);
        holder.binding.translateButton.setVisibility(View.GONE);
        holder.binding.textBoxLayout.setOnLongClickListener(view -> onMessageLongClick(holder_, holder, chat, view));
        holder.binding.translateButton.setOnClickListener(view -> showOriginal(holder, chat, view));
    }

    private static void showTranslation(ChatViewHolder holder, String translation) {
        holder.binding.progressBar.setVisibility(View.GONE);
        holder.binding.translateButton.setVisibility(View.VISIBLE);
        holder.binding.textView.setText(translation);
    }

    /**
     * The spinner appears only when the network is available, but the listener is asked either
     * way. Returning true consumes the long press.
     */
    private boolean onMessageLongClick(RecyclerView.ViewHolder holder_, ChatViewHolder holder, Chat chat, View view) {
        if (NetworkUtils.getInstance(holder_.itemView.getContext()).isAvailable()) {
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.translateButton.setVisibility(View.GONE);
        }
        if (listener != null)
            listener.translate(chat.getText(), translation -> {
                // The callback can arrive after the holder has been rebound to another row, so the
                // translation is shown only if the holder still displays the same chat. Example: a
                // holder at position 3 showing chat id 10 is scrolled and rebound to id 25, so the
                // late translation for id 10 is dropped.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && pos < chats.size() && ((Chat) chats.get(pos)).id == chat.id)
                    showTranslation(holder, translation);
            });
        return true;
    }

    /**
     * Restores the text held by the Chat and hides the button that switches back.
     */
    private static void showOriginal(ChatViewHolder holder, Chat chat, View view) {
        holder.binding.textView.setText(chat.getText());
        holder.binding.translateButton.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HmItemChatBinding binding = HmItemChatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChatViewHolder(binding);
    }

    public interface OnTranslateListener {
        void translate(String text, TranslationCallback callback);
    }

    static class ChatViewHolder extends RecyclerView.ViewHolder {
        HmItemChatBinding binding;

        public ChatViewHolder(HmItemChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface TranslationCallback {
        void onTranslated(String translation);
    }
}
