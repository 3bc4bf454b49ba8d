/*
 * Binds the translate screen's layout to a TranslateFragment. The constructor maps 23 view slots,
 * one of them a nested language-picker binding, then builds nine ClickCallback listeners whose ids
 * route through onCallbackClick to fragment methods. State lives in mDirtyFlags, a bit set guarded
 * by synchronized(this): 1 marks a picker change, 2 a new fragment and 4 a full invalidation.
 * executeBindings takes and clears those bits, attaches the listeners only when bit 4 is set, then
 * always flushes the picker. The listeners read the fragment field at click time, so swapping the
 * fragment needs no listener rebinding.
 */
package com.alvolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.TranslateBr;
import app.resources2.ViewIds;

import at.blogc.android.views.ExpandableTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.fragments.home.TranslateFragment;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so each ClickCallback built in the constructor calls back into
 * onCallbackClick with its own fixed id, letting one method serve all nine clickable views.
 */
public class TrFragmentTranslateBindingImpl extends TrFragmentTranslateBinding implements ClickCallback.Listener {

    /**
     * Describes the single include: the view in slot 4 hosts tr_picker_spinner_layout, whose
     * binding is placed in slot 11.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 12 through 22, for views that are kept as fields but
     * are found by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array; it is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Each listener field's suffix is the id its ClickCallback carries and the case it reaches in
     * onCallbackClick; for example clickListener8 reaches case 8, copyTranslation.
     */
    @Nullable
    private final View.OnClickListener clickListener8;

    @Nullable
    private final View.OnClickListener clickListener6;

    @Nullable
    private final View.OnClickListener clickListener4;

    @Nullable
    private final View.OnClickListener clickListener2;

    @Nullable
    private final View.OnClickListener clickListener9;

    @Nullable
    private final View.OnClickListener clickListener7;

    @Nullable
    private final View.OnClickListener clickListener5;

    @Nullable
    private final View.OnClickListener clickListener3;

    @Nullable
    private final View.OnClickListener clickListener1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with exactly 4.
     */
    private long mDirtyFlags = -1L;
    static {
        // 23 must match the slot count passed to mapBindings in the public constructor, or views
        // land in the wrong slots.
        sIncludes = new IncludedLayouts(23);
        // Slot 4 is the LinearLayout passed to the base class as langContainer; slot 11 receives
        // the TrPickerSpinnerLayoutBinding that the private constructor casts and registers.
        sIncludes.setIncludes(4, new String[]{"tr_picker_spinner_layout"}, new int[]{11}, new int[]{LayoutIds.tr_picker_spinner_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topBar, 12);
        sViewsWithIds.put(ViewIds.btnBack, 13);
        sViewsWithIds.put(ViewIds.btnMore, 14);
        sViewsWithIds.put(ViewIds.frameLayout, 15);
        sViewsWithIds.put(ViewIds.edtInput, 16);
        sViewsWithIds.put(ViewIds.outputLay, 17);
        sViewsWithIds.put(ViewIds.btnFav, 18);
        sViewsWithIds.put(ViewIds.rvHistory, 19);
        sViewsWithIds.put(ViewIds.lay_loading, 20);
        sViewsWithIds.put(ViewIds.lottieAnimationView, 21);
        sViewsWithIds.put(ViewIds.textView3, 22);
    }

    public TrFragmentTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 23-element array: index 0 the root,
        // 1 to 10 the tagged views, 11 the included picker binding and 12 to 22 the id-mapped
        // views. The private constructor then casts each slot by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0 is the included picker. A change reported with the _all field id sets dirty
     * bit 1 and returns true so a rebind is scheduled; any other field id is ignored and returns
     * false.
     */
    private boolean onPickerLayoutChange(TrPickerSpinnerLayoutBinding object, int fieldId) {
        if (fieldId == TranslateBr._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to super, so every other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return this.onPickerLayoutChange((TrPickerSpinnerLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Accepts only the fragment variable, and any other id returns false to signal that this
     * layout has no such variable. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (TranslateBr.fragment == variableId) {
            setFragment((TranslateFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable TranslateFragment Fragment) {
        this.fragment = Fragment;
        // The field is written before the flag is set, and notifyPropertyChanged and requestRebind
        // run outside the lock. Bit 2 alone does not re-attach listeners in executeBindings; the
        // listeners look the fragment up when clicked.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(TranslateBr.fragment);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int localFieldId, View view) {
        // Each case copies the field into a local and skips the call when no fragment is set, so a
        // click before setFragment, or after it is set to null, does nothing. Ids 4, 6 and 7 all
        // reach toggleInputFocus.
        switch (localFieldId) {
            case 8: {
                TranslateFragment TranslateFragment = this.fragment;
                if (TranslateFragment != null) {
                    TranslateFragment.copyTranslation();
                }
                break;
            }
            case 6: {
                TranslateFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.toggleInputFocus();
                }
                break;
            }
            case 4: {
                TranslateFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.toggleInputFocus();
                }
                break;
            }
            case 2: {
                TranslateFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.showActionSheet();
                }
                break;
            }
            case 9: {
                TranslateFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.translate();
                }
                break;
            }
            case 7: {
                TranslateFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.toggleInputFocus();
                }
                break;
            }
            case 5: {
                TranslateFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.shareTranslation();
                }
                break;
            }
            case 3: {
                TranslateFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigateToCamera();
                }
                break;
            }
            // As the last case it needs no break: control leaves the switch either way.
            case 1: {
                TranslateFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.goBack();
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Example: after invalidateAll the snapshot is 4, 4 & 4 is non-zero and all nine listeners
        // are set; after only setFragment the snapshot is 2, 2 & 4 is zero and the listener block
        // is skipped.
        long flags;
        // Copies and zeroes the flags under the lock, so changes that arrive while the work below
        // runs set fresh bits for another pass rather than being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Click listeners are only attached on a full invalidation.
        if ((flags & 4) != 0) {
            // The routing is: sourceContainer to goBack, clearButton to translate, speakButton to
            // navigateToCamera, favButton to copyTranslation, shareButton to shareTranslation,
            // historyButton to showActionSheet, and resultText, resultCard and expandableText to
            // toggleInputFocus.
            this.sourceContainer.setOnClickListener(this.clickListener1);
            this.clearButton.setOnClickListener(this.clickListener9);
            this.speakButton.setOnClickListener(this.clickListener3);
            this.favButton.setOnClickListener(this.clickListener8);
            this.shareButton.setOnClickListener(this.clickListener5);
            this.historyButton.setOnClickListener(this.clickListener2);
            this.resultText.setOnClickListener(this.clickListener4);
            this.resultCard.setOnClickListener(this.clickListener6);
            this.expandableText.setOnClickListener(this.clickListener7);
        }
        // Runs outside the flag test, so the included picker flushes its own pending work on every
        // pass, whichever bits were set here.
        executeBindingsOn(this.languagePicker);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports the nested picker's pending work, since executeBindings flushes both
        // bindings.
        if (this.languagePicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 1 or 2 is replaced by 4, the bit that
            // drives the listener block.
            this.mDirtyFlags = 4;
        }
        // The nested picker is invalidated too, so both bindings rebind on the same pass.
        this.languagePicker.invalidateAll();
        this.requestRebind();
    }

    private TrFragmentTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constant 1 is the local field count. The bindings array is unpacked by slot into the
        // base class's view fields in parameter order, so these slot numbers must agree with
        // mapBindings and sViewsWithIds.
        super(bindingComponent, root, 1, (TextView) bindings[13], (LinearLayout) bindings[1], (ImageView) bindings[10], (ImageView) bindings[18], (ImageView) bindings[3], (ImageView) bindings[14], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[2], (TextView) bindings[5], (MaterialEditText) bindings[16], (FrameLayout) bindings[15], (LinearLayout) bindings[4], (CardView) bindings[20], (LottieAnimationView) bindings[21], (LinearLayout) bindings[17], (CardView) bindings[7], (TrPickerSpinnerLayoutBinding) bindings[11], (RecyclerView) bindings[19], (TextView) bindings[22], (LinearLayout) bindings[12], (ExpandableTextView) bindings[8]);
        // Clears the binding tags that mapBindings used to find the tagged views.
        this.sourceContainer.setTag(null);
        this.clearButton.setTag(null);
        this.speakButton.setTag(null);
        this.favButton.setTag(null);
        this.shareButton.setTag(null);
        this.historyButton.setTag(null);
        this.resultText.setTag(null);
        this.langContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultCard.setTag(null);
        // Marks the picker as contained in this binding, so its rebind requests are routed through
        // this outer binding.
        this.setContainedBinding(this.languagePicker);
        this.expandableText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Listeners are built once here and attached only in executeBindings; each id must match a
        // case in onCallbackClick.
        this.clickListener8 = new ClickCallback(this, 8);
        this.clickListener6 = new ClickCallback(this, 6);
        this.clickListener4 = new ClickCallback(this, 4);
        this.clickListener2 = new ClickCallback(this, 2);
        this.clickListener9 = new ClickCallback(this, 9);
        this.clickListener7 = new ClickCallback(this, 7);
        this.clickListener5 = new ClickCallback(this, 5);
        this.clickListener3 = new ClickCallback(this, 3);
        this.clickListener1 = new ClickCallback(this, 1);
        // Leaves only bit 4 set, so the first executeBindings attaches all the listeners.
        this.invalidateAll();
    }
}
