/*
 * Declares the typed fields for the es_fragment_camera data-binding layout: a camera preview,
 * capture, switch and type controls, a tools container and a recording label. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout ID. bind casts what
 * ViewDataBinding.bind returns for an existing view. A subclass such as
 * EsFragmentCameraBindingImpl builds the instance and passes each view through the protected
 * constructor; unlike the audio layouts, no included binding is held.
 */
package com.valvimex.databinding;

import app.emoji.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EsFragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final FrameLayout camTools;

  /**
   * CameraX preview surface.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final TextView recordingText;

  @NonNull
  public final ImageView switchButton;

  /**
   * An AppCompatTextView, not an ImageView like the capture and switch controls.
   */
  @NonNull
  public final AppCompatTextView typeButton;

  /**
   * Views are passed positionally in this order; captureButton and switchButton are both
   * ImageViews, so swapping them compiles but crosses the controls.
   */
  protected EsFragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView captureButton, ImageView switchButton, AppCompatTextView typeButton,
      FrameLayout camTools, PreviewView cameraPreview, TextView recordingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureButton = captureButton;
    this.switchButton = switchButton;
    this.typeButton = typeButton;
    this.camTools = camTools;
    this.cameraPreview = cameraPreview;
    this.recordingText = recordingText;
  }

  @NonNull
  public static EsFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component resolves to the component overload, so the layout gets no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Target of the default-component path from the three-argument inflate; callers may pass their
    // own component here.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EsFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.es_fragment_camera, null, false, component);
  }

  public static EsFragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EsFragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an es_fragment_camera layout.
    return (EsFragmentCameraBinding) ViewDataBinding.bind(component, view, LayoutIds.es_fragment_camera);
  }
}
