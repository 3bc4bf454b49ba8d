/*
 * Shows one SubscFeature as text. executeBindings reads the feature's int string resource id from
 * mFeature and writes it into the private featureText view. Because sViewsWithIds is null,
 * mapBindings fills both slots, the root and the text, without id lookup, and the constructor
 * clears their tags. invalidateAll sets bit 0x2 and requests a rebind, and executeBindings copies
 * and zeroes the flags under the lock before it reads mFeature.
 */
package com.zentavex.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zentavex.mailbox.models.SubscFeature;

public class ItemSubscFeaturesBindingImpl extends ItemSubscFeaturesBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    private final TextView featureText;

    static {
        sIncludes = null;
        // No view is located by id; both views in the two-slot array are matched without one.
        sViewsWithIds = null;
    }

    /**
     * -1 makes hasPendingBindings true from creation until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSubscFeaturesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSubscFeaturesBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.featureText = (TextView) bindings[1];
        this.featureText.setTag(null);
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
        long dirtyFlags = 0;
        // 0 serves as the "no resource" value and is kept when mFeature is null.
        int idString = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscFeature feature = mFeature;
        // After invalidateAll the flags are 2, which passes the 0x3 mask, so every full refresh
        // re-evaluates the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (feature != null) {
                idString = feature.getFeature();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A non-zero id is resolved as a string resource. 0, whether left from a null mFeature
            // or returned by getFeature, clears the view instead of being looked up.
            if (idString != 0) {
                this.featureText.setText(idString);
            } else {
                this.featureText.setText(null);
            }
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
            // Only bit 0x2 is set, and the 0x3 masks in executeBindings accept it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
