/*
 * Concrete binding for tr_activity_copy. The constructor pulls nine views out of the layout into
 * the slots of a bindings array, registers the included picker binding as observed field 0, and
 * prepares two click callbacks with source ids 1 and 2. State changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, attaches the click
 * listeners on a full rebind, and always runs the picker's own bindings. Clicks come back through
 * onCallbackClick, which calls into whatever activity is set at that moment.
 */
package com.alvolor.databinding;

import callback.ClickCallback;

import app.resources2.LayoutIds;
import app.resources2.TranslateBr;
import app.resources2.ViewIds;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TrActivityCopyBindingImpl extends TrActivityCopyBinding implements ClickCallback.Listener {

    /**
     * Slot 1 (mid) includes tr_picker_spinner_layout, and that layout's binding lands in slot 4 of
     * the nine-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id, placed in slots 5 to 8 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Bit 0: included picker binding changed, bit 1: activity changed, bit 2: full rebind.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"tr_picker_spinner_layout"}, new int[]{4}, new int[]{LayoutIds.tr_picker_spinner_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.frameLayout, 5);
        sViewsWithIds.put(ViewIds.edtInput, 6);
        sViewsWithIds.put(ViewIds.progress_translate, 7);
        sViewsWithIds.put(ViewIds.txtOutputLng, 8);
    }

    public TrActivityCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and fills a nine-element array indexed by the slot numbers
        // declared above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TrActivityCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (com.alvolor.databinding.TrPickerSpinnerLayoutBinding) bindings[4]
                , (android.widget.ProgressBar) bindings[7]
                , (at.blogc.android.views.ExpandableTextView) bindings[8]
        );
        // Tags read while mapping are cleared once each view is held in a field.
        this.btnBack.setTag(null);
        this.mid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Registers mine as local field 0, so its changes reach onFieldChange.
        setContainedBinding(mine);
        setRootTag(root);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * True if this binding or the included picker binding has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers every narrower bit.
            mDirtyFlags = 4L;
        }
        mine.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMine((com.alvolor.databinding.TrPickerSpinnerLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change to all properties (_all) marks bit 0; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeMine(com.alvolor.databinding.TrPickerSpinnerLayoutBinding Mine, int fieldId) {
        if (fieldId == TranslateBr._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (TranslateBr.activity == variableId) {
            setActivity((com.alvolor.copy_popup.CopyActivity) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 and requests a rebind, but executeBindings does not read that bit. The click
     * callbacks fetch mActivity at click time, so a new activity takes effect without the
     * listeners being rebound.
     */
    @Override
    public void setActivity(@Nullable com.alvolor.copy_popup.CopyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(TranslateBr.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes made while bindings run set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 4, so both listeners are attached. A later
        // setActivity leaves only 2, and the listeners are not reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnBack.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        ViewDataBinding.executeBindingsOn(mine);
    }

    /**
     * sourceId 1 comes from btnBack and calls translateInput; sourceId 2 comes from the button in
     * slot 3 and calls restartApp. With no activity set, a click does nothing.
     */
    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.alvolor.copy_popup.CopyActivity activity1 = mActivity;
                if (activity1 != null) {
                    activity1.translateInput();
                }
                break;
            }
            case 2: {
                com.alvolor.copy_popup.CopyActivity activity = mActivity;
                if (activity != null) {
                    activity.restartApp();
                }
                break;
            }
        }
    }
}
