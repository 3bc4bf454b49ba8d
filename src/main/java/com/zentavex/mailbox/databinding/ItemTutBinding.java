/*
 * Declares the data-binding type for one tutorial page item, with a guideline, two ImageViews and
 * title and description TextViews as public final fields. The inflate overloads go through
 * ViewDataBinding.inflateInternal with one fixed layout id. The bind overloads resolve a binding
 * for an existing view using that same id. The non-deprecated forms pass DataBindingUtil's default
 * component, and the deprecated ones take a caller-supplied component.
 */
package com.zentavex.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tutDesc;

  @NonNull
  public final ImageView tutImg;

  @NonNull
  public final TextView tutTitle;

  /**
   * _localFieldCount is passed to the base class; the five views are stored as given and never
   * reassigned.
   */
  protected ItemTutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imageView2, TextView tutDesc, ImageView tutImg,
      TextView tutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.tutDesc = tutDesc;
    this.tutImg = tutImg;
    this.tutTitle = tutTitle;
  }

  @NonNull
  public static ItemTutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach set to false returns a detached item, as an adapter or
    // pager expects before adding it.
    return ViewDataBinding.<ItemTutBinding>inflateInternal(inflater, 2131558571, null, false, component);
  }

  @NonNull
  public static ItemTutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the inflated item can be added to it.
    return ViewDataBinding.<ItemTutBinding>inflateInternal(inflater, 2131558571, root, attachToRoot, component);
  }

  public static ItemTutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the layout with this id.
    return (ItemTutBinding)bind(component, view, 2131558571);
  }
}
