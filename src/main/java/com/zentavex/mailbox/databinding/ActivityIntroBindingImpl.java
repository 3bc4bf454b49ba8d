/*
 * Concrete binding for activity_intro. The constructor maps the inflated views into numbered slots
 * once and passes three of them to the parent by position. Because the class handles no variables
 * and observes no fields, a rebind only clears the one dirty-flag word.
 */
package com.zentavex.mailbox.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res6.IdRes;

public class ActivityIntroBindingImpl extends ActivityIntroBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers must match the indexes cast in the private constructor; slot 0 is taken
    // by the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.animation, 1);
    sViewsWithIds.put(IdRes.lottie_loading, 2);
    sViewsWithIds.put(IdRes.tv_loading, 3);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * the flags to 0x1 during construction.
   */
  private long mDirtyFlags = -1L;

  public ActivityIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array size 4 covers the root in slot 0 plus the three id'd views in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityIntroBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (LottieAnimationView) bindings[2], (TextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tag is cleared after mapping, once the mapper has already checked it. setRootTag then
    // records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Returns true from construction until executeBindings clears the flags.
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
      // There are no values to write into views, so executing bindings only clears the flags,
      // after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
