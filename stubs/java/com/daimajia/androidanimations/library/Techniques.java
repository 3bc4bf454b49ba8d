/*
 * Stand-in for the daimajia "Android View Animations" library's Techniques (Maven Central serves
 * that library only as sources): the named view animations the app plays, as property values.
 */
package com.daimajia.androidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

public enum Techniques {
    BounceIn, Shake, SlideInLeft, SlideInRight, SlideOutLeft, SlideOutRight, ZoomIn, SlideOutDown, SlideInUp;

    /** The animators that play this technique on [view]. */
    ObjectAnimator[] animators(View view) {
        float w = Math.max(view.getWidth(), view.getRootView().getWidth());
        float h = Math.max(view.getHeight(), view.getRootView().getHeight());
        switch (this) {
            case BounceIn:
                return new ObjectAnimator[]{alpha(view, 0, 1, 1, 1), scale(view, "scaleX", 0.3f, 1.05f, 0.9f, 1), scale(view, "scaleY", 0.3f, 1.05f, 0.9f, 1)};
            case Shake:
                return new ObjectAnimator[]{ObjectAnimator.ofFloat(view, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)};
            case SlideInLeft:
                return new ObjectAnimator[]{alpha(view, 0, 1), ObjectAnimator.ofFloat(view, "translationX", -w, 0)};
            case SlideInRight:
                return new ObjectAnimator[]{alpha(view, 0, 1), ObjectAnimator.ofFloat(view, "translationX", w, 0)};
            case SlideOutLeft:
                return new ObjectAnimator[]{alpha(view, 1, 0), ObjectAnimator.ofFloat(view, "translationX", 0, -w)};
            case SlideOutRight:
                return new ObjectAnimator[]{alpha(view, 1, 0), ObjectAnimator.ofFloat(view, "translationX", 0, w)};
            case ZoomIn:
                return new ObjectAnimator[]{alpha(view, 0, 1), scale(view, "scaleX", 0.45f, 1), scale(view, "scaleY", 0.45f, 1)};
            case SlideOutDown:
                return new ObjectAnimator[]{alpha(view, 1, 0), ObjectAnimator.ofFloat(view, "translationY", 0, h)};
            default: // SlideInUp
                return new ObjectAnimator[]{alpha(view, 0, 1), ObjectAnimator.ofFloat(view, "translationY", h, 0)};
        }
    }

    private static ObjectAnimator alpha(View view, float... values) {
        return ObjectAnimator.ofFloat(view, "alpha", values);
    }

    private static ObjectAnimator scale(View view, String property, float... values) {
        return ObjectAnimator.ofFloat(view, property, values);
    }
}
