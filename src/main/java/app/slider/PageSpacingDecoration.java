/*
 * Gives every page of a CardSliderViewPager the same gap. getItemOffsets insets each item by half
 * the spacing on both sides along the pager's current orientation and by zero across it, so
 * neighbouring pages end up one spacing apart.
 */
package app.slider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class PageSpacingDecoration extends RecyclerView.ItemDecoration {
    public final CardSliderViewPager pager;
    public final float spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Half the spacing on each side along the paging axis
        if (this.pager.getOrientation() == 0) {
            // The cast truncates: spacing 15 gives 7 per side, so adjacent pages sit 14 apart, not
            // 15.
            outRect.left = (int)(this.spacing / 2.0F);
            outRect.right = (int)(this.spacing / 2.0F);
            outRect.top = 0;
            outRect.bottom = 0;
        } else {
            outRect.top = (int)(this.spacing / 2.0F);
            outRect.bottom = (int)(this.spacing / 2.0F);
            outRect.left = 0;
            outRect.right = 0;
        }

    }

    /**
     * The orientation is read on each offset query rather than stored here.
     */
    public PageSpacingDecoration(CardSliderViewPager pager, float spacing) {
        this.pager = pager;
        this.spacing = spacing;
    }
}
