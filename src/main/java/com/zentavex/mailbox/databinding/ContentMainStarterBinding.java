/*
 * Wraps a view whose root is a ConstraintLayout so callers get it back already typed, without
 * holding any child views. Both inflate overloads end in bind, which rejects null and casts the
 * root.
 */
package com.zentavex.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentMainStarterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ContentMainStarterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentMainStarterBinding inflate(@NonNull LayoutInflater inflater) {
        return ContentMainStarterBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainStarterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and then added by hand, so passing attachToParent
        // as true needs a non-null parent, or addView throws.
        View root = inflater.inflate(2131558500, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ContentMainStarterBinding.bind(root);
    }

    @NonNull
    public static ContentMainStarterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // If the view is not a ConstraintLayout, this cast throws ClassCastException.
        return new ContentMainStarterBinding((ConstraintLayout) rootView);
    }
}
