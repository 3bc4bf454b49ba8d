/*
 * Binding for one language list item: a CheckBox plus a Language variable, mLngItem, whose setter
 * is left to KbItemLngBindingImpl. The static inflate and bind helpers resolve to the kb_item_lng
 * layout through ViewDataBinding.
 */
package com.lantavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res4.LayoutIds;
import translate.models.Language;

public abstract class KbItemLngBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setLngItem; it is null until the setter is called, and
   * getLngItem returns it as is.
   */
  protected Language mLngItem;

  @NonNull
  public final CheckBox checkBox;

  protected KbItemLngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static KbItemLngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KbItemLngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KbItemLngBinding>inflateInternal(inflater, LayoutIds.kb_item_lng, root, attachToRoot, component);
  }

  @NonNull
  public static KbItemLngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KbItemLngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KbItemLngBinding>inflateInternal(inflater, LayoutIds.kb_item_lng, null, false, component);
  }

  public static KbItemLngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KbItemLngBinding bind(View view, Object component) {
    // The cast is valid only for a view whose tag names kb_item_lng, since the mapper throws for
    // any other tag.
    return (KbItemLngBinding)bind(component, view, LayoutIds.kb_item_lng);
  }

  /**
   * The implementation stores the item, marks it dirty, notifies observers and requests a rebind
   * that updates the CheckBox text.
   */
  public abstract void setLngItem(@Nullable Language lngItem);

  @Nullable
  public Language getLngItem() {
    return mLngItem;
  }
}
