/*
 * Concrete binding for the copy dialog: it maps the layout's views into slots, wires one button to
 * a click callback, and dismisses the handler dialog when that button is clicked. setHandler and
 * setVariable store the dialog and request a rebind. executeBindings then reads and clears the
 * dirty flags under the lock and applies the bits that are set. onCallbackClick reads the handler
 * at click time, so a handler set after the listener was attached is still used.
 */
package com.alvolor.databinding;

import app.resources2.TranslateBr;
import app.resources2.ViewIds;

import dialog.TranslateDialog;
import callback.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.DialogFragment;

public class TrFragmentCopyDialogBindingImpl extends TrFragmentCopyDialogBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 2 to 5 come from this table. Slot 1, the button, is not
        // found through this table, and the 6 passed to mapBindings covers slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.mVideo, 2);
        sViewsWithIds.put(ViewIds.bottomBar, 3);
        sViewsWithIds.put(ViewIds.copy_desc, 4);
        sViewsWithIds.put(ViewIds.btnDontShow, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public TrFragmentCopyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrFragmentCopyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.VideoView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Holds the button that receives the click listener. If slot 1 were left null, setTag
        // would throw a NullPointerException.
        this.btnDontShowButton = (android.widget.Button) bindings[1];
        this.btnDontShowButton.setTag(null);
        setRootTag(root);
        // A single listener is built once with source id 1 and reused for every attach.
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only when bit 0x2 is set. invalidateAll sets exactly that bit,
        // so the first pass after construction attaches it. A pass caused only by setHandler (bit
        // 0x1) leaves the listener as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDontShowButton.setOnClickListener(mCallback);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x2 alone.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the handler variable id is accepted. Any other id returns false and changes
        // nothing, and a value that is not a TranslateDialog throws ClassCastException.
        if (TranslateBr.handler == variableId) {
            setHandler((TranslateDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable TranslateDialog Handler) {
        this.handler = Handler;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(TranslateBr.handler);
        // Observers of the handler property are told first, and then a rebind is scheduled.
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // TranslateDialog is assignable to DialogFragment here. The field is read once, so the
        // null check and dismiss act on the same object. With no handler the click does nothing,
        // and sourceId is ignored.
        DialogFragment handler = this.handler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.dismiss();
        }
    }

    @NonNull
    private final android.widget.Button btnDontShowButton;
    // bit 0x1: handler changed, bit 0x2: click listener not yet set
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
