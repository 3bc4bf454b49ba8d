/*
 * Binds the item_tut_full layout: a LinearLayout root containing a CardView, two guidelines named
 * guideline and guideline1, an AppCompatImageView, an ImageView, title and description text, and a
 * CustomVideoView. inflate creates the tree and passes it to bind. bind resolves the eight ids in
 * order and stops with an exception at the first one that is missing, so every public field is
 * non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.tutorial.view.CustomVideoView;

import app.res5.LayoutIds;
import app.res5.ViewIds;

public final class ItemTutFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  /**
   * Typed as AppCompatImageView here, unlike the plain ImageView used under the same id in the
   * other tutorial bindings. The layout must therefore hold that class.
   */
  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final TextView tutDesc;

  @NonNull
  public final ImageView tutImg;

  @NonNull
  public final TextView tutTitle;

  @NonNull
  public final CustomVideoView tutVideo;

  private ItemTutFullBinding(@NonNull LinearLayout rootView, @NonNull CardView cardVideo,
      @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull AppCompatImageView imageView2, @NonNull TextView tutDesc, @NonNull ImageView tutImg,
      @NonNull TextView tutTitle, @NonNull CustomVideoView tutVideo) {
    this.rootView = rootView;
    this.cardVideo = cardVideo;
    this.guideline = guideline;
    this.guideline1 = guideline1;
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
  public static ItemTutFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the view the parent's layout
    // parameters. The addView step then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_tut_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutFullBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either succeeds or breaks out with id naming the absent view. Example: if
    // cardVideo, guideline and guideline1 resolve but imageView2 does not, the exception names
    // imageView2.
    missingId: {
      id = ViewIds.cardVideo;
      // cardVideo is checked first, so a layout missing both cardVideo and tut_video reports only
      // cardVideo.
      CardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = ViewIds.imageView2;
      // The cast to AppCompatImageView fails with ClassCastException, not the missing-view
      // message, if a plain ImageView sits under this id.
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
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
      CustomVideoView tutVideo = ViewBindings.findChildViewById(rootView, id);
      if (tutVideo == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all eight views are found.
      return new ItemTutFullBinding((LinearLayout) rootView, cardVideo, guideline, guideline1,
          imageView2, tutDesc, tutImg, tutTitle, tutVideo);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
