/*
 * Wraps the gif_popup_layout layout: a ConstraintLayout popup with a guideline, close and GIF
 * image views, a Lottie placeholder and three text views, all exposed as final fields. inflate
 * builds the tree and passes its root to bind, which looks up the children in declaration order
 * and throws on the first one missing. rootPopup is never looked up, because it is the root view
 * itself, so a binding's rootPopup and getRoot() are the same object.
 */
package com.elronex.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.elronex.R;

public final class GifPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageGif;

  @NonNull
  public final LottieAnimationView placeholderLottie;

  @NonNull
  public final ConstraintLayout rootPopup;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textGifName;

  @NonNull
  public final TextView textShare;

  private GifPopupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull ImageView imageClose, @NonNull ImageView imageGif,
      @NonNull LottieAnimationView placeholderLottie, @NonNull ConstraintLayout rootPopup,
      @NonNull TextView textDownload, @NonNull TextView textGifName, @NonNull TextView textShare) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageClose = imageClose;
    this.imageGif = imageGif;
    this.placeholderLottie = placeholderLottie;
    this.rootPopup = rootPopup;
    this.textDownload = textDownload;
    this.textGifName = textGifName;
    this.textShare = textShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind always receives the popup root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.gif_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifPopupLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    missingId: {
      // guideline2 is a required lookup like the visible views, so a layout without it fails even
      // though a Guideline draws nothing.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_gif;
      ImageView imageGif = ViewBindings.findChildViewById(rootView, id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.placeholder_lottie;
      LottieAnimationView placeholderLottie = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLottie == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. If the first four children exist, a
      // root that is not a ConstraintLayout throws ClassCastException before the text views are
      // checked.
      ConstraintLayout rootPopup = (ConstraintLayout) rootView;

      id = R.id.text_download;
      TextView textDownload = ViewBindings.findChildViewById(rootView, id);
      if (textDownload == null) {
        break missingId;
      }

      id = R.id.text_gif_name;
      TextView textGifName = ViewBindings.findChildViewById(rootView, id);
      if (textGifName == null) {
        break missingId;
      }

      // This is the last required child; once text_share is found every field is non-null and the
      // binding can be built.
      id = R.id.text_share;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      return new GifPopupLayoutBinding((ConstraintLayout) rootView, guideline2, imageClose,
          imageGif, placeholderLottie, rootPopup, textDownload, textGifName, textShare);
    }
    // Example: if image_gif is missing, id still holds R.id.image_gif here and the message ends
    // with the resource name for image_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
