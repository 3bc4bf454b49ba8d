/*
 * Fills the nav header binding. mapBindings places the root ConstraintLayout in slot 0, iv_logo in
 * slot 1 and tv_title in slot 2, and the private constructor casts slots 1 and 2 into the parent's
 * fields while keeping the root itself. The layout binds no variables, so the dirty flags only
 * cycle: invalidateAll sets them to 1 and requests a rebind, and executeBindings resets them to 0.
 */
package com.zentavex.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res6.IdRes;

public class NavHeaderMainStarterBindingImpl extends NavHeaderMainStarterBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers start after the root's slot 0 and must match the casts in the private
        // constructor.
        sViewsWithIds.put(IdRes.iv_logo, 1);
        sViewsWithIds.put(IdRes.tv_title, 2);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public NavHeaderMainStarterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NavHeaderMainStarterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
            (TextView) bindings[2]);
        this.rootView = (ConstraintLayout) bindings[0];
        // The root has already been mapped, so its tag is cleared before setRootTag links this
        // binding to root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // No BR ids are generated for this app, so no id names a variable here.

        return false;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId_) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
