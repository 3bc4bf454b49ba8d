/*
 * Declares the abstract data-binding type for tr_picker_spinner_layout: three view fields set once
 * in the constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id and a component. Both bind overloads end
 * in ViewDataBinding.bind, and each result is cast to this type.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.raltevo.views.spinner.MSearchableSpinner;

public abstract class TrPickerSpinnerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MSearchableSpinner inputSpinner;

    @NonNull
    public final MSearchableSpinner outputSpinner;

    @NonNull
    public final ImageView swapLng;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the concrete subclass
     * passes 0.
     */
    protected TrPickerSpinnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MSearchableSpinner inputSpinner, MSearchableSpinner outputSpinner, ImageView swapLng) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputSpinner = inputSpinner;
        this.outputSpinner = outputSpinner;
        this.swapLng = swapLng;
    }

    @NonNull
    public static TrPickerSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component.
        return TrPickerSpinnerLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrPickerSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the one-argument inflate: the default component is passed on.
        return TrPickerSpinnerLayoutBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes attachToParent straight to inflateInternal, so attaching is left to the inflater;
     * component may be null.
     */
    @NonNull
    @Deprecated
    public static TrPickerSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (TrPickerSpinnerLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_picker_spinner_layout, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and no attachment, using the given component.
     */
    @NonNull
    @Deprecated
    public static TrPickerSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TrPickerSpinnerLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_picker_spinner_layout, null, false, component);
    }

    /**
     * The view must be the root of a tr_picker_spinner_layout, and the default component is passed.
     */
    public static TrPickerSpinnerLayoutBinding bind(@NonNull View view) {
        return TrPickerSpinnerLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TrPickerSpinnerLayoutBinding bind(View view, Object component) {
        // Binds against the tr_picker_spinner_layout id and casts the generic result to this type.
        return (TrPickerSpinnerLayoutBinding) ViewDataBinding.bind(component, view, LayoutIds.tr_picker_spinner_layout);
    }
}
