/*
 * Receives posted status-bar notifications from the messenger apps that AppList recognizes and
 * turns their extras into a NotificationContent using a parser chosen for that app. The content
 * and any inline-reply action found on the notification are then passed to NotificationPoster. The
 * parser table is filled once in a static block, and apps without an entry get a plain
 * MessageParser. The public static smartReplyLinkedHashMap is state shared across classes:
 * NotificationPoster fills it keyed by conversation uid, and the chat screen reads it to answer
 * through the originating app's notification action.
 */
package com.ixrimex.notif;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.ixrimex.model.AppList;
import com.ixrimex.model.NotificationContent;

import com.belnerel.ListenerHub;

import notification.NotificationIcons;

import parser.MessageParser;
import parser.SignalParser;
import parser.SkypeParser;
import parser.TelegramParser;
import parser.ViberParser;
import parser.WeChatParser;

import java.util.HashMap;
import java.util.Map;

@Keep
public class NotificationListener extends ListenerHub.ListenerBase {

    private static final String TAG = "NotiListener";
    /**
     * One parser instance per app, reused for every notification that app posts.
     */
    private static final Map<AppList, MessageParser> parserMap = new HashMap<>();

    static {
        parserMap.put(AppList.TELEGRAM, new TelegramParser());
        parserMap.put(AppList.VIBER, new ViberParser());
        parserMap.put(AppList.SKYPE, new SkypeParser());
        parserMap.put(AppList.SIGNAL, new SignalParser());
        parserMap.put(AppList.WECHAT, new WeChatParser());
    }

    /**
     * A plain HashMap keyed by conversation uid. NotificationPoster writes to it from the task it
     * hands to BackgroundExecutor and clears it once it holds more than 1000 entries. It lives
     * only in this static field, so its entries do not outlive the process.
     */
    public static HashMap<Integer, SmartReply> smartReplyLinkedHashMap = new HashMap<>();

    /**
     * A null app or any app not registered in parserMap gets a new generic MessageParser on each
     * call.
     */
    public static MessageParser generateParser(AppList app) {
        MessageParser parser = parserMap.get(app);
        if (parser == null) {
            parser = new MessageParser();
        }
        return parser;
    }

    /**
     * Scans the actions in order and returns the first one that has both a PendingIntent and a
     * non-empty result key taken from its first RemoteInput. Actions without remote inputs leave
     * resultKey null, fail isValid and are skipped. Returns null when there are no actions or none
     * qualify.
     */
    public static SmartReply getSmartReply(Notification notification) {
        Notification.Action[] allActions = notification.actions;
        if (allActions == null) return null;
        for (Notification.Action action : allActions) {
            SmartReply reply = new SmartReply();
            RemoteInput[] remoteInputs = action.getRemoteInputs();
            if (remoteInputs != null && remoteInputs.length > 0) {
                reply.remoteInputs = remoteInputs;
                reply.resultKey = remoteInputs[0].getResultKey();
            }
            reply.pendingIntent = action.actionIntent;
            if (reply.isValid()) return reply;
        }
        return null;
    }

    public static void onCreate() {
        System.out.println("******* NotificationListenerService Ixrimex onCreate");
    }

    public static void onNotificationPosted(StatusBarNotification sbn) {
        System.out.println("******* NotificationListenerService Ixrimex onNotificationPosted");
        String packageName = sbn.getPackageName();
        AppList app = AppList.fromPackageName(packageName);
        // fromPackageName yields null for packages outside AppList, so those notifications are
        // ignored.
        if (app == null) {
            return;
        }
        Notification notification = sbn.getNotification();

        Bundle extras = notification.extras;
        if (extras == null) {
            Log.d(TAG, "empty Bundle extras ");
            return;
        }
        MessageParser parser = generateParser(app);

        // The application context comes from the listener registered in ListenerHub rather than
        // from the notification.
        Context context = ListenerHub.getListener().getApplicationContext();
        NotificationContent notificationContent = parser.parse(extras, packageName, NotificationIcons.getIcon(context, notification));
        // Content that the parser rejects, or that fails its own validity check, produces no
        // stored conversation and no notification.
        if (notificationContent == null || !notificationContent.isValid()) return;

        // May be null; it is still passed on and ends up stored as null for the conversation.
        SmartReply smartReply = getSmartReply(notification);
        NotificationPoster.processNotification(context, packageName, notificationContent, smartReply);
    }

    public static void onNotificationRemoved(StatusBarNotification sbn) {
        System.out.println("******* NotificationListenerService Ixrimex oncreate");
    }


    /**
     * Holds what is needed to answer through an app's inline reply: the action's PendingIntent,
     * its RemoteInputs, and the key under which the reply text is expected.
     */
    public static class SmartReply {
        public PendingIntent pendingIntent;
        public RemoteInput[] remoteInputs;
        public String resultKey;

        public boolean isValid() {
            return !TextUtils.isEmpty(resultKey) && pendingIntent != null;
        }

        /**
         * Puts the text under resultKey, attaches it to a fresh intent with
         * RemoteInput.addResultsToIntent, and fires the stored PendingIntent with that intent as
         * fill-in. If the sending app has cancelled the intent, the exception is only printed.
         */
        public void sendReply(Context context, String reply) {
            Bundle localBundle = new Bundle();
            localBundle.putString(resultKey, reply);

            Intent localIntent = new Intent()
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RemoteInput.addResultsToIntent(remoteInputs, localIntent, localBundle);

            try {
                pendingIntent.send(context, 0, localIntent);
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }
}
