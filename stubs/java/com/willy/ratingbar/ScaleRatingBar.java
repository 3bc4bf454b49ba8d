/*
 * Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar): the star row of
 * BaseRatingBar (the scale animation of the library is left out).
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
