/*
 * Holds typed references to the seven views of the second onboarding screen, including a Lottie
 * animation view. Static factories build the binding either by inflating fragment_onboarding_2 or
 * by attaching to an existing view. Every path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result to this abstract type.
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res6.LayoutRes;

public abstract class FragmentOnboarding2Binding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivInsert;

  @NonNull
  public final ImageView ivLanguageSwitch;

  @NonNull
  public final LottieAnimationView lottie1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and assigned only here, so a binding's view references never change after
   * construction.
   */
  protected FragmentOnboarding2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivInsert, ImageView ivLanguageSwitch,
      LottieAnimationView lottie1, TextView tvDesc, TextView tvNext, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivInsert = ivInsert;
    this.ivLanguageSwitch = ivLanguageSwitch;
    this.lottie1 = lottie1;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain entry points call androidx.databinding.DataBindingUtil.getDefaultComponent() before delegating. The deprecated
    // component overloads skip that call.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent handling follows LayoutInflater: root lends layout parameters, and attachToRoot
    // decides whether the tree is added to it.
    return (FragmentOnboarding2Binding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_onboarding_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // The default component routes to the overload that inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is fixed to null and attachToRoot to false, so the returned tree has no parent until
    // the caller adds it.
    return (FragmentOnboarding2Binding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_onboarding_2, null, false, component);
  }

  public static FragmentOnboarding2Binding bind(@NonNull View view) {
    // Attaches to a view tree inflated elsewhere rather than inflating a new one.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnboarding2Binding bindWithComponent(View _root, Object _bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for this root.
    return (FragmentOnboarding2Binding) ViewDataBinding.bind(_bindingComponent, _root, LayoutRes.fragment_onboarding_2);
  }
}
