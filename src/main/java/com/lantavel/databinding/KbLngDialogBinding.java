/*
 * Gives typed access to the two views of the kb_lng_dialog layout: a RecyclerView and a TextView.
 * Callers inflate the layout with the static inflate overloads or wrap an existing view with bind,
 * all through ViewDataBinding. Unlike the item bindings, no field exposes the root layout; the
 * implementation keeps it private.
 */
package com.lantavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.LayoutIds;

public abstract class KbLngDialogBinding extends ViewDataBinding {

  /**
   * A TextView, not a Button, so only TextView methods are available without a cast.
   */
  public final TextView btnDismiss;

  /**
   * Filled from slot 1 in the implementation.
   */
  public final RecyclerView rvLng;

  protected KbLngDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDismiss, RecyclerView rvLng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.rvLng = rvLng;
  }

  @NonNull
  public static KbLngDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KbLngDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is left detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.kb_lng_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static KbLngDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KbLngDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated view gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.kb_lng_dialog, null, false, component);
  }

  public static KbLngDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from kb_lng_dialog; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KbLngDialogBinding bind(View view, Object component) {
    return (KbLngDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.kb_lng_dialog);
  }
}
