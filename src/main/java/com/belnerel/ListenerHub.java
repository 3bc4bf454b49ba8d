package com.belnerel;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import dalvik.system.DexFile;
import dalvik.system.PathClassLoader;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.util.ActivityCheck;

@SuppressWarnings("unchecked")
public class ListenerHub {
	private static final ListenerHub		instance		= new ListenerHub();
	/**
	 * A set, so registering a class twice keeps one entry, and the order in which classes are
	 * called is unspecified.
	 */
	private static Set<Class<?>>			listenerClasses	= new CopyOnWriteArraySet<>();
	private NotificationListener			listener;
	private String							packageName;

	public abstract static class ListenerBase {
	}

	// Calls the named static method on every registered listener class.
	private static void invokeListeners(String method, Object... args) {
		// The catch sits inside the loop, so one failing class does not stop dispatch to the
		// classes after it.
		for (Class clazz : listenerClasses) {
			try {
				if (args != null && args.length > 0) {
					Class<?>[] argsClasses = new Class<?>[args.length];

					for (int i = 0; i < args.length; i++)
						argsClasses[i] = args[i].getClass();
					Method method2 = clazz.getMethod(method, argsClasses);

					// The receiver is null, so only static methods can be called.
					method2.invoke(null, args);
				} else {
					Method method2 = clazz.getMethod(method);

					method2.invoke(null);

				}
				System.out.println("******* NotificationListenerService method called " + method);

			} catch (Throwable e) {
				System.out.println("******* NotificationListenerService error" + e.getMessage());

				e.printStackTrace();
			}
		}
	}

	public static NotificationListener getListener() {
		return instance.listener;
	}

	static void attach(String packageName, NotificationListener listener) {
		System.out.println("******* init1 " + "INSTANCE:" + (instance == null) + " listener:" + (listener == null));
		instance.listener = listener;
		instance.packageName = packageName;
		System.out.println(
				"******* init2 " + "INSTANCE:" + (instance == null) + " listener:" + (listener == null) + " listener:" + (instance.listener == null));
		// The onCreate below reaches only the classes already registered. The scan then runs on
		// its own thread.
		ListenerHub.invokeListeners("onCreate");
		new Thread(() -> startScan()).start();
	}

	private static void startScan() {
		try {
			// The scan thread starts after listener is set, so getListener() is non-null here.
			Context context = getListener().getApplicationContext();

			if (ActivityCheck.isActive(context))
				scanForListeners(context);
		} catch (Throwable e) {
			System.out.println("******* scan() ERROR");
			e.printStackTrace();
		}
	}

	static void notifyPosted(StatusBarNotification sbn) {
		invokeListeners("onNotificationPosted", sbn);
	}

	static void notifyRemoved(StatusBarNotification sbn) {
		invokeListeners("onNotificationRemoved", sbn);
	}

	public static void registerListenerClass(Class clazz) {
		// Only a newly registered class receives onCreate.
		if (listenerClasses.add(clazz)) {
			try {
				clazz.getMethod("onCreate").invoke(null);
			} catch (Throwable e) {
				System.out.println("******* NotificationListenerService error" + e.getMessage());
				e.printStackTrace();
			}
		}
	}

	// Registers every ListenerBase subclass in the app's dex whose name ends in "NotificationListener".
	static void scanForListeners(Context context) throws IOException, ClassNotFoundException {
		long ms = System.currentTimeMillis();

		String classes;
		PathClassLoader dcl = (PathClassLoader) context.getClassLoader();
		DexFile dexFile = new DexFile(context.getPackageCodePath());

		try {
			Enumeration<String> enumeration = dexFile.entries();

			while (enumeration.hasMoreElements()) {
				classes = enumeration.nextElement();
				// Names containing $ are skipped, which excludes nested and anonymous classes. Only
				// top-level names ending in NotificationListener are loaded.
				if (!classes.contains("$") && classes.endsWith("NotificationListener")) {
					Class<?> clazz = dcl.loadClass(classes);

					if (ListenerBase.class.isAssignableFrom(clazz)) {
						System.out.println("******* scan() FOUND CLASS " + classes);
						registerListenerClass(clazz);
					}
				}
			}
		} finally {
			dexFile.close();
		}
		ms = System.currentTimeMillis() - ms;
		System.out.println("******* scan() cost " + ms + "ms");
	}

}
