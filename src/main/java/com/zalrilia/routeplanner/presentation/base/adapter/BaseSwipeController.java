/*
 * Lets list rows be swiped sideways to reveal button areas instead of being dismissed, with
 * subclasses supplying button drawing, per-view-type button width and click handling. onChildDraw
 * draws the row offset and, while no buttons are open, installs a touch listener built from the
 * current frame's arguments; handleTouch then tracks drag distance and, on release, closes the row
 * and dispatches a button click. The two share startX, swipeAllowed, viewState, pendingReset and
 * activeHolder, and handleTouch resets them on release so the next gesture starts clean.
 */
package com.zalrilia.routeplanner.presentation.base.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.SwipeReleaseListener;
import app.swipe.TouchDisallowListener;

abstract public class BaseSwipeController extends ItemTouchHelper.Callback {

    /**
     * Written by handleTouch after each move or release and read on release to decide whether a
     * right-side button click is forwarded.
     */
    public boolean swipeAllowed;
    /**
     * While set, convertToAbsoluteDirection reports no direction; it stays set only as long as
     * buttons are showing and is cleared on release.
     */
    public boolean pendingReset;
    public RecyclerView.ViewHolder activeHolder;
    public final Context context;

    public BaseSwipeController(@NonNull Context context) {
        this.context = context;
    }

    public abstract void drawButtons(
            @NonNull Canvas c,
            @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull RecyclerView recyclerView
    );

    /**
     * This class always asks for view type 0; the result clamps the open row in onChildDraw and,
     * divided by ten, sets the click tolerance.
     */
    public abstract float buttonWidth(int viewType);

    /**
     * Called on release only when the right-side buttons are showing and the finger stayed within
     * click distance, with the raw event coordinates and the row's absolute adapter position.
     */
    public abstract void onButtonClicked(float clickX, float itemY, int position);

    // Default-arguments form of buttonWidth: bit 0 of defaults selects view type 0.
    public static float defaultButtonWidth(BaseSwipeController controller, int viewType, int defaults, Object unused) {
        // For example, defaults 1 with view type 5 asks for buttonWidth(0), while defaults 0 asks
        // for buttonWidth(5).
        return controller.buttonWidth((defaults & 1) != 0 ? 0 : viewType);
    }

    // The same default-arguments form under the name the swipe release listener calls.
    public static float getSwipeThreshold$default(BaseSwipeController controller, int viewType, int defaults, Object unused) {
        return defaultButtonWidth(controller, viewType, defaults, unused);
    }

    public enum ViewState {
        GONE, LEFT_VISIBLE, RIGHT_VISIBLE
    }

    public ViewState viewState = ViewState.GONE;
    /**
     * X of the first move event of a gesture; zero means not yet captured and is restored on
     * release.
     */
    public float startX;

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only left and right swipes are allowed and no drag flags are set, so rows can never be
        // reordered.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * A finished swipe leaves the row and the adapter untouched.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Returning 0 stops ItemTouchHelper from treating the gesture as a swipe in any direction;
        // the flag is recomputed here so it clears itself once viewState is back to GONE.
        if (pendingReset) {
            pendingReset = viewState != ViewState.GONE;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c,
                            @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY,
                            int actionState,
                            boolean isCurrentlyActive) {
        int viewType = viewHolder.getItemViewType();
        // Rows of view types 10 and 20 draw no offset and do not become activeHolder.
        if (viewType == 10 || viewType == 20) return;

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float swipeX;
            // With buttons shown, the row stays open at least one button width while it slides
            // back. For example, with width 200 a dX of 0 draws at 200 on the left side, and at
            // -200 on the right side.
            if (viewState != ViewState.GONE) {
                if (viewState == ViewState.LEFT_VISIBLE) {
                    swipeX = Math.max(dX, buttonWidth(0));
                } else {
                    swipeX = 0f;
                }
                if (viewState == ViewState.RIGHT_VISIBLE) {
                    swipeX = Math.min(dX, -buttonWidth(0));
                }
                super.onChildDraw(c, recyclerView, viewHolder, swipeX, dY, actionState, isCurrentlyActive);
            } else {
                // Each frame replaces the RecyclerView's touch listener with a new one holding
                // this frame's canvas, dX and holder.
                recyclerView.setOnTouchListener(new SwipeReleaseListener(this, dX, c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive));
            }
        }

        // With no buttons open the row follows the finger at the raw dX, in every action state.
        if (viewState == ViewState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        activeHolder = viewHolder;
    }

    /**
     * Touch handling while a swipe is in progress: on move, records the start position and whether the
     * movement is still short enough to count as a click; on release, resets the row and forwards a
     * click on the right-side buttons.
     */
    public static boolean handleTouch(BaseSwipeController controller, Canvas c, RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder, float dY, int actionState, boolean isCurrentlyActive,
            View view, MotionEvent event) {
        // Events other than release and move return at once and leave swipeAllowed unchanged;
        // false is always returned so the RecyclerView keeps handling the event.
        int action = event.getAction();
        boolean withinClickDistance = true;
        if (action != MotionEvent.ACTION_UP) {
            if (action != MotionEvent.ACTION_MOVE) {
                return false;
            }
            if (controller.startX == 0f) {
                controller.startX = event.getX();
            }
            // The click tolerance is a tenth of the button width, for example 20 px for 200.
            // Travel in either direction is measured.
            if (!(Math.abs(event.getX() - controller.startX) <= controller.buttonWidth(0) / 10)) {
                withinClickDistance = false;
            }
        } else {
            // Draws the row back at offset 0 through the parent class, skipping this class's
            // clamping and listener setup.
            controller.superOnChildDraw(c, recyclerView, viewHolder, 0f, dY, actionState, isCurrentlyActive);
            recyclerView.setOnTouchListener(TouchDisallowListener.instance);
            controller.setChildrenClickable(recyclerView, true);
            controller.pendingReset = false;
            // The position is read before the state below is reset, so the click reaches the row
            // that was open.
            int position = viewHolder.getAbsoluteAdapterPosition();
            switch (controller.viewState) {
                case LEFT_VISIBLE:
                    // Left-side buttons have no click action.
                    if (controller.swipeAllowed) {
                        event.getX();
                        event.getY();
                    }
                    break;
                case RIGHT_VISIBLE:
                    if (controller.swipeAllowed) {
                        controller.onButtonClicked(event.getX(), event.getY(), position);
                    }
                    break;
                default:
                    break;
            }
            // Clearing the state here lets the next move capture a fresh startX.
            controller.viewState = ViewState.GONE;
            controller.activeHolder = null;
            controller.startX = 0f;
        }
        // On release withinClickDistance is still true, so the value read during release is the
        // one left by the last move. For example, startX 100, width 200 and x 125 gives 25 > 20,
        // so no click is forwarded.
        controller.swipeAllowed = withinClickDistance;
        return false;
    }

    /**
     * Only currently attached child views change; rows attached later keep their own setting.
     */
    public final void setChildrenClickable(RecyclerView recyclerView, boolean enabled) {
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            recyclerView.getChildAt(i).setClickable(enabled);
        }
    }

    /**
     * Gives the static handleTouch access to the parent class's drawing, which it could not reach
     * through super.
     */
    private void superOnChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
