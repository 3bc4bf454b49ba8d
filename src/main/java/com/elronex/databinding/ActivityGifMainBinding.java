/*
 * Wraps the activity_gif_main layout, exposing its back ImageView and fragment container as final
 * typed fields. Both inflate overloads end in bind. bind resolves each required child by id and
 * either builds the binding or throws naming the first missing view, so a returned instance never
 * holds a null field.
 */
package com.elronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elronex.R;

public final class ActivityGifMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final FragmentContainerView navHostFragmentContentGifMain;

  private ActivityGifMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull FragmentContainerView navHostFragmentContentGifMain) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.navHostFragmentContentGifMain = navHostFragmentContentGifMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGifMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than the parent. A
    // non-null parent still shapes the root's layout params, and attaching is done below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gif_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGifMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_gif_main;
      FragmentContainerView navHostFragmentContentGifMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentGifMain == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGifMainBinding((LinearLayout) rootView, imageBack,
          navHostFragmentContentGifMain);
    }
    // getResourceName turns the id left from the failed step into a readable name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
