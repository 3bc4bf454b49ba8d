/*
 * Abstract data binding for zaltetor_prinerel_layout_native_full, exposing eight views as final
 * fields: four ImageViews, three TextViews and a Button. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads in
 * ViewDataBinding.bind. The concrete subclass fills the fields by position from its mapped slots.
 */
package com.zentavex.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res6.LayoutRes;

/**
 * Abstract view holder for zaltetor_prinerel_layout_native_full, with eight view fields. Instances
 * come from the mapper as ZaltetorPrinerelLayoutNativeFullBindingImpl.
 */
public abstract class ZaltetorPrinerelLayoutNativeFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final ImageView adBack;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adPrivacyIcon;

  /**
   * Parameters follow the alphabetical order of the field names.
   * ZaltetorPrinerelLayoutNativeFullBindingImpl passes slots 5, 2, 1, 7, 8, 6, 3, 4 in that order,
   * so the four ImageViews and three TextViews must stay aligned, because swapping two of them
   * still compiles.
   */
  protected ZaltetorPrinerelLayoutNativeFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adAppIcon, TextView adAttribution, ImageView adBack,
      TextView adBody, Button adCallToAction, TextView adHeadline, ImageView adImage,
      ImageView adPrivacyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adBack = adBack;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.adPrivacyIcon = adPrivacyIcon;
  }

  @NonNull
  public static ZaltetorPrinerelLayoutNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is always passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZaltetorPrinerelLayoutNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast only holds while the mapper maps this layout id to
    // ZaltetorPrinerelLayoutNativeFullBindingImpl.
    return (ZaltetorPrinerelLayoutNativeFullBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.zaltetor_prinerel_layout_native_full, root, attachToRoot, component);
  }

  @NonNull
  public static ZaltetorPrinerelLayoutNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated two-argument overload with the default component; the view is inflated
    // without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZaltetorPrinerelLayoutNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the attaching overload; only the parent and attach arguments
    // differ.
    return (ZaltetorPrinerelLayoutNativeFullBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.zaltetor_prinerel_layout_native_full, null, false, component);
  }

  /**
   * The view's tag must be "layout/zaltetor_prinerel_layout_native_full_0", or the mapper throws.
   */
  public static ZaltetorPrinerelLayoutNativeFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ZaltetorPrinerelLayoutNativeFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Both bind overloads end here; a null component is accepted, while the one-argument overload
    // supplies the default component instead.
    return (ZaltetorPrinerelLayoutNativeFullBinding)ViewDataBinding.bind(component, view, LayoutRes.zaltetor_prinerel_layout_native_full);
  }
}
