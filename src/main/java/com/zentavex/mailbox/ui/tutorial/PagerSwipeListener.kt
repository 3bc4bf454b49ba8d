package com.zentavex.mailbox.ui.tutorial

import androidx.fragment.app.FragmentActivity
import gestures.OnSwipeTouchListener

// Swipes on the pager move one page forward or back
class PagerSwipeListener(
    private val fragment: TutorialFragment,
    activity: FragmentActivity
) : OnSwipeTouchListener(activity) {

    /**
     * ViewPager clamps out-of-range indexes, so swiping past either end leaves the page unchanged.
     */
    override fun onSwipeLeft() {
        fragment.binding.tutPager.currentItem++
    }

    override fun onSwipeRight() {
        fragment.binding.tutPager.currentItem--
    }
}
