/*
 * Declares the binding type for the media layout, which, unlike the other layouts here, carries a
 * MediaViewModel variable. The subclass constructor supplies the next button, the list, and
 * progressLayout, a nested binding for the included progress layout. setViewModel is left to the
 * subclass, which stores the model, marks it dirty and requests a rebind. The static factories all
 * reach inflateInternal or ViewDataBinding.bind with es_fragment_media and cast the result.
 */
package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.MediaViewModel;

public abstract class EsFragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * This is a binding of its own, so the included layout's views are reached through it rather
   * than directly.
   */
  @NonNull
  public final EsMediaProgressLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvVideos;

  /**
   * Read by the subclass's executeBindings() to get the loading LiveData; when it is null, no
   * LiveData is observed and the progress container is set to GONE.
   */
  protected MediaViewModel viewModel;

  protected EsFragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EsMediaProgressLayoutBinding progressLayout, RecyclerView rvVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.progressLayout = progressLayout;
    this.rvVideos = rvVideos;
  }

  @NonNull
  public static EsFragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads call DataBindingUtil.getDefaultComponent() first; the deprecated overloads skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsFragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EsFragmentMediaBinding) inflateInternal(inflater, LayoutIds.es_fragment_media, root, attachToRoot, component);
  }

  @NonNull
  public static EsFragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsFragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EsFragmentMediaBinding) inflateInternal(inflater, LayoutIds.es_fragment_media, null, false, component);
  }

  public static EsFragmentMediaBinding bind(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  public static EsFragmentMediaBinding bindLayout(View view, Object component) {
    return (EsFragmentMediaBinding)bind(component, view, LayoutIds.es_fragment_media);
  }

  /**
   * Called through setVariable with BR.viewModel as well as directly.
   */
  public abstract void setViewModel(@Nullable MediaViewModel viewModel);
}
