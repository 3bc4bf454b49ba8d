/*
 * Turns parsed notification content into one Conversation with its Chat rows, saves them on a
 * background executor, and posts a high-priority notification that opens HiddenMessengerActivity
 * for that conversation. processNotification is the entry point. buildConversationMap builds a
 * single-entry map. storeConversationsAsync persists that map and records the reply action under
 * the conversation uid in NotificationListener's shared map. showNotifications runs right after
 * the store is scheduled, without waiting for it. The DAO fields are cached lazily from the first
 * database they are obtained from.
 */
package com.ixrimex.notif;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.res2.StringResources;

import com.ixrimex.HiddenMessengerActivity;
import com.ixrimex.db.AppDatabase;
import com.ixrimex.model.AppList;
import com.ixrimex.model.Chat;
import com.ixrimex.model.Conversation;
import com.ixrimex.model.NotificationContent;

import dao.ChatDao;
import dao.ConversationDao;

import executor.BackgroundExecutor;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class NotificationPoster {

    /**
     * Set on the first store and reused afterwards, even if a later call passes a different
     * AppDatabase.
     */
    private static ConversationDao conversationDao;
    private static ChatDao chatDao;


    /**
     * Encodes the bitmap as PNG, where the quality value has no effect, then recycles it, so the
     * caller's bitmap can no longer be drawn.
     */
    private static byte[] compressBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        bitmap.recycle();
        return byteArray;
    }

    /**
     * Returns null when there are no messages. The conversation preview uses the text and time of
     * the first valid message. If no message is valid, the preview is "-" with the current time
     * and the chat list is empty. Example: messages [invalid, ("hi", t1), ("ok", t2)] give preview
     * "hi" at t1 and chats [hi, ok].
     */
    public static HashMap buildConversationMap(String packageName, NotificationContent notificationContent) {
        String title = notificationContent.getTitle();
        List<NotificationContent.Message> messages = notificationContent.getMessages();
        if (messages == null || messages.size() == 0) {
            return null;
        }

        HashMap result = new HashMap();
        String text = "-";
        long time = new Date().getTime();
        for (NotificationContent.Message message : messages) {
            if (!message.isValid()) continue;
            text = message.getText();
            time = message.getTime();
            break;
        }

        byte[] icon = compressBitmap(notificationContent.getLargeIcon());
        Conversation conversation = new Conversation(title, text, time, 0, packageName, icon);

        List<Chat> chatList = new ArrayList<>();
        for (NotificationContent.Message message : messages) {
            if (!message.isValid()) continue;
            // conversation.uid is read before the conversation is inserted, so each chat links to
            // whatever value the Conversation constructor assigned.
            Chat chat = new Chat(message.getSender(), message.getText(), message.getTime(), conversation.uid);
            chatList.add(chat);
        }
        result.put(conversation, chatList);
        return result;
    }

    /**
     * The raw map is iterated as Conversation to List<Chat>, which matches what
     * buildConversationMap puts in.
     */
    private static void storeConversations(AppDatabase db, HashMap hashMap, NotificationListener.SmartReply reply) {
        if (conversationDao == null)
            conversationDao = db.conversationDao();
        if (chatDao == null)
            chatDao = db.chatDao();
        Set<Map.Entry<Conversation, List<Chat>>> set = hashMap.entrySet();
        for (Map.Entry<Conversation, List<Chat>> entry : set) {
            Conversation conversation = entry.getKey();
            List<Chat> chatList = entry.getValue();

            // The conversation is inserted before its chats.
            conversationDao.insert(conversation);
            chatDao.insertAll(chatList);
            // Keep the reply cache from growing without bound
            if (NotificationListener.smartReplyLinkedHashMap.size() > 1000)
                NotificationListener.smartReplyLinkedHashMap.clear();
            // Replaces any earlier entry for the same uid, with null as well when the notification
            // had no usable reply action.
            NotificationListener.smartReplyLinkedHashMap.put(conversation.uid, reply);
        }
    }

    /**
     * The store runs inside BackgroundExecutor.execute, so it may complete after the notification
     * below has been posted.
     */
    private static void storeConversationsAsync(AppDatabase db, HashMap hashMap, NotificationListener.SmartReply reply) {
        BackgroundExecutor.execute(() -> {
            storeConversations(db, hashMap, reply);
        });
    }

    public static void processNotification(Context context, String packageName, NotificationContent notificationContent, NotificationListener.SmartReply reply) {
        AppDatabase db = AppDatabase.getInstance(context);
        HashMap hashMap = buildConversationMap(packageName, notificationContent);
        if (hashMap == null || hashMap.size() <= 0) {
            return;
        }
        storeConversationsAsync(db, hashMap, reply);
        showNotifications(context, hashMap);
    }

    private static void showNotifications(Context context, HashMap<Conversation, List<Chat>> hashMap) {
        Set<Map.Entry<Conversation, List<Chat>>> set = hashMap.entrySet();
        for (Map.Entry<Conversation, List<Chat>> entry : set) {
            Conversation conversation = entry.getKey();
            List<Chat> chatList = entry.getValue();
            // A conversation whose messages were all invalid gets no notification.
            if (chatList.size() == 0) continue;
            // Index 0 is the earliest valid message in the parser's order.
            Chat lastChat = chatList.get(0);
            showNotification(context, conversation, lastChat);
        }
    }

    private static void showNotification(Context context, Conversation conv, Chat chat) {
        // chat.id serves as both the notification id and the PendingIntent request code. Posts
        // with the same id replace each other, and FLAG_UPDATE_CURRENT rewrites the conversation
        // extra of the earlier intent.
        int id = chat.id;
        Intent notificationIntent = new Intent(context, HiddenMessengerActivity.class);
        notificationIntent.putExtra("conversation", conv.uid);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from API 26. Creating one again with the same id does not
        // reset settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("hidden_messages", context.getString(StringResources.hm_hidden_messages), NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setSound(null, null);
            mNotificationManager.createNotificationChannel(channel);
        }
        // When the package is not in AppList, the title gets an empty app name and the small icon
        // falls back to AppList.ALL.
        AppList appList = AppList.fromPackageName(conv.getPackageName());

        Notification note = new NotificationCompat.Builder(context, "hidden_messages")
                .setContentTitle(context.getString(StringResources.hm_new_message, appList == null ? "" : appList.getAppName(context)))
                .setContentText(conv.getTitle() + ": " + chat.getText())
                .setSmallIcon(appList == null ? AppList.ALL.getIconRes() : appList.getIconRes())
                .setAutoCancel(false)
                .setSound(null)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build();

        note.contentIntent = PendingIntent.getActivity(context, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mNotificationManager.notify(id, note);
    }

}
