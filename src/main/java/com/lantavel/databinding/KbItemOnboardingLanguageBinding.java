/*
 * Gives typed access to the four views of the kb_item_onboarding_language layout. Callers either
 * inflate the layout with one of the static inflate overloads or wrap an already inflated view
 * with bind. Both paths go through ViewDataBinding, which picks the concrete subclass and fills
 * the public fields from the layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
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

public abstract class KbItemOnboardingLanguageBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  /**
   * Shows a flag image; it is the view with id iv_flag (slot 1 in the implementation).
   */
  public final ImageView ivFlag;

  /**
   * Comes from slot 3, although it is declared before tvName, which comes from slot 2.
   */
  public final ImageView ivSelected;

  public final TextView tvName;

  /**
   * The container parameter is the ConstraintLayout from binding slot 0. It is distinct from _root, the
   * view handed to ViewDataBinding.
   */
  protected KbItemOnboardingLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivFlag, ImageView ivSelected, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivFlag = ivFlag;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @NonNull
  public static KbItemOnboardingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the four-argument overload is the only one that
    // names the layout for this parent-aware path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KbItemOnboardingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.kb_item_onboarding_language, root, attachToRoot, component);
  }

  @NonNull
  public static KbItemOnboardingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KbItemOnboardingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and
    // stays detached until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.kb_item_onboarding_language, null, false, component);
  }

  /**
   * Does not inflate anything; it wraps a view that was already inflated from this layout.
   */
  public static KbItemOnboardingLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KbItemOnboardingLanguageBinding bind(View view, Object component) {
    // The cast assumes the library returns a binding for kb_item_onboarding_language, which it
    // looks up by the layout id passed here.
    return (KbItemOnboardingLanguageBinding) ViewDataBinding.bind(component, view, LayoutIds.kb_item_onboarding_language);
  }
}
