/*
 * Stand-in for RichPath's RichPathView (the library is not on Maven Central). The real view draws
 * the named paths of a vector drawable; this one draws each path it was asked for by name as a
 * filled circle with a white ring, so a path's fill colour shows.
 */
package com.richpath;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class RichPathView extends View {
    private final Map<String, RichPath> paths = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RichPathView(Context context) {
        this(context, null);
    }

    public RichPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichPath findRichPathByName(String name) {
        RichPath path = paths.get(name);
        if (path == null) {
            path = new RichPath(name, this);
            paths.put(name, path);
        }
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 2f;
        for (RichPath path : paths.values()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(path.getFillColor());
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 0.8f, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(r * 0.2f);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 0.9f, paint);
        }
    }
}
