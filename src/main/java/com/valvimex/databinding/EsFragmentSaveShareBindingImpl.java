/*
 * Concrete binding for es_fragment_save_share that drives one expression: layBottom's visibility
 * follows the view model's isVisible LiveData. setViewModel, onFieldChange and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock. It then re-registers the LiveData observer in local slot 0 and sets layBottom to VISIBLE
 * or GONE. The other views are only captured into the parent's fields through sViewsWithIds.
 */
package com.valvimex.databinding;

import app.BR;
import app.emoji.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.SaveShareViewModel;

public class EsFragmentSaveShareBindingImpl extends EsFragmentSaveShareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 are not listed: the
     * constructor takes them as the root container and layBottom and clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layResult, 2);
        sViewsWithIds.put(ViewIds.cardView, 3);
        sViewsWithIds.put(ViewIds.mVideo, 4);
        sViewsWithIds.put(ViewIds.btnVoice, 5);
        sViewsWithIds.put(ViewIds.rvShare, 6);
        sViewsWithIds.put(ViewIds.mProgress, 7);
        sViewsWithIds.put(ViewIds.progressText, 8);
        sViewsWithIds.put(ViewIds.btnTryAgain, 9);
    }

    // 0x1: visibility data changed, 0x2: view model set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    private final FrameLayout mRootContainer;

    public EsFragmentSaveShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array: 0 is the root, 1 is layBottom, and 2 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EsFragmentSaveShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observer slot used for isVisible. The view
        // arguments are passed in parent-constructor order, so each one names its slot index
        // explicitly.
        super(bindingComponent, root, 1, (Button)bindings[9], (ImageView)bindings[5], (CardView)bindings[3], (LinearLayoutCompat)bindings[1], (ConstraintLayout)bindings[2], (ProgressBar)bindings[7], (PlayerView)bindings[4], (TextView)bindings[8], (RecyclerView)bindings[6]);
        // The tags used to locate these views during mapping are cleared once the views are
        // captured.
        this.layBottom.setTag(null);
        this.mRootContainer = (FrameLayout) bindings[0];
        this.mRootContainer.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so layBottom's visibility is set even before any view
        // model arrives.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isVisible LiveData registered in executeBindings. Any other id is
        // ignored and reports no change.
        if (localFieldId == 0) {
            return onChangeViewModelIsVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsVisible(MutableLiveData liveData, int fieldId) {
        // For LiveData, only BR._all signals a new value. Returning true makes the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SaveShareViewModel viewModel) {
        // The field is written before the dirty bit, so the pass that follows reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property callbacks are notified first, then a rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;
        SaveShareViewModel viewModel = this.viewModel;
        Boolean viewModelIsVisible = false;
        LiveData viewModelIsVisible1 = null;


        // The 0x7 mask covers all three causes, so any of them recomputes visibility. For example,
        // after only setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so isVisible is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible1 = viewModel.isVisible();
                }
                // Called even when the LiveData is null, so slot 0 follows the current model's
                // LiveData or is released from the old one.
                updateLiveDataRegistration(0, viewModelIsVisible1);


                if (viewModelIsVisible1 != null) {
                    // read viewModel.isVisible.getValue()
                    viewModelIsVisible = (Boolean) viewModelIsVisible1.getValue();
                }


                // safeUnbox turns a null Boolean into false. A missing model, a missing LiveData
                // or an unset value therefore all hide layBottom.
                viewModelIsVisible = ViewDataBinding.safeUnbox(viewModelIsVisible);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModelIsVisible ? View.VISIBLE : View.GONE
                viewModelIsVisibleViewVISIBLEViewGONE = ((viewModelIsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.layBottom.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 before the first pass.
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
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit,
            // which still falls inside the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. Other ids return false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((SaveShareViewModel) variable);
            return true;
        }
        return false;
    }
}
