/*
 * Filters camera frames by their focus, exposure and white balance status. A frame reaches the
 * base CaptureCallback's accept only when all three have settled; otherwise it goes to
 * FocusFallback.discard. The constructor passes its arguments to the base class unchanged.
 */
package camera.focus;

import app.camera2.Frame;
import app.camera2.FrameInfo;

import capture.CaptureState;
import capture.CaptureStates;
import capture.ExposureState;
import capture.FocusState;
import capture.WhiteBalanceState;

public final class FocusLockCallback extends CaptureCallback {

    public FocusLockCallback(int afState, GalleryAudioToTrimDirections callback) {
        super(afState, callback);
    }

    // Focus must be locked or passively focused, and exposure and white balance must have converged
    private boolean isFocusLocked(FrameInfo phase) {
        // The state is derived once, so all three checks read the same snapshot of the frame.
        CaptureState state = CaptureStates.fromFrameInfo(phase);

        if (state.getFocusState() != FocusState.LOCKED_FOCUSED
                && state.getFocusState() != FocusState.PASSIVE_FOCUSED) {
            return false;
        }

        if (state.getExposureState() != ExposureState.CONVERGED) {
            return false;
        }

        return state.getWhiteBalanceState() == WhiteBalanceState.CONVERGED;
    }

    /**
     * Each frame takes exactly one path. A frame whose exposure has converged but whose focus is
     * still searching is discarded, not accepted.
     */
    public void onCapture(Frame phase) {
        if (isFocusLocked(phase.getFrameInfo())) {
            super.accept(phase);
        } else {
            FocusFallback.discard(phase);
        }
    }
}
