/*
 * Declares typed fields for three views of the activity_intro layout (two LottieAnimationViews and
 * a TextView), plus static methods that inflate or bind that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with LayoutRes.activity_intro, and both bind overloads go
 * through ViewDataBinding.bind with the same id. In each case the object the library builds for
 * that layout id is cast to this abstract type.
 */
package com.zentavex.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res6.LayoutRes;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvLoading;

  /**
   * The fields are assigned as given. ActivityIntroBindingImpl supplies them from its mapped slots
   * 1, 2 and 3, in the order animation, lottieLoading, tvLoading.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, LottieAnimationView lottieLoading, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.lottieLoading = lottieLoading;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is always passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIntroBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with no parent and
    // attachToRoot false, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityIntroBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_intro layout carrying the "layout/activity_intro_0"
    // tag; DataBinderMapperImpl throws for a null or different tag.
    return (ActivityIntroBinding)ViewDataBinding.bind(component, view, LayoutRes.activity_intro);
  }
}
