/*
 * Gives typed access to the six views of the keyboard activity layout, along with static entry
 * points that inflate or bind it. Both inflate paths and bind lead into ViewDataBinding with the
 * kb_activity_keyboard layout id, and KbActivityKeyboardBindingImpl supplies the views for the
 * fields. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lantavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res4.LayoutIds;

public abstract class KbActivityKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Subclasses pass in the views already found in the inflated tree; the fields are final, so each
   * one is set once, here.
   */
  protected KbActivityKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBanner, LinearLayout bottomContainer, ConstraintLayout rootLayout,
      FragmentContainerView navHostFragment, LinearLayout topBanner, LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBanner = bottomBanner;
    this.bottomContainer = bottomContainer;
    this.rootLayout = rootLayout;
    this.navHostFragment = navHostFragment;
    this.topBanner = topBanner;
    this.topContainer = topContainer;
  }

  @NonNull
  public static KbActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KbActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<KbActivityKeyboardBinding>inflateInternal(inflater, LayoutIds.kb_activity_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static KbActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KbActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<KbActivityKeyboardBinding>inflateInternal(inflater, LayoutIds.kb_activity_keyboard, null, false, component);
  }

  public static KbActivityKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KbActivityKeyboardBinding bind(View view, Object component) {
    // The cast holds because the mapper builds this layout's binding only for a view whose tag
    // matches kb_activity_keyboard; any other tag makes DataBinderMapperImpl throw.
    return (KbActivityKeyboardBinding)bind(component, view, LayoutIds.kb_activity_keyboard);
  }
}
