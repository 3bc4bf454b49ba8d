/*
 * Implements the rate dialog binding by sorting the layout's views into a sixteen-slot array and
 * passing each slot to the base constructor. A static table maps fifteen view ids to slots 1 to
 * 15; slot 0 is cast as the MotionLayout root. A long of dirty flags tracks pending work: the
 * constructor marks it, and executeBindings clears it without writing to any view. setViewModel
 * stores the model but does not mark the flags.
 */
package com.leo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.willy.ratingbar.ScaleRatingBar;

import app.ratedialog.FeedbackDialog;
import app.res5.ViewIds;

public class RDialogRateBindingImpl extends RDialogRateBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; for example, header goes to slot 2,
        // and the constructor casts bindings[2] as the header ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.linearLayout2, 1);
        sViewsWithIds.put(ViewIds.header, 2);
        sViewsWithIds.put(ViewIds.dismissDialog, 3);
        sViewsWithIds.put(ViewIds.rateTitle, 4);
        sViewsWithIds.put(ViewIds.rateBar, 5);
        sViewsWithIds.put(ViewIds.layFeedback, 6);
        sViewsWithIds.put(ViewIds.fbSpinner, 7);
        sViewsWithIds.put(ViewIds.layEdt, 8);
        sViewsWithIds.put(ViewIds.edtFeedback, 9);
        sViewsWithIds.put(ViewIds.btnSendFeedback, 10);
        sViewsWithIds.put(ViewIds.linearLayout3, 11);
        sViewsWithIds.put(ViewIds.btnRateNow, 12);
        sViewsWithIds.put(ViewIds.rateNowText, 13);
        sViewsWithIds.put(ViewIds.btnMaybeLater, 14);
        sViewsWithIds.put(ViewIds.txtMaybeLater, 15);
    }

    public RDialogRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 16 covers slot 0 plus the fifteen slots listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RDialogRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[3]
            , (MaterialEditText) bindings[9]
            , (PowerSpinnerView) bindings[7]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (ScaleRatingBar) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (MotionLayout) bindings[0]
            , (TextView) bindings[15]
            );
        // The tag is cleared on rootLayout before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2
     * before any other method can read it.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit that is ever set; any non-zero value counts as pending.
            mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable FeedbackDialog _viewModel) {
        // The model is stored only: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = _viewModel;
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // No BR ids are generated for this app, so no id names a variable here.

        return false;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object _viewModel, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this method does; no view is updated from mViewModel.
            mDirtyFlags = 0;
        }
    }
}
