package com.ixrimex.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrimex.R;
import com.ixrimex.databinding.HmItemConversationBinding;
import com.ixrimex.model.AppList;
import com.ixrimex.model.Conversation;
import com.ixrimex.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists conversations. A tap passes the row's conversation to the listener, which must be set
 * through `setClickListener` before any tap because it is called without a null check.
 */
public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static class ConversationHolder extends RecyclerView.ViewHolder {
        HmItemConversationBinding binding;

        public ConversationHolder(@NonNull HmItemConversationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<Conversation> conversationList = new ArrayList<>();
    private Consumer<Conversation> clickListener;

    public ConversationAdapter() {
    }

    public Conversation getItem(int position) {
        return conversationList.get(position);
    }

    @Override
    public int getItemCount() {
        return conversationList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Conversation conversation = conversationList.get(position);
        ConversationHolder conversationHolder = (ConversationHolder) holder;
        holder.itemView.setOnClickListener(v -> {
            clickListener.accept(conversation);
        });

        AppList app = AppList.fromPackageName(conversation.getPackageName());
        // A badge drawable is set only when the package name matches an `AppList` entry.
        if (app != null) {
            conversationHolder.binding.typeIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), app.getBadgeIconRes()));
        }
        conversationHolder.binding.nameView.setText(conversation.getTitle());
        // The initials stand in for a photo when there is no large icon.
        conversationHolder.binding.shortNameView.setText(DateFormatter.getInitials(conversation.getTitle()));

        conversationHolder.binding.timeView.setText(DateFormatter.formatDate(holder.itemView.getContext(), new Date(conversation.getTime())));
        conversationHolder.binding.textView.setText(conversation.getText());
        // The count text is always filled in, but the badge is hidden when there are 0 unread
        // messages.
        conversationHolder.binding.countView.setText(conversation.getUnreadCount() + "");
        conversationHolder.binding.countView.setVisibility(conversation.getUnreadCount() == 0 ? View.GONE : View.VISIBLE);

        boolean isShow = conversation.getLargeIcon() != null;
        // `INVISIBLE` rather than `GONE` keeps the initials' space in the layout while the large
        // icon covers it.
        conversationHolder.binding.shortNameView.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);

        // Glide is given either the large icon or a drawable resource id. The placeholder
        // background is drawn behind the visible initials.
        Object icon = isShow ? conversation.getLargeIcon() : Integer.valueOf(R.drawable.hm_empty_photo_bg_result);
        Glide.with(conversationHolder.itemView.getContext()).load(icon).circleCrop().into(conversationHolder.binding.iconView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final HmItemConversationBinding binding = HmItemConversationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConversationHolder(binding);
    }

    public void setClickListener(Consumer<Conversation> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list is kept by reference and every row is redrawn.
     */
    public void setData(List<Conversation> conversationList) {
        this.conversationList = conversationList;
        notifyDataSetChanged();
    }
}
