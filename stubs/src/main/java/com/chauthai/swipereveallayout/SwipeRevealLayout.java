// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout:swipe-reveal-layout, not served
// on Maven Central): a row with two children, the secondary view (first child, e.g. a delete
// button) behind the main view (second child). Swiping the main view, or open(), slides it aside
// to reveal the secondary view at the drag edge; close() slides it back. The drag edge is the
// layout's dragEdge attribute (1 left, 2 right), left by default. Only the members the app calls.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeRevealLayout extends ViewGroup {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    static final int DRAG_EDGE_LEFT = 1;
    static final int DRAG_EDGE_RIGHT = 2;
    private static final int ANIMATION_MS = 300;

    private final int dragEdge;
    private final int touchSlop;
    private boolean opened;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    /** Told when the row opens or closes; ViewBinderHelper uses it to keep one row open. */
    Listener listener;

    interface Listener {
        void onOpened(SwipeRevealLayout layout);

        void onClosed(SwipeRevealLayout layout);
    }

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragEdge = attrs == null ? DRAG_EDGE_LEFT : attrs.getAttributeIntValue(RES_AUTO, "dragEdge", DRAG_EDGE_LEFT);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(1) : (getChildCount() == 1 ? getChildAt(0) : null);
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    /** How far the main view moves to uncover the secondary view, signed by the drag edge. */
    private float openTranslation() {
        View secondary = secondaryView();
        int width = secondary == null ? 0 : secondary.getWidth();
        return dragEdge == DRAG_EDGE_RIGHT ? -width : width;
    }

    public boolean isOpened() {
        return opened;
    }

    /** Slides the main view aside to reveal the secondary view. */
    public void open(boolean animation) {
        moveTo(openTranslation(), animation);
        setOpened(true);
    }

    /** Slides the main view back over the secondary view. */
    public void close(boolean animation) {
        moveTo(0f, animation);
        setOpened(false);
    }

    private void setOpened(boolean value) {
        if (opened == value) {
            return;
        }
        opened = value;
        if (listener != null) {
            if (value) {
                listener.onOpened(this);
            } else {
                listener.onClosed(this);
            }
        }
    }

    private void moveTo(float translation, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        main.animate().cancel();
        if (animation) {
            main.animate().translationX(translation).setDuration(ANIMATION_MS).start();
        } else {
            main.setTranslationX(translation);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        View main = mainView();
        if (main != null) {
            int mainRight = main.getLayoutParams().width == LayoutParams.MATCH_PARENT ? right : left + main.getMeasuredWidth();
            main.layout(left, top, mainRight, top + main.getMeasuredHeight());
        }
        View secondary = secondaryView();
        if (secondary != null) {
            int w = secondary.getMeasuredWidth();
            // The secondary view sits at the drag edge, under the main view.
            if (dragEdge == DRAG_EDGE_RIGHT) {
                secondary.layout(right - w, top, right, top + secondary.getMeasuredHeight());
            } else {
                secondary.layout(left, top, left + w, top + secondary.getMeasuredHeight());
            }
        }
        if (main != null && opened) {
            main.setTranslationX(openTranslation());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleDrag(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleDrag(ev);
        return true;
    }

    private void handleDrag(MotionEvent ev) {
        View main = mainView();
        if (main == null || secondaryView() == null) {
            return;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = main.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float open = openTranslation();
                    float t = startTranslation + dx;
                    t = open < 0 ? Math.max(open, Math.min(0f, t)) : Math.min(open, Math.max(0f, t));
                    main.setTranslationX(t);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Past half way it opens, otherwise it closes.
                    if (Math.abs(main.getTranslationX()) > Math.abs(openTranslation()) / 2f) {
                        open(true);
                    } else {
                        close(true);
                    }
                }
                dragging = false;
                break;
            default:
                break;
        }
    }
}
