/*
 * Binds a section header item whose ConstraintLayout root holds a single TextView with id name.
 * With only one child there is no chain of lookups, so bind checks that one view directly and
 * throws at once if it is absent.
 */
package com.zalvitra.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalvitra.LayoutIds;
import app.zalvitra.ViewIds;

public final class CcItemCallscreenSectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  private CcItemCallscreenSectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcItemCallscreenSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it after
   * inflating.
   */
  @NonNull
  public static CcItemCallscreenSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cc_item_callscreen_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcItemCallscreenSectionsBinding bind(@NonNull View rootView) {
    // When the lookup fails, getResourceName gives the full resource name of ViewIds.name for the
    // NullPointerException message, and no instance is built.
    int id = ViewIds.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Any root that is not a ConstraintLayout fails this cast, even when name was found.
    return new CcItemCallscreenSectionsBinding((ConstraintLayout) rootView, name);
  }
}
