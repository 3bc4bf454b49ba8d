/*
 * Declares the item_subsc_features binding around a single bindable SubscFeature field, with no
 * public view fields. The static bind and inflate overloads pass LayoutRes.item_subsc_features to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given, while
 * the deprecated overloads take the component explicitly.
 */
package com.zentavex.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavex.mailbox.models.SubscFeature;

import app.res6.LayoutRes;

public abstract class ItemSubscFeaturesBinding extends ViewDataBinding {
    /**
     * The concrete class's executeBindings reads this to choose the displayed text. When it is
     * null, the text is cleared.
     */
    @Bindable
    protected SubscFeature mFeature;

    /**
     * No views are passed up; the concrete class keeps the feature text view privately.
     */
    protected ItemSubscFeaturesBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Casts the inherited bind result for LayoutRes.item_subsc_features on a view that is already
     * inflated.
     */
    public static ItemSubscFeaturesBinding bindWith(View root, Object component) {
        return (ItemSubscFeaturesBinding)bind(component, root, LayoutRes.item_subsc_features);
    }

    @NonNull
    public static ItemSubscFeaturesBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends layout parameters.
     */
    @NonNull
    public static ItemSubscFeaturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubscFeaturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSubscFeaturesBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_subsc_features, root, attachToRoot, component);
    }

    /**
     * With no parent, the root is returned detached.
     */
    @NonNull
    public static ItemSubscFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubscFeaturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemSubscFeaturesBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_subsc_features, null, false, component);
    }
}
