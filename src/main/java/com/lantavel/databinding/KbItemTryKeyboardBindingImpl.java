/*
 * Concrete binding for the try-keyboard item. It finds the layout's eight views once and keeps a
 * dirty flag. The layout has no variables or observed fields, so a rebind only clears the flag.
 */
package com.lantavel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res4.ViewIds;

public class KbItemTryKeyboardBindingImpl extends KbItemTryKeyboardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbers the seven views that have ids from 1 to 7, in the order source flag, name, text,
    // aligner, target flag, name, text; slot 0 is the root.
    sViewsWithIds.put(ViewIds.iv_source_lng_flag, 1);
    sViewsWithIds.put(ViewIds.tv_source_lng_name, 2);
    sViewsWithIds.put(ViewIds.tv_source_lng_text, 3);
    sViewsWithIds.put(ViewIds.view_offset_aligner, 4);
    sViewsWithIds.put(ViewIds.iv_target_lng_flag, 5);
    sViewsWithIds.put(ViewIds.tv_target_lng_name, 6);
    sViewsWithIds.put(ViewIds.tv_target_lng_text, 7);
  }

  /**
   * All bits set means pending until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public KbItemTryKeyboardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root plus the seven views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private KbItemTryKeyboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed out of numeric order. Slot 5 (the target flag) is the third argument and
    // slot 4 (the aligner) is the last, so the slot map and these casts must be changed together.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[4]);
    // Clears the matched layout tag on the root layout; setRootTag then stores this binding on the
    // root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object o, int dirty) {
    // With a local field count of 0, no observed field exists to report a change.
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole rebind; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0L;
    }
  }
}
