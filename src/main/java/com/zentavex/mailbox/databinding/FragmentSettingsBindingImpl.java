/*
 * Concrete binding for the settings layout. Its constructor has ViewDataBinding.mapBindings walk
 * the inflated hierarchy into a four-slot array, hands slots 1 to 3 to the parent's typed fields
 * and keeps slot 0 as the root LinearLayout. The layout binds no variables, so the dirty-flag
 * cycle is the only state: construction and invalidateAll mark the binding dirty and request a
 * rebind, and executeBindings just clears the flag.
 */
package com.zentavex.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import app.res6.IdRes;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootView;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1, and changing an index here requires changing the matching cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.btnAd, 1);
        sViewsWithIds.put(IdRes.swNotif, 2);
        sViewsWithIds.put(IdRes.text_licences, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     * invalidateAll then narrows it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1],
                (SwitchCompat) bindings[2], (AppCompatTextView) bindings[3]);
        this.rootView = (LinearLayout) bindings[0];
        // mapBindings has already matched the root, so its tag is cleared before setRootTag links
        // this binding to root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // No BR ids are generated for this app, so no id names a variable here.

        return false;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId_) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only marks the binding clean. The lock orders this write
        // with the write in invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
