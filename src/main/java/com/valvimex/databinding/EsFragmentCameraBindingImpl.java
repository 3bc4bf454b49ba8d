/*
 * Concrete binding for es_fragment_camera that collects its seven views into an array through
 * mapBindings and passes slots 1 to 6 to the parent constructor. Only slot 0, the root, is found
 * by its binding tag; every other slot is keyed by view ID in sViewsWithIds. With no variables or
 * observables declared, binding reduces to a dirty flag. invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.valvimex.databinding;

import app.emoji.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class EsFragmentCameraBindingImpl extends EsFragmentCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ViewIds.camera fills slot 1, the cameraPreview; the three buttons take slots 4 to 6 in
        // the order capture, switch, type.
        sViewsWithIds.put(ViewIds.camera, 1);
        sViewsWithIds.put(ViewIds.txtRecording, 2);
        sViewsWithIds.put(ViewIds.camTools, 3);
        sViewsWithIds.put(ViewIds.btnCapture, 4);
        sViewsWithIds.put(ViewIds.btnSwitch, 5);
        sViewsWithIds.put(ViewIds.btnType, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Nonzero means a bind is pending; -1 holds that state until the constructor's invalidateAll
     * sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public EsFragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EsFragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No frame layout or include here, so only the root's tag needs clearing afterwards.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first bind once every field is in place.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables.
        return false;
    }
}
