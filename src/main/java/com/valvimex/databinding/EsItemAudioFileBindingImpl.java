/*
 * Concrete binding for es_item_audio_file with no variables. The constructor maps the card, title,
 * duration and playing-image views into the parent's fields, and binding passes only clear the
 * dirty flag. invalidateAll sets 0x1 and requests a pass, executeBindings resets the flag to zero,
 * and hasPendingBindings reports any nonzero flag.
 */
package com.valvimex.databinding;

import app.emoji.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EsItemAudioFileBindingImpl extends EsItemAudioFileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root FrameLayout, is not listed. The four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardRoot, 1);
        sViewsWithIds.put(ViewIds.txtTitle, 2);
        sViewsWithIds.put(ViewIds.txtDuration, 3);
        sViewsWithIds.put(ViewIds.imgPlaying, 4);
    }

    private long mDirtyFlags = -1L;

    private final FrameLayout mRootLayout;

    public EsItemAudioFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EsItemAudioFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow parent-constructor order, not slot order: card from 1, image from
        // 4, duration from 3 and title from 2.
        super(bindingComponent, root, 0, (LinearLayoutCompat)bindings[1], (AppCompatImageView)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
        this.mRootLayout = (FrameLayout) bindings[0];
        // The root's mapping tag is cleared once the view is captured.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply. Zeroing the flag is what lets hasPendingBindings return
            // false.
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }
}
