/*
 * Concrete binding for the camera layout: it maps the layout's views to slots in one pass and
 * hands them to the parent constructor. The layout declares no variables and no expressions, so
 * the dirty flags only record whether a rebind is pending. invalidateAll sets a flag and asks for
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.alvolor.databinding;

import app.resources2.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class TrFragmentCameraBindingImpl extends TrFragmentCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the eight
        // ids fill slots 1 to 8, which is why mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.camView, 1);
        sViewsWithIds.put(ViewIds.layContainer, 2);
        sViewsWithIds.put(ViewIds.eraserContainer, 3);
        sViewsWithIds.put(ViewIds.btnBack, 4);
        sViewsWithIds.put(ViewIds.btnGallery, 5);
        sViewsWithIds.put(ViewIds.btnTakePhoto, 6);
        sViewsWithIds.put(ViewIds.btnFlash, 7);
        sViewsWithIds.put(ViewIds.mProgress, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TrFragmentCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrFragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the table above: slot 4 is btnBack, 7 btnFlash, 5 btnGallery, 6
        // btnTakePhoto, 1 camView, 3 eraserContainer, 2 layContainer and 8 mProgress. The 0 means
        // no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit. It lowers the flags to the
        // single bit 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There is nothing to apply, so a pass only clears the pending flag under the same
                // lock the other methods use.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No fields are observed (count 0), so no change is ever reported.
        return false;
    }

    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
