/*
 * Draws grid dividers beneath a RecyclerView with a fixed column count and reserves space for
 * them. getItemOffsets insets each item outside the first column by the horizontal divider's
 * width. It insets each item outside the first row by the vertical divider's height. onDraw paints
 * the horizontal divider as full-height strips to the right of each first-row child. It paints the
 * vertical divider as full-width strips below each row that has another row under it.
 */
package com.zalvitra.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"unused", "WeakerAccess"})
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mHorizontalDivider;
    private Drawable mVerticalDivider;
    private int mNumColumns;

    /**
     * Custom divider will be used
     */
    public GridDividerItemDecoration(Drawable horizontalSpaceDivider, Drawable verticalSpaceDivider, int numColumns) {
        mHorizontalDivider = horizontalSpaceDivider;
        mVerticalDivider = verticalSpaceDivider;
        mNumColumns = numColumns;
    }

    private void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {

        final int parentTop = parent.getPaddingTop();
        final int parentBottom = parent.getHeight() - parent.getPaddingBottom();

        // The first row may hold fewer children than there are columns
        for (int i = 0; i < mNumColumns && i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The strip starts just past the child's right margin, is as wide as the divider and
            // spans the padded height; it is drawn after the last column as well.
            final int parentLeft = child.getRight() + params.rightMargin;
            final int parentRight = parentLeft + mHorizontalDivider.getIntrinsicWidth();

            mHorizontalDivider.setBounds(parentLeft, parentTop, parentRight, parentBottom);
            mHorizontalDivider.draw(canvas);
        }
    }

    private void drawVerticalDividers(Canvas canvas, RecyclerView parent) {

        final int parentLeft = parent.getPaddingLeft();
        final int parentRight = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        final int remainder = childCount % mNumColumns;
        // Counts the rows that have another row under them. With 7 children and 3 columns,
        // remainder 1 and 7 / 3 = 2 give 2 strips; with 6 children, remainder 0 gives 2 - 1 = 1.
        final int lastIteration = ((childCount / mNumColumns) - (remainder == 0 ? 1 : 0));

        for (int i = 0; i < lastIteration; i++) {
            // Child index i * mNumColumns is taken as the first child of row i among the laid-out
            // children.
            final View child = parent.getChildAt(i * mNumColumns);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int parentTop = child.getBottom() + params.bottomMargin;
            final int parentBottom = parentTop + mVerticalDivider.getIntrinsicHeight();

            mVerticalDivider.setBounds(parentLeft, parentTop, parentRight, parentBottom);
            mVerticalDivider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Works on adapter positions. With 3 columns, position 4 (4 % 3 = 1 and 4 >= 3) gets both
        // a left and a top inset, while position 0 gets neither.
        final int firstColumn = parent.getChildAdapterPosition(view) % mNumColumns == 0 ? 1 : 0;
        if (firstColumn == 0) outRect.left = mHorizontalDivider.getIntrinsicWidth();

        final int firstRow = parent.getChildAdapterPosition(view) < mNumColumns ? 1 : 0;
        if (firstRow == 0) outRect.top = mVerticalDivider.getIntrinsicHeight();

    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // onDraw runs before the children are drawn, so the dividers sit beneath the items.
        drawHorizontalDividers(canvas, parent);
        drawVerticalDividers(canvas, parent);
    }
}
