/*
 * Wraps the root of the onboarding_fg layout, a ConstraintLayout with no child views referenced
 * here. inflate creates it detached and passes it to bind, which only checks for null and casts.
 * ActivityOnboardingBinding also uses bind for its nested fg view.
 */
package com.github.lanvotor.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardingFgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OnboardingFgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params; attaching is done by addView below and needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.onboarding_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFgBinding bind(@NonNull View rootView) {
    // Needed because @NonNull is not checked at runtime; without it a null root would pass the
    // cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the view is not a ConstraintLayout.
    return new OnboardingFgBinding((ConstraintLayout) rootView);
  }
}
