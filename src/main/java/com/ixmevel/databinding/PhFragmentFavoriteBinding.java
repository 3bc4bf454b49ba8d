/*
 * Binds the favorites screen layout, whose ConstraintLayout root holds a back button, a
 * no-favorites panel, a phrase list, a title and a top bar. inflate builds the view tree from the
 * layout resource and passes its root to bind, and bind can also be called directly on a tree that
 * already exists. Lookups run in a fixed order, and the first id that resolves to null ends the
 * search with a NullPointerException naming that id. The layout id and the view ids come from
 * LayoutIds and ViewIds, so the layout must define every one of them.
 */
package com.ixmevel.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.ui.ViewIds;
import app.ads.ui.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PhFragmentFavoriteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayoutCompat noFavoritesLayout;

  @NonNull
  public final RecyclerView phrasesList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat topBarLayout;

  private PhFragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayoutCompat noFavoritesLayout,
      @NonNull RecyclerView phrasesList, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayoutCompat topBarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.noFavoritesLayout = noFavoritesLayout;
    this.phrasesList = phrasesList;
    this.titleText = titleText;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhFragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhFragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attaching, when requested, happens
    // after inflation and before bind.
    View root = inflater.inflate(LayoutIds.ph_fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhFragmentFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.btnBack;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // noFavoritesLayout and topBarLayout must both be LinearLayoutCompat in the layout; a view
      // of another class under these ids fails the cast with ClassCastException instead of the
      // missing-view error.
      id = ViewIds.layNoFav;
      LinearLayoutCompat noFavoritesLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (noFavoritesLayout == null) {
        break missingId;
      }

      id = ViewIds.rvPhrases;
      RecyclerView phrasesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (phrasesList == null) {
        break missingId;
      }

      id = ViewIds.title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.topBar;
      LinearLayoutCompat topBarLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      return new PhFragmentFavoriteBinding((ConstraintLayout) rootView, backButton,
          noFavoritesLayout, phrasesList, titleText, topBarLayout);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
