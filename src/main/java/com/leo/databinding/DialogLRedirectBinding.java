/*
 * Gives typed references to the six views of the dialog_l_redirect layout, plus the static ways to
 * get a binding for it: bind attaches to an existing view tree and inflate builds the tree first.
 * Every overload ends in the base class's bind or inflateInternal with the same layout id.
 * Overloads without a component fill in DataBindingUtil's default one. The object the base call
 * returns is cast back to this type, which DialogLRedirectBindingImpl satisfies.
 */
package com.leo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.res5.LayoutIds;

public abstract class DialogLRedirectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgStars;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only subclasses call this. They pass views that are already resolved, and each is stored once,
   * so the public fields never change afterwards.
   */
  protected DialogLRedirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, ImageView imgIcon, ImageView imgStars, TextView txtDesc,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgIcon = imgIcon;
    this.imgStars = imgStars;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * The component may be null. The one-argument bind passes the default component.
   */
  public static DialogLRedirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the view to this type. The cast assumes the base bind returns a binding
    // made for dialog_l_redirect.
    return (DialogLRedirectBinding)bind(component, view, LayoutIds.dialog_l_redirect);
  }

  public static DialogLRedirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so whether the tree is attached is up to the
    // caller.
    return (DialogLRedirectBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_l_redirect,
                root, attachToRoot, component);
  }

  @NonNull
  public static DialogLRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned tree is never attached to anything; the caller must
    // add getRoot() itself.
    return (DialogLRedirectBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_l_redirect, null,
                false, component);
  }
}
