/*
 * Binds a tr_spinner_item_layout whose root is itself a TextView, so rootView and label refer to
 * the same view and bind does no child lookups.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class TrSpinnerItemLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public static TrSpinnerItemLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else touches rootView before the cast, and casting null
        // does not throw, so a null root is rejected here with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView label = (TextView)rootView;
        // Passes the same TextView twice: once as the root returned by getRoot and once as label.
        return new TrSpinnerItemLayoutBinding(label, label);
    }

    @NonNull
    public static TrSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return TrSpinnerItemLayoutBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TrSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root only when asked; parent must be non-null in that
        // case.
        View root = inflater.inflate(LayoutIds.tr_spinner_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TrSpinnerItemLayoutBinding.bind(root);
    }

    private TrSpinnerItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
