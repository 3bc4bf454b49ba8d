/*
 * A view binding over the item_menu layout. inflate creates the hierarchy and hands it to bind,
 * which looks up the img and text children and wraps them together with the root. Lookup stops at
 * the first missing id and throws NullPointerException naming that resource, so a returned binding
 * always holds both views. No data binding is involved; the class only caches view references.
 */
package com.zentavex.mailbox.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res6.IdRes;
import app.res6.LayoutRes;

public final class ItemMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent and no layout parameters taken from one.
     */
    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching manually lets the inflater take layout parameters from
        // it. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(LayoutRes.item_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // id always holds the id being looked up when the block is left. For example, if img is
        // present but text is absent, id is IdRes.text at the break, so the error names text.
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

            // This cast requires the layout's root to be a LinearLayout.
            return new ItemMenuBinding((LinearLayout) rootView, image, text);
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
