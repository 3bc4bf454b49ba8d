/*
 * Concrete binding for es_fragment_audio that collects its views into one array and passes them to
 * the parent constructor. mapBindings fills a seven-slot array: the slots listed in sViewsWithIds
 * are found by view ID, while slots 0 and 1, absent from that map, come from the binding tags on
 * the root and frame layout. The layout declares no variables or observables, so binding only
 * moves a dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.valvimex.databinding;

import app.emoji.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class EsFragmentAudioBindingImpl extends EsFragmentAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view ID to its slot; for example ViewIds.btnAdd goes to slot 6, which
        // the constructor passes on as addButton, and ViewIds.btnRecord goes to slot 3, passed as
        // recordContainer.
        sViewsWithIds.put(ViewIds.progress, 2);
        sViewsWithIds.put(ViewIds.btnRecord, 3);
        sViewsWithIds.put(ViewIds.textView, 4);
        sViewsWithIds.put(ViewIds.rvAudio, 5);
        sViewsWithIds.put(ViewIds.btnAdd, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending before invalidateAll first runs; every access
     * is under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public EsFragmentAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EsFragmentAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include in slot 2 is wrapped with EsMediaProgressLayoutBinding.bind only when
        // mapBindings filled it; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , bindings[2] != null ? com.valvimex.databinding.EsMediaProgressLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag that mapBindings used to find this view, as is done for the root
        // below.
        this.frameLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no change ever asks for a rebind.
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
        // No variable ID is accepted, so every call reports false.
        return false;
    }
}
