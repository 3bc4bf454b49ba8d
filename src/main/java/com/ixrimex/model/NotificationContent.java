package com.ixrimex.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.List;

/**
 * What a parser read from one chat notification: the chat's title, its messages newest first, and
 * the sender's picture.
 */
public class NotificationContent {
    private final String title;
    private final List<Message> messages;
    private final Bitmap largeIcon;

    public NotificationContent(String title, List<Message> messages, Bitmap largeIcon) {
        this.title = title;
        this.messages = messages;
        this.largeIcon = largeIcon;
    }

    public String getTitle() {
        return title;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public Bitmap getLargeIcon() {
        return largeIcon;
    }

    /** A chat needs a title and at least one message. */
    public boolean isValid() {
        return !TextUtils.isEmpty(title) && messages != null && !messages.isEmpty();
    }

    public static class Message {
        private final String sender;
        private final String text;
        private final long time;

        public Message(String sender, String text, long time) {
            this.sender = sender;
            this.text = text;
            this.time = time;
        }

        public String getSender() {
            return sender;
        }

        public String getText() {
            return text;
        }

        public long getTime() {
            return time;
        }

        public boolean isValid() {
            return !TextUtils.isEmpty(text);
        }
    }
}
