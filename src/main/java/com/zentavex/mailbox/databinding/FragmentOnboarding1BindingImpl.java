/*
 * Concrete binding for the first onboarding layout. Eight views are located by id and exposed
 * through the parent's fields, and no binding expressions are evaluated. The dirty-flag methods
 * keep the data binding contract, but with one flag and an empty executeBindings, a rebind does
 * nothing except clear that flag.
 */
package com.zentavex.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res6.IdRes;

public class FragmentOnboarding1BindingImpl extends FragmentOnboarding1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers, not ids, link each view to a constructor argument. For example, the view
        // with id tv_next is stored at slot 1, and slot 1 is later cast to the TextView passed as
        // tvNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.tv_next, 1);
        sViewsWithIds.put(IdRes.tv_desc, 2);
        sViewsWithIds.put(IdRes.tv_title, 3);
        sViewsWithIds.put(IdRes.iv_keyboard, 4);
        sViewsWithIds.put(IdRes.iv_arrow, 5);
        sViewsWithIds.put(IdRes.iv_dialog_right, 6);
        sViewsWithIds.put(IdRes.iv_dialog_left, 7);
        sViewsWithIds.put(IdRes.guideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboarding1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboarding1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 comes first because the arguments follow the parent's parameter order, which is
        // alphabetical by field name here, not the order of the id table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag then ties the root view to
        // this binding.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            // Clearing the single flag is all this pass does. After it, hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
