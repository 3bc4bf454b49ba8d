/*
 * Binds ringtone_activity_main. bind looks up six children by id and wraps them with the
 * LinearLayout root, stopping at the first missing one with a NullPointerException that names it.
 * rootContainer is not a child but the root itself, so it can never be missing, and getRoot and
 * rootContainer return the same view.
 */
package com.evnelia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import res.R;

public final class RingtoneActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Same object as root, so the two fields are interchangeable.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Private; bind is the only caller, and it passes rootView twice, as root and as rootContainer.
   */
  private RingtoneActivityMainBinding(@NonNull final LinearLayout root,
      @NonNull final LinearLayout bottomBanner, @NonNull final LinearLayout bottomContainer,
      @NonNull final LinearLayout rootContainer,
      @NonNull final FragmentContainerView navHostFragment, @NonNull final Toolbar toolbar,
      @NonNull final LinearLayout topBanner, @NonNull final LinearLayout topContainer) {
    this.root = root;
    this.bottomBanner = bottomBanner;
    this.bottomContainer = bottomContainer;
    this.rootContainer = rootContainer;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RingtoneActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so that bind gets this layout's own root; when attachToParent is true,
    // parent must be non-null for addView.
    final View root = inflater.inflate(R.layout.ringtone_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneActivityMainBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.bottomBanner;
      final LinearLayout bottomBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      final LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot fail and does not change id.
      final LinearLayout rootContainer = (LinearLayout) rootView;

      // Lookups continue in field order. For example, if both nav_host_fragment and toolbar are
      // absent, only nav_host_fragment is reported.
      id = R.id.nav_host_fragment;
      final FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBanner;
      final LinearLayout topBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topContainer;
      final LinearLayout topContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new RingtoneActivityMainBinding((LinearLayout) rootView, bottomBanner,
          bottomContainer, rootContainer, navHostFragment, toolbar, topBanner, topContainer);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
