/*
 * A view binding over the item_menu_swipe layout, whose root is a CardView. inflate builds the
 * hierarchy and passes it to bind, which finds the img and text children in that order and wraps
 * them together with the root. The first id that cannot be found stops the lookup and is reported
 * by name in a NullPointerException, so a returned binding never holds a null view. The class only
 * caches view references and evaluates no expressions.
 */
package com.zentavex.mailbox.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.res6.IdRes;
import app.res6.LayoutRes;

public final class ItemMenuSwipeBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    private ItemMenuSwipeBinding(@NonNull CardView rootView, @NonNull ImageView image,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout parameters.
     */
    @NonNull
    public static ItemMenuSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuSwipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout parameters, and attaching is done by hand
        // below. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(LayoutRes.item_menu_swipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuSwipeBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // On a break, id still holds the id whose lookup failed. For example, a missing img leaves
        // id at IdRes.img, and text is never searched.
        missingId: {
            id = IdRes.img;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = IdRes.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root of the layout is a CardView.
            return new ItemMenuSwipeBinding((CardView) rootView, image, text);
        }
        // Resolves the id to its resource name so the exception message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
