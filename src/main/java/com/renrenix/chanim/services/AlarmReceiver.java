/*
 * Restarts the background service through startIfEnabled once the device finishes booting. Every
 * other broadcast action is ignored, and a null context returns early.
 */
package com.renrenix.chanim.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }

        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            BroadcastReceiverService.startIfEnabled(context);
        }
    }
}
