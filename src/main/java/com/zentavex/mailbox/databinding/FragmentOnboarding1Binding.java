/*
 * Declares the view fields of the first onboarding screen's binding and the static ways to obtain
 * one. Each inflate overload ends in inflateInternal with the fragment_onboarding_1 layout. bind
 * and bindWithComponent attach to a tree already inflated from that layout. The generated subclass
 * fills the final fields through the protected constructor, so each field is set once and never
 * reassigned.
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

import app.res6.LayoutRes;

public abstract class FragmentOnboarding1Binding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDialogLeft;

  @NonNull
  public final ImageView ivDialogRight;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view arrives already cast by the subclass and is stored as given. _localFieldCount is
   * passed through to ViewDataBinding, and the Impl passes 0.
   */
  protected FragmentOnboarding1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivArrow, ImageView ivDialogLeft, ImageView ivDialogRight,
      ImageView ivKeyboard, TextView tvDesc, TextView tvNext, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.ivDialogLeft = ivDialogLeft;
    this.ivDialogRight = ivDialogRight;
    this.ivKeyboard = ivKeyboard;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points call androidx.databinding.DataBindingUtil.getDefaultComponent() before delegating. The
    // deprecated overloads that take a component do not.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree. inflateInternal's result is cast to this type.
    return (FragmentOnboarding1Binding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_onboarding_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments, the default component selects the component overload, which inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument overload with root null and attachToRoot false, so the
    // caller must add the returned root view to a parent itself.
    return (FragmentOnboarding1Binding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_onboarding_1, null, false, component);
  }

  public static FragmentOnboarding1Binding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnboarding1Binding bindWithComponent(View _root, Object _bindingComponent) {
    // The view must come from fragment_onboarding_1. ViewDataBinding.bind receives that layout id
    // to choose the binding to build.
    return (FragmentOnboarding1Binding) ViewDataBinding.bind(_bindingComponent, _root, LayoutRes.fragment_onboarding_1);
  }
}
