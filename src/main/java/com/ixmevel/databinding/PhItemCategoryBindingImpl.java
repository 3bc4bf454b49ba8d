/*
 * Implements the category item binding with no variables. The constructor maps the layout's two
 * tagged views, clears their tags and marks everything dirty. executeBindings later applies one
 * fixed adapter call to categoryText. Dirty state lives in mDirtyFlags, read and reset under the
 * object's lock, and invalidateAll sets bit 0x1, the only bit executeBindings checks.
 */
package com.ixmevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PhItemCategoryBindingImpl extends PhItemCategoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1;

  public PhItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a two-slot array from the views' binding tags: index 0 is the
    // LinearLayoutCompat root and index 1 is categoryText, as the casts in the next constructor
    // expect.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PhItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Tags are cleared once mapping is done, and setRootTag then links this binding to the root
    // view.
    this.mboundView0.setTag(null);
    this.categoryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means an invalidateAll racing with this pass leaves
      // its flag set for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      adapters.BindingAdapters.bindTextState(this.categoryText, true);
    }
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
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist for this layout, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
