/*
 * Binds the chanim_animation_detail_fragment layout: back and set-as-animation buttons, an image,
 * a loading spinner and a full-screen video view under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind resolves the five children in the order back, img, loading,
 * set_as_animation, video, and returns a binding only when all are found.
 */
package com.renrenix.chanim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenix.chanim.R;
import com.renrenix.chanim.view.FullScreenVideoView;

public final class ChanimAnimationDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button setAsAnimation;

  @NonNull
  public final FullScreenVideoView video;

  private ChanimAnimationDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button back, @NonNull ImageView img, @NonNull ProgressBar loading,
      @NonNull Button setAsAnimation, @NonNull FullScreenVideoView video) {
    this.rootView = rootView;
    this.back = back;
    this.img = img;
    this.loading = loading;
    this.setAsAnimation = setAsAnimation;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChanimAnimationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChanimAnimationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so the value
    // passed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.chanim_animation_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChanimAnimationDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to that child, and the code after
    // it turns the id into a resource name for the exception. For instance, a layout lacking
    // loading fails with the name of R.id.loading, even if later views are also absent.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.set_as_animation;
      Button setAsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (setAsAnimation == null) {
        break missingId;
      }

      id = R.id.video;
      FullScreenVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ChanimAnimationDetailFragmentBinding((ConstraintLayout) rootView, back, img,
          loading, setAsAnimation, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
