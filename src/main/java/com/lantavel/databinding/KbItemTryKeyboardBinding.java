/*
 * Gives typed access to the views of the kb_item_try_keyboard layout: a ConstraintLayout, two flag
 * images, four text views and a plain View. The static inflate overloads and bind all go through
 * ViewDataBinding, which builds the concrete subclass and fills these fields. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The field order here does not
 * follow the slot order, so the implementation's constructor maps each slot to its parameter.
 */
package com.lantavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res4.LayoutIds;

public abstract class KbItemTryKeyboardBinding extends ViewDataBinding {

  /**
   * Despite its name, this is the ConstraintLayout from slot 0, kept apart from the _root view
   * given to ViewDataBinding. In the static inflate methods, the parameter named root is instead
   * the parent ViewGroup.
   */
  public final ConstraintLayout root;

  public final ImageView ivSourceLngFlag;

  public final ImageView ivTargetLngFlag;

  public final TextView tvSourceLngName;

  public final TextView tvSourceLngText;

  public final TextView tvTargetLngName;

  public final TextView tvTargetLngText;

  /**
   * Declared as plain View, so callers only get View methods unless they cast it.
   */
  public final View viewOffsetAligner;

  /**
   * Parameter order puts both flags before the text views, which differs from the slot numbering
   * used to find them.
   */
  protected KbItemTryKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView ivSourceLngFlag, ImageView ivTargetLngFlag,
      TextView tvSourceLngName, TextView tvSourceLngText, TextView tvTargetLngName,
      TextView tvTargetLngText, View viewOffsetAligner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivSourceLngFlag = ivSourceLngFlag;
    this.ivTargetLngFlag = ivTargetLngFlag;
    this.tvSourceLngName = tvSourceLngName;
    this.tvSourceLngText = tvSourceLngText;
    this.tvTargetLngName = tvTargetLngName;
    this.tvTargetLngText = tvTargetLngText;
    this.viewOffsetAligner = viewOffsetAligner;
  }

  @NonNull
  public static KbItemTryKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KbItemTryKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.kb_item_try_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static KbItemTryKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KbItemTryKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.kb_item_try_keyboard, null, false, component);
  }

  public static KbItemTryKeyboardBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KbItemTryKeyboardBinding bind(View view, Object component) {
    // The cast relies on the library returning the binding registered for kb_item_try_keyboard.
    return (KbItemTryKeyboardBinding) ViewDataBinding.bind(component, view, LayoutIds.kb_item_try_keyboard);
  }
}
