/*
 * Concrete binding for the onboarding language item. It finds the layout's views once, at
 * construction, and keeps a dirty flag. The layout has no variables and no observed fields, so
 * executing bindings only clears that flag and never writes to a view.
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

public class KbItemOnboardingLanguageBindingImpl extends KbItemOnboardingLanguageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are the views that have ids, and mapBindings fills slot 0 with the root. The
    // private constructor depends on this numbering: iv_selected goes into slot 3 and becomes
    // ivSelected.
    sViewsWithIds.put(ViewIds.iv_flag, 1);
    sViewsWithIds.put(ViewIds.tv_name, 2);
    sViewsWithIds.put(ViewIds.iv_selected, 3);
  }

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public KbItemOnboardingLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 is the slot count: the root plus the three views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private KbItemOnboardingLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
    // Removes the layout tag from the root ConstraintLayout once it has been matched; setRootTag
    // then records this binding on the root view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means invalidateAll has run since the last executeBindings.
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
    // The local field count passed to the superclass is 0, so no observed field exists that could
    // mark the binding dirty.
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is evaluated here; resetting the flag is what makes hasPendingBindings return
      // false afterwards.
      mDirtyFlags = 0L;
    }
  }
}
