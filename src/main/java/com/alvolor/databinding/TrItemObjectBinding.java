/*
 * Binds a tr_item_object layout whose root is a LinearLayout, with fields for its two text views,
 * its image view and the root itself. bind looks up the three children in order and throws a
 * NullPointerException naming the first missing id. The inflate overloads inflate without
 * attaching and then defer to bind.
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

public final class TrItemObjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemConfidence;

    @NonNull
    public final TextView itemObject;

    /**
     * Same object as getRoot(): bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView itemTranslate;

    @NonNull
    public static TrItemObjectBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.item_confidence;
        TextView itemConfidence = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (itemConfidence != null) {
            id = ViewIds.item_object;
            TextView itemObject = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemObject != null) {
                // Not a lookup, so it cannot fail on a missing id; a root of another type fails
                // the cast instead.
                LinearLayout container = (LinearLayout)rootView;
                id = ViewIds.item_translate;
                ImageView itemTranslate = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (itemTranslate != null) {
                    return new TrItemObjectBinding((LinearLayout)rootView, itemConfidence, itemObject, container, itemTranslate);
                }
            }
        }

        // Reached only after a null lookup, with id still holding that child's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TrItemObjectBinding inflate(@NonNull LayoutInflater inflater) {
        return TrItemObjectBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TrItemObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null; it is passed to inflate either way so
        // the root gets layout parameters suited to it.
        View root = inflater.inflate(LayoutIds.tr_item_object, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TrItemObjectBinding.bind(root);
    }

    private TrItemObjectBinding(@NonNull LinearLayout rootView, @NonNull TextView itemConfidence, @NonNull TextView itemObject, @NonNull LinearLayout container, @NonNull ImageView itemTranslate) {
        this.rootView = rootView;
        this.itemConfidence = itemConfidence;
        this.itemObject = itemObject;
        this.container = container;
        this.itemTranslate = itemTranslate;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
