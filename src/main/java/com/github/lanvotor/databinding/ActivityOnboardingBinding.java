/*
 * Inflates or wraps the onboarding activity layout and exposes its ViewPager2 plus two nested
 * layouts, bg and fg, each wrapped by its own binding class. Both inflate overloads funnel into
 * bind. bind fetches the children by id in a fixed order and throws on the first one that is
 * absent, so a returned binding always has every field set.
 */
package com.github.lanvotor.databinding;

import app.res5.ViewIds;
import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnboardingBgBinding bgBinding;

  @NonNull
  public final OnboardingFgBinding fgBinding;

  @NonNull
  public final ViewPager2 pager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardingBgBinding bgBinding, @NonNull OnboardingFgBinding fgBinding,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.bgBinding = bgBinding;
    this.fgBinding = fgBinding;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, with parent used only for layout
    // params. Attaching is done by hand below, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break out of missingId leaves the missing view's id for
    // the error message.
    int id;
    missingId: {
      id = ViewIds.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }
      // The bg child is the root of a nested layout; OnboardingBgBinding.bind only null-checks it
      // and casts it to ConstraintLayout.
      OnboardingBgBinding bgBinding = OnboardingBgBinding.bind(bg);
      id = ViewIds.fg;
      View fg = ViewBindings.findChildViewById(rootView, id);
      if (fg == null) {
        break missingId;
      }
      OnboardingFgBinding fgBinding = OnboardingFgBinding.bind(fg);
      id = ViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, bgBinding, fgBinding, pager);
    }
    // For example, if bg is found but fg is not, id still equals ViewIds.fg, the message names
    // fg's resource, and pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
