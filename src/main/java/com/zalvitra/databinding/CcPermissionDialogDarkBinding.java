/*
 * Holds typed references to the four required children of a ConstraintLayout-rooted layout: a
 * Button, an ImageView and two TextViews. Callers either inflate the layout through an inflate
 * overload or wrap an already inflated view with bind, which is the path CcPermissionDialogBinding
 * takes for its dark container. Both paths go through bind, which returns a fully filled binding
 * or throws.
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

public final class CcPermissionDialogDarkBinding implements ViewBinding {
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
   * Reached only from bind, after all four lookups returned non-null views.
   */
  private CcPermissionDialogDarkBinding(@NonNull ConstraintLayout rootView,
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
  public static CcPermissionDialogDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcPermissionDialogDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs,
    // rather than the parent. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.cc_permission_dialog_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcPermissionDialogDarkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in a fixed order (action, close, info, text) and stop at the first absent view,
    // so id still holds that view's id at the break. For example, if close is missing, id is
    // ViewIds.close and the message ends with its resource name.
    missingId: {
      id = ViewIds.action;
      // The search is scoped to rootView, so the same ids reused in the light layout don't collide
      // when both sit under one dialog root.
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, and a child of
      // the wrong widget type fails the same way at its assignment above.
      return new CcPermissionDialogDarkBinding((ConstraintLayout) rootView, actionButton, closeIcon,
          infoText, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
