package com.ixrimex.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Arrays;

/**
 * One message of a conversation. The id is derived from the message itself, so a message that
 * comes again in a later notification of the same chat replaces its row instead of adding one.
 */
@Entity(tableName = "chat")
public class Chat {
    @PrimaryKey
    public int id;
    private String sender;
    private String text;
    private long time;
    private int conversationUid;

    public Chat(String sender, String text, long time, int conversationUid) {
        this.sender = sender;
        this.text = text;
        this.time = time;
        this.conversationUid = conversationUid;
        this.id = Arrays.hashCode(new Object[]{conversationUid, sender, text, time});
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

    public int getConversationUid() {
        return conversationUid;
    }
}
