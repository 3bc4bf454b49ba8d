/*
 * Concrete binding for es_fragment_audio_trim that gathers its views into a twelve-slot array and
 * feeds them positionally to the parent constructor. sViewsWithIds assigns slots 2 to 11 by view
 * ID, while slot 0 (the root) and slot 1 (the frame layout) are filled from their binding tags. No
 * variables or observables are declared, so the binding state is one dirty flag. invalidateAll
 * sets it before requesting a rebind, executeBindings clears it and hasPendingBindings reads it,
 * each under the lock on this.
 */
package com.valvimex.databinding;

import app.emoji.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class EsFragmentAudioTrimBindingImpl extends EsFragmentAudioTrimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Several IDs differ from the fields they end up in: ViewIds.txtName goes to slot 5 and
        // becomes nameText, txtDuration to 7 as durationText, txtDiff to 8 as diffText, and
        // layButtons to 9 as buttonLayout.
        sViewsWithIds.put(ViewIds.progress, 2);
        sViewsWithIds.put(ViewIds.cardAudio, 3);
        sViewsWithIds.put(ViewIds.waveView, 4);
        sViewsWithIds.put(ViewIds.txtName, 5);
        sViewsWithIds.put(ViewIds.timeLine, 6);
        sViewsWithIds.put(ViewIds.txtDuration, 7);
        sViewsWithIds.put(ViewIds.txtDiff, 8);
        sViewsWithIds.put(ViewIds.layButtons, 9);
        sViewsWithIds.put(ViewIds.btnRetake, 10);
        sViewsWithIds.put(ViewIds.btnDone, 11);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public EsFragmentAudioTrimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 must exceed the largest slot, 11 for btnDone, or the array has no room for
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EsFragmentAudioTrimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: slot 11 (btnDone) becomes doneButton and
        // slot 10 (btnRetake) becomes retakeButton. The include in slot 2 is wrapped only if
        // present, else null is passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , bindings[2] != null ? com.valvimex.databinding.EsMediaProgressLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.aghajari.axvideotimelineview.AXVideoTimelineView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.jalletec.waves_visualizer.rendering.WaveView) bindings[4]
            );
        // Removes the binding tag that identified the frame layout for slot 1.
        this.frameLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable ID.
        return false;
    }
}
