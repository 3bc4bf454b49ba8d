/*
 * Holds the inflated hm_fragment_tut layout and four required children: a Button, a
 * LinearLayoutCompat, a CheckBox and a ViewPager. Callers get an instance only through inflate or
 * bind, since inflate inflates the layout and hands its root to bind. bind resolves the children
 * one by one and fails fast with a NullPointerException if any is absent, so every public field is
 * non-null on a returned binding.
 */
package com.ixrimex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import res.IdRes;
import res.LayoutRes;

public final class HmFragmentTutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button nextButton;

  public final LinearLayoutCompat bottomLayout;

  public final CheckBox showCheckBox;

  public final ViewPager tutorialPager;

  private HmFragmentTutBinding(ConstraintLayout rootView, Button nextButton,
      LinearLayoutCompat bottomLayout, CheckBox showCheckBox,
      ViewPager tutorialPager) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.bottomLayout = bottomLayout;
    this.showCheckBox = showCheckBox;
    this.tutorialPager = tutorialPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmFragmentTutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmFragmentTutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout always inflates detached, and parent is used only for layout params. Adding to
    // parent happens explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.hm_fragment_tut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmFragmentTutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the id that failed. If btnNext is
      // present but layBottom and tutPager are both missing, the message names layBottom because
      // it is checked first.
      id = IdRes.btnNext;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = IdRes.layBottom;
      LinearLayoutCompat bottomLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = IdRes.swShow;
      CheckBox showCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (showCheckBox == null) {
        break missingId;
      }

      id = IdRes.tutPager;
      ViewPager tutorialPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (tutorialPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // when all four children were found.
      return new HmFragmentTutBinding((ConstraintLayout) rootView, nextButton, bottomLayout,
          showCheckBox, tutorialPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
