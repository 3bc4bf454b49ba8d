/*
 * Binds the item_tut_fill_image layout: a LinearLayout root with two guidelines, one image view,
 * and title and description text. There is no separate tut_img or tut_video view. inflate builds
 * the tree and calls bind. bind resolves the five ids in order and throws on the first one that is
 * absent, so the fields are never null.
 */
package com.leo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import app.res5.LayoutIds;
import app.res5.ViewIds;

public final class ItemTutFillImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tutDesc;

  @NonNull
  public final TextView tutTitle;

  private ItemTutFillImageBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView imageView2, @NonNull TextView tutDesc,
      @NonNull TextView tutTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.tutDesc = tutDesc;
    this.tutTitle = tutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutFillImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutFillImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. The view is attached manually when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.item_tut_fill_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutFillImageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id at the view that was not found. Example:
    // with guideline and guideline2 present but imageView2 absent, the exception names imageView2,
    // and tut_desc and tut_title are never looked up.
    missingId: {
      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = ViewIds.imageView2;
      // The found view is cast to ImageView, so the layout must use an ImageView (or subclass)
      // under imageView2.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.tut_desc;
      TextView tutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tutDesc == null) {
        break missingId;
      }

      id = ViewIds.tut_title;
      TextView tutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only once every lookup has passed.
      return new ItemTutFillImageBinding((LinearLayout) rootView, guideline, guideline2,
          imageView2, tutDesc, tutTitle);
    }
    // The message ends with the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
