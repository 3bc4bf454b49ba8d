/*
 * Handles two broadcasts: after boot it reschedules the notification alarm, and for the
 * package-specific remote action it shows the notification at once. Icon resource ids come from
 * intent extras and go to AlarmScheduler. The small icon falls back to the app's own icon. The
 * immediate alert also needs the AdFilter flag "notif_enabled" to be set and the filter to report
 * ready. The boot branch returns before the alert check is reached.
 */
package com.dalrevio.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import ad.filter.AdFilter
import alarm.AlarmScheduler
import notification.NotificationPrefs

class AlarmReceiver : BroadcastReceiver() {

        /**
         * Reads the icon id from the app's own ApplicationInfo.
         */
        private  fun getAppIcon(context: Context): Int {
            return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).icon
        }


    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent and a missing extra both give the app icon.
        val smallIcon = if (intent==null) getAppIcon(context) else intent.getIntExtra("small_icon_key", getAppIcon(context))
        // The large icon is 0 when there is no intent or no extra.
        val largeIcon = intent?.getIntExtra("large_icon_key",0) ?: 0
        Log.d("RemoteNotification_", "onReceive: smallIcon : $smallIcon")

        val alarmScheduler= AlarmScheduler(context,smallIcon,largeIcon)
        val action=intent?.action
        val action_remote= "${context.packageName}.remote_notif"
        val adFilter=AdFilter.getInstance(context)
        val notifEnabled=adFilter.isEnabled("notif_enabled")
        val notificationIsEnabled=(notifEnabled && adFilter.isReady())

        Log.d("RemoteNotification_", "onReceive: notification enabled : $notificationIsEnabled")



        val notifPrefs=NotificationPrefs(context)
        // The action is built from the package name, so for package a.b it must be
        // a.b.remote_notif.
        val shouldAlert=action == action_remote && notificationIsEnabled
        if(action == Intent.ACTION_BOOT_COMPLETED ){

            // The intent is non-null here because its action matched. The hour defaults to 0 when
            // the extra is missing, and the notification preference is then switched off.
            alarmScheduler.scheduleAt(intent!!.getIntExtra("notif_hour",0))
            notifPrefs.setEnabled(false)
            return
        }


        if (shouldAlert){
            Log.d("RemoteNotification_", "onReceive: alert now!")
            alarmScheduler.alertNow()
            return
        }
    }



}
