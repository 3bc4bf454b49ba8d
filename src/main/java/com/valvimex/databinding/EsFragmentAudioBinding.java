/*
 * Declares the typed view fields for the es_fragment_audio data-binding layout and the static ways
 * to create one. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * ID. bind passes an existing view to ViewDataBinding.bind and casts the result to this type. The
 * instance is a subclass such as EsFragmentAudioBindingImpl, which supplies the views; overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EsFragmentAudioBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final RecyclerView audioList;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the binding for an included progress layout rather than a plain view.
   */
  @NonNull
  public final EsMediaProgressLayoutBinding progressInclude;

  @NonNull
  public final LinearLayoutCompat recordContainer;

  @NonNull
  public final TextView textView;

  /**
   * Views arrive positionally in this order, not the field order, so a subclass must pass them in
   * exactly this sequence; _localFieldCount is forwarded unchanged to the parent.
   */
  protected EsFragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, LinearLayoutCompat recordContainer, FrameLayout frameLayout,
      EsMediaProgressLayoutBinding progressInclude, RecyclerView audioList, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.recordContainer = recordContainer;
    this.frameLayout = frameLayout;
    this.progressInclude = progressInclude;
    this.audioList = audioList;
    this.textView = textView;
  }

  @NonNull
  public static EsFragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component selects the overload taking a component object, so the layout gets no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsFragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the undeprecated overloads route here
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static EsFragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_fragment_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EsFragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_fragment_audio, null, false, component);
  }

  public static EsFragmentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EsFragmentAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an es_fragment_audio layout, since the cast assumes the
    // returned binding was created for it.
    return (EsFragmentAudioBinding) ViewDataBinding.bind(component, view, LayoutIds.es_fragment_audio);
  }
}
