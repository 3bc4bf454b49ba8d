/*
 * Wraps the light variant of the permission dialog: a ConstraintLayout root with one Button, one
 * ImageView and two TextViews, all required. It uses the same ids as the dark variant, and
 * CcPermissionDialogBinding binds the two side by side, each against its own container. Inflating
 * and binding both funnel into bind, so a caller gets either every reference or an exception
 * naming the first missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalvitra.ViewIds;
import app.zalvitra.LayoutIds;

public final class CcPermissionDialogLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView bodyText;

  /**
   * Private so that a binding can only come from bind, which has already checked every argument
   * for null.
   */
  private CcPermissionDialogLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView closeIcon, @NonNull TextView infoText,
      @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.infoText = infoText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcPermissionDialogLightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcPermissionDialogLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root instead of the
    // parent. The parent, if any, is still used to build the root's layout parameters.
    View root = inflater.inflate(LayoutIds.cc_permission_dialog_light, parent, false);
    // This dereferences parent, so a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcPermissionDialogLightBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // The labelled block lets every lookup exit to one shared error path. Each check overwrites id
    // first, so after a break id names exactly the view that was not found. If all four are
    // present, the return leaves before the throw is reached.
    missingId: {
      id = ViewIds.action;
      // Only children below rootView are searched, which keeps this lookup from finding the dark
      // variant's view with the same id.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = ViewIds.text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new CcPermissionDialogLightBinding((ConstraintLayout) rootView, actionButton, closeIcon,
          infoText, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
