/*
 * Concrete binding for the language dialog. It finds the root layout and its two views with ids
 * once, and keeps a dirty flag that only invalidateAll and executeBindings touch. There are no
 * variables or observed fields, so a rebind never changes a view.
 */
package com.lantavel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.ViewIds;

public class KbLngDialogBindingImpl extends KbLngDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rvLng, 1);
    // rvLng is slot 1 and btnDismiss is slot 2, which is why the constructor passes slot 2 first.
    sViewsWithIds.put(ViewIds.btnDismiss, 2);
  }

  /**
   * Holds the slot 0 ConstraintLayout only so its tag can be cleared; it is private because the
   * base class has no field for it.
   */
  private final ConstraintLayout rootLayout;

  /**
   * All bits set keeps the binding pending until the constructor's invalidateAll narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public KbLngDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root plus rvLng and btnDismiss.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private KbLngDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the matched layout tag, then setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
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
    // With a local field count of 0, no observed field exists, so nothing marks the binding dirty.
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind.
      mDirtyFlags = 0L;
    }
  }
}
