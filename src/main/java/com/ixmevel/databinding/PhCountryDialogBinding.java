/*
 * Binds the country dialog layout: a title, a dismiss image, a description text and a RecyclerView
 * under a ConstraintLayout root. inflate turns the layout resource into views and hands the root
 * to bind. bind looks up the four children by id in order and returns a binding only when every
 * lookup succeeds. A missing view stops the search at once and is reported by resource name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PhCountryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView dismissButton;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final RecyclerView countriesList;

  private PhCountryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView dismissButton,
      @NonNull AppCompatTextView descText, @NonNull RecyclerView countriesList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dismissButton = dismissButton;
    this.descText = descText;
    this.countriesList = countriesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflated root takes layout params from it but stays detached until
    // the addView step, which runs only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.ph_country_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhCountryDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The titleText field is filled from the appCompatTextView id; the field name and the id
      // name differ, so search the layout by the id, not the field.
      id = ViewIds.appCompatTextView;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.btnDismiss;
      AppCompatImageView dismissButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = ViewIds.desc;
      AppCompatTextView descText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.rvCountries;
      RecyclerView countriesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countriesList == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new PhCountryDialogBinding((ConstraintLayout) rootView, titleText, dismissButton,
          descText, countriesList);
    }
    // Because id is reassigned before each lookup, it names whichever view broke the chain. For
    // example, if btnDismiss is absent, rvCountries is never searched and btnDismiss is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
