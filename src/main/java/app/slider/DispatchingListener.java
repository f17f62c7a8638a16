/*
 * One ViewPager2 page-change callback whose behaviour depends on a kind code fixed at
 * construction. Kind 2, built by the no-argument constructor, holds a list of other callbacks and
 * forwards every event to each of them in list order. The other kinds react only to
 * onPageSelected: they update a pager's stored item or a card slider indicator, highlight a
 * score-card nine, or run a stored function. The target is cast to the type its kind needs each
 * time an event arrives, so a mismatched kind and target fails only then.
 */
package app.slider;

import android.graphics.drawable.Drawable;

import app.golfcourse.providers.RecordRoundScoreCardGolfFragment;
import app.recordround.RecordRoundScoreCardFragment;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.viewpager2.ViewPager2;
import com.selrenix.precisionpro.presentation.roundDetails.RoundDetailsActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class DispatchingListener extends ViewPager2.OnPageChangeCallback {
    // Selects what the callbacks act on; kind 2 forwards to a list of listeners
    public final int kind;
    public final Object target;

    /**
     * Only kind 2 reacts to scroll-state changes; every other kind returns without effect.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                // The live list is iterated, so adding or removing a callback during dispatch
                // trips the iterator's ConcurrentModificationException, rethrown as
                // IllegalStateException with the original as cause.
                try {
                    Iterator iterator = ((List)this.target).iterator();

                    while(iterator.hasNext()) {
                        ViewPager2.OnPageChangeCallback l = (ViewPager2.OnPageChangeCallback)iterator.next();
                        l.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only kind 2 handles scroll progress; all other kinds leave the switch and do nothing.
        switch (this.kind) {
            case 2:
                try {
                    Iterator iterator = ((List)this.target).iterator();

                    while(iterator.hasNext()) {
                        ViewPager2.OnPageChangeCallback listener = (ViewPager2.OnPageChangeCallback)iterator.next();
                        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 2:
                try {
                    Iterator iterator = ((List)this.target).iterator();

                    while(iterator.hasNext()) {
                        ViewPager2.OnPageChangeCallback listener  = (ViewPager2.OnPageChangeCallback)iterator.next();
                        listener.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 3:
                // Kind 3 copies the selected position straight into the pager's mCurrentItem
                // field.
                ViewPager2 viewPager = (ViewPager2)this.target;
                viewPager.mCurrentItem = position;
                return;
            case 4:
                RecordRoundScoreCardGolfFragment f = (RecordRoundScoreCardGolfFragment)this.target;
                // Page mode 2 follows the position: 0 highlights with true, 1 with false. Mode 1
                // ignores the position and uses true when the front nine has values, else false
                // when the back nine has; any other combination does nothing.
                int currentPage = f.currentPage;
                if (currentPage == 2 && position == 0) {
                    f.highlightSide(true);
                } else if (currentPage == 2 && position == 1) {
                    f.highlightSide(false);
                } else if (currentPage == 1 && f.getViewModel().scoreCard.isFront9HasValues()) {
                    f.highlightSide(true);
                } else if (f.currentPage == 1 && f.getViewModel().scoreCard.isBack9HasValues()) {
                    f.highlightSide(false);
                }

                return;
            case 5:
                RoundDetailsActivity r = (RoundDetailsActivity)this.target;
                // Same rule as kind 4, using displayMode and highlightNine on the activity.
                int displayMode = r.displayMode;
                if (displayMode == 2 && position == 0) {
                    r.highlightNine(true);
                } else if (displayMode == 2 && position == 1) {
                    r.highlightNine(false);
                } else if (displayMode == 1 && r.getViewModel().getScoreCard().isFront9HasValues()) {
                    r.highlightNine(true);
                } else if (r.displayMode == 1 && r.getViewModel().getScoreCard().isBack9HasValues()) {
                    r.highlightNine(false);
                }

                return;
            case 1:
                // Kind 1 drives the indicator dots: direction becomes 1 when moving to a higher
                // position and 2 when moving to a lower one; an equal position keeps the previous
                // direction.
                CardSliderIndicator indicator = (CardSliderIndicator)this.target;
                if (position > indicator.selectedPosition) {
                    indicator.swipeDirection = 1;
                } else if (position < indicator.selectedPosition) {
                    indicator.swipeDirection = 2;
                }

                if (position == 0) {
                    // On the first page the window resets to indices 0 until indicatorsToShow, end
                    // excluded; 5 dots to show gives 0..4.
                    indicator.visibleRange = RangesKt.until(0, indicator.indicatorsToShow);
                } else {
                    IntRange indexRange = indicator.visibleRange;
                    int startIndex = indexRange.getFirst();
                    int endIndex = indexRange.getLast();
                    // Selecting the first visible dot while moving back slides the window back one
                    // step at the same size: visible 2..5 at position 2 becomes 1..4, and a window
                    // starting at 0 stays.
                    if (position == startIndex && indicator.swipeDirection == 2) {
                        indexRange = startIndex > 0 ? RangesKt.until(startIndex - 1, endIndex) : indexRange;
                        indicator.visibleRange = indexRange;
                    } else if (position == endIndex && indicator.swipeDirection == 1) {
                        if (endIndex < indicator.getChildCount() - 1) {
                            indexRange = new IntRange(startIndex + 1, endIndex + 1);
                        }

                        indicator.visibleRange = indexRange;
                    }
                }

                // Every child is redrawn, the one at position with the selected drawable and all
                // others with the default; both drawables must be non-null or checkNotNull throws.
                int childCount = indicator.getChildCount();
                if (childCount > 0) {
                    int i = 0;

                    while(true) {
                        if(i == position){
                            Drawable selected = indicator.getSelectedIndicator();
                            Intrinsics.checkNotNull(selected);
                            CardSliderIndicator.changeIndicatorDrawable(indicator, i, selected);
                        }else {
                            Drawable defaultIndicator = indicator.getDefaultIndicator();
                            Intrinsics.checkNotNull(defaultIndicator);
                            CardSliderIndicator.changeIndicatorDrawable(indicator, i, defaultIndicator);

                        }
                        if (++i >= childCount) {
                            break;
                        }
                    }
                }

                // Stored last because the direction test above compares against the previously
                // selected position.
                indicator.selectedPosition = position;
                return;
            // Kind 0 ignores the position and only runs the stored function.
            case 0:
                ((Function0)this.target).invoke();
                return;
            default:
                // Any other kind, such as 6, applies the kind 4 page-mode rule to a
                // RecordRoundScoreCardFragment, calling showSide.
                RecordRoundScoreCardFragment f2 = (RecordRoundScoreCardFragment)this.target;
                int pageMode = f2.pageMode;
                if (pageMode == 2 && position == 0) {
                    f2.showSide(true);
                } else if (pageMode == 2 && position == 1) {
                    f2.showSide(false);
                } else if (pageMode == 1 && f2.getViewModel().round.isFront9HasValues()) {
                    f2.showSide(true);
                } else if (f2.pageMode == 1 && f2.getViewModel().round.isBack9HasValues()) {
                    f2.showSide(false);
                }

                return;
        }
    }



    /**
     * The list starts empty with capacity 3; callbacks receive events only once added to this
     * target list.
     */
    public DispatchingListener(){
        this.kind = 2;
        this.target = new ArrayList(3);
    }

    /**
     * The target must match the kind: a Function0 for 0, CardSliderIndicator for 1, a List of
     * callbacks for 2, ViewPager2 for 3, and so on.
     */
    public DispatchingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


}
