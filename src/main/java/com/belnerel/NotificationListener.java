/*
 * Receives the system's notification callbacks and passes each one to ListenerHub. onCreate
 * attaches this service instance and its package name. Each posted or removed notification is then
 * forwarded so the hub can dispatch it to its registered listener classes.
 */
package com.belnerel;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public class NotificationListener extends NotificationListenerService {

	private boolean		connected;

	public NotificationListener() {
		super();
		this.connected = false;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		System.out.println("******* NotificationListenerService oncreate");
		// This runs before any notification callback reaches the hub, so ListenerHub.getListener
		// returns this service from then on.
		ListenerHub.attach(getPackageName(), this);

	}

	@Override
	public void onListenerConnected() {
		super.onListenerConnected();
		this.connected = true;
	}

	@Override
	public void onListenerDisconnected() {
		super.onListenerDisconnected();
		this.connected = false;
	}

	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {
		System.out.println("******* NotificationListenerService posted");
		ListenerHub.notifyPosted(sbn);
	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {
		System.out.println("******* NotificationListenerService removed");
		ListenerHub.notifyRemoved(sbn);
	}

}
