/*
 * Declares the typed fields for the es_fragment_audio_trim data-binding layout, which holds a
 * waveform view, a timeline, three text labels, retake and done buttons, and an included progress
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout ID. bind
 * hands an existing view to ViewDataBinding.bind and casts the result. A subclass such as
 * EsFragmentAudioTrimBindingImpl collects the views and supplies them through the protected
 * constructor; overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aghajari.axvideotimelineview.AXVideoTimelineView;
import com.jalletec.waves_visualizer.rendering.WaveView;

public abstract class EsFragmentAudioTrimBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAudio;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView diffText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the binding of the included progress layout, not the included view itself.
   */
  @NonNull
  public final EsMediaProgressLayoutBinding progressInclude;

  @NonNull
  public final Button retakeButton;

  /**
   * Timeline view from the AXVideoTimelineView library.
   */
  @NonNull
  public final AXVideoTimelineView timeLine;

  /**
   * Waveform view from the waves_visualizer rendering package.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * Eleven views arrive positionally, starting with doneButton and retakeButton, in an order
   * different from the field declarations; swapping two arguments of the same type, such as the
   * three TextViews, compiles but binds the wrong labels.
   */
  protected EsFragmentAudioTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneButton, Button retakeButton, CardView cardAudio,
      LinearLayoutCompat buttonLayout, FrameLayout frameLayout,
      EsMediaProgressLayoutBinding progressInclude, AXVideoTimelineView timeLine,
      TextView diffText, TextView durationText, TextView nameText, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.retakeButton = retakeButton;
    this.cardAudio = cardAudio;
    this.buttonLayout = buttonLayout;
    this.frameLayout = frameLayout;
    this.progressInclude = progressInclude;
    this.timeLine = timeLine;
    this.diffText = diffText;
    this.durationText = durationText;
    this.nameText = nameText;
    this.waveView = waveView;
  }

  @NonNull
  public static EsFragmentAudioTrimBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component resolves to the component overload, so the layout gets no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsFragmentAudioTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Called by the three-argument overload with the default component, and kept public for callers
   * supplying their own.
   */
  @NonNull
  @Deprecated
  public static EsFragmentAudioTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_fragment_audio_trim, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EsFragmentAudioTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, matching the one-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_fragment_audio_trim, null, false, component);
  }

  public static EsFragmentAudioTrimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EsFragmentAudioTrimBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an es_fragment_audio_trim layout for the cast to hold.
    return (EsFragmentAudioTrimBinding) ViewDataBinding.bind(component, view, LayoutIds.es_fragment_audio_trim);
  }
}
