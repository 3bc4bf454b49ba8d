/*
 * Exposes the nav_header_main_starter layout's logo image and title text as public final fields
 * and provides the bind and inflate entry points that produce this binding. Every overload funnels
 * into ViewDataBinding with LayoutRes.nav_header_main_starter, defaulting the component to
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads accept it directly. The
 * root view is kept by the concrete class and is not exposed here.
 */
package com.zentavex.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res6.LayoutRes;

public abstract class NavHeaderMainStarterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView title;

    /**
     * A concrete subclass passes in the views it has already located, and they are stored without
     * checks.
     */
    protected NavHeaderMainStarterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView logo, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.title = title;
    }

    /**
     * Casts the inherited bind result for LayoutRes.nav_header_main_starter on a view that is
     * already inflated.
     */
    public static NavHeaderMainStarterBinding bindWith(View root, Object component) {
        return (NavHeaderMainStarterBinding)bind(component, root, LayoutRes.nav_header_main_starter);
    }

    @NonNull
    public static NavHeaderMainStarterBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unless attachToRoot is true, root only provides layout parameters.
     */
    @NonNull
    public static NavHeaderMainStarterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavHeaderMainStarterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NavHeaderMainStarterBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.nav_header_main_starter, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static NavHeaderMainStarterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavHeaderMainStarterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (NavHeaderMainStarterBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.nav_header_main_starter, null, false, component);
    }
}
