/*
 * Runs a foreground service that keeps a ChargeReceiver registered for power-connected and
 * power-disconnected broadcasts from onCreate until onDestroy. Static helpers check and request
 * the draw-over-other-apps permission. startIfEnabled launches the service only when a selected id
 * is set. onStartCommand then moves the service to the foreground with a notification from
 * NotificationHelper, or drops foreground state when no notification is built.
 */
package com.renrenix.chanim.services;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import io.paperdb.Paper;

import p1.AnimationSettings;
import helpers.NotificationHelper;

public class BroadcastReceiverService extends Service {

    ChargeReceiver chargeReceiver = new ChargeReceiver();

    public static void requestOverlayPermission(Activity activity) {
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri));
    }

    public static boolean hasOverlayPermission(Activity activity) {
        // Before API 23, overlay permission is granted at install and there is no runtime check,
        // so true is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        return Settings.canDrawOverlays(activity);
    }

    public static void startIfEnabled(Context context) {
        Paper.init(context);
        // TextUtils.isEmpty treats a null id and an empty id the same way, so in either case the
        // service is not started.
        if (!TextUtils.isEmpty(AnimationSettings.getSelectedId())) {
            Intent intent = new Intent(context, BroadcastReceiverService.class);
            // On API 26 and later this starts a foreground service, which must call
            // startForeground soon afterwards. onStartCommand does this when a notification can be
            // built.
            ContextCompat.startForegroundService(context, intent);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected IntentFilter createPowerFilter() {
        IntentFilter powerFilter = new IntentFilter();
        powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        powerFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        powerFilter.setPriority(1000);
        return powerFilter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(chargeReceiver, createPowerFilter());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate. Unregistering a receiver that
        // is not registered throws, so the two calls must stay paired.
        unregisterReceiver(chargeReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        Paper.init(getApplicationContext());

        NotificationCompat.Builder builder = NotificationHelper.buildNotification(this);
        if (builder != null) {
            // startForeground needs a non-zero notification id, and that id identifies the
            // notification while the service runs.
            startForeground(456789641, builder.build());
        } else {
            stopForeground(true);
        }
        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand is then called again with a null intent.
        return START_STICKY;
    }
}
