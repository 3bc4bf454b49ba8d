/*
 * Concrete tutorial-screen binding with no variables or expressions. It only places the inflated
 * views into the parent's fields and tracks a single dirty flag. The constructor gathers views
 * through mapBindings, tags the root and calls invalidateAll, which marks the binding dirty and
 * schedules a rebind. executeBindings only clears that flag, so hasPendingBindings becomes false
 * after the first pass and stays false until the next invalidateAll.
 */
package com.zentavex.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentavex.mailbox.R;
import com.zentavex.mailbox.ui.tutorial.view.WrapContentViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value stored for each id is its slot in the array from mapBindings; slot 0 is taken
        // by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutPager, 1);
        sViewsWithIds.put(R.id.dots, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.bottom_native, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots means the root at index 0 plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false. Each index matches the table: bottom_native was given 6 and is read
        // from bindings[6].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (DotsIndicator) bindings[2]
            , (Guideline) bindings[5]
            , (TextView) bindings[4]
            , (WrapContentViewPager) bindings[1]
            );
        // bindings[0] is the root LinearLayout; its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and replaces the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist, so every id is reported as handled and nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a rebind consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
