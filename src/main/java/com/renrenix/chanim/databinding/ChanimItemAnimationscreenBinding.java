/*
 * Binds the chanim_item_animationscreen layout that AnimationsAdapter inflates for each row: a
 * ConstraintLayout root with an assigned badge image and a thumbnail image. bind finds assigned
 * and then img, and returns a binding only when both exist; otherwise it throws with the missing
 * view's resource name.
 */
package com.renrenix.chanim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenix.chanim.R;

public final class ChanimItemAnimationscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView assigned;

  @NonNull
  public final ImageView img;

  private ChanimItemAnimationscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView assigned, @NonNull ImageView img) {
    this.rootView = rootView;
    this.assigned = assigned;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChanimItemAnimationscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChanimItemAnimationscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.chanim_item_animationscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChanimItemAnimationscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // assigned is checked before img, so a layout missing both reports assigned.
      id = R.id.assigned;
      ImageView assigned = ViewBindings.findChildViewById(rootView, id);
      if (assigned == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and must be a ConstraintLayout.
      return new ChanimItemAnimationscreenBinding((ConstraintLayout) rootView, assigned, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
