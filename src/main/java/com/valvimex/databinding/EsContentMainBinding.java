/*
 * Gives typed access to four LinearLayout children of the es_content_main layout: top and bottom
 * containers and top and bottom banners. The inflate overloads inflate the layout without
 * attaching, optionally add it to the parent, and pass the root to bind. bind searches below that
 * root for each child in a fixed order and fails on the first one absent.
 * EsActivityEmojiSoundsBinding.bind calls bind on its content view, so that view is the root
 * searched here and must itself be a ConstraintLayout.
 */
package com.valvimex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.emoji.LayoutIds;
import app.emoji.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Instances exist only through bind, so every field is set once one is built.
 */
public final class EsContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final LinearLayout topContainer;

  private EsContentMainBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, the view bind must start from.
    View root = inflater.inflate(LayoutIds.es_content_main, parent, false);
    // Passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsContentMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Lookup order decides which ID is reported when several are absent: with bottomContainer and
    // topBanner both missing, id stops at ViewIds.bottomContainer.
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

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, and
      // it runs only after all four children are found.
      return new EsContentMainBinding((ConstraintLayout) rootView, bottomBanner, bottomContainer,
          topBanner, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
