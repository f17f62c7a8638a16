// Stand-in for CardSlider (com.github.IslamKhSh:CardSlider, JitPack only, not served on Maven
// Central): com.github.islamkhsh.CardSliderViewPager, a pager of cards. When it gets its adapter
// it hands itself to its CardSliderIndicator, so the indicator follows the pages. The indicator
// is the one the layout names in the attribute cardSlider_indicator, or else the
// nearest CardSliderIndicator around it. With an auto_slide_time (seconds) it moves to the next
// card (after the last, the first) every so many seconds. Only the members the app calls.
package com.github.islamkhsh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.viewpager2.ViewPager2;

import java.util.Timer;
import java.util.TimerTask;

public class CardSliderViewPager extends ViewPager2 {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final int indicatorId;
    /** Seconds between automatic moves; -1 stops them. */
    private final int autoSlideTime;
    private Timer timer;

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorId = attrs == null ? View.NO_ID : attrs.getAttributeResourceValue(RES_AUTO, "cardSlider_indicator", View.NO_ID);
        autoSlideTime = attrs == null ? -1 : attrs.getAttributeIntValue(RES_AUTO, "auto_slide_time", -1);
        // Every page change restarts the wait for the next automatic move.
        registerOnPageChangeCallback(new OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                resumeAutoSliding();
            }
        });
    }

    @Override
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        super.setAdapter(adapter);
        CardSliderIndicator indicator = findIndicator();
        if (indicator != null) {
            indicator.setViewPager(this);
        }
        resumeAutoSliding();
    }

    private CardSliderIndicator findIndicator() {
        if (indicatorId != View.NO_ID) {
            View found = getRootView().findViewById(indicatorId);
            if (found instanceof CardSliderIndicator) {
                return (CardSliderIndicator) found;
            }
        }
        for (ViewParent parent = getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
            CardSliderIndicator found = findIn((ViewGroup) parent);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static CardSliderIndicator findIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CardSliderIndicator) {
                return (CardSliderIndicator) child;
            }
            if (child instanceof ViewGroup && !(child instanceof ViewPager2)) {
                CardSliderIndicator found = findIn((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Restarts the automatic moves from now, if an auto-slide time is set. */
    public void resumeAutoSliding() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (autoSlideTime <= 0 || getAdapter() == null) {
            return;
        }
        timer = new Timer();
        long period = autoSlideTime * 1000L;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(() -> {
                    RecyclerView.Adapter<?> adapter = getAdapter();
                    if (adapter == null) {
                        return;
                    }
                    setCurrentItem(getCurrentItem() != adapter.getItemCount() - 1 ? getCurrentItem() + 1 : 0);
                });
            }
        }, period, period);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
