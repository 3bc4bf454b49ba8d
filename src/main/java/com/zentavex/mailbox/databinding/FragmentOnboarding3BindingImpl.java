/*
 * Concrete binding for the third onboarding layout, with no variables or expressions. Static setup
 * lists eight view ids with slot numbers, and mapBindings collects the views into a nine-slot
 * array. The constructor hands the cast slots to the parent. After that, the dirty-flag methods
 * only schedule and clear a single flag.
 */
package com.zentavex.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res6.IdRes;

public class FragmentOnboarding3BindingImpl extends FragmentOnboarding3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots need not follow the parent's order. lottie_emoji_2 takes slot 5 and lottie_emoji_1
        // takes slot 6, and the constructor matches this by passing slot 6 as lottieEmoji1 and
        // slot 5 as lottieEmoji2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.tv_next, 1);
        sViewsWithIds.put(IdRes.tv_desc, 2);
        sViewsWithIds.put(IdRes.tv_title, 3);
        sViewsWithIds.put(IdRes.iv_phone, 4);
        sViewsWithIds.put(IdRes.lottie_emoji_2, 5);
        sViewsWithIds.put(IdRes.lottie_emoji_1, 6);
        sViewsWithIds.put(IdRes.lottie_music, 7);
        sViewsWithIds.put(IdRes.guideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboarding3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboarding3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LottieAnimationView casts sit side by side. Swapping two of their slot numbers
        // would still compile and run, with each field bound to the other view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // No BR ids are generated for this app, so no id names a variable here.

        return false;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id: with zero local fields registered, no observable
        // reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the lock, as invalidateAll and hasPendingBindings do, keeps the clear from
        // interleaving with a concurrent set of the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
