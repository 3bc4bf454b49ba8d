package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for LayoutIds.es_no_item_layout. No child views are exposed, so callers reach only the
 * root.
 */
public abstract class EsNoItemLayoutBinding extends ViewDataBinding {
  protected EsNoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EsNoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component on to the deprecated overload. The same holds for the other
    // non-deprecated entry points.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EsNoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static EsNoItemLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static EsNoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_no_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EsNoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_no_item_layout, null, false, component);
  }

  public static EsNoItemLayoutBinding bind(View view, Object component) {
    // The cast fails with ClassCastException if the binding found for the view is of another type.
    return (EsNoItemLayoutBinding)ViewDataBinding.bind(component, view, LayoutIds.es_no_item_layout);
  }
}
