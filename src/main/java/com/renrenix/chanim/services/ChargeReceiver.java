package com.renrenix.chanim.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renrenix.chanim.activities.AnimActivity;

/**
 * Registered by BroadcastReceiverService for the power broadcasts: a connected charger starts
 * the lock-screen player, a disconnected one stops it.
 */
public class ChargeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            AnimActivity.start(context);
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
            AnimActivity.stop(context);
        }
    }
}
