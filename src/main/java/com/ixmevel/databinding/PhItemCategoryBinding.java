/*
 * Declares the data-binding base for the category list item, holding its single text view and
 * offering static ways to create or attach a binding for the ph_item_category layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, with the default component filled in when the caller gives none. The
 * object those calls return is cast to this abstract type, which PhItemCategoryBindingImpl
 * extends.
 */
package com.ixmevel.databinding;

import app.ads.ui.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class PhItemCategoryBinding extends ViewDataBinding {
  public final AppCompatTextView categoryText;

  /**
   * categoryText arrives already found by the subclass, so this constructor only stores it after
   * passing the rest to ViewDataBinding.
   */
  protected PhItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
  }

  /**
   * Passes the default component. The deprecated four-argument form lets the caller supply one.
   */
  @NonNull
  public static PhItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhItemCategoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ph_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static PhItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PhItemCategoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ph_item_category, null, false, component);
  }

  public static PhItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PhItemCategoryBinding bind(View view, Object component) {
    // Passes the layout id so the runtime knows which layout the view belongs to before the result
    // is cast.
    return (PhItemCategoryBinding) ViewDataBinding.bind(component, view, LayoutIds.ph_item_category);
  }
}
