/*
 * Declares the data-binding type for the tr_activity_copy layout: its views as final fields, the
 * included picker binding, and the activity variable that setActivity fills in. Each inflate and
 * bind overload ends in ViewDataBinding with LayoutIds.tr_activity_copy. The data-binding mapper
 * turns that id into a TrActivityCopyBindingImpl, but only after checking the root tag.
 */
package com.alvolor.databinding;

import app.resources2.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.copy_popup.CopyActivity;

public abstract class TrActivityCopyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialEditText edtInput;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Read by the subclass when a click arrives; it stays null until setActivity is called.
   */
  protected CopyActivity mActivity;

  @NonNull
  public final LinearLayout mid;

  /**
   * Holds the binding of the included picker layout, not a plain view; the subclass observes its
   * changes.
   */
  @NonNull
  public final TrPickerSpinnerLayoutBinding mine;

  @NonNull
  public final ProgressBar progressTranslate;

  @NonNull
  public final ExpandableTextView txtOutputLng;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the subclass passes
   * 1, for mine.
   */
  protected TrActivityCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, MaterialEditText edtInput, FrameLayout frameLayout, LinearLayout mid,
      TrPickerSpinnerLayoutBinding mine, ProgressBar progressTranslate,
      ExpandableTextView txtOutputLng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.edtInput = edtInput;
    this.frameLayout = frameLayout;
    this.mid = mid;
    this.mine = mine;
    this.progressTranslate = progressTranslate;
    this.txtOutputLng = txtOutputLng;
  }

  public abstract void setActivity(@Nullable CopyActivity activity);

  @NonNull
  public static TrActivityCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrActivityCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrActivityCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrActivityCopyBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_activity_copy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrActivityCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TrActivityCopyBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.tr_activity_copy, null, false, component);
  }

  /**
   * bind does not inflate. The view must already be the root of tr_activity_copy, tagged
   * "layout/tr_activity_copy_0", or the mapper throws IllegalArgumentException.
   */
  public static TrActivityCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TrActivityCopyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrActivityCopyBinding)ViewDataBinding.bind(component, view, LayoutIds.tr_activity_copy);
  }
}
