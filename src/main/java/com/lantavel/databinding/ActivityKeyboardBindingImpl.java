/*
 * Connects the activity_keyboard views to a KeyboardActivity by pushing colors, drawables and
 * visibility from two LiveData<Boolean> values of the activity onto the views, starting the
 * tutorial video, and sending three clicks back to the activity. All pending work lives in the
 * mDirtyFlags bitmask: setAct, invalidateAll and the LiveData change callbacks set bits and
 * request a rebind, and executeBindings later takes and clears the mask and refreshes only the
 * view groups whose bits are set. Clicks pass through ClickListener objects that call
 * _internalCallbackOnClick with an id from 1 to 3, which reads mAct at click time.
 */
package com.lantavel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantavel.R;

import binding.BindingIds;

import adapter.VideoRawBinder;

import callback.ClickListener;

public class ActivityKeyboardBindingImpl extends ActivityKeyboardBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression are found by id and given slots 11 to 15, e.g.
        // R.id.top lands in slot 11 and becomes the top field; slots 0 to 10 are found by tag
        // instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.layVideo, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.bottom, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit meanings are listed at the end of the class; this start value is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slot 0 for the root, 1 to 10 for tagged views and
        // 11 to 15 for the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields matches localFieldId 0 and 1 in onFieldChange; the casts map slots to
        // fields, e.g. slot 6 to arrowPermission and slot 1 to btnBack.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.VideoView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The tags served only to locate these views, so they are cleared once lookup is done.
        this.arrowPermission.setTag(null);
        this.btnBack.setTag(null);
        this.btnPermission.setTag(null);
        this.btnPicker.setTag(null);
        this.mVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tickPermission.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Forces the first executeBindings to attach listeners and the video, which happens only
        // under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone is enough: both masks 0xd and 0xe
                // include it, so every view group is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet applied a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // act is the only variable id handled; any other id returns false so the caller knows
        // nothing was set.
        if (BindingIds.act == variableId) {
            setAct((com.lantavel.activity.home.KeyboardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.lantavel.activity.home.KeyboardActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Both the 0xd and 0xe groups test 0x4 (0x4 & 0xd = 0x4, 0x4 & 0xe = 0x4), so a new
            // activity makes both LiveData values be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for isKeyboardDefault,
        // 1 for keyboardEnabled; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeActIsKeyboardDefault((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActKeyboardEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActIsKeyboardDefault(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Act_isKeyboardDefault, int fieldId) {
        // A LiveData update is reported as _all; bit 0x1 is tested only by the 0xd group, so the
        // keyboardEnabled views are left alone.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActKeyboardEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Act_keyboardEnabled, int fieldId) {
        // Bit 0x2 is tested only by the 0xe group, so only the permission views are refreshed.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a bit set while this pass runs is kept for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantavel.activity.home.KeyboardActivity act = mAct;
        // The video id is needed only on a full invalidate; otherwise it stays 0 and is unused
        // because the video step also requires 0x8.
        int tutorialVideo = (dirtyFlags & 0x8L) != 0 ? R.raw.keyboard_tutorial : 0;
        int colorMboundView5 = 0;
        int colorMboundView9 = 0;
        int permissionArrowVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> actIsKeyboardDefault = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> actKeyboardEnabled = null;
        Drawable btnPickerBackground = null;
        Drawable mboundView8Drawable = null;
        Drawable btnPermissionBackground = null;
        Drawable tickPermissionDrawable = null;

        // 0xd covers 0x1, 0x4 and 0x8: isKeyboardDefault changed, a new activity, or a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
                if (act != null) {
                    actIsKeyboardDefault = act.isKeyboardDefault();
                }
                // Registering slot 0 on the current LiveData lets its later changes reach
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, actIsKeyboardDefault);

                // A null activity, LiveData or value unboxes to false, so the not-default styling
                // shows until a true value arrives.
                boolean isKeyboardDefault = androidx.databinding.ViewDataBinding.safeUnbox(actIsKeyboardDefault != null ? actIsKeyboardDefault.getValue() : null);
                if(isKeyboardDefault) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                // True gives kb_tut_text_color text, a kb_rec_blue picker background and the
                // kb_ic_done icon; false gives white, kb_rec_dark and kb_ellipse_2.
                colorMboundView9 = isKeyboardDefault ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView9, R.color.kb_tut_text_color) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView9, android.R.color.white);
                btnPickerBackground = isKeyboardDefault ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPicker.getContext(), R.drawable.kb_rec_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPicker.getContext(), R.drawable.kb_rec_dark);
                mboundView8Drawable = isKeyboardDefault ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.kb_ic_done) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.kb_ellipse_2);
        }
        // 0xe covers 0x2, 0x4 and 0x8: keyboardEnabled changed, a new activity, or a full
        // invalidate.
        if ((dirtyFlags & 0xeL) != 0) {
                if (act != null) {
                    actKeyboardEnabled = act.getKeyboardEnabled();
                }
                updateLiveDataRegistration(1, actKeyboardEnabled);

                boolean keyboardEnabled = androidx.databinding.ViewDataBinding.safeUnbox(actKeyboardEnabled != null ? actKeyboardEnabled.getValue() : null);
                if(keyboardEnabled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                // One value drives both arrowPermission and mboundView10, hiding them once the
                // keyboard is enabled and showing them otherwise, including while the value is
                // null.
                permissionArrowVisibility = keyboardEnabled ? android.view.View.GONE : android.view.View.VISIBLE;
                // Enabled picks kb_rec_blue, kb_ic_done and kb_tut_text_color; disabled picks
                // kb_rec_dark, kb_ellipse_1 and white.
                btnPermissionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPermission.getContext(), keyboardEnabled ? R.drawable.kb_rec_blue : R.drawable.kb_rec_dark);
                tickPermissionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tickPermission.getContext(), keyboardEnabled ? R.drawable.kb_ic_done : R.drawable.kb_ellipse_1);
                colorMboundView5 = keyboardEnabled ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, R.color.kb_tut_text_color) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, android.R.color.white);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full invalidate; they need no refresh when the
            // activity changes because the callbacks read mAct at click time.
            this.btnBack.setOnClickListener(mCallback1);
            this.btnPermission.setOnClickListener(mCallback2);
            this.btnPicker.setOnClickListener(mCallback3);
            // tutorialVideo is R.raw.keyboard_tutorial here, since this block and its computation
            // share the 0x8 test.
            VideoRawBinder.bind(this.mVideo, tutorialVideo);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Views are written only after all values are computed, using the same masks, so
            // groups that did not change keep their earlier values.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPicker, btnPickerBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8Drawable);
            this.mboundView9.setTextColor(colorMboundView9);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.arrowPermission.setVisibility(permissionArrowVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPermission, btnPermissionBackground);
            this.mboundView10.setVisibility(permissionArrowVisibility);
            this.mboundView5.setTextColor(colorMboundView5);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tickPermission, tickPermissionDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act != null
        boolean actJavaLangObjectNull = false;
        // mAct is read at click time, so a click after setAct(null) does nothing; each case checks
        // for null before calling.
        com.lantavel.activity.home.KeyboardActivity act = mAct;

        switch(sourceId) {
            case 1: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // Id 1 comes from btnBack and closes the activity.
                    act.finish();
                }
                break;
            }
            case 2: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // Id 2 comes from btnPermission.
                    act.enablePermission();
                }
                break;
            }
            case 3: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // Id 3 comes from btnPicker.
                    act.showPicker();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): act.isKeyboardDefault()
        flag 1 (0x2L): act.getKeyboardEnabled()
        flag 2 (0x4L): act
        flag 3 (0x8L): null
    flag mapping end*/
}
