/*
 * Binds the item_tut layout: a LinearLayout root holding two guidelines, two image views, title
 * and description text, and a CustomVideoView. inflate creates the tree and hands it to bind. bind
 * resolves the seven child ids in a fixed order and throws on the first one that is absent, so a
 * returned binding never holds a null view.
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

import com.tutorial.view.CustomVideoView;

import app.res5.LayoutIds;
import app.res5.ViewIds;

public final class ItemTutBinding implements ViewBinding {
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
  public final ImageView tutImg;

  @NonNull
  public final TextView tutTitle;

  @NonNull
  public final CustomVideoView tutVideo;

  private ItemTutBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView imageView2, @NonNull TextView tutDesc,
      @NonNull ImageView tutImg, @NonNull TextView tutTitle, @NonNull CustomVideoView tutVideo) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.tutDesc = tutDesc;
    this.tutImg = tutImg;
    this.tutTitle = tutTitle;
    this.tutVideo = tutVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters without attaching the view.
    // The view is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_tut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out with id set to that view's id. Example: if
    // guideline, guideline2, imageView2 and tut_desc are found but tut_img is not, the exception
    // names tut_img. Later ids are then never checked.
    missingId: {
      id = ViewIds.guideline;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null if the root has no children to search.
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
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.tut_desc;
      TextView tutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tutDesc == null) {
        break missingId;
      }

      id = ViewIds.tut_img;
      ImageView tutImg = ViewBindings.findChildViewById(rootView, id);
      if (tutImg == null) {
        break missingId;
      }

      id = ViewIds.tut_title;
      TextView tutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutTitle == null) {
        break missingId;
      }

      id = ViewIds.tut_video;
      // The result is cast to CustomVideoView. A view of another class under tut_video fails with
      // a ClassCastException instead of the missing-view message.
      CustomVideoView tutVideo = ViewBindings.findChildViewById(rootView, id);
      if (tutVideo == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed.
      return new ItemTutBinding((LinearLayout) rootView, guideline, guideline2, imageView2, tutDesc,
          tutImg, tutTitle, tutVideo);
    }
    // getResourceName returns the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
