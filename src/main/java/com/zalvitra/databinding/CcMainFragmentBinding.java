/*
 * Binds the main fragment screen: a ConstraintLayout root holding two image views, a LinearLayout
 * header, two RecyclerViews and two text views. inflate builds it from LayoutIds.cc_main_fragment.
 * bind resolves seven children by id and takes container from the root itself, then returns a
 * complete instance or throws a NullPointerException naming the first missing id.
 */
package com.zalvitra.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.zalvitra.LayoutIds;
import app.zalvitra.ViewIds;

public final class CcMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Holds the same object as rootView, so container and getRoot() refer to one view, and a change
   * made through either shows in both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView flash;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView rvCallscreens;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView selectedCat;

  @NonNull
  public final TextView title;

  private CcMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView flash, @NonNull LinearLayout header,
      @NonNull RecyclerView rvCallscreens, @NonNull RecyclerView rvCategories,
      @NonNull TextView selectedCat, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.flash = flash;
    this.header = header;
    this.rvCallscreens = rvCallscreens;
    this.rvCategories = rvCategories;
    this.selectedCat = selectedCat;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding the root by hand keeps root as the layout's own view
   * for bind. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CcMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cc_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven views are looked up in turn, while container needs no lookup. Example: if back, flash
   * and header are found but rv_callscreens is not, id stays at ViewIds.rv_callscreens, and
   * rv_categories, selectedCat and title are never checked.
   */
  @NonNull
  public static CcMainFragmentBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = ViewIds.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // By this point the root has already been cast for container. A root of another type
      // therefore throws ClassCastException right after back is found, before flash is ever
      // searched.
      id = ViewIds.flash;
      AppCompatImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = ViewIds.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.rv_callscreens;
      RecyclerView rvCallscreens = ViewBindings.findChildViewById(rootView, id);
      if (rvCallscreens == null) {
        break missingId;
      }

      id = ViewIds.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = ViewIds.selectedCat;
      TextView selectedCat = ViewBindings.findChildViewById(rootView, id);
      if (selectedCat == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CcMainFragmentBinding((ConstraintLayout) rootView, back, container, flash, header,
          rvCallscreens, rvCategories, selectedCat, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
