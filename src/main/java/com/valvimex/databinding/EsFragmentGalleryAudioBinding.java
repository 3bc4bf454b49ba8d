/*
 * Declares the binding type for the audio gallery layout, holding its add button and list as
 * public final fields that the subclass constructor sets once. Every inflate overload ends in
 * inflateInternal with the es_fragment_gallery_audio id, and bind ends in ViewDataBinding.bind
 * with the same id. Each result is cast to this type, so the view must come from that layout.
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

public abstract class EsFragmentGalleryAudioBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView rvAudio;

  /**
   * The field count and both views are supplied by the subclass, which passes 0 because nothing is
   * observed.
   */
  protected EsFragmentGalleryAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, RecyclerView rvAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.rvAudio = rvAudio;
  }

  @NonNull
  public static EsFragmentGalleryAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads call DataBindingUtil.getDefaultComponent() before delegating; the deprecated overloads that
    // take a component do not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsFragmentGalleryAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EsFragmentGalleryAudioBinding) inflateInternal(inflater, LayoutIds.es_fragment_gallery_audio, root, attachToRoot, component);
  }

  @NonNull
  public static EsFragmentGalleryAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component; the next overload then inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsFragmentGalleryAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the layout unattached, and the caller must add it to
    // a hierarchy.
    return (EsFragmentGalleryAudioBinding) inflateInternal(inflater, LayoutIds.es_fragment_gallery_audio, null, false, component);
  }

  public static EsFragmentGalleryAudioBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, with the default component.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  public static EsFragmentGalleryAudioBinding bindLayout(View view, Object component) {
    // The cast holds only for a view inflated from es_fragment_gallery_audio.
    return (EsFragmentGalleryAudioBinding)bind(component, view, LayoutIds.es_fragment_gallery_audio);
  }
}
