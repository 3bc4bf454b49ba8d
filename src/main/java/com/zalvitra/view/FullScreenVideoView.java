/*
 * A VideoView that measures itself to the full size offered by its parent instead of the video's
 * aspect ratio, so the video is stretched to fill that area.
 */
package com.zalvitra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Takes the full space offered by the parent, ignoring the video's aspect ratio
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The specs go through unchanged; the measured-size getters mask off their mode bits, so
        // the spec sizes replace the video-based size set by super.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
