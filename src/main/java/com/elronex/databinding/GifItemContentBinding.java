/*
 * Wraps the gif_item_content layout, a ConstraintLayout holding an ImageView and a Lottie
 * animation view. inflate creates the tree, either detached or attached to an optional parent, and
 * passes its root to bind. bind can also wrap a view inflated elsewhere. Both children must exist
 * or bind throws, naming the first one missing.
 */
package com.elronex.databinding;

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
import com.elronex.R;

public final class GifItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  private GifItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageContent, @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // for that parent, while the root stays unattached until addView below.
    View root = inflater.inflate(R.layout.gif_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifItemContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    missingId: {
      // image_content is checked before lottie_animation, so when both are absent the exception
      // names image_content.
      id = R.id.image_content;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type would throw
      // ClassCastException.
      return new GifItemContentBinding((ConstraintLayout) rootView, imageContent, lottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
