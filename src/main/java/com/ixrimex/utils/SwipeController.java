/*
 * Turns a leftward swipe on a RecyclerView row into a row held open with a red delete button,
 * instead of letting the swipe remove it. onChildDraw installs a touch listener on the
 * RecyclerView. A release past buttonWidth records the open state, disables row clicks, and chains
 * a touch-down listener and then a touch-up listener. A release inside the button calls
 * SwipeButtonsActions.onRightClicked with the row's adapter position. All state lives in the
 * instance fields shared by these listeners, and the owner must call onDraw for the button to
 * appear.
 */
package com.ixrimex.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrimex.R;
import com.ixrimex.ui.home.SwipeButtonsActions;

public class SwipeController extends ItemTouchHelper.Callback {
    /**
     * Swipe distance in pixels that a release must pass to leave the button open, and the offset
     * an open row is held at.
     */
    private static final float buttonWidth = 300;

    /**
     * True from a release until the row settles; it makes convertToAbsoluteDirection report no
     * direction, so ItemTouchHelper never completes the swipe.
     */
    private boolean swipeBack = false;
    private SwipeButtonState buttonShowedState = SwipeButtonState.GONE;
    /**
     * Hit area of the drawn button, set only while RIGHT_VISIBLE; the touch-up listener tests the
     * release point against it.
     */
    private RectF buttonInstance = null;
    private RecyclerView.ViewHolder currentItemViewHolder = null;
    private SwipeButtonsActions buttonsActions = null;

    public SwipeController(SwipeButtonsActions buttonsActions) {
        this.buttonsActions = buttonsActions;
    }

    private void drawButtons(Canvas c, RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;
        Paint p = new Paint();
        // The button covers the row's rightmost 280 pixels and is painted whenever a holder is
        // current, open or not.
        RectF rightButton = new RectF(itemView.getRight() - 280f, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        p.setColor(ContextCompat.getColor(itemView.getContext(), R.color.hm_red));
        c.drawRect(rightButton, p);
        drawText(itemView.getContext().getString(R.string.hm_delete), c, rightButton, p);

        buttonInstance = null;
        if (buttonShowedState == SwipeButtonState.LEFT_VISIBLE) {
            //nothing
        } else if (buttonShowedState == SwipeButtonState.RIGHT_VISIBLE) {
            buttonInstance = rightButton;
        }
    }

    private void drawText(String text, Canvas c, RectF button, Paint p) {
        p.setColor(Color.WHITE);
        p.setAntiAlias(true);
        p.setTextSize(60);
        float width = p.measureText(text);
        // Centred horizontally by its measured width; the baseline sits 30 below centre, half the
        // 60 text size.
        c.drawText(text, button.centerX() - (width / 2), button.centerY() + 30, p);
    }

    /**
     * Turned off while a button is open so the closing tap does not also fire a row's own click
     * handler.
     */
    private void setItemsClickable(RecyclerView recyclerView, boolean isClickable) {
        for (int i = 0; i < recyclerView.getChildCount(); ++i) {
            recyclerView.getChildAt(i).setClickable(isClickable);
        }
    }

    private void setTouchDownListener(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A down only arms the up listener; whether the button was hit is decided on
                // release.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setTouchUpListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
                return false;
            }
        });
    }

    private void setTouchUpListener(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Drawing with dX 0 snaps the row back to closed before the state is reset.
                    SwipeController.super.onChildDraw(c, recyclerView, viewHolder, 0F, dY, actionState, isCurrentlyActive);
                    // A no-op listener ends the chain, so touches are ignored until onChildDraw
                    // installs a new listener.
                    recyclerView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                    setItemsClickable(recyclerView, true);
                    swipeBack = false;
                    // Only a release inside buttonInstance counts as a tap; elsewhere it just
                    // closes the row. LEFT_VISIBLE leaves buttonInstance null, so only the right
                    // action can fire.
                    if (buttonsActions != null && buttonInstance != null && buttonInstance.contains(event.getX(), event.getY())) {
                        if (buttonShowedState == SwipeButtonState.LEFT_VISIBLE) {
                            buttonsActions.onLeftClicked(viewHolder.getAdapterPosition());
                        } else if (buttonShowedState == SwipeButtonState.RIGHT_VISIBLE) {
                            buttonsActions.onRightClicked(viewHolder.getAdapterPosition());
                        }
                    }
                    buttonShowedState = SwipeButtonState.GONE;
                    currentItemViewHolder = null;
                }
                return false;
            }
        });
    }

    private void setTouchListener(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // dX is the offset from the onChildDraw that installed this listener. Example: a
                // release at dX -350 gives -350 < -300, so RIGHT_VISIBLE; at dX -200 neither
                // branch runs, the state stays GONE and the row springs back.
                swipeBack = event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP;
                if (swipeBack) {
                    if (dX < -buttonWidth) {
                        buttonShowedState = SwipeButtonState.RIGHT_VISIBLE;
                    } else if (dX > buttonWidth) {
                        buttonShowedState = SwipeButtonState.LEFT_VISIBLE;
                    }

                    if (buttonShowedState != SwipeButtonState.GONE) {
                        setTouchDownListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                        setItemsClickable(recyclerView, false);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Returning 0 cancels the swipe; swipeBack stays true while a button is shown, so the row
        // keeps being held.
        if (swipeBack) {
            swipeBack = buttonShowedState != SwipeButtonState.GONE;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No drag directions and only a leftward swipe, so dX is negative and opens the right-side
        // button.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowedState != SwipeButtonState.GONE) {
                // The clamp keeps an open row at least buttonWidth out; e.g. RIGHT_VISIBLE with dX
                // -100 while settling gives min(-100, -300) = -300.
                if (buttonShowedState == SwipeButtonState.LEFT_VISIBLE)
                    dX = Math.max(dX, buttonWidth);
                if (buttonShowedState == SwipeButtonState.RIGHT_VISIBLE)
                    dX = Math.min(dX, -buttonWidth);
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            } else {
                // While closed, every frame reinstalls the release listener so it holds the latest
                // dX.
                setTouchListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        if (buttonShowedState == SwipeButtonState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        // Remembered so onDraw can paint the button under this row.
        currentItemViewHolder = viewHolder;
    }

    /**
     * buttonInstance is set only through here, so without this call no button is drawn and no
     * release can hit one.
     */
    public void onDraw(Canvas c) {
        if (currentItemViewHolder != null) {
            drawButtons(c, currentItemViewHolder);
        }
    }
}
