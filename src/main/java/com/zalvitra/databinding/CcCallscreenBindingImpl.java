/*
 * Keeps the call screen's views in step with a CallViewModel and a CallActivity. Each of the view
 * model's ten LiveData values owns one bit of mDirtyFlags, and the two variables plus a full
 * refresh own bits 10 to 12. Setters and onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, re-registers the LiveData
 * observers and updates just the views whose inputs changed. Click listeners are rebuilt only when
 * the object they call into is replaced.
 */
package com.zalvitra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitra.BR;
import com.zalvitra.CallActivity;
import com.zalvitra.R;
import com.zalvitra.model.ContactInfo;
import com.zalvitra.service.CallService.CallState;
import com.zalvitra.ui.call.CallViewModel;
import com.zalvitra.util.CallViewBindings;
import com.zalvitra.view.FullScreenVideoView;
import com.zalvitra.view.TimerTextView;

import java.io.File;

/**
 * The expressions of cc_callscreen. From the view model: background file (image or video),
 * caller name, call state (status text, timer, answer button, in-call or after-call panel),
 * keypad, mute and speaker, decline drawable, accept animation, quick-message popup. Clicks go to
 * the view model (call controls) and to the activity (call back, add contact, SMS replies).
 */
public class CcCallscreenBindingImpl extends CcCallscreenBinding {

  /**
   * Views without a binding expression are found by id and placed in slots 26 to 29 of the
   * bindings array; the others are located through the layout's tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.call_screen_image, 26);
    sViewsWithIds.put(R.id.call_end_image, 27);
    sViewsWithIds.put(R.id.account_list, 28);
    sViewsWithIds.put(R.id.message_input, 29);
  }

  /** Local field ids of the observed LiveData, in this order; one dirty bit each. */
  private static final int BG_FILE = 0, CONTACT = 1, STATE = 2, DIALPAD = 3, MUTED = 4, SPEAKER = 5,
      BUTTON_NO = 6, BUTTON_YES = 7, AFTER_CALL = 8, QUICK_MESSAGE = 9, FIELD_COUNT = 10;
  private static final long ACTIVITY_DIRTY = 1L << 10, VIEW_MODEL_DIRTY = 1L << 11, ALL_DIRTY = 1L << 12;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to ALL_DIRTY, which
   * still forces the first pass to set every view.
   */
  private long mDirtyFlags = -1L;

  public CcCallscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
  }

  private CcCallscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match the layout: for example slot 28 is account_list, put there by
    // sViewsWithIds, and slot 13 is the answer button.
    super(bindingComponent, root, FIELD_COUNT, (RecyclerView) bindings[28], (Button) bindings[17], (LottieAnimationView) bindings[13], (ImageView) bindings[1], (FullScreenVideoView) bindings[2], (LinearLayout) bindings[14], (Button) bindings[15], (ImageView) bindings[27], (LinearLayout) bindings[18], (ImageView) bindings[26], (TextView) bindings[5], (TimerTextView) bindings[6], (TextView) bindings[4], (ImageView) bindings[19], (LinearLayout) bindings[3], (Button) bindings[12], (TextView) bindings[24], (TextView) bindings[20], (TextView) bindings[23], (Button) bindings[9], (RecyclerView) bindings[7], (Button) bindings[11], (Button) bindings[16], (EditText) bindings[29], (Button) bindings[8], (TextView) bindings[21], (ImageView) bindings[25], (Button) bindings[10], (TextView) bindings[22]);
    ((View) bindings[0]).setTag(null);
    this.backgroundImage.setTag(null);
    this.backgroundVideo.setTag(null);
    this.contentLayout.setTag(null);
    this.callerName.setTag(null);
    this.callStatus.setTag(null);
    this.callTimer.setTag(null);
    this.keypadList.setTag(null);
    this.muteButton.setTag(null);
    this.keypadButton.setTag(null);
    this.speakerButton.setTag(null);
    this.keypadToggleButton.setTag(null);
    this.declineButton.setTag(null);
    this.answerButton.setTag(null);
    this.bottomLayout.setTag(null);
    this.callButton.setTag(null);
    this.messageButton.setTag(null);
    this.addContactButton.setTag(null);
    this.callEndMessageLayout.setTag(null);
    this.closePopupButton.setTag(null);
    this.firstReplyText.setTag(null);
    this.secondReplyText.setTag(null);
    this.thirdReplyText.setTag(null);
    this.fourthReplyText.setTag(null);
    this.fifthReplyText.setTag(null);
    this.sendMessageButton.setTag(null);
    // setRootTag links the root view to this binding; invalidateAll then schedules the first full
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = ALL_DIRTY;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns false for ids other than activity and viewModel, so the caller can tell the variable
   * does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.activity == variableId) {
      setActivity((CallActivity) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((CallViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setActivity(@Nullable CallActivity activity) {
    this.mActivity = activity;
    synchronized (this) {
      mDirtyFlags |= ACTIVITY_DIRTY;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CallViewModel viewModel) {
    // Replacing the view model sets VIEW_MODEL_DIRTY, which changed() treats like a full refresh:
    // every view and every view-model listener is set again, and the observers move to the new
    // LiveData objects.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= VIEW_MODEL_DIRTY;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes (BR._all) of the ten observed fields count. Example: a change of
    // the muted LiveData arrives as localFieldId 4 and sets bit 16; returning true lets the base
    // class schedule a rebind.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId >= FIELD_COUNT) return false;
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  /** Whether a view that reads these fields must be set again. */
  private static boolean changed(long dirty, int... fields) {
    // Example: with dirty = 16 (MUTED only), changed(dirty, MUTED) is true and changed(dirty,
    // STATE) is false; ACTIVITY_DIRTY alone makes it false for every field.
    if ((dirty & (VIEW_MODEL_DIRTY | ALL_DIRTY)) != 0) return true;
    for (int f : fields) if ((dirty & (1L << f)) != 0) return true;
    return false;
  }

  private static Object valueOf(LiveData<?> data) {
    return data == null ? null : data.getValue();
  }

  @Override
  protected void executeBindings() {
    long dirty;
    // Taking and clearing the flags under the lock means a change arriving during this pass sets
    // fresh bits and is bound on the next pass instead of being lost.
    synchronized (this) {
      dirty = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CallActivity activity = mActivity;
    CallViewModel viewModel = mViewModel;
    // The array order must match the field constants above; with no view model every slot is null,
    // so each view gets its empty value.
    LiveData<?>[] data = viewModel == null ? new LiveData<?>[FIELD_COUNT] : new LiveData<?>[] {
        viewModel.getBgFile(), viewModel.getContact(), viewModel.getCallState(), viewModel.getDialpadOn(),
        viewModel.getMuted(), viewModel.getSpeaker(), viewModel.getButtonNo(), viewModel.getButtonIdYes(),
        viewModel.getAfterCallEnabled(), viewModel.getQuickMessage()};
    // Re-registering on every pass lets each slot follow the current view model's LiveData; a
    // value change then reaches onFieldChange under that slot's id.
    for (int i = 0; i < FIELD_COUNT; i++) updateLiveDataRegistration(i, data[i]);

    File bgFile = (File) valueOf(data[BG_FILE]);
    ContactInfo contact = (ContactInfo) valueOf(data[CONTACT]);
    CallState state = (CallState) valueOf(data[STATE]);
    // safeUnbox turns a missing Boolean into false and a missing Integer into 0.
    boolean dialpadOn = safeUnbox((Boolean) valueOf(data[DIALPAD]));
    // The after-call panel needs both the flag and a disconnected call: a true flag while RINGING
    // still gives false, so the in-call content stays visible.
    boolean afterCall = safeUnbox((Boolean) valueOf(data[AFTER_CALL])) && state == CallState.DISCONNECTED;

    if (changed(dirty, BG_FILE)) {
      CallViewBindings.loadImageFile(backgroundImage, bgFile);
      CallViewBindings.playVideoFile(backgroundVideo, bgFile);
    }
    if (changed(dirty, CONTACT)) {
      callerName.setText(contact == null ? null : contact.getName());
    }
    if (changed(dirty, STATE)) {
      CallViewBindings.setCallStatusText(callStatus, state);
      CallViewBindings.updateTimer(callTimer, state);
      CallViewBindings.setVisibleFlag(answerButton, state == CallState.RINGING);
    }
    // Depends on both fields because afterCall is derived from both; the two layouts are always
    // set as opposites.
    if (changed(dirty, STATE, AFTER_CALL)) {
      CallViewBindings.setVisibleFlag(contentLayout, !afterCall);
      CallViewBindings.setVisibleFlag(bottomLayout, afterCall);
    }
    if (changed(dirty, DIALPAD)) {
      CallViewBindings.setVisibleFlag(keypadList, dialpadOn);
      CallViewBindings.setVisibleFlag(keypadToggleButton, dialpadOn);
    }
    if (changed(dirty, MUTED)) {
      muteButton.setActivated(safeUnbox((Boolean) valueOf(data[MUTED])));
    }
    if (changed(dirty, SPEAKER)) {
      speakerButton.setActivated(safeUnbox((Boolean) valueOf(data[SPEAKER])));
    }
    // A null drawable leaves the decline button's current background in place instead of clearing
    // it.
    if (changed(dirty, BUTTON_NO) && valueOf(data[BUTTON_NO]) != null) {
      declineButton.setBackground((Drawable) valueOf(data[BUTTON_NO]));
    }
    if (changed(dirty, BUTTON_YES)) {
      CallViewBindings.playLottieAnimation(answerButton, safeUnbox((Integer) valueOf(data[BUTTON_YES])));
    }
    if (changed(dirty, QUICK_MESSAGE)) {
      CallViewBindings.setVisibleFlag(callEndMessageLayout, valueOf(data[QUICK_MESSAGE]) != null);
    }
    // Listeners capture this pass's viewModel, so they are rebuilt only when the view model is
    // replaced or all is dirty; a null view model removes them.
    if ((dirty & (VIEW_MODEL_DIRTY | ALL_DIRTY)) != 0) {
      boolean has = viewModel != null;
      muteButton.setOnClickListener(has ? v -> viewModel.toggleMute() : null);
      speakerButton.setOnClickListener(has ? v -> viewModel.toggleSpeaker() : null);
      keypadButton.setOnClickListener(has ? v -> viewModel.toggleDialpad() : null);
      keypadToggleButton.setOnClickListener(has ? v -> viewModel.toggleDialpad() : null);
      declineButton.setOnClickListener(has ? v -> viewModel.decline() : null);
      answerButton.setOnClickListener(has ? v -> viewModel.answer() : null);
      messageButton.setOnClickListener(has ? v -> viewModel.openQuickMessage() : null);
      closePopupButton.setOnClickListener(has ? v -> viewModel.closeQuickMessage() : null);
    }
    if ((dirty & (ACTIVITY_DIRTY | ALL_DIRTY)) != 0) {
      boolean has = activity != null;
      callButton.setOnClickListener(has ? v -> activity.placeCall() : null);
      addContactButton.setOnClickListener(has ? v -> activity.addContact() : null);
      // Each reply sends the text it shows at click time, so changing a reply's text needs no
      // rebinding.
      for (TextView reply : new TextView[] {firstReplyText, secondReplyText, thirdReplyText, fourthReplyText, fifthReplyText}) {
        reply.setOnClickListener(has ? v -> activity.sendSms(((TextView) v).getText().toString()) : null);
      }
      sendMessageButton.setOnClickListener(has ? v -> activity.sendSms(messageInput.getText().toString()) : null);
    }
  }
}
