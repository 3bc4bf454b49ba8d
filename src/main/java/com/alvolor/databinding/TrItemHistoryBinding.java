/*
 * Wraps an inflated tr_item_history layout, whose root is a CardView, and exposes its six required
 * child views as fields. Both inflate overloads funnel into bind, which looks each child up by id
 * in a fixed order and builds the binding only when all six are found. The first absent view stops
 * it with a NullPointerException naming that view's resource.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import at.blogc.android.views.ExpandableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrItemHistoryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView btnCopy;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView btnFav;

    @NonNull
    public final ImageView btnSpeak;

    @NonNull
    public final ExpandableTextView srcHistoryText;

    @NonNull
    public final ExpandableTextView translatedText;

    @NonNull
    public static TrItemHistoryBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a null result it still holds the id that
        // failed. For example, if btnCopy and btnDelete are found but btnFav is missing, id is
        // ViewIds.btnFav and the message names that resource.
        int id;
        id = ViewIds.btnCopy;
        ImageView btnCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnCopy != null) {
            id = ViewIds.btnDelete;
            ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete != null) {
                id = ViewIds.btnFav;
                ImageView btnFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (btnFav != null) {
                    id = ViewIds.btnSpeak;
                    ImageView btnSpeak = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (btnSpeak != null) {
                        id = ViewIds.srcHistoryText;
                        ExpandableTextView srcHistoryText = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
                        if (srcHistoryText != null) {
                            id = ViewIds.translatedText;
                            ExpandableTextView translatedText = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
                            if (translatedText != null) {
                                // The root is cast, not looked up: a root that is not a CardView
                                // fails here with ClassCastException.
                                return new TrItemHistoryBinding((CardView)rootView, btnCopy, btnDelete, btnFav, btnSpeak, srcHistoryText, translatedText);
                            }
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TrItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied and nothing is
        // attached.
        return TrItemHistoryBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TrItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters, then
        // adds the view itself when asked. With attachToParent true the parent must be non-null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.tr_item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TrItemHistoryBinding.bind(root);
    }

    private TrItemHistoryBinding(@NonNull CardView rootView, @NonNull ImageView btnCopy, @NonNull ImageView btnDelete, @NonNull ImageView btnFav, @NonNull ImageView btnSpeak, @NonNull ExpandableTextView srcHistoryText, @NonNull ExpandableTextView translatedText) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnDelete = btnDelete;
        this.btnFav = btnFav;
        this.btnSpeak = btnSpeak;
        this.srcHistoryText = srcHistoryText;
        this.translatedText = translatedText;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
