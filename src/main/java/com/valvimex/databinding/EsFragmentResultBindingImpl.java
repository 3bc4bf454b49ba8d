/*
 * Binds the result layout with no variables. mapBindings fills an 8-slot array, and the private
 * constructor casts slots 1 and 3 to 7, wraps slot 2 in an EsMediaProgressLayoutBinding, and
 * passes them to the superclass. It then clears the tags on the content container and the root and
 * stamps the root with this binding. mDirtyFlags only marks a pending rebind; invalidateAll() sets
 * it to 2 and executeBindings() clears it.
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

public class EsFragmentResultBindingImpl extends EsFragmentResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is absent from this map, so layContent does not reach the array through its id;
        // the largest slot, 7, sets the array size of 8.
        sViewsWithIds.put(ViewIds.progress, 2);
        sViewsWithIds.put(ViewIds.layResult, 3);
        sViewsWithIds.put(ViewIds.cardView, 4);
        sViewsWithIds.put(ViewIds.mVideo, 5);
        sViewsWithIds.put(ViewIds.btnVoice, 6);
        sViewsWithIds.put(ViewIds.rvShare, 7);
    }
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public EsFragmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EsFragmentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nested progress binding is built only when slot 2 is filled; otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.media3.ui.PlayerView) bindings[5]
            , (bindings[2] != null) ? EsMediaProgressLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // layContent is read from the superclass field, so this has to come after the super call.
        this.layContent.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Every bit is set until invalidateAll() writes 2.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() return true until executeBindings() clears it.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings() resets the flag to
            // 0.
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
        // No variables exist, so every id is rejected.
        return false;
    }
}
