package com.zalvitra.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The URLs of locked call screens that the user has unlocked, kept in AppSetup as a JSON list.
 */
public class UserImageStore {
    private static final String KEY = "unlocked_urls";

    public UserImageStore(Context context) {
        AppSetup.prefs.ensureInitialized(context);
    }

    /** Null until the first URL is stored. */
    public List getImages() {
        String json = AppSetup.getString(KEY, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    public void setImages(List images) {
        AppSetup.putString(KEY, new Gson().toJson(images));
    }
}
