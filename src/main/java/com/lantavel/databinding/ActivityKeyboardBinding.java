/*
 * Holds typed references to the views of the activity_keyboard layout and a bindable
 * KeyboardActivity variable, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_keyboard, so the data binding runtime picks the concrete subclass
 * that fills the fields. Callers then hand the activity to setAct so that subclass can refresh the
 * views.
 */
package com.lantavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantavel.R;
import com.lantavel.activity.home.KeyboardActivity;

public abstract class ActivityKeyboardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowPermission;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout btnPermission;

    @NonNull
    public final LinearLayout btnPicker;

    @NonNull
    public final LinearLayout layVideo;

    @NonNull
    public final VideoView mVideo;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ImageView tickPermission;

    @NonNull
    public final LinearLayout top;

    /**
     * Backing value for the bindable act variable; it is written only through the subclass's
     * setAct and returned as is by getAct, so it stays null until that call.
     */
    @Bindable
    protected KeyboardActivity mAct;

    /**
     * Receives views already located in the layout and keeps each in a final field; the int tells
     * the base class how many observable fields this binding tracks.
     */
    protected ActivityKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowPermission, LinearLayout bottom, ImageView btnBack, LinearLayout btnPermission
        , LinearLayout btnPicker, LinearLayout layVideo, VideoView mVideo, TextView textView
        , TextView textView2, ImageView tickPermission, LinearLayout top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowPermission = arrowPermission;
        this.bottom = bottom;
        this.btnBack = btnBack;
        this.btnPermission = btnPermission;
        this.btnPicker = btnPicker;
        this.layVideo = layVideo;
        this.mVideo = mVideo;
        this.textView = textView;
        this.textView2 = textView2;
        this.tickPermission = tickPermission;
        this.top = top;
    }

    /**
     * Abstract so the concrete binding can store the activity, mark it changed and schedule a
     * rebind together.
     */
    public abstract void setAct(@Nullable KeyboardActivity Act);

    @Nullable
    public KeyboardActivity getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<ActivityKeyboardBinding>inflateInternal(inflater, R.layout.activity_keyboard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and false, the inflated view has no parent and takes no layout params
        // from one.
        return ViewDataBinding.<ActivityKeyboardBinding>inflateInternal(inflater, R.layout.activity_keyboard, null, false, component);
    }

    public static ActivityKeyboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_keyboard layout, otherwise the result
        // cannot be this binding type.
        return (ActivityKeyboardBinding)bind(component, view, R.layout.activity_keyboard);
    }
}
