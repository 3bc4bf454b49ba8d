/*
 * Concrete binding for zaltetor_prinerel_layout_native_full. The constructor maps the layout's
 * views into a nine-slot array once and passes eight of them to the abstract parent by position.
 * Because the class handles no variables and observes no fields, the dirty flag only records
 * whether a rebind is still pending.
 */
package com.zentavex.mailbox.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res6.IdRes;

public class ZaltetorPrinerelLayoutNativeFullBindingImpl extends ZaltetorPrinerelLayoutNativeFullBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this put order, not the parent's field order. For example,
    // IdRes.ad_app_icon goes to slot 5, and slot 5 is passed as the first view argument, so it
    // becomes adAppIcon.
    sViewsWithIds.put(IdRes.ad_back, 1);
    sViewsWithIds.put(IdRes.ad_attribution, 2);
    sViewsWithIds.put(IdRes.ad_image, 3);
    sViewsWithIds.put(IdRes.ad_privacy_icon, 4);
    sViewsWithIds.put(IdRes.ad_app_icon, 5);
    sViewsWithIds.put(IdRes.ad_headline, 6);
    sViewsWithIds.put(IdRes.ad_body, 7);
    sViewsWithIds.put(IdRes.ad_call_to_action, 8);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ZaltetorPrinerelLayoutNativeFullBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array has 9 slots: the root at index 0 and the eight ids above at indexes 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ZaltetorPrinerelLayoutNativeFullBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view class in the layout, or construction throws
    // ClassCastException; for example, slot 8, filled from ad_call_to_action, must be a Button.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[7], (Button) bindings[8], (TextView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[4]);
    // Slot 0 holds the root view, which must be a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a rebind, so the binding reports pending work until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override

  public boolean setVariable(int variableId, @Nullable Object variable) {

      // No BR ids are generated for this app, so no id names a variable here.

      return false;

  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view values depend on data here, so executing bindings only resets the flag to 0, which
      // hasPendingBindings then reports as false.
      mDirtyFlags = 0;
    }
  }
}
