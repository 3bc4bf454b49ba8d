/*
 * Wraps the crop screen's inflated layout in a binding that has no variables. The public
 * constructor has mapBindings walk the view tree into a 10-slot array, with slot 0 holding the
 * root and slots 1 to 9 holding the views keyed in sViewsWithIds. The private constructor casts
 * those slots and passes them to the superclass. Since nothing is observed, mDirtyFlags only
 * records whether a rebind is pending: invalidateAll() sets it and requests one, and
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

public class EsFragmentCropBindingImpl extends EsFragmentCropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root.
        sViewsWithIds.put(ViewIds.preview, 1);
        sViewsWithIds.put(ViewIds.buttonLay, 2);
        sViewsWithIds.put(ViewIds.btnRetake, 3);
        sViewsWithIds.put(ViewIds.btnDone, 4);
        sViewsWithIds.put(ViewIds.layTools, 5);
        sViewsWithIds.put(ViewIds.btnRotateLeft, 6);
        sViewsWithIds.put(ViewIds.btnFlipVertical, 7);
        sViewsWithIds.put(ViewIds.btnFlipHorizontal, 8);
        sViewsWithIds.put(ViewIds.btnRotateRight, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public EsFragmentCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the highest slot, 9, plus one; a view added to the map at slot 10 would
        // need the count raised to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EsFragmentCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed. The casts follow the superclass
        // constructor's parameter order, not slot order, so slot 4 is passed before slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.canhub.cropper.CropImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind only happens once every field above is set.
        invalidateAll();
    }
    /**
     * Starts with every bit set; the invalidateAll() call in the constructor overwrites it with 1.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
