/*
 * Holds typed references to the views of the wh_item_sticker layout, a ConstraintLayout with an
 * image and a Lottie animation view. inflate creates the views, and bind resolves both children,
 * returning a binding or throwing when either is absent.
 */
package com.mironor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mironor.R;

public final class WhItemStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LottieAnimationView placeholder;

  private WhItemStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull LottieAnimationView placeholder) {
    this.rootView = rootView;
    this.img = img;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, so the single-argument inflate
    // returns a detached view inflated without a parent.
    View root = inflater.inflate(R.layout.wh_item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhItemStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When img is null, the throw reports img even if placeholder is also missing, since lookups
    // stop at the first failure.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LottieAnimationView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      return new WhItemStickerBinding((ConstraintLayout) rootView, img, placeholder);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
