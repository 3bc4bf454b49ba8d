/*
 * Holds typed references to three views of the fragment_settings layout (the ad button text, the
 * notification switch and the licences text) and provides the static entry points that produce a
 * binding for that layout. Every bind and inflate overload ends in one of two ViewDataBinding
 * calls, the inherited bind or inflateInternal, and both are given LayoutRes.fragment_settings.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The fields
 * are final and are set once by the constructor, which a concrete subclass calls after it has
 * located the views.
 */
package com.zentavex.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res6.LayoutRes;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView adButton;
    @NonNull
    public final SwitchCompat notificationSwitch;
    @NonNull
    public final AppCompatTextView licencesText;

    /**
     * Subclasses pass in views already found in the inflated hierarchy. _localFieldCount goes to
     * ViewDataBinding unchanged, and nothing here checks the views for null.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView adButton, SwitchCompat notificationSwitch,
            AppCompatTextView licencesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adButton = adButton;
        this.notificationSwitch = notificationSwitch;
        this.licencesText = licencesText;
    }

    /**
     * Binds a view already inflated from LayoutRes.fragment_settings with the given component,
     * then casts the inherited bind result to this type.
     */
    public static FragmentSettingsBinding bindWith(View root, Object component) {
        return (FragmentSettingsBinding)bind(component, root, LayoutRes.fragment_settings);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_settings, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and takes no layout parameters
     * from a parent.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_settings, null, false, component);
    }
}
