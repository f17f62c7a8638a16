// Stand-in for recyclerview-fastscroll (com.futuremind.recyclerfastscroll:fastscroll, not served
// on Maven Central): com.futuremind.recyclerviewfastscroll.FastScroller, a handle along the edge
// of a RecyclerView. Dragging or tapping the track scrolls the list to the same share of its
// items; scrolling the list moves the handle. It hides while the list cannot scroll. Only the
// members the app calls, plus setRecyclerView to attach it.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a gray rounded handle inside a vertical LinearLayout and keeps it in step with the
 * RecyclerView passed to setRecyclerView. Each list scroll puts the handle at offset divided by
 * (range minus extent), except while a touch is active, because manuallyChangingPosition holds
 * those updates off. A touch puts the handle under the finger and scrolls the list to that share
 * of its items, rounded, so 0.5 of 11 items gives position 5. Each layout change of the list hides
 * the scroller unless the list can scroll.
 */
public class FastScroller extends LinearLayout {
    private final View handle;
    private RecyclerView recyclerView;
    private boolean manuallyChangingPosition;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClipChildren(false);
        float density = getResources().getDisplayMetrics().density;
        handle = new View(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.GRAY);
        shape.setCornerRadius(3 * density);
        handle.setBackground(shape);
        addView(handle, new LayoutParams((int) (6 * density), (int) (40 * density)));
    }

    /** Attaches the scroller to this list and follows its scrolling. */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (!manuallyChangingPosition && rv.getChildCount() > 0) {
                    updateHandlePosition(rv);
                }
            }
        });
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> updateVisibility());
    }

    public boolean isVertical() {
        return getOrientation() == VERTICAL;
    }

    private void updateHandlePosition(RecyclerView rv) {
        int offset = isVertical() ? rv.computeVerticalScrollOffset() : rv.computeHorizontalScrollOffset();
        int extent = isVertical() ? rv.computeVerticalScrollExtent() : rv.computeHorizontalScrollExtent();
        int range = isVertical() ? rv.computeVerticalScrollRange() : rv.computeHorizontalScrollRange();
        if (range - extent > 0) {
            setScrollerPosition((float) offset / (range - extent));
        }
    }

    private void updateVisibility() {
        if (recyclerView == null) {
            return;
        }
        boolean scrollable = isVertical() ? recyclerView.computeVerticalScrollRange() > recyclerView.computeVerticalScrollExtent()
                : recyclerView.computeHorizontalScrollRange() > recyclerView.computeHorizontalScrollExtent();
        setVisibility(scrollable ? VISIBLE : INVISIBLE);
    }

    /** Puts the handle at this share (0 to 1) of the track. */
    public void setScrollerPosition(float relativePos) {
        relativePos = Math.max(0f, Math.min(1f, relativePos));
        if (isVertical()) {
            handle.setY(relativePos * (getHeight() - handle.getHeight()));
        } else {
            handle.setX(relativePos * (getWidth() - handle.getWidth()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                manuallyChangingPosition = true;
                float track = isVertical() ? getHeight() - handle.getHeight() : getWidth() - handle.getWidth();
                float touch = isVertical() ? event.getY() - handle.getHeight() / 2f : event.getX() - handle.getWidth() / 2f;
                float relative = track <= 0 ? 0f : Math.max(0f, Math.min(1f, touch / track));
                setScrollerPosition(relative);
                scrollListTo(relative);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                manuallyChangingPosition = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Scrolls the list so the item at this share of its items comes to the top. */
    private void scrollListTo(float relative) {
        int count = recyclerView.getAdapter().getItemCount();
        if (count == 0) {
            return;
        }
        int position = Math.round(relative * (count - 1));
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
