/*
 * Declares the item_remove_ads binding: public final fields for the container layout, the icon,
 * the title and the price text; a protected RevenueCat Package marked @Bindable; and an abstract
 * setPackage that the concrete class implements to store the package and schedule a rebind. The
 * static bind and inflate overloads all reach ViewDataBinding with LayoutRes.item_remove_ads,
 * using DataBindingUtil.getDefaultComponent() unless a component is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.revenuecat.purchases.Package;

import app.res6.LayoutRes;

public abstract class ItemRemoveAdsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView removeAdsIcon;
    /**
     * The concrete class's executeBindings reads this to fill title and price. When it is null,
     * neither view gets package data.
     */
    @Bindable
    protected Package mPackage;

    /**
     * title and price are declared below but, being final, must still be assigned here. The
     * parameter order is container, icon, title, price.
     */
    protected ItemRemoveAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, ImageView removeAdsIcon, TextView title, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.removeAdsIcon = removeAdsIcon;
        this.title = title;
        this.price = price;
    }

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView price;

    /**
     * Casts the inherited bind result for LayoutRes.item_remove_ads on a view that is already
     * inflated.
     */
    public static ItemRemoveAdsBinding bindWith(View root, Object component) {
        return (ItemRemoveAdsBinding)bind(component, root, LayoutRes.item_remove_ads);
    }

    @NonNull
    public static ItemRemoveAdsBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRemoveAdsBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_remove_ads, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root comes back detached.
     */
    @NonNull
    public static ItemRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemRemoveAdsBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_remove_ads, null, false, component);
    }

    /**
     * Stores the package to display. null is accepted, and the next binding pass then passes null
     * on to both the title label and the price text.
     */
    public abstract void setPackage(@Nullable Package packageRef);
}
