/*
 * Binds the views of the el_activity_crop layout to typed, non-null fields. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id and returns a
 * binding only when every one is found. Otherwise it throws with the resource name of the first id
 * it could not find. Callers reach the views through the public fields and the tree through
 * getRoot.
 */
package com.dordavo.databinding;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.canhub.cropper.CropImageView;

public final class ElActivityCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final TextView setTxt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field it fills has already been
   * checked for null.
   */
  private ElActivityCropBinding(@NonNull RelativeLayout root, @NonNull ImageView back,
      @NonNull CropImageView cropView, @NonNull RelativeLayout header, @NonNull ImageView rotate,
      @NonNull TextView setTxt, @NonNull TextView tvTitle) {
    this.root = root;
    this.back = back;
    this.cropView = cropView;
    this.header = header;
    this.rotate = rotate;
    this.setTxt = setTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ElActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and attach
    // is false so the view is added once, below. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.el_activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElActivityCropBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code. id is set before
    // each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = ViewIds.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.cropView;
      CropImageView cropView = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = ViewIds.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.rotate;
      ImageView rotate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = ViewIds.setTxt;
      TextView setTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setTxt == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded, so the root is cast to RelativeLayout. A root of another type
      // throws ClassCastException here, not the missing-view error.
      return new ElActivityCropBinding((RelativeLayout) rootView, back, cropView, header, rotate,
          setTxt, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view. For example, a missing back view is reported with a name ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
