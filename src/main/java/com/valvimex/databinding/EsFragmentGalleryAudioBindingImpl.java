/*
 * Binds the audio gallery layout with no variables. mapBindings fills a 3-slot array with the root
 * at slot 0, the list at 1 and the add button at 2, and the private constructor hands the two
 * views to the superclass. mDirtyFlags only marks a pending rebind; invalidateAll() sets it and
 * executeBindings() clears it.
 */
package com.valvimex.databinding;

import app.emoji.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EsFragmentGalleryAudioBindingImpl extends EsFragmentGalleryAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root; the largest slot, 2, fixes the array
        // size of 3.
        sViewsWithIds.put(ViewIds.rvAudio, 1);
        sViewsWithIds.put(ViewIds.btnAdd, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public EsFragmentGalleryAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EsFragmentGalleryAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the superclass takes btnAdd first, then rvAudio.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Every bit is set until invalidateAll() in the constructor writes 1.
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
            // No expressions exist, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
