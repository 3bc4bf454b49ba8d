package com.zalvitra.ui.call;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.VideoProfile;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalvitra.model.CallScreen;
import com.zalvitra.model.ContactInfo;
import com.zalvitra.service.CallService;
import com.zalvitra.util.CallScreenStore;
import com.zalvitra.util.CallViewBindings;

import java.io.File;

import actions.CallActions;

import callbuttons.CallButtonStyles;

/**
 * Holds the in-call screen state as LiveData. onCallUpdate fills it from a call update; the
 * user's actions go to the current call and to the in-call service's audio controls.
 */
public class CallViewModel extends ViewModel {

    private final MutableLiveData<Boolean> muted = new MutableLiveData<>();
    private final MutableLiveData<Boolean> speaker = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dialpadOn = new MutableLiveData<>();
    private final MutableLiveData<File> bgFile = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isBgFileVideo = new MutableLiveData<>();
    private final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();
    private final MutableLiveData<CallService.CallState> callState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> afterCallEnabled = new MutableLiveData<>();
    private final MutableLiveData<String> quickMessage = new MutableLiveData<>();
    private final MutableLiveData<Drawable> buttonNo = new MutableLiveData<>();
    private final MutableLiveData<Integer> buttonIdYes = new MutableLiveData<>();
    private CallActions actions;
    private Call currentCall;

    /** Each key pressed on the keypad is sent to the call as a DTMF tone. */
    private final Consumer<Character> keypadInput = digit -> {
        if (currentCall != null) {
            currentCall.playDtmfTone(digit);
            currentCall.stopDtmfTone();
        }
    };

    public CallActions getActions() {
        return actions;
    }

    /**
     * @return Live data of current background media of the call-screen.
     */
    public MutableLiveData<File> getBgFile() {
        return bgFile;
    }

    public MutableLiveData<Integer> getButtonIdYes() {
        return buttonIdYes;
    }

    /**
     * @return Live data of the drawable for button NO.
     */
    public MutableLiveData<Drawable> getButtonNo() {
        return buttonNo;
    }

    /**
     * @return Live data of the caller info.
     */
    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

    public MutableLiveData<Boolean> getDialpadOn() {
        return dialpadOn;
    }

    public MutableLiveData<Boolean> getIsBgFileVideo() {
        return isBgFileVideo;
    }

    public MutableLiveData<Boolean> getMuted() {
        return muted;
    }

    public MutableLiveData<String> getQuickMessage() {
        return quickMessage;
    }

    public MutableLiveData<Boolean> getSpeaker() {
        return speaker;
    }

    /**
     * @return Live data of the current call state.
     */
    public MutableLiveData<CallService.CallState> getCallState() {
        return callState;
    }

    public MutableLiveData<Boolean> getAfterCallEnabled() {
        return afterCallEnabled;
    }

    public Consumer<Character> getKeypadInput() {
        return keypadInput;
    }

    public void setAfterCallEnabled(boolean enabled) {
        afterCallEnabled.setValue(enabled);
    }

    public void setCurrentCall(Call call) {
        currentCall = call;
    }

    public void answer() {
        if (currentCall != null) currentCall.answer(VideoProfile.STATE_AUDIO_ONLY);
    }

    /** A ringing call is rejected, any other one hung up. */
    public void decline() {
        if (currentCall == null) return;
        if (callState.getValue() == CallService.CallState.RINGING) currentCall.reject(false, null);
        else currentCall.disconnect();
    }

    public void toggleMute() {
        boolean on = !Boolean.TRUE.equals(muted.getValue());
        muted.setValue(on);
        if (actions != null) actions.setMuted(on);
    }

    public void toggleSpeaker() {
        boolean on = !Boolean.TRUE.equals(speaker.getValue());
        speaker.setValue(on);
        if (actions != null) actions.setAudioRoute(on ? CallAudioState.ROUTE_SPEAKER : CallAudioState.ROUTE_EARPIECE);
    }

    public void toggleDialpad() {
        dialpadOn.setValue(!Boolean.TRUE.equals(dialpadOn.getValue()));
    }

    /** The quick-message popup is open while quickMessage holds a text. */
    public void openQuickMessage() {
        quickMessage.setValue("");
    }

    public void closeQuickMessage() {
        quickMessage.setValue(null);
    }

    public void setActions(CallActions actions) {
        this.actions = actions;
    }

    /**
     * Updates the screen data from the given call update; the in-call service that sent it
     * becomes the target of the audio controls.
     */
    public void onCallUpdate(Context context, CallService.CallScreenKey info) {
        actions = CallService.getInstance(context);
        String id = CallScreenStore.findCallScreenFor(info);
        // The button pair is resolved even when no call-screen id is found. The first value is a
        // drawable resource for NO, and the second is kept as an id for YES.
        Pair<Integer, Integer> buttons = CallButtonStyles.getStyle(CallScreenStore.getCallButtons(id));
        buttonNo.setValue(ContextCompat.getDrawable(context, buttons.first));
        buttonIdYes.setValue(buttons.second);
        // Without an id, the background file and the video flag keep whatever values they held
        // before.
        if (id != null) {
            File file = CallScreen.findFileById(context, id);
            boolean isVideoFile = CallViewBindings.isVideoFile(file);
            // The flag is set before the file, so an observer of bgFile that reads isBgFileVideo
            // sees the flag for the same file.
            isBgFileVideo.setValue(isVideoFile);
            bgFile.setValue(file);
        }
        // Caller and state are updated on every call, whether or not an id was found.
        contact.setValue(new ContactInfo(context, info.number));
        callState.setValue(info.state);
    }

}
