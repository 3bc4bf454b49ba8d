/*
 * Declares the binding for the remove-ads screen: six public view fields, a
 * RemoveAdsDialogFragment held as mViewModel, and static factories for the fragment_remove_ads
 * layout. Unlike the onboarding bindings, it has a variable, set through the abstract
 * setViewModel, which the generated subclass uses to route clicks to that fragment. The inflate
 * and bind overloads resolve through ViewDataBinding with this layout id and cast the result to
 * this type.
 */
package com.zentavex.mailbox.databinding;

import premium.ui.RemoveAdsDialogFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res6.LayoutRes;

public abstract class FragmentRemoveAdsBinding extends ViewDataBinding {

  @NonNull
  public final Button bGetPremium;

  @NonNull
  public final AppCompatTextView bRestore;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvBottom;

  /**
   * Protected so the subclass can read it when a click arrives. It stays null until setViewModel
   * is called.
   */
  protected RemoveAdsDialogFragment mViewModel;

  /**
   * Views arrive already cast. The declared types must match the classes the layout inflates, or
   * the subclass's casts fail before this runs.
   */
  protected FragmentRemoveAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bGetPremium, AppCompatTextView bRestore, AppCompatImageView ivClose, ImageView iv,
      RecyclerView rvOffers, TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bGetPremium = bGetPremium;
    this.bRestore = bRestore;
    this.ivClose = ivClose;
    this.iv = iv;
    this.rvOffers = rvOffers;
    this.tvBottom = tvBottom;
  }

  /**
   * The subclass stores the value, marks a flag and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RemoveAdsDialogFragment viewModel);

  @NonNull
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points call androidx.databinding.DataBindingUtil.getDefaultComponent() before delegating. The
    // component overloads do not.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to inflateInternal unchanged.
    return (FragmentRemoveAdsBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_remove_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component selects the overload with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, not attached.
    return (FragmentRemoveAdsBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_remove_ads, null, false, component);
  }

  public static FragmentRemoveAdsBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRemoveAdsBinding bindWithComponent(View _root, Object _bindingComponent) {
    // Builds the binding for an existing root inflated from fragment_remove_ads.
    return (FragmentRemoveAdsBinding) ViewDataBinding.bind(_bindingComponent, _root, LayoutRes.fragment_remove_ads);
  }
}
