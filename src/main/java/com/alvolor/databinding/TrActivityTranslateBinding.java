/*
 * Holds the views of the tr_activity_translate layout for plain view binding. inflate always goes
 * through bind, which looks up four LinearLayout children under the root in a fixed order and
 * wraps them together with the root. The first id that is not found is reported in a
 * NullPointerException, so a binding is never built with a null field.
 */
package com.alvolor.databinding;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TrActivityTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout topContainer;

  private TrActivityTranslateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout top,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomContainer = bottomContainer;
    this.top = top;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and then added to parent; attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static TrActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.tr_activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order bottom, bottomContainer, top, topContainer. If both top and bottom are
   * missing, the message names bottom.
   */
  @NonNull
  public static TrActivityTranslateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = ViewIds.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = ViewIds.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = ViewIds.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new TrActivityTranslateBinding((LinearLayout) rootView, bottom, bottomContainer, top,
          topContainer);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
