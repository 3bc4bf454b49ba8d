/*
 * Holds the seven id-bearing views of the language picker layout as public fields. Callers read
 * those fields after creating the binding. The inflate and bind factories pass LayoutIds.ph_picker
 * to ViewDataBinding, which creates the concrete class for that layout. PhPickerBindingImpl finds
 * each view while mapping the inflated tree and passes it to the constructor.
 */
package com.ixmevel.databinding;

import app.ads.ui.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the language picker (ph_picker): the source and the target button, each with its
 * flag and name, and the swap button between them. It declares no variables.
 */
public abstract class PhPickerBinding extends ViewDataBinding {
  /**
   * The container that holds sourceFlag and sourceName.
   */
  public final LinearLayoutCompat btnSrc;

  public final AppCompatImageView btnSwap;

  /**
   * The container that holds targetFlag and targetName.
   */
  public final LinearLayoutCompat btnTarget;

  public final AppCompatImageView sourceFlag;

  public final AppCompatTextView sourceName;

  public final AppCompatImageView targetFlag;

  public final AppCompatTextView targetName;

  /**
   * _localFieldCount is the number of observables the subclass tracks; PhPickerBindingImpl passes
   * 0. Each view argument lands in the field of the same name.
   */
  protected PhPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnSrc, AppCompatImageView btnSwap, LinearLayoutCompat btnTarget,
      AppCompatImageView sourceFlag, AppCompatTextView sourceName, AppCompatImageView targetFlag,
      AppCompatTextView targetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSrc = btnSrc;
    this.btnSwap = btnSwap;
    this.btnTarget = btnTarget;
    this.sourceFlag = sourceFlag;
    this.sourceName = sourceName;
    this.targetFlag = targetFlag;
    this.targetName = targetName;
  }

  @NonNull
  public static PhPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated picker is added to root. The cast holds because
    // ph_picker resolves to a subclass of this binding.
    return (PhPickerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.ph_picker, root, attachToRoot, component);
  }

  public static PhPickerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated ph_picker layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PhPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tied to this view instead of mapping it again.
    return (PhPickerBinding) ViewDataBinding.bind(component, view, LayoutIds.ph_picker);
  }
}
