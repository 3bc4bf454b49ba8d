/*
 * Declares the binding type for the home layout: an add control, a progress bar and a sample list,
 * set once by the subclass constructor. All inflate overloads reach inflateInternal with
 * es_fragment_home, and bind reaches ViewDataBinding.bind with the same id; each casts the result
 * to this type.
 */
package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EsFragmentHomeBinding extends ViewDataBinding {
  /**
   * btnAdd is a LinearLayoutCompat, not a Button, so only view-level listeners and properties
   * apply to it.
   */
  @NonNull
  public final LinearLayoutCompat btnAdd;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final RecyclerView rvSamples;

  /**
   * The subclass supplies the views in this parameter order and passes a field count of 0.
   */
  protected EsFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnAdd, ProgressBar mProgress, RecyclerView rvSamples) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.mProgress = mProgress;
    this.rvSamples = rvSamples;
  }

  @NonNull
  public static EsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the non-deprecated entry points call DataBindingUtil.getDefaultComponent() before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EsFragmentHomeBinding) inflateInternal(inflater, LayoutIds.es_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static EsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which leads to inflation with a null parent and attach set
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view comes back detached and the caller must add
    // it.
    return (EsFragmentHomeBinding) inflateInternal(inflater, LayoutIds.es_fragment_home, null, false, component);
  }

  public static EsFragmentHomeBinding bind(@NonNull View view) {
    // Binds an already inflated home layout view with the default component.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  public static EsFragmentHomeBinding bindLayout(View view, Object component) {
    // The cast assumes the view was inflated from es_fragment_home; bind(View) supplies the
    // default component.
    return (EsFragmentHomeBinding)bind(component, view, LayoutIds.es_fragment_home);
  }
}
