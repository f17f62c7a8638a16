/*
 * Moves a sheet view pinned to the top of a CoordinatorLayout between an expanded position at top
 * 0 and a collapsed position where only peekHeight pixels stay visible; when hideable, it can also
 * move the sheet fully above its laid-out top. Touch events pass through onInterceptTouchEvent and
 * onTouchEvent into a ViewDragHelper built with dragCallback. Nested scrolls from the first
 * NestedScrollingChild inside the sheet move it directly in onNestedPreScroll and snap it to a
 * rest position in onStopNestedScroll. State changes go through notifyStateChanged, which updates
 * the shared state field and, for expanded and collapsed, updates the golf course activity's
 * overlay and options button. onLayoutChild has to run before drags or setState can move the view,
 * because it computes collapsedOffset, creates the drag helper and stores the weak view
 * references.
 */
package com.selrenix.precisionpro.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.view.AbsSavedState;

import sheet.SettleRunnable;

import app.club.GolfCourseCallbacks;

import com.google.android.material.R;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import adapter.ClubAdapterListener;

import androidx.core.view.NestedScrollingChild;

import java.lang.ref.WeakReference;

import androidx.customview.widget.ViewDragHelper;

import androidx.core.os.ParcelableCompat;

public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior {

    /** TopSheet is being dragged. */
    private static final int STATE_DRAGGING = 1;

    /** TopSheet is settling. */
    public static final int STATE_SETTLING = 2;


    /** TopSheet is expanded. */
    public static final int STATE_EXPANDED = 3;

    /** TopSheet is collapsed. */
    public static final int STATE_COLLAPSED = 4;

    /** TopSheet is hidden. */
    private static final int STATE_HIDDEN = 5;

    /**
     * Fraction of peekHeight that the projected distance past collapsedOffset must exceed before a
     * fling hides the sheet.
     */
    private static final float HIDE_THRESHOLD = 0.5f;

    /**
     * Multiplies the fling velocity when projecting the sheet's position; with velocity in pixels
     * per second, 0.1 projects a tenth of a second ahead.
     */
    private static final float HIDE_FRICTION = 0.1f;

    /**
     * Cap passed to computeCurrentVelocity, so the hide decision never uses a speed above the
     * device's scaled maximum fling velocity.
     */
    public final float maximumFlingVelocity;

    /**
     * When false, nested scrolling stops the sheet at collapsedOffset, setState throws for
     * STATE_HIDDEN once laid out, and layout ignores a hidden state.
     */
    public boolean hideable;

    /**
     * Pixels left visible when collapsed, clamped to at least 0 in the constructor; also the
     * divisor in shouldHideOnFling.
     */
    public int peekHeight;

    /**
     * dy of the latest nested pre-scroll, reset to 0 when a nested scroll starts; its sign picks
     * the settle target (negative expands, zero picks the nearer rest position, positive collapses
     * or may hide).
     */
    public int lastNestedDy;

    /**
     * Top of the collapsed sheet, recomputed on every layout; for example, a height of 600 and a
     * peekHeight of 100 give -500.
     */
    public int collapsedOffset;

    /**
     * Current STATE_* value, written by notifyStateChanged, by setState before layout and by
     * onRestoreInstanceState.
     */
    public int state = STATE_COLLAPSED;

    /**
     * Created on the first layout and reused for the behavior's lifetime.
     */
    public ViewDragHelper dragHelper;

    /**
     * True once onNestedPreScroll has run for the tracked child in the current nested scroll;
     * onStopNestedScroll settles only then and clears it.
     */
    public boolean nestedScrolled;

    // This top sheet is within this window
    public WeakReference<View> viewRef;
    // This nested scroll child is placed within this top sheet
    public WeakReference<View> nestedScrollChildRef;
    /**
     * Gives notifyStateChanged access to the activity; while it is null, state changes only update
     * the state field.
     */
    public GolfCourseCallbacks callback;
    /**
     * Restarted on every ACTION_DOWN and fed each event both handlers see; onStopNestedScroll
     * reads its y velocity for the hide decision.
     */
    public VelocityTracker velocityTracker;
    /**
     * Y of the last ACTION_DOWN seen in onInterceptTouchEvent; later moves are measured against it
     * for the touch slop checks.
     */
    public int initialTouchY;
    /**
     * Pointer that went down on the scrolling child, or INVALID_POINTER_ID; its velocity feeds the
     * hide decision.
     */
    public int activePointerId;
    /**
     * Set when a gesture starts outside both the scroll child and the sheet, so that gesture is
     * neither intercepted nor consumed; cleared on up or cancel.
     */
    public boolean ignoreEvents;
    public boolean touchingScrollChild;

    /**
     * Receives this behavior as its second argument and is passed to ViewDragHelper.create in
     * onLayoutChild.
     */
    public final ClubAdapterListener dragCallback =
            new ClubAdapterListener(1, this);

    public TopSheetBehavior(Context context, AttributeSet attrs) {

        super(context, attrs);

        // Reads the material BottomSheetBehavior_Layout attributes, so the same XML attributes
        // configure this top sheet.
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.BottomSheetBehavior_Layout);

        // A negative dimension becomes 0; with a peek of 0 the collapsed offset equals -height,
        // which puts the whole sheet above its laid-out top.
        peekHeight =
                Math.max(0, a.getDimensionPixelSize(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight, 0));

        if (viewRef != null && viewRef.get() != null) {

            int height = ((View) viewRef.get()).getHeight();
            collapsedOffset = Math.max(-height, -(height - peekHeight));
        }

        hideable =
                a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_hideable, false);

        a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_skipCollapsed, false);



        // The TypedArray is recycled only after the last attribute read.
        a.recycle();

        maximumFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    @Override
    public final boolean onLayoutChild(
            CoordinatorLayout parent, View child, int layoutDirection) {

        // Copies the parent's fitsSystemWindows setting onto the sheet so that it gets the same
        // window insets.
        if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
            child.setFitsSystemWindows(true);
        }
        // Saved before the parent lays the child out again, so that a sheet in the middle of a
        // drag or settle can be put back here below.
        int savedTop = child.getTop();
        // First let the parent lay it out
        parent.onLayoutChild(child, layoutDirection);

        int height = child.getHeight();

        // Recomputed on each layout because the height can change; a peekHeight larger than the
        // height makes the offset positive.
        collapsedOffset = Math.max(-height, -(height - peekHeight));

        // Offset the top sheet depending on its state
        if (state == STATE_EXPANDED) {
            child.offsetTopAndBottom(0);
        } else if (hideable && state == STATE_HIDDEN) {
            // Hidden shifts the sheet up by its full height; a hidden state on a non-hideable
            // sheet matches no branch and keeps the laid-out position.
            child.offsetTopAndBottom(-child.getHeight());
        } else if (state == STATE_COLLAPSED) {
            child.offsetTopAndBottom(collapsedOffset);
        } else if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            // Shifts by the difference so that the top returns to savedTop; for example, savedTop
            // -200 with a laid-out top of 0 shifts by -200.
            child.offsetTopAndBottom(savedTop - child.getTop());
        }

        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        // Refreshed on each layout; weak so the behavior does not keep a removed view alive.
        viewRef = new WeakReference<>(child);
        // Stores null when the sheet has no NestedScrollingChild, and the nested scroll handlers
        // then match no target.
        nestedScrollChildRef = new WeakReference<>(findScrollingChild(child));

        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(
            CoordinatorLayout parent, View child, MotionEvent event) {

        // A view that is not shown takes no part in gestures.
        if (!child.isShown()) {

            return false;
        }
        int action = event.getActionMasked();

        // Record the velocity
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture clears the pointer and restarts the velocity tracker so that movement
            // from an earlier gesture cannot skew the fling.
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                {
                    touchingScrollChild = false;
                    activePointerId = MotionEvent.INVALID_POINTER_ID;

                    // Reset the ignore flag
                    if (ignoreEvents) {
                        // Returning false here ends an ignored gesture without passing its up or
                        // cancel event to the drag helper.
                        ignoreEvents = false;

                        return false;
                    }

                    break;
                }
            case MotionEvent.ACTION_DOWN:
                int initialX = (int) event.getX();
                initialTouchY = (int) event.getY();
                View scroll = nestedScrollChildRef.get();
                // A down inside the scroll child records its pointer, which the velocity lookup in
                // onStopNestedScroll then uses.
                if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialTouchY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollChild = true;
                }
                // Ignored only when the down hit neither the scroll child nor the sheet, for
                // example a tap outside the sheet.
                ignoreEvents =
                        activePointerId == MotionEvent.INVALID_POINTER_ID
                                && !parent.isPointInChildBounds(child, initialX, initialTouchY);
                break;
            case MotionEvent.ACTION_POINTER_UP: // not relevant for gestures
            case MotionEvent.ACTION_POINTER_DOWN: // not relevant for gestures
            case MotionEvent.ACTION_HOVER_ENTER:
            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_HOVER_EXIT:
            default:
                // Do nothing.
        }

        // An ignored gesture never reaches the drag helper's intercept check.
        if (!ignoreEvents && dragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        }
        // We have to handle cases that the dragHelper does not capture the top sheet because
        // it is not the top most view of its parent. This is not necessary when the touch event is
        // happening over the scrolling content as nested scrolling logic handles that case.
        View scroll = nestedScrollChildRef.get();
        // Intercepts a move outside the scrolling child once it travels past dragHelper.getTouchSlop(), unless
        // the sheet is already dragging.
        return action == MotionEvent.ACTION_MOVE
                && scroll != null
                && !ignoreEvents
                && state != STATE_DRAGGING
                && !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY())
                && Math.abs(initialTouchY - event.getY()) > dragHelper.getTouchSlop();
    }

    @Override
    public final boolean onTouchEvent(
            CoordinatorLayout parent, View child, MotionEvent event) {

        if (!child.isShown()) {
            return false;
        }
        int action = event.getActionMasked();

        // While the sheet is being dragged, a new down is consumed before it reaches the drag
        // helper.
        if (state == STATE_DRAGGING) {
            if (action == MotionEvent.ACTION_DOWN) {
                return true;
            }
        }
        if (dragHelper != null) {
            // The drag helper sees the event first, before velocity tracking and before the manual
            // capture below.
            dragHelper.processTouchEvent(event);

            // Record the velocity
            if (action == MotionEvent.ACTION_DOWN) {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
            }
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            // Capture the top sheet once the move exceeds the touch slop.
            if (action == MotionEvent.ACTION_MOVE && !ignoreEvents) {
                float dis = Math.abs(initialTouchY - event.getY());
                if (dis > dragHelper.getTouchSlop()) {
                    // Capture is requested on every move past the slop, using the moving pointer,
                    // not just the first one.
                    dragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
                }
            }
        }
        // Consumes the event unless the gesture is ignored.
        return !ignoreEvents;
    }

    @Override
    public final void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable savedState) {
        // Casts without a check, so any Parcelable other than SavedState throws
        // ClassCastException; super is not called.
        int sheetState = ((SavedState) savedState).sheetState;
        // Dragging and settling are not restored
        if (sheetState != STATE_DRAGGING && sheetState != STATE_SETTLING) {
            state = sheetState;
        } else {
            // Transient states come back as collapsed, which the next layout applies through
            // collapsedOffset.
            state = STATE_COLLAPSED;
        }
    }

    @Override
    public final Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
        // Passes EMPTY_STATE as the super state, so the parcel holds only the sheet state.
        return new SavedState(View.BaseSavedState.EMPTY_STATE, state);
    }


    @Override
    public final boolean onStartNestedScroll(
            CoordinatorLayout parent, View child, View directTargetChild, View target, int axes, int type) {

        // Resets the per-gesture tracking and accepts any vertical nested scroll; the target is
        // checked later in each callback.
        lastNestedDy = 0;
        nestedScrolled = false;
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final boolean onNestedPreFling(CoordinatorLayout parent, View child, View target, float velocityX, float velocityY) {

        // Consumes the tracked child's fling while the sheet is not expanded, so the content
        // flings only once the sheet is fully open.
        return target == nestedScrollChildRef.
                get() && (state != STATE_EXPANDED);
    }

    @Override
    public final void onNestedPreScroll(
            CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {

        // Scrolls from any view other than the sheet's own scrolling child are left untouched.
        if (target != nestedScrollChildRef.get()) {
            return;
        }
        int currentTop = child.getTop();
        // Position the sheet would reach if it took the whole dy; a positive dy moves the sheet
        // up.
        int newTop = currentTop - dy;
        if (dy > 0) { // Upward
            // Upward scroll moves the sheet only after the content can scroll no further; until
            // then nothing is consumed and the content scrolls.
            if (!target.canScrollVertically(1)) {
                if (newTop < collapsedOffset && !hideable) {
                    // Clamps at collapsedOffset by consuming only the remainder; for example, top
                    // -450, dy 80 and collapsedOffset -500 consume 50 and end at -500.
                    consumed[1] = currentTop - collapsedOffset;
                    child.offsetTopAndBottom(-consumed[1]);
                    notifyStateChanged(STATE_COLLAPSED);
                } else {
                    // A hideable sheet follows the whole dy, past collapsedOffset and toward
                    // hidden.
                    consumed[1] = dy;
                    child.offsetTopAndBottom(-dy);
                    notifyStateChanged(STATE_DRAGGING);
                }
              }
        } else if (dy < 0) { // Downward
            // Downward scroll moves the sheet before the content, without checking whether the
            // content can still scroll, until the top would pass 0.
            if (newTop < 0) {
                consumed[1] = dy;
                child.offsetTopAndBottom(-dy);
                notifyStateChanged(STATE_DRAGGING);
            } else {
                // Stops at 0 by consuming currentTop; for example, top -30 with dy -50 consumes
                // -30 and ends expanded.
                consumed[1] = currentTop - 0;
                child.offsetTopAndBottom(-consumed[1]);
                notifyStateChanged(STATE_EXPANDED);
            }
        }

        dispatchOnSlide(child.getTop());
        // Stores the last direction for onStopNestedScroll, even when the upward branch consumed
        // nothing.
        lastNestedDy = dy;
        nestedScrolled = true;
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout parent, View child, View target, int type) {
        // A sheet resting at 0 is reported as expanded for any stopping target, before the target
        // check below.
        if (child.getTop() == 0) {
            notifyStateChanged(STATE_EXPANDED);
            return;
        }
        // Otherwise only a nested scroll from the tracked child that reached onNestedPreScroll is
        // settled.
        if (target != nestedScrollChildRef.get() || !nestedScrolled) {
            return;
        }
        int top;
        int targetState;
        if (lastNestedDy >= 0) {
            if (hideable) {
                // Units of 1000 give pixels per second, capped at maximumFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                float yVelocity = velocityTracker.getYVelocity(activePointerId);
                if (shouldHideOnFling(yVelocity, child)) {
                    top = -child.getHeight();
                    targetState = STATE_HIDDEN;
                } else if (lastNestedDy == 0) {
                    int currentTop = child.getTop();
                    // A stop with no final move snaps to the nearer rest position and ties
                    // collapse: with collapsedOffset -500, a top of -200 expands and a top of -300
                    // collapses.
                    if (Math.abs(currentTop - collapsedOffset) > Math.abs(currentTop -0)) {
                        top =  0;
                        targetState = STATE_EXPANDED;
                    } else {
                        top = collapsedOffset;
                        targetState = STATE_COLLAPSED;
                    }
                } else {
                    top = collapsedOffset;
                    targetState = STATE_COLLAPSED;
                }
            } else if (lastNestedDy == 0) {
                int currentTop = child.getTop();
                // Same nearest-position rule as in the hideable branch.
                if (Math.abs(currentTop - collapsedOffset) > Math.abs(currentTop -0)) {
                    top =  0;
                    targetState = STATE_EXPANDED;
                } else {
                    top = collapsedOffset;
                    targetState = STATE_COLLAPSED;
                }
            } else {
                // When the sheet is not hideable, a final upward move collapses it whatever the
                // speed.
                top = collapsedOffset;
                targetState = STATE_COLLAPSED;
            }
        } else {

            // A final downward move always expands the sheet.
            top =  0;
            targetState = STATE_EXPANDED;

        }

        // When dragHelper.smoothSlideViewTo returns true, the sheet stays SETTLING and SettleRunnable carries
        // targetState. Otherwise targetState is set at once.
        if (dragHelper.smoothSlideViewTo( child, child.getLeft(), top)) {
            notifyStateChanged(STATE_SETTLING);
            child.postOnAnimation(new SettleRunnable(this, child, targetState));
        } else {
            notifyStateChanged(targetState);
        }
        // Cleared so that a later stop with no pre-scrolls does not settle again.
        nestedScrolled = false;
    }

    /**
     * @param velocity The sheet's y-velocity.
     * @return {@code true} if the sheet should be hidden; {@code false} otherwise.
     */
    public final boolean shouldHideOnFling(float velocity, View top) {
        // The sheet is not hidden while it is below its collapsed position.
        if (top .getTop() > collapsedOffset) {
            // For example, with collapsedOffset -500 a top of -450 returns false here without
            // looking at the velocity.
            return false;
        }

        // Position of the top sheet after a short part of the fling, relative to the collapsed offset.
        float projectedPosition = velocity * HIDE_FRICTION + top .getTop() - collapsedOffset;

        // Hide only if the projected distance exceeds a fraction of the peek height.
        return Math.abs(projectedPosition) / peekHeight > HIDE_THRESHOLD;
    }

    /**
     * Throws IllegalArgumentException when the layout params are not CoordinatorLayout.LayoutParams or their behavior is
     * not a TopSheetBehavior.
     */
    public static TopSheetBehavior from(FrameLayout view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        // Returns the behavior already attached to the view, so the sheet's layout params must
        // declare this behavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof TopSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with TopSheetBehavior");
        }
        return (TopSheetBehavior) behavior;
    }

    public final void setState(final int stateV) {
        // A request for the current state is ignored, even before layout.
        if (stateV == state) {
            return;
        }
        if (viewRef == null) {
            // The view is not laid out yet; modify state and let the layout pass handle it later
            if (stateV == STATE_COLLAPSED || stateV == STATE_EXPANDED  ||
                    (hideable && stateV == STATE_HIDDEN)) {
                state = stateV;
            }
            // Before layout, other states are dropped silently.
            return;
        }
        View child = viewRef.get();
        // Once the view has been garbage collected the request changes nothing.
        if (child == null) {
            return;
        }

        int top;
        if (stateV == STATE_COLLAPSED) {
            top = collapsedOffset;
        } else if (stateV == STATE_EXPANDED) {
            top = 0 ;
        } else if (hideable && stateV == STATE_HIDDEN) {
            top = -child.getHeight();
        } else {
            // After layout, an unknown state, or STATE_HIDDEN on a non-hideable sheet, throws
            // instead of being dropped.
            throw new IllegalArgumentException("Illegal state argument: " + stateV);
        }
        // SETTLING is reported before the slide starts, and the SettleRunnable carries stateV to
        // finish it.
        notifyStateChanged(STATE_SETTLING);
        if (dragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
            // Posted only when dragHelper.smoothSlideViewTo returns true.
            child.postOnAnimation(new SettleRunnable(this, child, stateV));
        }
    }

    public final void notifyStateChanged(final int newState) {
        // Equal states return early, so the UI updates below run once per change.
        if (state == newState) {
            return;
        }
        // State is stored before the checks below, so it updates even when there is no view or
        // callback.
        state = newState;
        if (viewRef.get() == null || callback == null) {
            return;
        }
        // Only expanded and collapsed touch the UI; dragging, settling and hidden only record the
        // state.
        if (newState == STATE_EXPANDED) {
            GolfCourseActivity activity = callback.activity;
            // Expanding passes the overlay view and true to f_2.O, sets overlayVisible in the
            // round view model and selects the more-options button, then calls e_2.f with the
            // activity.
            View overlayView = (View) activity.overlayViewLazy.getValue();
            com.bumptech.glide.f_2.O(overlayView, true);
            activity.getRoundViewModel().overlayVisible = true;
            activity.btnGolfMoreOptions().setSelected(true);
            com.bumptech.glide.e_2.f(activity);
        } else if (newState == STATE_COLLAPSED) {
            // Collapsing mirrors expanding with false and deselects the button, but makes no e_2.f
            // call.
            GolfCourseActivity activity = callback.activity;
            View overlayView = (View) activity.overlayViewLazy.getValue();
            com.bumptech.glide.f_2.O(overlayView, false);
            activity.getRoundViewModel().overlayVisible = false;
            activity.btnGolfMoreOptions().setSelected(false);
        }

    }

    private void dispatchOnSlide(int top) {
        View bottomSheet = viewRef.get();
        if (bottomSheet != null && callback != null) {
        }

    }

    /**
     * Depth-first in child order: returns view itself if it is a NestedScrollingChild, otherwise the first NestedScrollingChild
     * descendant, otherwise null.
     */
    public final View findScrollingChild(View view) {
        if (view instanceof NestedScrollingChild) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    /**
     * Parcelable that adds only sheetState on top of the AbsSavedState super state.
     */
    public static class SavedState extends AbsSavedState {
        /**
         * Built from SavedStateCreator, which rebuilds each state through the Parcel constructor
         * below.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new SavedStateCreator());

        public final int sheetState;

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            // Read after the superclass state, matching the write order in writeToParcel.
            sheetState = source.readInt();
        }

        public SavedState(android.view.AbsSavedState superState, int sheetState) {
            super(superState);
            this.sheetState = sheetState;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Written last, in the position where the Parcel constructor reads it.
            out.writeInt(sheetState);
        }


    }

}
