/*
 * Concrete binding for tr_picker_spinner_layout, which declares no variables and observes no
 * fields, so its only state is a dirty flag. The constructor maps four slots, clears the root tag
 * and calls invalidateAll, which sets the flag to 1 and requests a rebind. executeBindings only
 * clears the flag, so hasPendingBindings turns false after the first pass. The translate screen's
 * binding runs that pass through executeBindingsOn.
 */
package com.alvolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;

import com.raltevo.views.spinner.MSearchableSpinner;

public class TrPickerSpinnerLayoutBindingImpl extends TrPickerSpinnerLayoutBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    static {
        // Slots 1 to 3 hold the two spinners and the swap icon; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.inputSpinner, 1);
        sViewsWithIds.put(ViewIds.outputSpinner, 2);
        sViewsWithIds.put(ViewIds.swapLng, 3);
    }

    public TrPickerSpinnerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    private TrPickerSpinnerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, matching the onFieldChange that handles nothing.
        super(bindingComponent, root, 0, (MSearchableSpinner)bindings[1], (MSearchableSpinner)bindings[2], (ImageView)bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
