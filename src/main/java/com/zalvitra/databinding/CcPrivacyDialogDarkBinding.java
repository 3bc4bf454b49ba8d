/*
 * Holds typed references to three required children of a LinearLayoutCompat-rooted layout: an
 * action Button, a dismiss ImageView and a description TextView. CcPrivacyDialogBinding obtains
 * one through bind on its dark container, while the inflate overloads create the layout on their
 * own and then also pass it to bind. Either path returns a binding whose fields are all set, or
 * throws before any binding exists.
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

public final class CcPrivacyDialogDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final TextView descText;

  /**
   * Called only from bind once all three views have been found.
   */
  private CcPrivacyDialogDarkBinding(@NonNull LinearLayoutCompat rootView,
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
  public static CcPrivacyDialogDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcPrivacyDialogDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets the parent shape the root's layout parameters
    // while inflate still returns the root itself. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(LayoutIds.cc_privacy_dialog_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcPrivacyDialogDarkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Views are resolved in the order action, btnDismiss, txtDesc, stopping at the first absent
    // one. For example, if action exists but btnDismiss does not, id is ViewIds.btnDismiss at the
    // break, and txtDesc is never looked up.
    missingId: {
      id = ViewIds.action;
      // The lookup is confined to rootView's subtree, so the light variant's views with the same
      // ids are not matched.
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

      // A root of another type fails this cast with ClassCastException. A child of the wrong
      // widget type fails likewise at its typed assignment.
      return new CcPrivacyDialogDarkBinding((LinearLayoutCompat) rootView, actionButton,
          dismissIcon, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
