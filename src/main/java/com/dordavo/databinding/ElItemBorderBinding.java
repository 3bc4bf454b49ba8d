/*
 * Links the el_item_border layout to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up the three image views by id. The private constructor stores those views
 * with the FrameLayout root. bind throws at the first view it cannot find, so a built binding
 * always holds all three.
 */
package com.dordavo.databinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one edge theme in the colour list (el_item_border).
 */
public final class ElItemBorderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBorder;

  @NonNull
  public final ImageView imageLocked;

  @NonNull
  public final ImageView imageSelected;

  private ElItemBorderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBorder,
      @NonNull ImageView imageLocked, @NonNull ImageView imageSelected) {
    this.rootView = rootView;
    this.imageBorder = imageBorder;
    this.imageLocked = imageLocked;
    this.imageSelected = imageSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElItemBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind always gets the layout's
    // own root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(LayoutIds.el_item_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElItemBorderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so after a break the message names the view that is missing.
    missingId: {
      id = ViewIds.image_border;
      ImageView imageBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageBorder == null) {
        break missingId;
      }

      id = ViewIds.image_locked;
      ImageView imageLocked = ViewBindings.findChildViewById(rootView, id);
      if (imageLocked == null) {
        break missingId;
      }

      id = ViewIds.image_selected;
      ImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other root type fails this cast.
      return new ElItemBorderBinding((FrameLayout) rootView, imageBorder, imageLocked, imageSelected);
    }
    // getResourceName gives the full package:type/name form, which makes the missing view easy to
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
