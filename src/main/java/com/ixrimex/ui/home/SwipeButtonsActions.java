package com.ixrimex.ui.home;

/**
 * Taps on the buttons a swiped conversation row shows, with the row's adapter position. Both do
 * nothing unless overridden.
 */
public abstract class SwipeButtonsActions {

    public void onLeftClicked(int position) {
    }

    public void onRightClicked(int position) {
    }
}
