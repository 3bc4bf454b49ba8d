/*
 * Inflates or wraps the native_ad_visibility_containers layout, a LinearLayout holding two
 * LinearLayout containers, one top and one bottom. bind looks up bottomContainer before
 * topContainer, so when both are absent the error names the bottom one. A binding is returned only
 * when both are found.
 */
package com.github.lanvotor.databinding;

import app.res5.ViewIds;
import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdVisibilityContainersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout topContainer;

  private NativeAdVisibilityContainersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdVisibilityContainersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdVisibilityContainersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only supplies layout params, and addView below attaches
    // it on request.
    View root = inflater.inflate(LayoutIds.native_ad_visibility_containers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdVisibilityContainersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.bottomContainer;
      // The generic lookup takes its LinearLayout type from this assignment, so a view of another
      // class with this id fails here with ClassCastException.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      id = ViewIds.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }
      // The root is cast too and must itself be a LinearLayout.
      return new NativeAdVisibilityContainersBinding((LinearLayout) rootView, bottomContainer,
          topContainer);
    }
    // For example, with bottomContainer present and topContainer missing, id equals
    // ViewIds.topContainer when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
