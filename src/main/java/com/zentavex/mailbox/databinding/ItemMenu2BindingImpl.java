/*
 * Fills the item_menu_2 binding. mapBindings sorts the inflated hierarchy into three slots (the
 * root in 0, iv_icon in 1 and tv_name in 2), and the private constructor casts them into the
 * parent's fields. No variables exist, so the dirty flags only drive an empty rebind:
 * invalidateAll sets them to 1 and requests a rebind, and executeBindings clears them.
 */
package com.zentavex.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res6.IdRes;

public class ItemMenu2BindingImpl extends ItemMenu2Binding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The indexes start at 1 because mapBindings puts the root in slot 0. The casts in the
        // constructor must match these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.iv_icon, 1);
        sViewsWithIds.put(IdRes.tv_name, 2);
    }

    /**
     * -1 sets every bit, so the binding reports pending work from creation until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemMenu2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMenu2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0],
            (ImageView) bindings[1], (TextView) bindings[2]);
        // rootView is the parent's field, which super set from bindings[0]. Its tag is cleared
        // once mapping is done and before setRootTag links this binding to root.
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
        // There are no expressions to evaluate, so clearing the flags is the whole pass.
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
