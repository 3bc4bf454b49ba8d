/*
 * A VideoView that, after the normal measurement pass, reports the incoming width and height
 * measure specs as its own measured size.
 */
package com.renrenix.chanim.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first; the later setMeasuredDimension call replaces the size it
        // computed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Set the VideoView to fill the parent's dimensions
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
