/*
 * Maps an inflated phrase row into PhItemPhraseBinding's three view fields and tracks whether a
 * rebind is pending with one dirty flag. Nothing is bound to data: setVariable and onFieldChange
 * refuse everything, and executeBindings only clears the flag, so a rebind never changes a view.
 */
package com.ixmevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A phrase row has no variables: the adapters fill its views. Slot 0 is the root, 1-3 the views
 * found by id.
 */
public class PhItemPhraseBindingImpl extends PhItemPhraseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.src, 1);
    sViewsWithIds.put(R.id.fav, 2);
    sViewsWithIds.put(R.id.target, 3);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * -1 marks every flag dirty until invalidateAll narrows it to the single flag.
   */
  private long mDirtyFlags = -1;

  public PhItemPhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is one slot for the root plus three for the views listed in sViewsWithIds. A view missing
    // from the layout leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PhItemPhraseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base class's parameter order, not slot order: fav (slot 2) comes
    // first, then src (slot 1) and target (slot 3). The local field count of 0 means no observable
    // is tracked.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag the root was inflated with. setRootTag then ties this binding to the root, so
    // binding the same view again finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so executeBindings runs once on the next frame.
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
    // The layout declares no variables, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
