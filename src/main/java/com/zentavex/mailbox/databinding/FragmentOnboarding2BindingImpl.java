/*
 * Wires the second onboarding layout to its binding. A static id table places seven views into an
 * eight-slot array. The constructor casts each slot to the parent's field types, and the binding
 * lifecycle methods then run with nothing to bind.
 */
package com.zentavex.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res6.IdRes;

public class FragmentOnboarding2BindingImpl extends FragmentOnboarding2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, lottie_1 maps to slot 4, and slot 4 is cast to LottieAnimationView as the
        // fourth view argument. Changing a slot here without the matching cast puts the wrong view
        // in a field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.tv_next, 1);
        sViewsWithIds.put(IdRes.tv_desc, 2);
        sViewsWithIds.put(IdRes.tv_title, 3);
        sViewsWithIds.put(IdRes.lottie_1, 4);
        sViewsWithIds.put(IdRes.iv_insert, 5);
        sViewsWithIds.put(IdRes.iv_language_switch, 6);
        sViewsWithIds.put(IdRes.guideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboarding2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 counts the root at slot 0 plus the seven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnboarding2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses. The field starts at all ones before this
                // overwrite.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // No BR ids are generated for this app, so no id names a variable here.

        return false;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
