/*
 * Wraps the root of the zaltetor_after_ad_redirecting layout, a FrameLayout with no child views
 * referenced here. inflate creates the view detached and hands it to bind, which rejects null and
 * then casts, so getRoot is the only access this binding gives.
 */
package com.github.lanvotor.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ZaltetorAfterAdRedirectingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ZaltetorAfterAdRedirectingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaltetorAfterAdRedirectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaltetorAfterAdRedirectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params; attaching happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.zaltetor_after_ad_redirecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaltetorAfterAdRedirectingBinding bind(@NonNull View rootView) {
    // Needed because @NonNull is not checked at runtime; a null root would otherwise pass the cast
    // and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the view is not a FrameLayout.
    return new ZaltetorAfterAdRedirectingBinding((FrameLayout) rootView);
  }
}
