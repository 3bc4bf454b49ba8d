package com.ixrimex.utils;

/**
 * Which swipe button of a conversation row is open.
 */
public enum SwipeButtonState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE
}
