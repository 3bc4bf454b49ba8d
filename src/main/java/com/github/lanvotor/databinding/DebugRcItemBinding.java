/*
 * Inflates or wraps a row layout made of a text label, a switch and two edit texts, and keeps
 * typed references to all four. bind resolves them by id in the order name, typeBoolean,
 * typeNumeric, typeString. It builds the binding only when all four exist, and the root must be a
 * LinearLayout.
 */
package com.github.lanvotor.databinding;

import app.res5.ViewIds;
import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DebugRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwitchCompat typeBoolean;

  @NonNull
  public final EditText typeNumeric;

  @NonNull
  public final EditText typeString;

  private DebugRcItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull SwitchCompat typeBoolean, @NonNull EditText typeNumeric,
      @NonNull EditText typeString) {
    this.rootView = rootView;
    this.name = name;
    this.typeBoolean = typeBoolean;
    this.typeNumeric = typeNumeric;
    this.typeString = typeString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, so the returned view is its LinearLayout root. With
    // attachToParent true, the caller must supply a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.debug_rc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugRcItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and is read after the labeled block only when a lookup
    // fails.
    int id;
    missingId: {
      id = ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = ViewIds.typeBoolean;
      SwitchCompat typeBoolean = ViewBindings.findChildViewById(rootView, id);
      if (typeBoolean == null) {
        break missingId;
      }
      id = ViewIds.typeNumeric;
      // typeNumeric and typeString are both EditText, so swapping their ids in the layout would
      // still bind without any error.
      EditText typeNumeric = ViewBindings.findChildViewById(rootView, id);
      if (typeNumeric == null) {
        break missingId;
      }
      id = ViewIds.typeString;
      EditText typeString = ViewBindings.findChildViewById(rootView, id);
      if (typeString == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DebugRcItemBinding((LinearLayout) rootView, name, typeBoolean, typeNumeric,
          typeString);
    }
    // getResourceName turns the int id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
