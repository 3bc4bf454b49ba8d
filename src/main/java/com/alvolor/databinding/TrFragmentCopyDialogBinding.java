/*
 * Declares the typed views of the copy dialog layout plus a handler variable, on top of
 * ViewDataBinding, and leaves the binding work to a subclass. The handler sits in a protected
 * field that the abstract setHandler writes, so the subclass decides how a change leads to a
 * rebind. Static methods choose a component and pass this layout's id to the library, which
 * inflates or binds and returns the concrete instance.
 */
package com.alvolor.databinding;

import app.resources2.LayoutIds;

import dialog.TranslateDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TrFragmentCopyDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CheckBox btnDontShow;

  @NonNull
  public final TextView copyDesc;

  @NonNull
  public final VideoView video;

  /**
   * The dialog bound into the layout, which starts as null until setHandler is called.
   */
  protected TranslateDialog handler;

  /**
   * Reachable only from a subclass. It stores views already found, in the order bottomBar,
   * btnDontShow, copyDesc, video, and looks none up.
   */
  protected TrFragmentCopyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, CheckBox btnDontShow, TextView copyDesc, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnDontShow = btnDontShow;
    this.copyDesc = copyDesc;
    this.video = video;
  }

  public abstract void setHandler(@Nullable TranslateDialog handler);

  public static TrFragmentCopyDialogBinding bindView(View view, Object component) {
    // Binds an already inflated tree against this layout id and casts the library's result, which
    // throws ClassCastException if the type differs.
    return (TrFragmentCopyDialogBinding)bind(component, view, LayoutIds.tr_fragment_copy_dialog);
  }

  @NonNull
  public static TrFragmentCopyDialogBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrFragmentCopyDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrFragmentCopyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates with the given parent and attach flag and returns the binding it
    // creates for this layout.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_fragment_copy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TrFragmentCopyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrFragmentCopyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_fragment_copy_dialog, null, false, component);
  }
}
