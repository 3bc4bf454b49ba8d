/*
 * Binds the tutorial dialog layout by inflating it and collecting fourteen required child views
 * into final fields, with the root kept as a ConstraintLayout. Both inflate overloads funnel into
 * bind, which looks up each child by id in a fixed order. The first child that is missing stops
 * the lookup and raises an exception that names its resource. Callers use the fields directly;
 * getRoot hands back the view that was passed to bind.
 */
package com.leo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tutorial.view.CustomVideoView;

import app.res5.ViewIds;
import app.res5.LayoutIds;

public final class LDialogTutorialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat bannerContainer;

    @NonNull
    public final LinearLayout bottomBanner;

    @NonNull
    public final LinearLayout bottomNative;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final DotsIndicator dots;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final FrameLayout layNative;

    @NonNull
    public final FrameLayout layNext;

    @NonNull
    public final LinearLayoutCompat nativeContainer;

    @NonNull
    public final ConstraintLayout rootInside;

    @NonNull
    public final ViewPager tutPager;

    @NonNull
    public final CustomVideoView videoBg;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every argument is non-null.
     */
    private LDialogTutorialBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat bannerContainer, @NonNull LinearLayout bottomBanner,
            @NonNull LinearLayout bottomNative, @NonNull TextView btnNext,
            @NonNull DotsIndicator dots, @NonNull Guideline guideline,
            @NonNull ImageView imageView2, @NonNull ImageView imgBg,
            @NonNull FrameLayout layNative, @NonNull FrameLayout layNext,
            @NonNull LinearLayoutCompat nativeContainer, @NonNull ConstraintLayout rootInside,
            @NonNull ViewPager tutPager, @NonNull CustomVideoView videoBg) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bottomBanner = bottomBanner;
        this.bottomNative = bottomNative;
        this.btnNext = btnNext;
        this.dots = dots;
        this.guideline = guideline;
        this.imageView2 = imageView2;
        this.imgBg = imgBg;
        this.layNative = layNative;
        this.layNext = layNext;
        this.nativeContainer = nativeContainer;
        this.rootInside = rootInside;
        this.tutPager = tutPager;
        this.videoBg = videoBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LDialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is inflated without layout params from any
        // parent and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LDialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, so the
        // inflater returns the layout's own root rather than the parent; attaching is then done by
        // hand below.
        View root = inflater.inflate(LayoutIds.l_dialog_tutorial, parent, false);
        // If attachToParent is true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LDialogTutorialBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break the code below can name
        // exactly the view that was not found.
        int id;
        // A labeled block: each failed lookup breaks out past the return, and control falls
        // through to the throw at the end.
        missingId: {
            id = ViewIds.bannerContainer;
            // The lookup returns a plain View or null; the cast throws ClassCastException if the
            // view with this id has another type.
            LinearLayoutCompat bannerContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = ViewIds.bottomBanner;
            LinearLayout bottomBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBanner == null) {
                break missingId;
            }

            id = ViewIds.bottomNative;
            LinearLayout bottomNative = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomNative == null) {
                break missingId;
            }

            id = ViewIds.btnNext;
            TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = ViewIds.dots;
            DotsIndicator dots = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (dots == null) {
                break missingId;
            }

            id = ViewIds.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = ViewIds.imgBg;
            ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = ViewIds.layNative;
            FrameLayout layNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layNative == null) {
                break missingId;
            }

            id = ViewIds.layNext;
            FrameLayout layNext = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layNext == null) {
                break missingId;
            }

            id = ViewIds.nativeContainer;
            LinearLayoutCompat nativeContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = ViewIds.rootInside;
            ConstraintLayout rootInside = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootInside == null) {
                break missingId;
            }

            id = ViewIds.tutPager;
            ViewPager tutPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (tutPager == null) {
                break missingId;
            }

            id = ViewIds.videoBg;
            CustomVideoView videoBg = (CustomVideoView) ViewBindings.findChildViewById(rootView, id);
            if (videoBg == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root itself must be a
            // ConstraintLayout, or this cast fails.
            return new LDialogTutorialBinding((ConstraintLayout) rootView, bannerContainer,
                    bottomBanner, bottomNative, btnNext, dots, guideline, imageView2, imgBg,
                    layNative, layNext, nativeContainer, rootInside, tutPager, videoBg);
        }
        // Example: if bannerContainer, bottomBanner and bottomNative are found but btnNext is not,
        // id still holds ViewIds.btnNext, so the message names that resource and no later view is
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
