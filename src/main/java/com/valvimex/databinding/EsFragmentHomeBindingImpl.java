/*
 * Binds the home layout with no variables. mapBindings fills a 4-slot array with the root
 * LinearLayoutCompat at slot 0 and the three mapped views at slots 1 to 3, which the private
 * constructor passes to the superclass. mDirtyFlags only tracks a pending rebind; invalidateAll()
 * sets it and executeBindings() clears it.
 */
package com.valvimex.databinding;

import app.emoji.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EsFragmentHomeBindingImpl extends EsFragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers decide the indices read in the constructor; the largest, 3, sets the
        // array size of 4.
        sViewsWithIds.put(ViewIds.btnAdd, 1);
        sViewsWithIds.put(ViewIds.rvSamples, 2);
        sViewsWithIds.put(ViewIds.mProgress, 3);
    }
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public EsFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EsFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go 1, 3, 2 to match the superclass order btnAdd, mProgress, rvSamples.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root here is a LinearLayoutCompat; changing the layout's root type breaks this cast.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Every bit is set until invalidateAll() writes 1.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings() clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
