/*
 * Abstract data binding for fragment_home, holding nine views and a HomeViewModel reference.
 * Instances come only from the static inflate and bind methods. These route through
 * ViewDataBinding with LayoutRes.fragment_home and cast what DataBinderMapperImpl builds, a
 * FragmentHomeBindingImpl, to this type. setViewModel is abstract and left to that concrete class.
 */
package com.zentavex.mailbox.databinding;

import com.zentavex.mailbox.ui.home.HomeViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import app.res6.LayoutRes;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final RecyclerView pagesRecycler;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView titleText;

  /**
   * Not assigned anywhere in this class, so it stays null until subclass code assigns it.
   */
  protected HomeViewModel mViewModel;

  /**
   * The parameter order differs from the field order: emptyStateContainer comes before
   * dotsIndicator, and titleText before pager. Same-typed neighbours such as the four
   * LinearLayouts compile in any order, so a swapped argument lands in the wrong field without an
   * error.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer, LinearLayout emptyStateContainer,
      SpringDotsIndicator dotsIndicator, LinearLayout footerContainer,
      LinearLayout headerContainer, RecyclerView menuRecycler, RecyclerView pagesRecycler,
      TextView titleText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.dotsIndicator = dotsIndicator;
    this.emptyStateContainer = emptyStateContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.menuRecycler = menuRecycler;
    this.pagesRecycler = pagesRecycler;
    this.pager = pager;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable HomeViewModel VM);

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which keeps callers off the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must insert the returned root into a hierarchy
    // itself.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the "layout/fragment_home_0" tag that DataBinderMapperImpl checks, or
    // binding throws.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, LayoutRes.fragment_home);
  }
}
