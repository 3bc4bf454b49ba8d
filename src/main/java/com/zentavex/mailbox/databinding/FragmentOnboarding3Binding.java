/*
 * Exposes the third onboarding screen's views, among them three Lottie animation views and a
 * Guideline, as public final fields. It also provides the static entry points that produce a
 * binding for fragment_onboarding_3. Inflation paths end in ViewDataBinding.inflateInternal and
 * bind paths end in ViewDataBinding.bind. Both cast the result to this abstract type, whose
 * concrete subclass supplies the views.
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

public abstract class FragmentOnboarding3Binding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LottieAnimationView lottieEmoji1;

  @NonNull
  public final LottieAnimationView lottieEmoji2;

  @NonNull
  public final LottieAnimationView lottieMusic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is alphabetical by field name. Neighbouring parameters share a type, so a
   * subclass that swaps two of them still compiles but stores each view in the wrong field.
   */
  protected FragmentOnboarding3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivPhone, LottieAnimationView lottieEmoji1,
      LottieAnimationView lottieEmoji2, LottieAnimationView lottieMusic, TextView tvDesc,
      TextView tvNext, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivPhone = ivPhone;
    this.lottieEmoji1 = lottieEmoji1;
    this.lottieEmoji2 = lottieEmoji2;
    this.lottieMusic = lottieMusic;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points call androidx.databinding.DataBindingUtil.getDefaultComponent() first. The deprecated
    // component overloads do not.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning and are forwarded unchanged with
    // this screen's layout id.
    return (FragmentOnboarding3Binding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_onboarding_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing the default component reaches the component overload, which inflates with no parent
    // and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return (FragmentOnboarding3Binding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_onboarding_3, null, false, component);
  }

  public static FragmentOnboarding3Binding bind(@NonNull View view) {
    // Pairs the given view with the default component, as the non-deprecated inflate overloads do.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnboarding3Binding bindWithComponent(View _root, Object _bindingComponent) {
    // _root must be the root of a tree inflated from fragment_onboarding_3 for the layout id to
    // match.
    return (FragmentOnboarding3Binding) ViewDataBinding.bind(_bindingComponent, _root, LayoutRes.fragment_onboarding_3);
  }
}
