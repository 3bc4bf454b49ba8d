/*
 * Declares the data-binding type for a tutorial screen, with a pager, a dots indicator, a next
 * button, loading text, a guideline and a bottom LinearLayout as public final fields. The static
 * inflate and bind overloads all resolve through ViewDataBinding with one fixed layout id. The
 * one- and three-argument forms fill in DataBindingUtil's default component, while the deprecated
 * forms take the component directly. The fields are set once by a subclass constructor and are
 * never reassigned.
 */
package com.zentavex.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavex.mailbox.ui.tutorial.view.WrapContentViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNative;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView loading;

  @NonNull
  public final WrapContentViewPager tutPager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are stored exactly as passed.
   */
  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNative, TextView btnNext, DotsIndicator dots, Guideline guideline,
      TextView loading, WrapContentViewPager tutPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNative = bottomNative;
    this.btnNext = btnNext;
    this.dots = dots;
    this.guideline = guideline;
    this.loading = loading;
    this.tutPager = tutPager;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the result is a detached hierarchy that the
    // caller must add to a parent.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, 2131558545, null, false, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so when it is true the new views are added to root
    // during inflation.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, 2131558545, root, attachToRoot, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of the layout with this same id; the library
    // then returns a binding of this type.
    return (FragmentTutorialBinding)bind(component, view, 2131558545);
  }
}
