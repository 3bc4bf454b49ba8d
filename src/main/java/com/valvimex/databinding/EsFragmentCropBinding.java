/*
 * Declares the typed fields for the es_fragment_crop data-binding layout: a crop view from the
 * canhub cropper library, two toolbars, four images and primary and secondary buttons. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with that layout ID. bind hands an
 * existing view to ViewDataBinding.bind and casts the result. Instances come from a subclass that
 * collects the views and passes them to the protected constructor; overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;

public abstract class EsFragmentCropBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayoutCompat firstToolbar;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayoutCompat secondToolbar;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Nine views arrive positionally, interleaving buttons and images: primaryButton, two images,
   * secondaryButton, two more images, then both toolbars and cropView. Because four parameters are
   * ImageViews, swapping any two compiles but crosses the images.
   */
  protected EsFragmentCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, ImageView firstImage, ImageView secondImage, Button secondaryButton,
      ImageView thirdImage, ImageView fourthImage, LinearLayoutCompat firstToolbar,
      LinearLayoutCompat secondToolbar, CropImageView cropView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.secondaryButton = secondaryButton;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstToolbar = firstToolbar;
    this.secondToolbar = secondToolbar;
    this.cropView = cropView;
  }

  @NonNull
  public static EsFragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component resolves to the component overload, so the layout gets no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsFragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsFragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached from the three-argument overload with the default component.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_fragment_crop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EsFragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, which the one-argument inflate relies on.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_fragment_crop, null, false, component);
  }

  public static EsFragmentCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EsFragmentCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an es_fragment_crop layout.
    return (EsFragmentCropBinding) ViewDataBinding.bind(component, view, LayoutIds.es_fragment_crop);
  }
}
