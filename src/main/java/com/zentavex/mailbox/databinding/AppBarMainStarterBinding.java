/*
 * View-binding holder for app_bar_main_starter, a LinearLayout root containing an ImageView, a
 * Toolbar and a LinearLayout, each found by id. inflate builds the tree and calls bind. bind looks
 * up the children one after another and stops at the first one missing, throwing with its resource
 * name. ActivityMainStarterBinding reaches this class by calling bind on its included view.
 */
package com.zentavex.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res6.LayoutRes;
import app.res6.IdRes;

public final class AppBarMainStarterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPremium;

  /**
   * This is not a child view: bind assigns the root LinearLayout itself, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topBarMenu;

  private AppBarMainStarterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPremium, @NonNull LinearLayout contentContainer,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topBarMenu) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
    this.topBarMenu = topBarMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because addView below is called on parent, parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(LayoutRes.app_bar_main_starter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainStarterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btnPremium, toolbar, topBarMenu. If both toolbar and topBarMenu
      // are missing, only toolbar is named, because the block exits at the first failure.
      id = IdRes.btnPremium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after btnPremium has
      // already been found.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = IdRes.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdRes.topBarMenu;
      LinearLayout topBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (topBarMenu == null) {
        break missingId;
      }

      return new AppBarMainStarterBinding((LinearLayout) rootView, btnPremium, contentContainer,
          toolbar, topBarMenu);
    }
    // getResourceName turns the numeric id into a full resource name for the message; it throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
