/*
 * Concrete binding for es_fragment_trim with no variables or expressions. It maps the layout's
 * views into the parent's fields once at construction, and every binding pass only clears the
 * dirty flag. The flag still runs through the usual cycle: invalidateAll sets 0x1 and requests a
 * pass, and executeBindings resets it to zero. hasPendingBindings therefore reports true only
 * until that pass runs.
 */
package com.valvimex.databinding;

import app.emoji.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.aghajari.axvideotimelineview.AXVideoTimelineView;

public class EsFragmentTrimBindingImpl extends EsFragmentTrimBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 holds the included progress view. Slots 0 and 1 are the root ConstraintLayout and
        // layRoot, which the constructor takes directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.progress, 2);
        sViewsWithIds.put(ViewIds.layVideo, 3);
        sViewsWithIds.put(ViewIds.mVideo, 4);
        sViewsWithIds.put(ViewIds.txtDuration, 5);
        sViewsWithIds.put(ViewIds.txtDifference, 6);
        sViewsWithIds.put(ViewIds.timeLine, 7);
        sViewsWithIds.put(ViewIds.layButtons, 8);
        sViewsWithIds.put(ViewIds.btnRetake, 9);
        sViewsWithIds.put(ViewIds.btnDone, 10);
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;

    public EsFragmentTrimBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An 11-slot array: 0 is the root, 1 is layRoot, and 2 to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EsFragmentTrimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included view in slot 2 is wrapped with EsMediaProgressLayoutBinding.bind, or left
        // null when mapping found nothing there.
        super(bindingComponent, root, 0, (Button)bindings[10], (Button)bindings[9], (LinearLayoutCompat)bindings[8], (CardView)bindings[3], (FrameLayout)bindings[1], (PlayerView)bindings[4], bindings[2] != null ? EsMediaProgressLayoutBinding.bind((View) bindings[2]) : null, (AXVideoTimelineView)bindings[7], (TextView)bindings[6], (TextView)bindings[5]);
        // Mapping tags on layRoot and on the root are cleared once both views are captured.
        this.layRoot.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply. Resetting the flag is enough for hasPendingBindings to
            // return false afterwards.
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
        // The layout has no variables, so every id is rejected.
        return false;
    }
}
