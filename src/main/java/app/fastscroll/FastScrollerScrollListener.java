/*
 * Moves the fast scroller's handle to follow a RecyclerView as it scrolls. Scroll-state changes
 * are compared with the previous state to detect a start or a stop; in both cases the view
 * provider's two views are only fetched and null-checked. On scroll events the position is
 * recomputed only when n is set, v is false and l has children. It uses vertical metrics when c
 * returns true and horizontal ones otherwise.
 */
package app.fastscroll;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x0_2;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import g2.b_2;

import app.clubs.LazyUtils;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * RecyclerView scroll listener responsible for updating the fast scroller position.
 */
public final class FastScrollerScrollListener extends x0_2
{
    public final FastScroller scroller;
    public final ArrayList listeners;
    /**
     * The previous scroll state, where 0 means idle; it starts at 0.
     */
    public int lastScrollState;

    public FastScrollerScrollListener(FastScroller scroller)
    {
        this.listeners = new ArrayList();
        this.scroller = scroller;
        this.lastScrollState = 0;
    }

    @Override
    public final void a(int newState, RecyclerView recyclerView)
    {
        // Scrolling stopped
        if (newState == 0 && lastScrollState != 0)
        {
            b_2 viewProvider = scroller.getViewProvider();

            if (viewProvider.c() != null)
            {
                viewProvider.c().getClass();
            }

            if (viewProvider.a() != null)
            {
                viewProvider.a().getClass();
            }
        }
        // Scrolling started
        else if (newState != 0 && lastScrollState == 0)
        {
            b_2 viewProvider = scroller.getViewProvider();

            if (viewProvider.c() != null)
            {
                viewProvider.c().getClass();
            }

            if (viewProvider.a() != null)
            {
                viewProvider.a().getClass();
            }
        }

        // Saved after the checks, so the next call compares against this state.
        lastScrollState = newState;
    }

    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy)
    {
        if (scroller.n != null && !scroller.v && scroller.l.getChildCount() > 0)
        {
            updateScrollerPosition(recyclerView);
        }
    }

    public final void updateScrollerPosition(RecyclerView recyclerView)
    {
        int offset;
        int extent;
        int range;

        if (scroller.c())
        {
            offset = recyclerView.computeVerticalScrollOffset();
            extent = recyclerView.computeVerticalScrollExtent();
            range = recyclerView.computeVerticalScrollRange();
        }
        else
        {
            offset = recyclerView.computeHorizontalScrollOffset();
            extent = recyclerView.computeHorizontalScrollExtent();
            range = recyclerView.computeHorizontalScrollRange();
        }

        // The fraction is the offset over the distance that can be scrolled: offset 300, extent
        // 500 and range 1100 give 300 / 600 = 0.5.
        scroller.setScrollerPosition((float) offset / (range - extent));
        Iterator iterator = listeners.iterator();
        if (iterator.hasNext())
        {
            LazyUtils.throwIfNotNull(iterator.next());

            throw null;
        }
    }
}
