/*
 * Declares Room's database over Conversation and Chat at schema version 1, without exporting the
 * schema. getInstance builds the database on first use and returns the same object from then on.
 */
package com.ixrimex.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrimex.model.Chat;
import com.ixrimex.model.Conversation;

import dao.ChatDao;
import dao.ConversationDao;

/**
 * The messenger's store of captured conversations and their messages, one per process.
 */
@Database(entities = {Conversation.class, Chat.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // volatile lets the unlocked read in getInstance see a database that another thread has
    // finished building.
    private static volatile AppDatabase instance;

    public abstract ConversationDao conversationDao();

    public abstract ChatDao chatDao();

    public static AppDatabase getInstance(Context context) {
        // The unlocked check keeps later calls from waiting on the lock. The check inside the lock
        // stops a second build.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Passes the application context, so the database keeps no Activity alive. The
                    // file is hm_messages.db.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "hm_messages.db").build();
                }
            }
        }
        return instance;
    }
}
