/*
 * Concrete binding for es_item_media_header that sets the label text from title. Each pass whose
 * flags fall inside 0x3 calls TextBindingAdapter.setText on txtLabel. invalidateAll sets 0x2 and
 * requests a pass. executeBindings takes and clears the flags under the lock before reading title,
 * so a change made mid-pass triggers another pass.
 */
package com.valvimex.databinding;

import app.emoji.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class EsItemMediaHeaderBindingImpl extends EsItemMediaHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btnCamera takes slot 2 and btnAll slot 3. Slots 0 and 1, the root and the label, are
        // captured by the constructor.
        sViewsWithIds.put(ViewIds.btnCamera, 2);
        sViewsWithIds.put(ViewIds.btnAll, 3);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat mRootLayout;

    /**
     * Taken from slot 1 and held here, not in the parent. Its only use is the setText call in
     * executeBindings.
     */
    private final TextView txtLabel;

    public EsItemMediaHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, txtLabel, btnCamera and btnAll.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EsItemMediaHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnAll comes from slot 3 and btnCamera from slot 2, matching sViewsWithIds.
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[2]);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.txtLabel = (TextView) bindings[1];
        this.txtLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;


        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // label is set even while title is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.txtLabel, title);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }
}
