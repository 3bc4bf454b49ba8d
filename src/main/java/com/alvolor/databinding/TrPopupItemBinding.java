/*
 * Binds a tr_popup_item layout with a LinearLayout root and two required TextViews. bind finds
 * btnCopy, then btnFav, by id and throws a NullPointerException naming whichever is missing first.
 * The inflate overloads inflate detached and then call bind.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrPopupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A TextView here, unlike the ImageView of the same name in the history item binding; each
     * binding casts to its own layout's type.
     */
    @NonNull
    public final TextView btnCopy;

    @NonNull
    public final TextView btnFav;

    @NonNull
    public static TrPopupItemBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.btnCopy;
        TextView btnCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnCopy != null) {
            id = ViewIds.btnFav;
            TextView btnFav = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnFav != null) {
                return new TrPopupItemBinding((LinearLayout)rootView, btnCopy, btnFav);
            }
        }

        // getResourceName turns the failing id into its resource name for the message, and throws
        // Resources.NotFoundException itself if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TrPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return TrPopupItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TrPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null.
        View root = inflater.inflate(LayoutIds.tr_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TrPopupItemBinding.bind(root);
    }

    private TrPopupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy, @NonNull TextView btnFav) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnFav = btnFav;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
