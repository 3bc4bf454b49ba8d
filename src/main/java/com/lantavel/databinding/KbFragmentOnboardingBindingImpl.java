/*
 * Connects the onboarding layout's views to the base binding fields through a table of view ids
 * and array slots. The layout has no variables, so a rebind only clears its one dirty bit.
 */
package com.lantavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res4.ViewIds;

public class KbFragmentOnboardingBindingImpl extends KbFragmentOnboardingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 11 go to the listed ids, while slot 0 is reserved for the root ConstraintLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_bg, 1);
    sViewsWithIds.put(ViewIds.iv_onboarding_1, 2);
    sViewsWithIds.put(ViewIds.tv_languages, 3);
    sViewsWithIds.put(ViewIds.view_seperator, 4);
    sViewsWithIds.put(ViewIds.rv_languages, 5);
    sViewsWithIds.put(ViewIds.tv_title, 6);
    sViewsWithIds.put(ViewIds.iv_back, 7);
    sViewsWithIds.put(ViewIds.view_btn, 8);
    sViewsWithIds.put(ViewIds.tv_btn, 9);
    sViewsWithIds.put(ViewIds.iv_check, 10);
    sViewsWithIds.put(ViewIds.tv_desc, 11);
  }

  public KbFragmentOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots are requested: the root plus the eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private KbFragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so the slots are read out of order; for
    // example, ivBack comes from slot 7 (iv_back) and ivBackground from slot 1 (iv_bg).
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[4]
        );
    // Drops the layout tag used for matching, then registers this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single flag dirty and asks for a rebind, so hasPendingBindings stays true
        // until executeBindings clears the flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * With no expressions to apply, executing only resets the flags, which ends the pending state.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
