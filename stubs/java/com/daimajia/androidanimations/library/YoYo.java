/*
 * Stand-in for the daimajia "Android View Animations" library's YoYo builder (Maven Central
 * serves that library only as sources): plays a Techniques animation on a view.
 */
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class YoYo {
    public interface AnimatorCallback {
        void call(Animator animator);
    }

    public static AnimationComposer with(Techniques technique) {
        return new AnimationComposer(technique);
    }

    public static final class AnimationComposer {
        private final Techniques technique;
        private long duration = 1000;
        private int repeat = 0;
        private AnimatorCallback onEnd;

        private AnimationComposer(Techniques technique) {
            this.technique = technique;
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        /** Plays the animation [times] more times after the first. */
        public AnimationComposer repeat(int times) {
            this.repeat = times;
            return this;
        }

        public AnimationComposer onEnd(AnimatorCallback callback) {
            this.onEnd = callback;
            return this;
        }

        public void playOn(View view) {
            ObjectAnimator[] animators = technique.animators(view);
            for (ObjectAnimator a : animators) a.setRepeatCount(repeat);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            set.setDuration(duration);
            if (onEnd != null) {
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        onEnd.call(animation);
                    }
                });
            }
            set.start();
        }
    }
}
