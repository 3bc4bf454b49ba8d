/*
 * Holds typed references to the twelve views of the onboarding fragment layout, a language
 * RecyclerView among them, and offers static inflate and bind helpers. Every helper ends in
 * ViewDataBinding with the kb_fragment_onboarding layout id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are filled once, by the constructor that
 * KbFragmentOnboardingBindingImpl calls.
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
import androidx.recyclerview.widget.RecyclerView;

import app.res4.LayoutIds;

/**
 * Some field names differ from view ids: ivBackground is iv_bg, tvDescription is tv_desc and
 * viewSeparator is view_seperator.
 */
public abstract class KbFragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivOnboarding1;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLanguages;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBtn and viewSeparator are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View viewBtn;

  @NonNull
  public final View viewSeparator;

  /**
   * Arguments follow the field order, not the slot order the subclass reads them in.
   */
  protected KbFragmentOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView ivBack, ImageView ivBackground,
      ImageView ivCheck, ImageView ivOnboarding1, RecyclerView rvLanguages, TextView tvBtn,
      TextView tvDescription, TextView tvLanguages, TextView tvTitle, View viewBtn,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivCheck = ivCheck;
    this.ivOnboarding1 = ivOnboarding1;
    this.rvLanguages = rvLanguages;
    this.tvBtn = tvBtn;
    this.tvDescription = tvDescription;
    this.tvLanguages = tvLanguages;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static KbFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KbFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller choose the binding component, and the non-deprecated
    // ones route here with the default.
    return ViewDataBinding.<KbFragmentOnboardingBinding>inflateInternal(inflater, LayoutIds.kb_fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static KbFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KbFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<KbFragmentOnboardingBinding>inflateInternal(inflater, LayoutIds.kb_fragment_onboarding, null, false, component);
  }

  public static KbFragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KbFragmentOnboardingBinding bind(View view, Object component) {
    // Delegates to ViewDataBinding.bind, which goes through the mapper; the cast holds because
    // only a view tagged for kb_fragment_onboarding gets this binding, and any other tag throws
    // there.
    return (KbFragmentOnboardingBinding)bind(component, view, LayoutIds.kb_fragment_onboarding);
  }
}
