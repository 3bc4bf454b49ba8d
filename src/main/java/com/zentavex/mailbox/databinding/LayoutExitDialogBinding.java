/*
 * Builds a typed holder for an exit dialog layout: a ConstraintLayout root with three guidelines,
 * two images, and title, content, cancel and exit texts. Inflation is always detached and can
 * optionally attach afterward. bind then looks up each child by id in a fixed order and returns a
 * holder only if all nine are found. The ids for bottom, icon, left and right come from the
 * imported prinerel.sdk.R, and the rest come from the app's own R, so the layout must contain
 * views carrying exactly those ids.
 */
package com.zentavex.mailbox.databinding;

import prinerel.sdk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottom;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final Guideline left;

  @NonNull
  public final Guideline right;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textExit;

  @NonNull
  public final TextView textTitle;

  private LayoutExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottom,
      @NonNull ImageView icon, @NonNull ImageView imageMain, @NonNull Guideline left,
      @NonNull Guideline right, @NonNull TextView textCancel, @NonNull TextView textContent,
      @NonNull TextView textExit, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.icon = icon;
    this.imageMain = imageMain;
    this.left = left;
    this.right = right;
    this.textCancel = textCancel;
    this.textContent = textContent;
    this.textExit = textExit;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; when attachToParent is true it is added afterward,
    // so parent must then be non-null.
    View root = inflater.inflate(2131558576, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the constructor and falls through to the error path with id still set to the
    // lookup that failed. For example, if bottom and icon are found but imageMain is not, id holds
    // the app's imageMain id and the message names it.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the children under rootView for the id and returns null when
      // nothing matches, which triggers the break.
      Guideline bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = com.zentavex.mailbox.R.id.imageMain;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, com.zentavex.mailbox.R.id.imageMain);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.left;
      Guideline left = ViewBindings.findChildViewById(rootView, R.id.left);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = ViewBindings.findChildViewById(rootView, R.id.right);
      if (right == null) {
        break missingId;
      }

      id = com.zentavex.mailbox.R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, com.zentavex.mailbox.R.id.textCancel);
      if (textCancel == null) {
        break missingId;
      }

      id = com.zentavex.mailbox.R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, com.zentavex.mailbox.R.id.textContent);
      if (textContent == null) {
        break missingId;
      }

      id = com.zentavex.mailbox.R.id.textExit;
      TextView textExit = ViewBindings.findChildViewById(rootView, com.zentavex.mailbox.R.id.textExit);
      if (textExit == null) {
        break missingId;
      }

      id = com.zentavex.mailbox.R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, com.zentavex.mailbox.R.id.textTitle);
      if (textTitle == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded; the root cast still throws
      // ClassCastException if the view is not a ConstraintLayout.
      return new LayoutExitDialogBinding((ConstraintLayout) rootView, bottom, icon, imageMain, left,
          right, textCancel, textContent, textExit, textTitle);
    }
    // getResourceName turns the integer id into a readable package:type/name string for the
    // message, and it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning null, so
    // callers always receive either a complete holder or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
