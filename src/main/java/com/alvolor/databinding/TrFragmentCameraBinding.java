/*
 * Declares the typed view fields of the camera screen layout on top of the data binding library's
 * ViewDataBinding, and leaves the binding work to a subclass. The static methods only choose which
 * component to pass and hand this layout's id to the library, which builds and returns the
 * instance. The non-deprecated overloads pass DataBindingUtil's default component. The eight view
 * fields are fixed once the constructor has run.
 */
package com.alvolor.databinding;

import app.resources2.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TrFragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView btnTakePhoto;

  @NonNull
  public final PreviewView camView;

  @NonNull
  public final LinearLayout eraserContainer;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final ProgressBar mProgress;

  /**
   * Reachable only from a subclass. It gives the library the component, root and count of observed
   * fields, then stores views that were already found, without looking any up itself.
   */
  protected TrFragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnFlash, ImageView btnGallery, ImageView btnTakePhoto,
      PreviewView camView, LinearLayout eraserContainer, LinearLayout layContainer,
      ProgressBar mProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnTakePhoto = btnTakePhoto;
    this.camView = camView;
    this.eraserContainer = eraserContainer;
    this.layContainer = layContainer;
    this.mProgress = mProgress;
  }

  public static TrFragmentCameraBinding bindView(View view, Object component) {
    // The library binds an existing view tree against this layout id. The cast throws
    // ClassCastException if the binding returned for that id is of another type.
    return (TrFragmentCameraBinding)bind(component, view, LayoutIds.tr_fragment_camera);
  }

  @NonNull
  public static TrFragmentCameraBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument deprecated one. The library inflates
    // with the given parent and attach flag and returns the binding it creates.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static TrFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attach, so the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_fragment_camera, null, false, component);
  }
}
