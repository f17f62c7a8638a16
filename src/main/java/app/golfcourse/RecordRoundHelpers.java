package app.golfcourse;

import com.github.islamkhsh.CardSliderViewPager;
import com.github.islamkhsh.viewpager2.ViewPager2;

import kotlin.jvm.functions.Function0;

/**
 * Small helpers of the golf screen's record-round sheet: the score pager's page-change hook and
 * the signed score text.
 */
public final class RecordRoundHelpers {
    private RecordRoundHelpers() {
    }

    /** Runs action each time the score pager settles on a page (front or back nine). */
    public static void onPageChanged(CardSliderViewPager pager, Function0<?> action) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                action.invoke();
            }
        });
    }

    /** prefix followed by the number, e.g. "+" and 3 give "+3". */
    public static String appendInt(String prefix, Integer value) {
        return prefix + value;
    }
}
