/*
 * Keeps which call screen is used for which phone number in AppSetup. The per-number screen IDs
 * are in the map "user_call_screen", the global default is in "call_screen", and each screen's
 * button mask is under "call_buttons" plus the screen ID. Lookups match stored numbers loosely by
 * suffix before falling back to the default. Removal clears a screen from all three places.
 */
package com.zalvitra.util;

import android.content.Context;
import android.text.TextUtils;

import com.zalvitra.model.CallScreen;
import com.zalvitra.service.CallService;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class CallScreenStore {

	/**
	 * Removes spaces and then checks whether the longer number ends with the shorter one minus its
	 * first character. For example, "0123456789" matches "+44 123456789" because "123456789" is a
	 * suffix. An empty string makes substring throw, and the catch returns false.
	 */
	private static boolean matchesNumber(String a, String b) {
		if (a == null || b == null) return false;
		try {
			a = a.replace(" ", "");
			b = b.replace(" ", "");

			if (a.length() < b.length()) {
				return b.endsWith(a.substring(1));
			} else {
				return a.endsWith(b.substring(1));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	public static String findCallScreenFor(
			CallService.CallScreenKey key
	) {
		if (key == null) return null;

		String number = key.number;
		// The loop returns the first suffix match in HashMap iteration order. If several stored
		// numbers match, which one wins is not fixed.
		HashMap numberToScreen = AppSetup.getMap("user_call_screen");

		for (Map.Entry entry : (Set<Map.Entry>) numberToScreen.entrySet()) {
			String num = (String) entry.getKey();
			String screenId = (String) entry.getValue();
			if (matchesNumber(num, number)) return screenId;
		}

		String screenId = (String) numberToScreen.get(number);
		// With no per-number screen, the global default is used. An empty default becomes null
		// rather than an empty string.
		if (TextUtils.isEmpty(screenId))
			screenId = AppSetup.getString("call_screen", "");

		if (TextUtils.isEmpty(screenId)) return null;
		else return screenId;
	}

	public static int getCallButtons(String screenId) {
		return AppSetup.getInt("call_buttons" + screenId, 0);
	}

	/**
	 * Returns the distinct screen IDs assigned to any number, or an empty set when no map is
	 * stored.
	 */
	public static HashSet getUserCallScreens() {
		Collection screens = AppSetup.getMap("user_call_screen") == null ?
				new HashMap().values()
				: AppSetup.getMap("user_call_screen").values();
		return new HashSet(screens);
	}

	public static String getDefaultCallScreenId() {
		return AppSetup.getString("call_screen", "");
	}

	public static boolean isDefaultCallScreen(CallScreen screen) {
		return screen.getIdForFile().equals(getDefaultCallScreenId());
	}

	public static boolean isUserCallScreen(
			Context context, CallScreen screen
	) {
		AppSetup.prefs.ensureInitialized(context);

		if (AppSetup.getMap("user_call_screen") != null) {
			return AppSetup.getMap("user_call_screen")
					.values()
					.contains(screen.getIdForFile());
		} else return false;
	}

	public static void removeCallScreen(CallScreen screen) {
		String deleteId = screen.getIdForFile();
		AppSetup.putInt("call_buttons" + deleteId, 0);

		// If the deleted screen is the global default, the default is reset to an empty string,
		// which findCallScreenFor treats as no screen.
		if (deleteId.equals(getDefaultCallScreenId()))
			AppSetup.putString("call_screen", "");

		HashMap numberToCallscreens = AppSetup.getMap("user_call_screen");

		// The iterator's remove is used so that every number mapped to this screen is dropped
		// while iterating. The pruned map is then saved back.
		for (Iterator it = numberToCallscreens.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry e = (Map.Entry) it.next();
			if (deleteId.equals(e.getValue())) it.remove();
		}

		AppSetup.putMap("user_call_screen", numberToCallscreens);
	}

	public static void saveCallScreen(String number, CallScreen screen) {
		String callscreen = screen.getIdForFile();

		// A null or empty number sets the global default instead of a per-number entry.
		if (TextUtils.isEmpty(number))
			AppSetup.putString("call_screen", callscreen);
		else {
			HashMap numberToCallscreens = AppSetup.getMap("user_call_screen");
			numberToCallscreens.put(number, callscreen);
			AppSetup.putMap("user_call_screen", numberToCallscreens);
		}
	}

	public static void saveCallButtons(CallScreen screen, int mask) {
		AppSetup.putInt("call_buttons" + screen.getIdForFile(), mask);
	}

}
