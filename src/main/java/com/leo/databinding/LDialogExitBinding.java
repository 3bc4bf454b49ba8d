/*
 * Binds the l_dialog_exit layout, whose root is a ConstraintLayout. It keeps sixteen child views:
 * a progress bar, two text buttons and a Button, a second ConstraintLayout, title and body text,
 * two guidelines, an icon frame and image, three LinearLayouts, a RecyclerView and a plain
 * placeholder View. inflate builds the tree and calls bind. bind resolves the sixteen ids one by
 * one and throws at the first missing one, so a returned binding has every field set.
 */
package com.leo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.res5.LayoutIds;
import app.res5.ViewIds;

public final class LDialogExitBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, returned by getRoot and separate from dialogBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the appProgress id, not an id named progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final Button btnSeeApps;

  /**
   * A ConstraintLayout found under the root by the dialogBg id; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final FrameLayout iconBg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layGaldeRel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout nativeLarge;

  @NonNull
  public final RecyclerView rvApps;

  /**
   * Typed as plain View, so any view class under view_mock_space_for_icon passes the lookup's
   * cast.
   */
  @NonNull
  public final View viewMockSpaceForIcon;

  private LDialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView btnCancel, @NonNull TextView btnExit, @NonNull Button btnSeeApps,
      @NonNull ConstraintLayout dialogBg, @NonNull TextView dialogText,
      @NonNull TextView dialogTitle, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull FrameLayout iconBg, @NonNull ImageView imgIcon, @NonNull LinearLayout layGaldeRel,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout nativeLarge,
      @NonNull RecyclerView rvApps, @NonNull View viewMockSpaceForIcon) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.btnSeeApps = btnSeeApps;
    this.dialogBg = dialogBg;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.iconBg = iconBg;
    this.imgIcon = imgIcon;
    this.layGaldeRel = layGaldeRel;
    this.linearLayout = linearLayout;
    this.nativeLarge = nativeLarge;
    this.rvApps = rvApps;
    this.viewMockSpaceForIcon = viewMockSpaceForIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false gives the root the parent's layout parameters without
    // attaching it. The manual addView needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.l_dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LDialogExitBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out with id holding that view's id, and nothing after
    // it is checked. Example: if appProgress through dialogTitle resolve but guideline2 does not,
    // the message names guideline2, and guideline3 onward are skipped.
    missingId: {
      // findChildViewById searches only below rootView and returns null if the root has no
      // children, which would report appProgress as missing.
      id = ViewIds.appProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // Cast to Button, while btnCancel and btnExit are TextViews; the layout must match each
      // declared type or the cast throws.
      id = ViewIds.btnSeeApps;
      Button btnSeeApps = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeApps == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so this must be a nested view, even though it has
      // the same class as the root.
      id = ViewIds.dialogBg;
      ConstraintLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = ViewIds.dialogText;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = ViewIds.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ViewIds.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = ViewIds.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = ViewIds.iconBg;
      FrameLayout iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = ViewIds.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = ViewIds.layGaldeRel;
      LinearLayout layGaldeRel = ViewBindings.findChildViewById(rootView, id);
      if (layGaldeRel == null) {
        break missingId;
      }

      id = ViewIds.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.nativeLarge;
      LinearLayout nativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (nativeLarge == null) {
        break missingId;
      }

      id = ViewIds.rvApps;
      // The RecyclerView is only looked up here; no adapter or layout manager is set by this
      // binding.
      RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      id = ViewIds.view_mock_space_for_icon;
      // The last check. A null here still leads to the exception, because the id is required like
      // the others.
      View viewMockSpaceForIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewMockSpaceForIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen lookups pass, and a root of
      // another class throws ClassCastException.
      return new LDialogExitBinding((ConstraintLayout) rootView, progressBar, btnCancel, btnExit,
          btnSeeApps, dialogBg, dialogText, dialogTitle, guideline2, guideline3, iconBg, imgIcon,
          layGaldeRel, linearLayout, nativeLarge, rvApps, viewMockSpaceForIcon);
    }
    // The message is built from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
