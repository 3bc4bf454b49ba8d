/*
 * Shows a Language's name resource as the CheckBox label. setLngItem, or setVariable through it,
 * stores the item and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings, run after
 * a rebind request, reads both bits, clears them and updates the text. The bits are shared state
 * guarded by synchronized(this).
 */
package com.lantavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res4.BR;
import translate.models.Language;

public class KbItemLngBindingImpl extends KbItemLngBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No ids are mapped; the constructor reads the root from slot 0 and the CheckBox from slot 1
    // of the two-slot array.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public KbItemLngBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private KbItemLngBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        );
    // Clears the tags on both bound views once they have been found, before setRootTag registers
    // this binding on the root.
    this.checkBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh; the constructor's call replaces the all-ones start
        // value, so the first rebind applies the item, or clears the text if no item is set.
        mDirtyFlags = 0x2L;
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
    if (BR.lngItem == variableId) {
      // A value that is not a Language throws ClassCastException here; any other variable id
      // returns false and is ignored.
      setLngItem((translate.models.Language) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setLngItem(@Nullable Language LngItem) {
    this.mLngItem = LngItem;
    synchronized(this) {
        // The OR keeps a pending 0x2 bit from invalidateAll rather than overwriting it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.lngItem);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock, so a setLngItem made during binding sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        translate.models.Language lngItem = mLngItem;
        int androidxDatabindingViewDataBindingSafeUnboxLngItemDEmpty0 = 0;

        // Either bit triggers the read, because the 0x3 mask covers both a new item and a full
        // invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                if (lngItem != null) {
                    // read lngItem.getNameRes()
                    androidxDatabindingViewDataBindingSafeUnboxLngItemDEmpty0 = lngItem.getNameRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A name resource of 0 counts as none, so a null item or a nameRes of 0 clears the
            // text, while a nameRes of 42, for example, sets the text from resource 42.
            if (androidxDatabindingViewDataBindingSafeUnboxLngItemDEmpty0 != 0) {
                this.checkBox.setText(androidxDatabindingViewDataBindingSafeUnboxLngItemDEmpty0);
            } else {
                this.checkBox.setText((CharSequence) null);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lngItem
        flag 1 (0x2L): null
    flag mapping end*/
}
