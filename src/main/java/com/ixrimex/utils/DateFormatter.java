package com.ixrimex.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.util.Date;
import java.util.Locale;

/**
 * Text helpers of the messenger's lists: a name's initials for a missing picture, and a message
 * time as the clock time today or the date before.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** Up to two initials, upper case: "anna maria" gives "AM"; empty for no name. */
    public static String getInitials(String name) {
        if (TextUtils.isEmpty(name)) return "";
        StringBuilder initials = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            initials.appendCodePoint(word.codePointAt(0));
            if (initials.length() >= 2) break;
        }
        return initials.toString().toUpperCase(Locale.getDefault());
    }

    public static String formatDate(Context context, Date date) {
        if (DateUtils.isToday(date.getTime())) return DateFormat.getTimeFormat(context).format(date);
        return DateFormat.getDateFormat(context).format(date);
    }
}
