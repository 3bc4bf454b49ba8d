/*
 * Wires the keyboard activity layout's views into the base binding's fields. The layout has no
 * variables, so the binding work comes down to tracking a single dirty flag.
 */
package com.lantavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res4.ViewIds;

public class KbActivityKeyboardBindingImpl extends KbActivityKeyboardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.topContainer, 1);
    sViewsWithIds.put(ViewIds.topBanner, 2);
    sViewsWithIds.put(ViewIds.kb_nav_host_main, 3);
    sViewsWithIds.put(ViewIds.bottomContainer, 4);
    sViewsWithIds.put(ViewIds.bottomBanner, 5);
  }

  public KbActivityKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are requested: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private KbActivityKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each field takes the slot its id was given; for example, navHostFragment comes from slot 3,
    // the kb_nav_host_main view, and rootLayout from slot 0.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    // Clears the layout tag that DataBinderMapperImpl matched, after which setRootTag ties this
    // binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; setting it makes hasPendingBindings return true until
        // executeBindings runs.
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
   * The field starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to bit 0 and this method clears it.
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
