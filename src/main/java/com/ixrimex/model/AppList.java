package com.ixrimex.model;

import android.content.Context;

import app.res2.StringResources;
import com.ixrimex.R;

/**
 * The chat apps whose notifications the messenger reads, in the order of the home screen's app
 * row. ALL, first, is the row's "every app" entry: it has no package and filters nothing.
 */
public enum AppList {
    ALL(null, R.drawable.hm_app_all),
    TELEGRAM("Telegram", R.drawable.hm_app_telegram, "org.telegram.messenger", "org.telegram.messenger.web"),
    VIBER("Viber", R.drawable.hm_app_viber, "com.viber.voip"),
    SKYPE("Skype", R.drawable.hm_app_skype, "com.skype.raider"),
    SIGNAL("Signal", R.drawable.hm_app_signal, "org.thoughtcrime.securesms"),
    WECHAT("WeChat", R.drawable.hm_app_wechat, "com.tencent.mm");

    private final String appName;
    private final int iconRes;
    private final String[] packages;

    AppList(String appName, int iconRes, String... packages) {
        this.appName = appName;
        this.iconRes = iconRes;
        this.packages = packages;
    }

    /** The entry whose packages hold this one; null for any other app. */
    public static AppList fromPackageName(String packageName) {
        if (packageName == null) return null;
        for (AppList app : values()) {
            for (String candidate : app.packages) {
                if (candidate.equals(packageName)) return app;
            }
        }
        return null;
    }

    public String getAppName(Context context) {
        return appName == null ? context.getString(StringResources.hm_all_messages) : appName;
    }

    /** The heading the home screen shows while this entry is selected. */
    public String getTitle(Context context) {
        return getAppName(context);
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getBadgeIconRes() {
        return iconRes;
    }

    /** The main package, or null for ALL. */
    public String getPackageName() {
        return packages.length == 0 ? null : packages[0];
    }

    /** The packages a conversation list filtered on this entry shows; empty for ALL. */
    public String[] getPackages() {
        return packages;
    }
}
