/*
 * Holds typed references to the five views of the phrase activity layout and to its LinearLayout
 * root, so callers skip repeated id lookups. Both inflate overloads end in bind. bind resolves
 * each view by id in a fixed order and builds the object only when all five are found. Otherwise
 * it throws a NullPointerException that names the first id that was missing. Once built, every
 * field is final and non-null, and getRoot returns the top view of the layout.
 */
package com.ixmevel.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.ui.ViewIds;
import app.ads.ui.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

public final class PhActivityPhraseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomAd;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LinearLayout topAd;

  @NonNull
  public final LinearLayout topContainer;

  private PhActivityPhraseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomAd,
      @NonNull LinearLayout bottomContainer, @NonNull FragmentContainerView navHostFragment,
      @NonNull LinearLayout topAd, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.bottomAd = bottomAd;
    this.bottomContainer = bottomContainer;
    this.navHostFragment = navHostFragment;
    this.topAd = topAd;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhActivityPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhActivityPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater build layout params suited to that parent
    // without adding the view; the separate addView below attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.ph_activity_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhActivityPhraseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.bottom_ad;
      LinearLayout bottomAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomAd == null) {
        break missingId;
      }

      id = ViewIds.bottomContainer;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.nav_host_fragment_content_phrases_main;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = ViewIds.top_ad;
      LinearLayout topAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topAd == null) {
        break missingId;
      }

      id = ViewIds.topContainer;
      LinearLayout topContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here even when all five children exist.
      return new PhActivityPhraseBinding((LinearLayout) rootView, bottomAd, bottomContainer, navHostFragment, topAd, topContainer);
    }
    // id still holds the last lookup tried. For example, with bottom_ad present but
    // bottomContainer missing, the message names bottomContainer's resource and no later view is
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
