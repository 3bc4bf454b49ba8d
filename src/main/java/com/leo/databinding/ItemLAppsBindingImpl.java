/*
 * Concrete binding for item_l_apps. It resolves the tree into slots, passes the three views up to
 * the parent and tags the root with this binding. No variables exist, so the rebind cycle is just
 * a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.leo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res5.ViewIds;

public class ItemLAppsBindingImpl extends ItemLAppsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 belongs to the root; icon, txtTitle and txtAd take slots 1, 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.icon, 1);
    sViewsWithIds.put(ViewIds.txtTitle, 2);
    sViewsWithIds.put(ViewIds.txtAd, 3);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  private long dirtyFlags = -1L;

  public ItemLAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 3, 2 feed icon, txtAd, txtTitle, matching the parent's parameter order. Zero
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // The layout root must be a FrameLayout, or this cast fails.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so clearing the flag is the whole rebind and hasPendingBindings turns
        // false.
        dirtyFlags = 0;
    }
  }

  @Override

  public boolean setVariable(int variableId, @Nullable Object variable) {

      // No BR ids are generated for this app, so no id names a variable here.

      return false;

  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }
}
