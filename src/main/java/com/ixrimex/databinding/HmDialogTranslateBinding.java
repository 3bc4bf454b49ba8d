/*
 * Binds the translate dialog layout: a download button and two PowerSpinnerView pickers. inflate
 * builds the tree from Layouts.hm_dialog_translate, and bind resolves each view by id in order. It
 * returns the binding only when all three exist and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.ixrimex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import messenger.Ids;
import messenger.Layouts;

import com.skydoves.powerspinner.PowerSpinnerView;

public final class HmDialogTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final PowerSpinnerView srcSpinner;

  @NonNull
  public final PowerSpinnerView targetSpinner;

  private HmDialogTranslateBinding(@NonNull LinearLayout rootView, @NonNull Button downloadButton,
      @NonNull PowerSpinnerView srcSpinner, @NonNull PowerSpinnerView targetSpinner) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.srcSpinner = srcSpinner;
    this.targetSpinner = targetSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmDialogTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmDialogTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use it for layout parameters
    // only; attaching happens explicitly below and needs a non-null parent.
    View root = inflater.inflate(Layouts.hm_dialog_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmDialogTranslateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The download button is found under btnDownload, not downloadButton; field names and ids
      // differ here.
      id = Ids.btnDownload;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = Ids.srcSpinner;
      PowerSpinnerView srcSpinner = ViewBindings.findChildViewById(rootView, id);
      if (srcSpinner == null) {
        break missingId;
      }

      id = Ids.targetSpinner;
      PowerSpinnerView targetSpinner = ViewBindings.findChildViewById(rootView, id);
      if (targetSpinner == null) {
        break missingId;
      }

      // Unlike the other bindings, this root must be a LinearLayout; any other root type fails
      // this cast.
      return new HmDialogTranslateBinding((LinearLayout) rootView, downloadButton, srcSpinner,
          targetSpinner);
    }
    // For example, if btnDownload and srcSpinner are found but targetSpinner is not, id is
    // targetSpinner and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
