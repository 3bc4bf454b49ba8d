package com.zalvitra.model;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;
import com.renrenix.chanim.model.AnimationScreen;

/**
 * One call screen of the backend: the animation-screen media model (url, thumbnail, type,
 * category, its cache and storage files) plus the rewarded lock.
 */
@Keep
public class CallScreen extends AnimationScreen {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final DiffUtil.ItemCallback<CallScreen> CALLBACK = (DiffUtil.ItemCallback) AnimationScreen.CALLBACK;

    @SerializedName("rewarded")
    private Boolean rewarded;

    public Boolean getRewarded() {
        return rewarded;
    }
}
