/*
 * Builds typed view references for a dialog layout whose ConstraintLayout root holds two nested
 * containers, one wrapped by CcPermissionDialogDarkBinding and one by
 * CcPermissionDialogLightBinding. Both inflate overloads end in bind. It finds each container
 * under the root and passes it to that type's own bind, so one call yields the whole tree of
 * references or throws.
 */
package com.zalvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalvitra.ViewIds;
import app.zalvitra.LayoutIds;

public final class CcPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CcPermissionDialogDarkBinding dark;

  @NonNull
  public final CcPermissionDialogLightBinding light;

  /**
   * Only bind calls this, and only after both nested bindings have been built, so neither field
   * can be null.
   */
  private CcPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CcPermissionDialogDarkBinding dark, @NonNull CcPermissionDialogLightBinding light) {
    this.rootView = rootView;
    this.dark = dark;
    this.light = light;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout parameters.
   * Attaching is a separate addView, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static CcPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cc_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcPermissionDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Dark is looked up before light, so if both are missing the exception names the dark
    // container. A view missing inside a nested layout throws from that nested bind instead,
    // naming its own id.
    missingId: {
      id = ViewIds.cc_permission_dialog_dark;
      View dark = ViewBindings.findChildViewById(rootView, id);
      if (dark == null) {
        break missingId;
      }
      CcPermissionDialogDarkBinding binding_dark = CcPermissionDialogDarkBinding.bind(dark);

      id = ViewIds.cc_permission_dialog_light;
      View light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }
      CcPermissionDialogLightBinding binding_light = CcPermissionDialogLightBinding.bind(light);

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new CcPermissionDialogBinding((ConstraintLayout) rootView, binding_dark,
          binding_light);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
