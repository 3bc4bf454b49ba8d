package com.zalvitra.ui.call;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalvitra.model.CallScreen;
import com.zalvitra.model.CallerInfo;
import com.zalvitra.service.CallEvent;
import com.zalvitra.ui.callscreen.CallScreenButtons;

import java.io.File;

import actions.CallActions;

import util.MediaFiles;
import util.CallScreenIds;

/**
 * Holds the in-call screen state as LiveData. setGsmCall fills it from a GSM call event.
 */
public class CallViewModel extends ViewModel {

    private final MutableLiveData<Boolean> muted = new MutableLiveData<>();
    private final MutableLiveData<Boolean> speaker = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dialpadOn = new MutableLiveData<>();
    private final MutableLiveData<File> bgFile = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isBgFileVideo = new MutableLiveData<>();
    private final MutableLiveData<CallerInfo> caller = new MutableLiveData<>();
    private final MutableLiveData<CallEvent.State> state = new MutableLiveData<>();
    private final MutableLiveData<String> quickMessage = new MutableLiveData<>();
    private final MutableLiveData<Drawable> buttonNo = new MutableLiveData<>();
    private final MutableLiveData<Integer> buttonIdYes = new MutableLiveData<>();
    private CallActions actions;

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
    public MutableLiveData<CallerInfo> getCaller() {
        return caller;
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
    public MutableLiveData<CallEvent.State> getState() {
        return state;
    }

    public void setActions(CallActions actions) {
        this.actions = actions;
    }

    /**
     * Updates the screen data from the given GSM call.
     */
    public void setGsmCall(Context context, CallEvent.Info info) {
        String id = CallScreenIds.findId(context, info);
        // The button pair is resolved even when no call-screen id is found. The first value is a
        // drawable resource for NO, and the second is kept as an id for YES.
        Pair<Integer, Integer> buttons = CallScreenButtons.buttonsFor(CallScreenIds.toKey(id));
        buttonNo.setValue(ContextCompat.getDrawable(context, buttons.first));
        buttonIdYes.setValue(buttons.second);
        // Without an id, the background file and the video flag keep whatever values they held
        // before.
        if (id != null) {
            File file = CallScreen.findFileById(context, id);
            boolean isVideoFile = MediaFiles.isVideo(file);
            // The flag is set before the file, so an observer of bgFile that reads isBgFileVideo
            // sees the flag for the same file.
            isBgFileVideo.setValue(isVideoFile);
            bgFile.setValue(file);
        }
        // Caller and state are updated on every call, whether or not an id was found.
        caller.setValue(new CallerInfo(context, info.caller));
        state.setValue(info.state);
    }

}
