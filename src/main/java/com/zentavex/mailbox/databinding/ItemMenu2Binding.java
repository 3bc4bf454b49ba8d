/*
 * Exposes the item_menu_2 layout's root LinearLayout, icon image and name text as public final
 * fields, and offers bind and inflate overloads that all resolve to ViewDataBinding with
 * LayoutRes.item_menu_2. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and the two deprecated overloads take the component explicitly. The root view is itself a public
 * field here, so callers can reach it directly.
 */
package com.zentavex.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res6.LayoutRes;

public abstract class ItemMenu2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;

    /**
     * A concrete subclass supplies views it has already located, and nothing here checks them.
     */
    protected ItemMenu2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootView, ImageView icon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    /**
     * Casts the inherited bind result for LayoutRes.item_menu_2 on a view that is already
     * inflated.
     */
    public static ItemMenu2Binding bindWith(View root, Object component) {
        return (ItemMenu2Binding)bind(component, root, LayoutRes.item_menu_2);
    }

    @NonNull
    public static ItemMenu2Binding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unless attachToRoot is true, root only lends layout parameters.
     */
    @NonNull
    public static ItemMenu2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMenu2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMenu2Binding)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_menu_2, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root is returned detached.
     */
    @NonNull
    public static ItemMenu2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMenu2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemMenu2Binding)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_menu_2, null, false, component);
    }
}
