/*
 * Binds an activity layout, inflated from LayoutIds.cc_color_call_activity, whose LinearLayout
 * root holds four LinearLayouts: topBanner, bottomBanner, topContainer and bottomContainer. bind
 * looks them up in a fixed order and returns an instance only when all four are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.zalvitra.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zalvitra.LayoutIds;
import app.zalvitra.ViewIds;

public final class CcZalviTraActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final LinearLayout topContainer;

  private CcZalviTraActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBanner, @NonNull LinearLayout bottomContainer,
      @NonNull LinearLayout topBanner, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.bottomContainer = bottomContainer;
    this.topBanner = topBanner;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcZalviTraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params and then receives the root through
   * addView, so it must be non-null when attachToParent is true. bind always gets the layout root.
   */
  @NonNull
  public static CcZalviTraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cc_color_call_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is bottomBanner, bottomContainer, topBanner, topContainer. Example: if only
   * topContainer is missing, the first three lookups succeed and id still holds
   * ViewIds.topContainer when the block is left.
   */
  @NonNull
  public static CcZalviTraActivityBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = ViewIds.bottomBanner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = ViewIds.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.topBanner;
      LinearLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = ViewIds.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The root, like every child here, must be a LinearLayout. A root of another type fails this
      // cast after all four lookups.
      return new CcZalviTraActivityBinding((LinearLayout) rootView, bottomBanner, bottomContainer,
          topBanner, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
