/*
 * Binds a tr_notif_view layout with a LinearLayout root and exposes five child views, of which
 * btnTypeText is itself a LinearLayout. bind resolves the children in field order and throws a
 * NullPointerException naming the first missing id. Both inflate overloads inflate detached and
 * then call bind.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrNotifViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBubble;

    @NonNull
    public final ImageView btnCamera;

    /**
     * Typed as LinearLayout, so a layout that makes this view any other type fails the cast in
     * bind.
     */
    @NonNull
    public final LinearLayout btnTypeText;

    @NonNull
    public final ImageView btnVoice;

    @NonNull
    public final TextView edtTxt;

    @NonNull
    public static TrNotifViewBinding bind(@NonNull View rootView) {
        // Each lookup is nested in the previous null check, so later ids are never searched once
        // one is missing. For example, with btnVoice absent, edtTxt is not looked up and the
        // message names btnVoice.
        int id;
        id = ViewIds.btnBubble;
        ImageView btnBubble = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnBubble != null) {
            id = ViewIds.btnCamera;
            ImageView btnCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCamera != null) {
                id = ViewIds.btnTypeText;
                LinearLayout btnTypeText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnTypeText != null) {
                    id = ViewIds.btnVoice;
                    ImageView btnVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (btnVoice != null) {
                        id = ViewIds.edtTxt;
                        TextView edtTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (edtTxt != null) {
                            return new TrNotifViewBinding((LinearLayout)rootView, btnBubble, btnCamera, btnTypeText, btnVoice, edtTxt);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TrNotifViewBinding inflate(@NonNull LayoutInflater inflater) {
        return TrNotifViewBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TrNotifViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; it is still passed to inflate so
        // the root gets layout parameters suited to it.
        View root = inflater.inflate(LayoutIds.tr_notif_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TrNotifViewBinding.bind(root);
    }

    private TrNotifViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBubble, @NonNull ImageView btnCamera, @NonNull LinearLayout btnTypeText, @NonNull ImageView btnVoice, @NonNull TextView edtTxt) {
        this.rootView = rootView;
        this.btnBubble = btnBubble;
        this.btnCamera = btnCamera;
        this.btnTypeText = btnTypeText;
        this.btnVoice = btnVoice;
        this.edtTxt = edtTxt;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
