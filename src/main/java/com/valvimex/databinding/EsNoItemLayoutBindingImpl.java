/*
 * Concrete binding for es_no_item_layout, whose whole tree is a single TextView root. With
 * sViewsWithIds and sIncludes both null, mapBindings fills a one-slot array holding only the root.
 * The binding has no variables: setVariable and onFieldChange always return false, and
 * executeBindings just clears the dirty flags that invalidateAll sets.
 */
package com.valvimex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EsNoItemLayoutBindingImpl extends EsNoItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView root;

    public EsNoItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because only the root is mapped; no child views carry ids to collect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EsNoItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching an onFieldChange that never reacts.
        super(bindingComponent, root, 0
            );
        // The cast requires the layout's root to be a TextView.
        this.root = (android.widget.TextView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as soon as it is built, even though
        // executeBindings has nothing to set.
        invalidateAll();
    }

    /**
     * -1 makes hasPendingBindings() true until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Synchronized reads and writes keep the flag consistent across invalidateAll and
        // executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind runs outside the lock and schedules the bind instead of running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag is all a bind does, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
