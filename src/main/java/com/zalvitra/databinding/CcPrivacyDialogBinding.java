/*
 * Binds a dialog layout whose LinearLayoutCompat root contains two nested containers, bound in
 * turn by CcPrivacyDialogDarkBinding and CcPrivacyDialogLightBinding. Inflation and direct binding
 * both end in bind, which resolves the containers in order and delegates each to its own binding.
 * Any required view missing at either level stops the whole bind with an exception.
 */
package com.zalvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalvitra.ViewIds;
import app.zalvitra.LayoutIds;

public final class CcPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CcPrivacyDialogDarkBinding dark;

  @NonNull
  public final CcPrivacyDialogLightBinding light;

  /**
   * Both nested bindings arrive already bound, because bind builds them before calling this.
   */
  private CcPrivacyDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CcPrivacyDialogDarkBinding dark, @NonNull CcPrivacyDialogLightBinding light) {
    this.rootView = rootView;
    this.dark = dark;
    this.light = light;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CcPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then optionally added, so bind always gets the layout's own
   * root. Attaching needs a non-null parent.
   */
  @NonNull
  public static CcPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cc_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcPrivacyDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // layout_dark is checked first, so when both containers are absent the message names
    // layout_dark. Failures inside a container come from the nested bind and carry that nested
    // view's id.
    missingId: {
      id = ViewIds.layout_dark;
      View dark = ViewBindings.findChildViewById(rootView, id);
      if (dark == null) {
        break missingId;
      }
      CcPrivacyDialogDarkBinding binding_dark = CcPrivacyDialogDarkBinding.bind(dark);

      id = ViewIds.layout_light;
      View light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }
      CcPrivacyDialogLightBinding binding_light = CcPrivacyDialogLightBinding.bind(light);

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new CcPrivacyDialogBinding((LinearLayoutCompat) rootView, binding_dark,
          binding_light);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
