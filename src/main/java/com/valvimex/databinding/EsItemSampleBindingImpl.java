/*
 * Concrete binding for es_item_sample that declares no variables or expressions: setVariable and
 * onFieldChange always return false, and executeBindings only clears the dirty flags. The
 * constructor lets ViewDataBinding.mapBindings collect the inflated tree into a four-slot array,
 * with the root at index 0 and sViewsWithIds placing card, img and progress at 1 to 3. It then
 * tags the root with this binding and marks everything dirty through invalidateAll.
 */
package com.valvimex.databinding;

import app.emoji.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EsItemSampleBindingImpl extends EsItemSampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids, values are slots in the bindings array; slot 0 belongs to the root,
        // which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.card, 1);
        sViewsWithIds.put(ViewIds.img, 2);
        sViewsWithIds.put(ViewIds.progress, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout root;

    public EsItemSampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EsItemSampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which never reacts to anything.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        // Clears whatever tag the inflated root carried; setRootTag then stores this binding on
        // the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings() reports pending work before invalidateAll() first runs. invalidateAll() sets it
     * to 1 and executeBindings() clears it to 0.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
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
        // Called after the lock is released; requestRebind schedules a pending bind rather than
        // running executeBindings here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
