/*
 * Maps an inflated picker into PhPickerBinding's seven view fields. A static table gives each
 * id-bearing view its slot, the constructor fills an eight-slot array from the view tree, and one
 * dirty flag records whether a rebind is pending. No view is bound to data, so a rebind only
 * resets that flag.
 */
package com.ixmevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The picker has no variables: its views are found by id (slots 1-7), the root is slot 0.
 */
public class PhPickerBindingImpl extends PhPickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers follow the views' order in the layout. The constructor reads the array by
    // these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSrc, 1);
    sViewsWithIds.put(R.id.sourceFlag, 2);
    sViewsWithIds.put(R.id.sourceName, 3);
    sViewsWithIds.put(R.id.btnSwap, 4);
    sViewsWithIds.put(R.id.btnTarget, 5);
    sViewsWithIds.put(R.id.targetFlag, 6);
    sViewsWithIds.put(R.id.targetName, 7);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * -1 marks every flag dirty until invalidateAll narrows it to the single flag.
   */
  private long mDirtyFlags = -1;

  public PhPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one slot for the root plus seven for the views in sViewsWithIds. A view missing from
    // the layout leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PhPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow PhPickerBinding's parameter order, not slot order: btnSwap (slot 4)
    // comes second and btnTarget (slot 5) third. Swapping two casts would fail, or put a view into
    // the wrong field.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag the root was inflated with. setRootTag then ties this binding to the root, so
    // binding the same view again returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending for the next frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings has run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The picker declares no variables, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no change can need a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all there is to do, since no expression reads any data.
      mDirtyFlags = 0;
    }
  }
}
