package com.selrenix.precisionpro.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * The horizontal hole picker of the personal layups screen: a RecyclerView that scrolls a hole
 * into its middle (smoothToCenter, or scrollToPage for the next hole after a save); once the
 * scroll settles its layout manager reports the hole in the middle.
 */
class HolePickerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /** Scrolls the item at position to the middle of the picker. */
    fun smoothToCenter(position: Int) {
        val manager = layoutManager ?: return
        if (position < 0 || position >= (adapter?.itemCount ?: 0)) return
        val scroller = object : LinearSmoothScroller(context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
        scroller.targetPosition = position
        manager.startSmoothScroll(scroller)
    }

    /** The picker as a pager: page is the hole's index. */
    fun scrollToPage(page: Int) = smoothToCenter(page)
}
