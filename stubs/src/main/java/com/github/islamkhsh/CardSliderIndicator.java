// Stand-in for CardSlider (com.github.IslamKhSh:CardSlider, JitPack only, not served on Maven
// Central): com.github.islamkhsh.CardSliderIndicator, a row of dots, one per card of its pager;
// the dot of the current card shows the selected drawable, the others the default one. With
// indicatorsToShow set, only that many dots show at a time and the window moves along with the
// selection. Only the members the app calls.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.viewpager2.ViewPager2;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public class CardSliderIndicator extends LinearLayout {
    /** -1 shows a dot for every card. */
    public int indicatorsToShow = -1;
    /** The dot indexes shown when indicatorsToShow limits them. */
    public IntRange visibleRange = RangesKt.until(0, 0);
    public int selectedPosition = 0;
    /** 1 after a move forward, 2 after a move back. */
    public int swipeDirection = 0;
    private final Drawable defaultIndicator;
    private final Drawable selectedIndicator;
    private final int indicatorMargin;
    private ViewPager2 viewPager;

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        defaultIndicator = dot(Color.rgb(0xC4, 0xC4, 0xC4), (int) (8 * density));
        selectedIndicator = dot(Color.rgb(0x5E, 0x5E, 0x5E), (int) (8 * density));
        indicatorMargin = (int) (4 * density);
    }

    private static Drawable dot(int color, int size) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setSize(size, size);
        return drawable;
    }

    public Drawable getDefaultIndicator() {
        return defaultIndicator;
    }

    public Drawable getSelectedIndicator() {
        return selectedIndicator;
    }

    /** Follows this pager: one dot per page, redrawn as its adapter changes and its pages are selected. */
    public void setViewPager(ViewPager2 pager) {
        viewPager = pager;
        final RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    buildIndicators();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    buildIndicators();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    buildIndicators();
                }
            });
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        buildIndicators();
    }

    private void buildIndicators() {
        removeAllViews();
        RecyclerView.Adapter<?> adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(defaultIndicator.getIntrinsicWidth(), defaultIndicator.getIntrinsicHeight());
            lp.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            addView(dot, lp);
        }
        visibleRange = RangesKt.until(0, indicatorsToShow);
        select(Math.min(viewPager == null ? 0 : viewPager.getCurrentItem(), Math.max(count - 1, 0)));
    }

    /** Marks this page's dot as selected and moves the window of shown dots with it. */
    private void select(int position) {
        if (position > selectedPosition) {
            swipeDirection = 1;
        } else if (position < selectedPosition) {
            swipeDirection = 2;
        }
        if (position == 0) {
            visibleRange = RangesKt.until(0, indicatorsToShow);
        } else {
            int start = visibleRange.getFirst();
            int end = visibleRange.getLast();
            if (position == start && swipeDirection == 2 && start > 0) {
                visibleRange = new IntRange(start - 1, end - 1);
            } else if (position == end && swipeDirection == 1 && end < getChildCount() - 1) {
                visibleRange = new IntRange(start + 1, end + 1);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            changeIndicatorDrawable(this, i, i == position ? selectedIndicator : defaultIndicator);
            boolean shown = indicatorsToShow < 0 || (i >= visibleRange.getFirst() && i <= visibleRange.getLast());
            getChildAt(i).setVisibility(shown ? VISIBLE : GONE);
        }
        selectedPosition = position;
    }

    /** Gives the dot at this index the drawable. */
    public static void changeIndicatorDrawable(CardSliderIndicator indicator, int index, Drawable drawable) {
        View dot = indicator.getChildAt(index);
        if (dot != null) {
            dot.setBackground(drawable.getConstantState() == null ? drawable : drawable.getConstantState().newDrawable().mutate());
        }
    }
}
