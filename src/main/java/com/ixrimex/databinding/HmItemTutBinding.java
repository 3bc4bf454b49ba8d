/*
 * Binds the hm_item_tut layout and exposes nine required children: a Lottie animation view, two
 * LinearLayouts, an app icon and name pair, and four Guideline views. The inflate overloads create
 * the tree and hand its root to bind. bind checks the ids in a fixed order and builds the binding
 * only once all nine are found. A missing child ends in a NullPointerException naming its id, so
 * callers never receive a binding with null fields.
 */
package com.ixrimex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import res.IdRes;
import res.LayoutRes;

import com.airbnb.lottie.LottieAnimationView;

public final class HmItemTutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView appIconView;

  public final TextView appNameView;

  /**
   * Guideline is a ConstraintLayout positioning view that draws nothing, yet bind treats it as
   * required like the others. Removing it from the layout therefore makes bind throw.
   */
  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final Guideline thirdGuideline;

  public final Guideline fourthGuideline;

  public final LinearLayout appInfoLayout;

  public final LinearLayout infoLayout;

  /**
   * Typed as LottieAnimationView, so the child under IdRes.tutImg must be of that class or bind
   * fails on the cast.
   */
  public final LottieAnimationView tutImageView;

  private HmItemTutBinding(ConstraintLayout rootView,
      AppCompatImageView appIconView, TextView appNameView,
      Guideline firstGuideline, Guideline secondGuideline,
      Guideline thirdGuideline, Guideline fourthGuideline,
      LinearLayout appInfoLayout, LinearLayout infoLayout,
      LottieAnimationView tutImageView) {
    this.rootView = rootView;
    this.appIconView = appIconView;
    this.appNameView = appNameView;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.appInfoLayout = appInfoLayout;
    this.infoLayout = infoLayout;
    this.tutImageView = tutImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemTutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemTutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached. Attachment, when requested, happens just below and needs parent to be
    // non-null.
    View root = inflater.inflate(LayoutRes.hm_item_tut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemTutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order appIcon, appName, guideline, guideline2, guideline3, guideline4,
      // layAppInfo, layInfo, tutImg. If only guideline3 is missing, the first four succeed and the
      // message names guideline3.
      id = IdRes.appIcon;
      AppCompatImageView appIconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIconView == null) {
        break missingId;
      }

      id = IdRes.appName;
      TextView appNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appNameView == null) {
        break missingId;
      }

      id = IdRes.guideline;
      Guideline firstGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = IdRes.guideline2;
      Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = IdRes.guideline3;
      Guideline thirdGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = IdRes.guideline4;
      Guideline fourthGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      id = IdRes.layAppInfo;
      LinearLayout appInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appInfoLayout == null) {
        break missingId;
      }

      id = IdRes.layInfo;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = IdRes.tutImg;
      LottieAnimationView tutImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (tutImageView == null) {
        break missingId;
      }

      // Fields are passed by position, so this argument order must match the constructor's
      // parameter order exactly. The four Guideline arguments share a type, so swapping two of
      // them would still compile.
      return new HmItemTutBinding((ConstraintLayout) rootView, appIconView, appNameView,
          firstGuideline, secondGuideline, thirdGuideline, fourthGuideline, appInfoLayout,
          infoLayout, tutImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
