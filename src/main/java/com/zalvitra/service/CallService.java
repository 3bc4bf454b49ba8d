package com.zalvitra.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.InCallService;

import com.zalvitra.CallActivity;
import com.zalvitra.util.AppSetup;
import com.zalvitra.util.TorchController;

import actions.CallActions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The in-call service the system binds while this app is the default phone app. It follows the
 * current call, reports each change as a CallScreenKey, shows CallActivity for a new call and
 * blinks the torch while it rings (setting "call_screen_torch").
 */
public class CallService extends InCallService implements CallActions {

    public enum CallState { CONNECTING, DIALING, RINGING, ACTIVE, DISCONNECTED }

    /** One update of the call: the other side's number and the state the screen shows. */
    public static class CallScreenKey {
        public final String number;
        public final CallState state;

        public CallScreenKey(String number, CallState state) {
            this.number = number;
            this.state = state;
        }
    }

    private static CallService instance;

    /** The latest update is replayed to each new subscriber. */
    private final BehaviorSubject<CallScreenKey> updates = BehaviorSubject.create();
    private Call currentCall;

    private final Call.Callback callCallback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            // While another call remains, the end of this one is published from onCallRemoved.
            if (call == currentCall && (toCallState(state) != CallState.DISCONNECTED || getCalls().size() < 2)) {
                publish(call, state);
            }
        }
    };

    /** The bound service, or (when the system has not bound it) an idle one with no call. */
    public static CallService getInstance(Context context) {
        if (instance == null) instance = new CallService();
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppSetup.INSTANCE.setUp(this);
    }

    @Override
    public void onDestroy() {
        TorchController.getInstance(this).stopBlink();
        if (instance == this) instance = null;
        super.onDestroy();
    }

    public Observable<CallScreenKey> observeCallUpdates() {
        return updates.hide();
    }

    public Call getCurrentCall() {
        return currentCall;
    }

    @Override
    public void onCallAdded(Call call) {
        currentCall = call;
        call.registerCallback(callCallback);
        publish(call, call.getState());
        startActivity(new Intent(this, CallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onCallRemoved(Call call) {
        call.unregisterCallback(callCallback);
        if (call == currentCall) {
            currentCall = null;
            for (Call other : getCalls()) {
                if (other != call) currentCall = other;
            }
            if (currentCall != null) {
                publish(currentCall, currentCall.getState());
            } else {
                publish(call, Call.STATE_DISCONNECTED);
            }
        }
    }

    private void publish(Call call, int telecomState) {
        CallState state = toCallState(telecomState);
        if (state == CallState.RINGING && AppSetup.getBoolean("call_screen_torch", true)) {
            TorchController.getInstance(this).startBlink();
        } else {
            TorchController.getInstance(this).stopBlink();
        }
        updates.onNext(new CallScreenKey(numberOf(call), state));
    }

    private static String numberOf(Call call) {
        Call.Details details = call.getDetails();
        Uri handle = details == null ? null : details.getHandle();
        return handle == null ? "" : handle.getSchemeSpecificPart();
    }

    static CallState toCallState(int telecomState) {
        switch (telecomState) {
            case Call.STATE_RINGING:
                return CallState.RINGING;
            case Call.STATE_DIALING:
            case Call.STATE_PULLING_CALL:
                return CallState.DIALING;
            case Call.STATE_ACTIVE:
            case Call.STATE_HOLDING:
                return CallState.ACTIVE;
            case Call.STATE_DISCONNECTING:
            case Call.STATE_DISCONNECTED:
                return CallState.DISCONNECTED;
            default:
                return CallState.CONNECTING;
        }
    }
}
