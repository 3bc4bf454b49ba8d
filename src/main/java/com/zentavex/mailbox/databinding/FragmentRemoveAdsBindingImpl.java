/*
 * Connects the remove-ads layout's three clickable views to a RemoveAdsDialogFragment. The
 * constructor creates one click callback per view, each tagged with a source number. The first
 * binding pass, triggered by invalidateAll's 0x2 flag, attaches the callbacks and sets the
 * underlined restore label. A click arrives in onCallbackClick, which reads the current mViewModel
 * and calls its purchase, restore or close method, so the fragment can be set or replaced after
 * the listeners are attached.
 */
package com.zentavex.mailbox.databinding;

import premium.ui.RemoveAdsDialogFragment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import app.res6.IdRes;
import app.res6.StringRes;
import app.ui.TextViewExtensionsKt;

public class FragmentRemoveAdsBindingImpl extends FragmentRemoveAdsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views without expressions are listed, at slots 4 to 6. bRestore, ivClose
        // and bGetPremium fill slots 1 to 3 through the tags data binding places on views that
        // carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.img, 4);
        sViewsWithIds.put(IdRes.rvOffers, 5);
        sViewsWithIds.put(IdRes.text_bottom, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentRemoveAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRemoveAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Those tags are no longer needed once mapping is done, so they are reset to null.
        this.bGetPremium.setTag(null);
        this.bRestore.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The number given to each callback is the sourceId switched on in onCallbackClick: 3 for
        // purchase, 1 for restore, 2 for close. mCallback1 goes to bGetPremium, so its number is
        // 3.
        mCallback1 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(@Nullable RemoveAdsDialogFragment ViewModel) {
        this.mViewModel = ViewModel;
        // Marks flag 0x1, notifies any registered property-change callbacks and requests a pass.
        // executeBindings acts only on 0x2, so this pass rewires nothing, and clicks see the new
        // value because they read mViewModel when they happen.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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

    // Listener Stub Implementations
    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing if it is null. For example, a
        // tap on the close icon before setViewModel has been called is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                RemoveAdsDialogFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRestoreClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RemoveAdsDialogFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.finishAndNotify();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                RemoveAdsDialogFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPurchaseClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a flag set while the views are being
        // updated is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: construction sets 0x2, so the first pass attaches all three listeners. A
        // later setViewModel leaves only 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bGetPremium.setOnClickListener(mCallback1);
            this.bRestore.setOnClickListener(mCallback2);
            // The label is read from bRestore's own resources, so it is resolved against that
            // view's context before setUnderlinedText applies it.
            String viewjavaLangStringbRestoreAndroidContentContextGetResourcesGetStringStringRestore = bRestore.getResources().getString(StringRes.restore);
            TextViewExtensionsKt.setUnderlinedText(this.bRestore, viewjavaLangStringbRestoreAndroidContentContextGetResourcesGetStringStringRestore);
            this.ivClose.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
