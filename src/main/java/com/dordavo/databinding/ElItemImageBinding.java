/*
 * Links the el_item_image layout to typed fields. inflate builds the view tree and hands it to
 * bind, which finds the picture and the lock image by id and keeps them with the FrameLayout root.
 * A missing view makes bind throw, so every instance holds both views.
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
 * Holds the views of one wallpaper in the wallpaper list (el_item_image).
 */
public final class ElItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageLocked;

  private ElItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageLocked) {
    this.rootView = rootView;
    this.image = image;
    this.imageLocked = imageLocked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflating, so bind works on the layout's own
    // root; attaching needs a non-null parent.
    View root = inflater.inflate(LayoutIds.el_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break leaves id naming the view that was not found.
    missingId: {
      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.image_locked;
      ImageView imageLocked = ViewBindings.findChildViewById(rootView, id);
      if (imageLocked == null) {
        break missingId;
      }

      // Casts the root; the layout must have a FrameLayout at its top.
      return new ElItemImageBinding((FrameLayout) rootView, image, imageLocked);
    }
    // Turns the id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
