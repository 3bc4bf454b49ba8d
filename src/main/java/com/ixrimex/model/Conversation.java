package com.ixrimex.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One chat of one app, as its latest notification showed it. The uid is derived from the app and
 * the chat's title, so every notification of the same chat maps to the same row, and its chats and
 * reply action can point at it before it is stored.
 */
@Entity(tableName = "conversation")
public class Conversation implements Serializable {
    @PrimaryKey
    public int uid;
    private String title;
    private String text;
    private long time;
    private int unreadCount;
    private String packageName;
    private byte[] largeIcon;

    public Conversation(String title, String text, long time, int unreadCount, String packageName, byte[] largeIcon) {
        this.title = title;
        this.text = text;
        this.time = time;
        this.unreadCount = unreadCount;
        this.packageName = packageName;
        this.largeIcon = largeIcon;
        this.uid = (packageName + "/" + title).hashCode();
    }

    @Ignore
    public Conversation(String title, String text, long time, int unreadCount, String packageName) {
        this(title, text, time, unreadCount, packageName, null);
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getPackageName() {
        return packageName;
    }

    public byte[] getLargeIcon() {
        return largeIcon;
    }
}
