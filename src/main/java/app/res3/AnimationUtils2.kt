/*
 * Wraps the YoYo animation library in static helpers. Every helper funnels into animate, which
 * plays a technique on a view with a default 400 ms duration, no repeats and an optional end
 * callback. The multi-view helpers start one independent animation per view.
 */
package app.res3

import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

abstract class AnimationUtils2 {


    companion object {

        /**
         * Passes level straight to repeat, so 0 plays once. A null callback makes the end hook a
         * no-op.
         */
        fun animate(view: View, techniques: Techniques, animationEnd:Runnable? = null, level: Int = 0 , duration: Long = 400) {
            YoYo.with(techniques)
                .duration(duration)
                .repeat(level)
                .onEnd{
                    animationEnd?.run()
                }
                .playOn(view)
        }


        fun bounceIn(vararg views: View) {
            for (v in views) animate(v, Techniques.BounceIn)
        }

        fun shake(vararg views: View) {
            for (v in views) animate(v, Techniques.Shake)
        }

        fun slideInLeft(vararg views: View) {
            for (v in views) animate(v, Techniques.SlideInLeft)
        }

        fun slideInRight(vararg views: View) {
            for (v in views) animate(v, Techniques.SlideInRight)
        }

        /**
         * The callback runs once per view as each animation ends, so passing three views triggers
         * it three times.
         */
        fun slideOutLeft(views: Array<View>, animationEnd:Runnable) {
            for (v in views) animate(v, Techniques.SlideOutLeft, animationEnd)
        }

        fun slideOutRight(views: Array<View>, animationEnd:Runnable) {
            for (v in views) animate(v, Techniques.SlideOutRight, animationEnd)
        }

        fun zoomIn(vararg views: View) {
            for (v in views) animate(v, Techniques.ZoomIn)
        }

        fun zoomInReverse(vararg views: View) {
            for (v in views) animate(v, Techniques.ZoomIn)
        }



    }
}
