/*
 * Binds the chanim_permission_dialog layout to public final fields: a ConstraintLayout root
 * holding an action button, a close image, an icon and a text view. inflate builds the tree
 * without attaching it, optionally adds it to the given parent, and passes it to bind. bind
 * resolves the four children in the order action, close, icon, text, and returns a binding only if
 * every one is present.
 */
package com.renrenix.chanim.databinding;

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

import com.renrenix.chanim.R;

public final class ChanimPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private ChanimPermissionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button action,
      @NonNull ImageView close, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChanimPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChanimPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the new root rather than the parent; the
    // optional attach is done by addView below.
    View root = inflater.inflate(R.layout.chanim_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChanimPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, and a null result breaks to the exception below
    // with that id. Example: with action found and close absent, the message carries the resource
    // name for R.id.close, and icon is never searched.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ChanimPermissionDialogBinding((ConstraintLayout) rootView, action, close, icon,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
