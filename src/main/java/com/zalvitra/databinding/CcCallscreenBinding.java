/*
 * Declares the typed view fields and the two bindable variables of the cc_callscreen layout, plus
 * the static entry points that inflate or bind it. inflate goes through DataBindingUtil with
 * LayoutIds.cc_callscreen. The concrete binding, CcCallscreenBindingImpl, fills every field once
 * in its constructor and implements setActivity and setViewModel so it can record what changed and
 * schedule a rebind.
 */
package com.zalvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitra.CallActivity;
import com.zalvitra.ui.call.CallViewModel;
import com.zalvitra.view.FullScreenVideoView;
import com.zalvitra.view.TimerTextView;

import app.zalvitra.LayoutIds;

/**
 * Binding of the in-call and after-call screen cc_callscreen (variables activity and viewModel).
 */
public abstract class CcCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final Button addContactButton;

  /**
   * Serves both as the accept button and as the surface for the accept animation the subclass
   * plays.
   */
  @NonNull
  public final LottieAnimationView answerButton;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * backgroundImage and backgroundVideo are both handed the same background file by the subclass.
   */
  @NonNull
  public final FullScreenVideoView backgroundVideo;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button callButton;

  @NonNull
  public final ImageView callEndImage;

  @NonNull
  public final LinearLayout callEndMessageLayout;

  @NonNull
  public final ImageView callScreenImage;

  @NonNull
  public final TextView callStatus;

  /**
   * Driven from the call state by the subclass rather than from a text value.
   */
  @NonNull
  public final TimerTextView callTimer;

  @NonNull
  public final TextView callerName;

  @NonNull
  public final ImageView closePopupButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button declineButton;

  /**
   * The five reply texts are clickable quick replies: the subclass sends each one's displayed text
   * as an SMS through the activity.
   */
  @NonNull
  public final TextView fifthReplyText;

  @NonNull
  public final TextView firstReplyText;

  @NonNull
  public final TextView fourthReplyText;

  @NonNull
  public final Button keypadButton;

  @NonNull
  public final RecyclerView keypadList;

  @NonNull
  public final Button keypadToggleButton;

  @NonNull
  public final Button messageButton;

  /**
   * Read at click time when sendMessageButton sends a typed reply.
   */
  @NonNull
  public final EditText messageInput;

  @NonNull
  public final Button muteButton;

  @NonNull
  public final TextView secondReplyText;

  @NonNull
  public final ImageView sendMessageButton;

  @NonNull
  public final Button speakerButton;

  @NonNull
  public final TextView thirdReplyText;

  /**
   * mActivity and mViewModel are written by the subclass setters; the getters here just read them
   * back.
   */
  @Bindable
  protected CallActivity mActivity;

  @Bindable
  protected CallViewModel mViewModel;

  /**
   * The view arguments arrive in a fixed order that the subclass fills from its binding slots;
   * _localFieldCount tells the base class how many observed fields it tracks, ten for the
   * subclass.
   */
  protected CcCallscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountList, Button addContactButton, LottieAnimationView answerButton, ImageView backgroundImage, FullScreenVideoView backgroundVideo, LinearLayout bottomLayout, Button callButton, ImageView callEndImage, LinearLayout callEndMessageLayout, ImageView callScreenImage, TextView callStatus, TimerTextView callTimer, TextView callerName, ImageView closePopupButton, LinearLayout contentLayout, Button declineButton, TextView fifthReplyText, TextView firstReplyText, TextView fourthReplyText, Button keypadButton, RecyclerView keypadList, Button keypadToggleButton, Button messageButton, EditText messageInput, Button muteButton, TextView secondReplyText, ImageView sendMessageButton, Button speakerButton, TextView thirdReplyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.addContactButton = addContactButton;
    this.answerButton = answerButton;
    this.backgroundImage = backgroundImage;
    this.backgroundVideo = backgroundVideo;
    this.bottomLayout = bottomLayout;
    this.callButton = callButton;
    this.callEndImage = callEndImage;
    this.callEndMessageLayout = callEndMessageLayout;
    this.callScreenImage = callScreenImage;
    this.callStatus = callStatus;
    this.callTimer = callTimer;
    this.callerName = callerName;
    this.closePopupButton = closePopupButton;
    this.contentLayout = contentLayout;
    this.declineButton = declineButton;
    this.fifthReplyText = fifthReplyText;
    this.firstReplyText = firstReplyText;
    this.fourthReplyText = fourthReplyText;
    this.keypadButton = keypadButton;
    this.keypadList = keypadList;
    this.keypadToggleButton = keypadToggleButton;
    this.messageButton = messageButton;
    this.messageInput = messageInput;
    this.muteButton = muteButton;
    this.secondReplyText = secondReplyText;
    this.sendMessageButton = sendMessageButton;
    this.speakerButton = speakerButton;
    this.thirdReplyText = thirdReplyText;
  }

  /**
   * Implementations store the activity, mark it changed and schedule a rebind; only click
   * listeners depend on it.
   */
  public abstract void setActivity(@Nullable CallActivity activity);

  @Nullable
  public CallActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable CallViewModel viewModel);

  @Nullable
  public CallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the view is not
   * attached.
   */
  @NonNull
  public static CcCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, LayoutIds.cc_callscreen, root, attachToRoot);
  }

  /**
   * Binds a view already inflated from cc_callscreen; the result is cast to this type.
   */
  public static CcCallscreenBinding bind(@NonNull View view) {
    return (CcCallscreenBinding) bind(null, view, LayoutIds.cc_callscreen);
  }
}
