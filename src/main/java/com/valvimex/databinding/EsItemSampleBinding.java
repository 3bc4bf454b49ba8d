/*
 * Abstract data-binding type for the es_item_sample layout, exposing the CardView card, ImageView
 * img and LottieAnimationView progress. Each non-deprecated entry point fetches DataBindingUtil's
 * default component and forwards it to an overload that takes the component explicitly. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and
 * the result is returned as this type.
 */
package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class EsItemSampleBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * Subclasses supply the three views already found in the inflated tree; _localFieldCount goes
   * straight to ViewDataBinding and sets how many observable fields it tracks.
   */
  protected EsItemSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView img, LottieAnimationView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.img = img;
    this.progress = progress;
  }

  @NonNull
  public static EsItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component goes to the deprecated four-argument overload, so callers never pass a
    // component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout's root receives no parameters from a container; attach it yourself,
   * or use the three-argument inflate.
   */
  @NonNull
  public static EsItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EsItemSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_item_sample, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EsItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_item_sample, null, false, component);
  }

  /**
   * ViewDataBinding.bind is handed the es_item_sample layout id, and its result is cast here, so
   * the view should come from that layout.
   */
  public static EsItemSampleBinding bind(View view, Object component) {
    return (EsItemSampleBinding)ViewDataBinding.bind(component, view, LayoutIds.es_item_sample);
  }
}
