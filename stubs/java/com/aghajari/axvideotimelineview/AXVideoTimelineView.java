/*
 * Stand-in for AXVideoTimelineView (com.github.Aghajari:AXVideoTimelineView, served only by
 * JitPack): a range bar over a media file's length. Dragging near the left or right end moves
 * that end; the listener hears of each change. Only the members the app calls.
 */
package com.aghajari.axvideotimelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AXVideoTimelineView extends View {

    public interface AXTimelineViewListener {
        void onLeftProgressChanged(float progress);

        void onRightProgressChanged(float progress);

        void onDurationChanged(long duration);

        void onPlayProgressChanged(float progress);

        void onDraggingStateChanged(boolean isDragging);
    }

    private final Paint track = new Paint();
    private final Paint range = new Paint();
    private AXTimelineViewListener listener;
    private long videoLength;
    private float leftProgress = 0f;
    private float rightProgress = 1f;
    private int dragging; // 0 none, 1 left end, 2 right end

    public AXVideoTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.DKGRAY);
        range.setColor(Color.parseColor("#FFB300"));
    }

    /** Reads the file's length; the whole file is selected. */
    public void setVideoPath(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            videoLength = d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            videoLength = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        leftProgress = 0f;
        rightProgress = 1f;
        invalidate();
    }

    public void setListener(AXTimelineViewListener listener) {
        this.listener = listener;
    }

    /** Start of the range as a fraction of the length. */
    public float getLeftProgress() {
        return leftProgress;
    }

    /** Length of the range in milliseconds. */
    public long getCroppedDuration() {
        return (long) ((rightProgress - leftProgress) * videoLength);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float w = getWidth();
        if (w <= 0) return false;
        float p = Math.max(0f, Math.min(1f, event.getX() / w));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(p - leftProgress) <= Math.abs(p - rightProgress) ? 1 : 2;
                if (listener != null) listener.onDraggingStateChanged(true);
                // fall through: the touch point moves the end at once
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    leftProgress = Math.min(p, rightProgress);
                    if (listener != null) listener.onLeftProgressChanged(leftProgress);
                } else if (dragging == 2) {
                    rightProgress = Math.max(p, leftProgress);
                    if (listener != null) listener.onRightProgressChanged(rightProgress);
                }
                if (listener != null) listener.onDurationChanged(getCroppedDuration());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                if (listener != null) listener.onDraggingStateChanged(false);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, h, track);
        canvas.drawRect(leftProgress * w, 0, rightProgress * w, h, range);
    }
}
