/*
 * Concrete binding for es_item_gallery_file whose one expression loads a thumbnail. Each pass
 * whose flags fall inside 0x3 calls GalleryBindingAdapter.loadThumbnail on imgThumb with the
 * current media. invalidateAll sets 0x2 and requests a pass. executeBindings swaps the flags to
 * zero under the lock before reading media, so a change made during the pass schedules another
 * one.
 */
package com.valvimex.databinding;

import app.emoji.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvimex.model.GalleryMedia;

import app.error.GalleryBindingAdapter;

public class EsItemGalleryFileBindingImpl extends EsItemGalleryFileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only cardRoot is found by id, in slot 2. Slots 0 and 1, the root and imgThumb, are
        // captured by the constructor, which clears their tags.
        sViewsWithIds.put(ViewIds.cardRoot, 2);
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;

    public EsItemGalleryFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, imgThumb and cardRoot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EsItemGalleryFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardRoot comes from slot 2 and imgThumb from slot 1.
        super(bindingComponent, root, 0, (FrameLayout)bindings[2], (ImageView)bindings[1]);
        this.imgThumb.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step, so hasPendingBindings turns false as
        // soon as the pass starts.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryMedia media = this.media;


        // For example, right after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero. The
        // adapter is therefore called even when media is null, and it receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            GalleryBindingAdapter.loadThumbnail(this.imgThumb, media);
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
