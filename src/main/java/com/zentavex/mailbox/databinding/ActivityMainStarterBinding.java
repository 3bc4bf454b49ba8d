/*
 * View-binding holder for activity_main_starter, whose root is a DrawerLayout containing an
 * included app bar and a NavigationView. inflate builds the view tree and hands it to bind. bind
 * finds each required child by id, wraps the included view in an AppBarMainStarterBinding and
 * returns the holder. If a required child is missing, it leaves the labeled block and throws,
 * naming that child's resource.
 */
package com.zentavex.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import app.res6.LayoutRes;
import app.res6.IdRes;

public final class ActivityMainStarterBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainStarterBinding appBarMainStarter;

  /**
   * Refers to the same object as rootView; bind casts the root and passes it for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMainStarterBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull AppBarMainStarterBinding appBarMainStarter,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMainStarter = appBarMainStarter;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params can be resolved against it, but attaching is left
    // to addView. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutRes.activity_main_starter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainStarterBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so when a lookup fails, the exception
    // names exactly that view.
    int id;
    missingId: {
      id = IdRes.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Binding the included view checks that view's own children; a missing child there throws
      // from AppBarMainStarterBinding.bind, naming the inner view's id rather than breaking out
      // here.
      AppBarMainStarterBinding binding_appBarMainStarter = AppBarMainStarterBinding.bind(included);

      // rootView must be a DrawerLayout; any other root fails this cast with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = IdRes.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainStarterBinding((DrawerLayout) rootView, drawerLayout,
          binding_appBarMainStarter, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
