/*
 * Wraps the light variant of the privacy dialog: a LinearLayoutCompat root holding an action
 * Button, a dismiss ImageView and a description TextView. It shares ids with the dark variant, and
 * CcPrivacyDialogBinding binds each variant against its own container so the lookups stay apart.
 * Every creation path ends in bind, which either fills all three fields or throws naming the view
 * it could not find.
 */
package com.zalvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalvitra.ViewIds;
import app.zalvitra.LayoutIds;

public final class CcPrivacyDialogLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final TextView descText;

  /**
   * Private because bind is the only place that has already checked the arguments for null.
   */
  private CcPrivacyDialogLightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button actionButton, @NonNull ImageView dismissIcon, @NonNull TextView descText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dismissIcon = dismissIcon;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CcPrivacyDialogLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcPrivacyDialogLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this layout's root rather than the parent.
    // Attaching happens separately below, and it needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.cc_privacy_dialog_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcPrivacyDialogLightBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the missing view and the shared
    // code below turns it into a resource name. For example, a missing txtDesc gives a message
    // ending in that id's resource name.
    missingId: {
      id = ViewIds.action;
      // Only rootView's own children and their descendants are searched, so the dark variant's
      // action view is never returned here.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.btnDismiss;
      ImageView dismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = ViewIds.txtDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayoutCompat, before any
      // field is set.
      return new CcPrivacyDialogLightBinding((LinearLayoutCompat) rootView, actionButton,
          dismissIcon, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
