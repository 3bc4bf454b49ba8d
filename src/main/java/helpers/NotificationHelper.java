/*
 * Builds the ongoing, low-priority notification a service needs to run in the foreground, creating
 * its channel first where channels exist. The caller builds and posts the returned builder.
 */
package helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.res6.DrawableRes;
import app.res6.StringRes;

/**
 * The notification that keeps the charging-animation service (BroadcastReceiverService) in the
 * foreground, on its own low-importance channel.
 */
public final class NotificationHelper {

    /**
     * The notification's user-visible settings are kept under this channel id; a different id
     * makes a new channel.
     */
    private static final String CHANNEL_ID = "chanim_service";

    private NotificationHelper() {
    }

    public static NotificationCompat.Builder buildNotification(Service service) {
        String name = service.getString(StringRes.chanim_appname);
        // Channels exist only from Android O; on older releases the builder's low priority plays
        // that role.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = service.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(DrawableRes.ic_ntf_charge_anim)
                .setContentTitle(name)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);
    }
}
