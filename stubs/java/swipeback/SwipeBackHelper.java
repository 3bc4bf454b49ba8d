/*
 * Stand-in for Slidr.attach (com.r0adkll:slidr, not served by Maven Central), under the package
 * name the charging-animation player uses. attach wraps the window's content in a layout that
 * follows a horizontal drag; let go beyond a quarter of the width, the activity finishes,
 * otherwise the content slides back.
 */
package swipeback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import swipeconfig.SwipeConfig;

public final class SwipeBackHelper {

    private SwipeBackHelper() {
    }

    /**
     * Unlike Slidr, which reads its position, thresholds and scrim from the config, this attach
     * never reads the config and returns nothing.
     */
    public static void attach(Activity activity, SwipeConfig config) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeViewAt(0);
        SwipeLayout layout = new SwipeLayout(activity);
        layout.addView(content);
        decor.addView(layout, 0);
    }

    private static final class SwipeLayout extends FrameLayout {
        private final Activity activity;
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean dragging;

        SwipeLayout(Activity activity) {
            super(activity);
            this.activity = activity;
            this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - downX);
                    dragging = dx > touchSlop && dx > Math.abs(ev.getY() - downY);
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            View content = getChildAt(0);
            float dx = ev.getX() - downX;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    content.setTranslationX(dx);
                    return true;
                case MotionEvent.ACTION_UP:
                    // Only the drag distance counts here; Slidr also finishes on a fast fling
                    // shorter than a quarter of the width, by its velocity threshold.
                    if (Math.abs(dx) > getWidth() / 4f) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    } else {
                        content.animate().translationX(0).start();
                    }
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    content.animate().translationX(0).start();
                    dragging = false;
                    return true;
                default:
                    return super.onTouchEvent(ev);
            }
        }
    }
}
