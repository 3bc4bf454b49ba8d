/*
 * Binds the intro screen layout, whose root is a FrameLayout, to a text view and a Lottie
 * animation view. Both inflate overloads end in bind, which checks each child in order and throws
 * on the first missing one.
 */
package com.leo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import app.res5.ViewIds;
import app.res5.LayoutIds;

public final class LIntroActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView logoName;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    private LIntroActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView logoName,
            @NonNull LottieAnimationView lottieAnimation) {
        this.rootView = rootView;
        this.logoName = logoName;
        this.lottieAnimation = lottieAnimation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LIntroActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached; when attachToParent is true it is added by hand,
        // which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.l_intro_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LIntroActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // logoName is looked up first, so if both views are missing, the error names logoName.
            id = ViewIds.logoName;
            TextView logoName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (logoName == null) {
                break missingId;
            }

            id = ViewIds.lottieAnimation;
            LottieAnimationView lottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            // Both children were found here; the root must be a FrameLayout, or the cast throws.
            return new LIntroActivityBinding((FrameLayout) rootView, logoName, lottieAnimation);
        }
        // id still holds the failed lookup, which is turned into a resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
