// Stand-in for CardSlider (com.github.IslamKhSh:CardSlider, JitPack only, not served on Maven
// Central): com.github.islamkhsh.viewpager2.ViewPager2, the library's own copy of AndroidX
// ViewPager2. It shows its adapter's items as full-size pages in a horizontal RecyclerView that
// snaps to one page at a time, keeps the current page, and tells its callbacks when pages scroll
// and are selected. Only the members the app calls.
package com.github.islamkhsh.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages sit in a RecyclerView with a horizontal LinearLayoutManager and a PagerSnapHelper. The
 * scroll listener turns each scroll into onPageScrolled and, once scrolling stops on a different
 * snapped page, into onPageSelected. setCurrentItem and the first layout after setAdapter select
 * pages directly. Unlike the library's ViewPager2, this stub has no vertical paging.
 */
public class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = 0;

    /** Callbacks for page scrolls, selections and scroll state changes (0 idle, 1 dragging, 2 settling). */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /** The page shown, or being scrolled to. */
    public int mCurrentItem;
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    /** Set by setAdapter: the first layout with pages then reports the current page as selected. */
    private boolean mPendingInitialSelect;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        // Pages fill the pager whatever size their own layout asks for.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // A page without match_parent size is silently stretched to match_parent in this
                // stub, unlike AndroidX ViewPager2, which throws IllegalStateException for such a
                // page.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (lp.width != LayoutParams.MATCH_PARENT || lp.height != LayoutParams.MATCH_PARENT) {
                    lp.width = LayoutParams.MATCH_PARENT;
                    lp.height = LayoutParams.MATCH_PARENT;
                    view.setLayoutParams(lp);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                for (OnPageChangeCallback cb : new ArrayList<>(mCallbacks)) {
                    cb.onPageScrollStateChanged(newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = mSnapHelper.findSnapView(mLayoutManager);
                    if (snap != null) {
                        int position = mLayoutManager.getPosition(snap);
                        if (position != mCurrentItem) {
                            selectPage(position);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int first = mLayoutManager.findFirstVisibleItemPosition();
                View view = first == RecyclerView.NO_POSITION ? null : mLayoutManager.findViewByPosition(first);
                if (view == null || view.getWidth() == 0) {
                    return;
                }
                int offsetPx = -view.getLeft();
                float offset = offsetPx / (float) view.getWidth();
                for (OnPageChangeCallback cb : new ArrayList<>(mCallbacks)) {
                    cb.onPageScrolled(first, offset, offsetPx);
                }
            }
        });
        addView(mRecyclerView);
    }

    private void selectPage(int position) {
        mCurrentItem = position;
        for (OnPageChangeCallback cb : new ArrayList<>(mCallbacks)) {
            cb.onPageSelected(position);
        }
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mRecyclerView.setAdapter(adapter);
        mCurrentItem = 0;
        mPendingInitialSelect = adapter != null;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** Scrolls smoothly to a page (kept inside the adapter's pages) and selects it. */
    public void setCurrentItem(int item) {
        RecyclerView.Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == mCurrentItem && mLayoutManager.findFirstCompletelyVisibleItemPosition() == item) {
            return;
        }
        boolean changed = item != mCurrentItem;
        mPendingInitialSelect = false;
        if (isLaidOut()) {
            mRecyclerView.smoothScrollToPosition(item);
        } else {
            mRecyclerView.scrollToPosition(item);
        }
        if (changed) {
            selectPage(item);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public int getOrientation() {
        // This always answers horizontal, since this stub has no setOrientation; ViewPager2
        // returns whichever orientation was set.
        return ORIENTATION_HORIZONTAL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mRecyclerView, widthMeasureSpec, heightMeasureSpec);
        int width = mRecyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = mRecyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mRecyclerView.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        RecyclerView.Adapter<?> adapter = getAdapter();
        if (mPendingInitialSelect && adapter != null && adapter.getItemCount() > 0) {
            mPendingInitialSelect = false;
            selectPage(mCurrentItem);
        }
    }
}
