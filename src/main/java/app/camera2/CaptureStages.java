/*
 * Builds CameraX CaptureBundle instances from capture stages. Each factory wraps the stages in
 * FixedCaptureStageList, which rejects null or empty input and keeps an unmodifiable copy, so
 * later edits to the caller's list or array do not change the bundle.
 */
package app.camera2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.camera.core.impl.CaptureBundle;
import androidx.camera.core.impl.CaptureStage;

abstract class CaptureStages {
    static final class FixedCaptureStageList implements CaptureBundle {
        final List<CaptureStage> captureStages;

        FixedCaptureStageList(List<CaptureStage> captureStages) {
            if (captureStages == null || captureStages.isEmpty()) {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            }
            // The copy comes first because an unmodifiable view on its own would still reflect
            // edits made through the caller's list.
            this.captureStages = Collections.unmodifiableList(new ArrayList<>(captureStages));
        }

        @Override
        public List<CaptureStage> getCaptureStages() {
            return captureStages;
        }
    }

    static CaptureBundle fromList(List<CaptureStage> list) { return new FixedCaptureStageList(list); }
    /**
     * A null varargs array makes the copy step throw NullPointerException; zero stages reach the
     * constructor and throw IllegalArgumentException.
     */
    static CaptureBundle of(CaptureStage... stages) { return new FixedCaptureStageList(Arrays.asList(stages)); }
    // Bundle holding a single default capture stage.
    static CaptureBundle empty() { return of(new CaptureStage.DefaultCaptureStage()); }
}
