/*
 * Exposes seven views of a popup under a LinearLayout root: a title, an ImageView, a Lottie
 * animation view, three action labels and a close icon. Callers inflate through either overload or
 * bind an existing tree. bind checks the ids in declaration order and builds the binding only once
 * all seven exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.mironor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mironor.R;

/** Binds wh_fragment_display_popup: one sticker with its title, download, share, edit and close. */
public final class WhFragmentDisplayPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView img;

  /**
   * This field's type comes from the Lottie library, so this binding needs that dependency. The
   * lookup type must match the layout's element, or the generic assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView placeholder;

  @NonNull
  public final TextView actionDownload;

  @NonNull
  public final TextView actionShare;

  @NonNull
  public final TextView actionEdit;

  @NonNull
  public final ImageView btnClose;

  private WhFragmentDisplayPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView img, @NonNull LottieAnimationView placeholder, @NonNull TextView actionDownload, @NonNull TextView actionShare, @NonNull TextView actionEdit, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.title = title;
    this.img = img;
    this.placeholder = placeholder;
    this.actionDownload = actionDownload;
    this.actionShare = actionShare;
    this.actionEdit = actionEdit;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhFragmentDisplayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhFragmentDisplayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens via addView, so bind sees the
    // same root whether or not it was attached, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wh_fragment_display_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhFragmentDisplayPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block with id set is how a failed lookup reaches the throw
    // below. Success leaves only through the return at the block's end.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // If both placeholder and btn_close were absent, id would still be R.id.placeholder when the
      // break happens, so the message names placeholder only.
      id = R.id.placeholder;
      LottieAnimationView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.action_download;
      TextView actionDownload = ViewBindings.findChildViewById(rootView, id);
      if (actionDownload == null) {
        break missingId;
      }

      id = R.id.action_share;
      TextView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.action_edit;
      TextView actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new WhFragmentDisplayPopupBinding((LinearLayout) rootView, title, img, placeholder, actionDownload, actionShare, actionEdit, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
