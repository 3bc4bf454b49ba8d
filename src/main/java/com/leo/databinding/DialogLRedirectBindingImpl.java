/*
 * Concrete binding for dialog_l_redirect. Its constructor maps the inflated tree into a slot
 * array, hands the six child views to the parent class and tags the root so the binding can be
 * found from it. The layout has no variables, so the rebind cycle only tracks a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.leo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res5.ViewIds;

public class DialogLRedirectBindingImpl extends DialogLRedirectBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array; slot 0 stays for the root. For
    // example, ViewIds.btnCancel goes to slot 4, which the private constructor passes as
    // btnCancel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.txtTitle, 1);
    sViewsWithIds.put(ViewIds.txtDesc, 2);
    sViewsWithIds.put(ViewIds.imgStars, 3);
    sViewsWithIds.put(ViewIds.btnCancel, 4);
    sViewsWithIds.put(ViewIds.btnOk, 5);
    sViewsWithIds.put(ViewIds.imgIcon, 6);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  private long dirtyFlags = -1L;

  public DialogLRedirectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogLRedirectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent constructor: 4, 5, 6, 3, 2, 1 become btnCancel, btnOk,
    // imgIcon, imgStars, txtDesc, txtTitle. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // The cast requires the layout root to be a FrameLayout.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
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
    // With no tracked fields, no change can apply, so nothing is ever rebound here.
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
