/*
 * Abstract data-binding type for the es_no_item_layout layout; it adds no view fields, so a caller
 * gets only the root through the ViewDataBinding base. Its inflate and bind entry points pass a
 * component into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * and the result is returned as this type.
 */
package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EsNoItemLayoutBinding extends ViewDataBinding {
  /**
   * Only a subclass can create an instance; _localFieldCount sets how many observable fields
   * ViewDataBinding tracks.
   */
  protected EsNoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EsNoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload. The same holds for the other
    // non-deprecated entry points.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root receives no container layout parameters and is not attached.
   */
  @NonNull
  public static EsNoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EsNoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsNoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the container to attach to.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_no_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EsNoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_no_item_layout, null, false, component);
  }

  /**
   * bind is given the es_no_item_layout id and its result is cast, so the view should be the root
   * of that layout.
   */
  public static EsNoItemLayoutBinding bind(View view, Object component) {
    return (EsNoItemLayoutBinding)ViewDataBinding.bind(component, view, LayoutIds.es_no_item_layout);
  }
}
