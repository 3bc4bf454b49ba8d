package com.valvimex.databinding;

import app.BR;
import app.emoji.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import viewmodel.MediaViewModel;

/**
 * Binds the media layout and drives the progress container's visibility from the view model's
 * getLoading() LiveData.
 */
public class EsFragmentMediaBindingImpl extends EsFragmentMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the progress container, which has no entry here. That is
        // why the ids start at 2.
        sViewsWithIds.put(ViewIds.progress, 2);
        sViewsWithIds.put(ViewIds.rvVideos, 3);
        sViewsWithIds.put(ViewIds.btnNext, 4);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final FrameLayout progressLayout2;

    public EsFragmentMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root, the progress container and the three id slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EsFragmentMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed slot, index 0. It matches case 0 in C and
        // the updateLiveDataRegistration(0, liveData) call in executeBindings().
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (bindings[2] != null) ? EsMediaProgressLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLayout2 = (android.widget.FrameLayout) bindings[1];
        this.progressLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Dirty bits: 0x1 means the LiveData changed, 0x2 means the view model was set, and 0x4 is the
     * full refresh from invalidateAll(). executeBindings() acts when any bit under mask 0x7 is set.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are folded into the single
                // full-refresh bit.
                mDirtyFlags = 4;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData) variable, variableId);
        }
        return false;
    }
    private boolean onLiveDataChanged(MutableLiveData LiveData, int fieldId) {
        // Only notifications under BR._all mark the field dirty; any other id returns
        // false.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MediaViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings() reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving while executeBindings() runs sets its bit again
        // and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaViewModel viewModel = this.viewModel;
        // the progress container is shown only while the view model's flag is true
        int visibility = View.VISIBLE;
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData liveData = null;
                Boolean value = null;
                boolean visible = false;
                if (viewModel != null) {
                    // With no view model, both liveData and value stay null.
                    liveData = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, liveData);


                if (liveData != null) {
                    value = (Boolean) liveData.getValue();
                }

                visible = ViewDataBinding.safeUnbox(value);
            if((dirtyFlags & 0x7L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                visibility = visible ? View.VISIBLE : View.GONE;
        }
        // The view is only touched when one of the three dirty bits was set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLayout2.setVisibility(visibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MediaViewModel) variable);
            return true;
        }
        return false;
    }
}
