/*
 * Holds the inflated hm_fragment_notif_permission layout with its two required children, a
 * MaterialButton and an ImageView, so callers reach them through fields instead of repeated
 * lookups. Both inflate overloads end in bind. bind finds each child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.ixrimex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutRes;

import com.google.android.material.button.MaterialButton;

public final class HmFragmentNotifPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final ImageView bgImage;

  private HmFragmentNotifPermissionBinding(ConstraintLayout rootView,
      MaterialButton actionButton, ImageView bgImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bgImage = bgImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmFragmentNotifPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmFragmentNotifPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent in while forcing attach to false lets the inflater take layout params from
    // parent without adding the view. If attachToParent is true and parent is null, the next step
    // throws NullPointerException.
    View root = inflater.inflate(LayoutRes.hm_fragment_notif_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmFragmentNotifPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = IdRes.action;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = IdRes.bg;
      ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      return new HmFragmentNotifPermissionBinding((ConstraintLayout) rootView, actionButton,
          bgImage);
    }
    // Example: if IdRes.action is found but IdRes.bg is not, id still holds IdRes.bg here, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
