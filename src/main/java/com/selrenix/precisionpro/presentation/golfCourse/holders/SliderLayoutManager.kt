package com.selrenix.precisionpro.presentation.golfCourse.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal layout of the golf course screen's hole slider: the item nearest the middle is drawn
 * full size and the others shrink with their distance from it; once a scroll settles, that
 * middle item's position goes to callback.
 */
class SliderLayoutManager : LinearLayoutManager(null, HORIZONTAL, false) {

    /** Told the adapter position of the item that settled in the middle. */
    fun interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    var callback: OnItemSelectedListener? = null

    private var recyclerView: RecyclerView? = null

    private val snapHelper = LinearSnapHelper()

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // Each fling stops with an item centred.
        snapHelper.attachToRecyclerView(view)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val view = recyclerView ?: return
        val middle = middleChild() ?: return
        val position = view.getChildAdapterPosition(middle)
        if (position != RecyclerView.NO_POSITION) {
            callback?.onItemSelected(position)
        }
    }

    private fun middleChild(): View? {
        val center = width / 2f
        var nearest: View? = null
        var nearestDistance = Float.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = abs(childCenter(child) - center)
            if (distance < nearestDistance) {
                nearestDistance = distance
                nearest = child
            }
        }
        return nearest
    }

    private fun childCenter(child: View): Float = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f

    /** Full size in the middle, down to 70% at half the slider's width away. */
    private fun scaleChildren() {
        val center = width / 2f
        if (center <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val fraction = min(1f, abs(childCenter(child) - center) / center)
            val scale = 1f - 0.3f * fraction
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
