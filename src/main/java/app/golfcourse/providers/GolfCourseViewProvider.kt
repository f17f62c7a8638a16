/*
 * Returns one dependency of RecordRoundScoreCardGolfFragment per call, chosen by the constructor's
 * index. The results are the view model factory, score card views, text labels, the arrows or the
 * host activity. Index 4 instead clicks one of the fragment's arrows and returns Unit.
 * getLabelView and getAuxView map index ranges to concrete views, and each ends in a fallback
 * branch.
 */
package app.golfcourse.providers

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.github.islamkhsh.CardSliderViewPager
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/**
 * Provider for lazy-loaded views used in RecordRoundScoreCardGolfFragment.
 */
class GolfCourseViewProvider(
    private val callSite: RecordRoundScoreCardGolfFragment, private val index: Int
) : () -> Any {
    
    override fun invoke(): Any {
        return when (index) {
            // Throws NullPointerException while the factory is still null.
            0 -> callSite.viewModelFactory!!
            1 -> callSite.binding.layoutScoreCard.ivBack as AppCompatImageView
            2 -> callSite.binding.layoutScoreCard.mainLayout as LinearLayout
            3 -> callSite.binding.layoutScoreCard.scoreViewPager as CardSliderViewPager
            4 -> {
                // Click the right arrow while it is shown, otherwise the left one
                if (callSite.ivRightArrow.visibility == View.VISIBLE) {
                    callSite.ivRightArrow.performClick()
                } else {
                    // Taken whenever the right arrow is INVISIBLE or GONE.
                    callSite.ivLeftArrow.performClick()
                }
                // Gives this side-effect branch a non-null Any for the when expression.
                Unit
            }
            5 -> getLabelView()
            6 -> getLabelView()
            7 -> getLabelView()
            8 -> getLabelView()
            9 -> getLabelView()
            10 -> getLabelView()
            11 -> getLabelView()
            12 -> getLabelView()
            13 -> getAuxView()
            14 -> getAuxView()
            15 -> callSite.activity as GolfCourseActivity
            else -> callSite.viewModelFactory
        }
    }

    /**
     * Indexes 5 to 11 map to fixed labels drawn from both the score card layout and the fragment's
     * own binding; 12 and any other index fall back to clickedItemTv.
     */
    private fun getLabelView(): AppCompatTextView {
        return when (index) {
            5 -> callSite.binding.layoutScoreCard.frontTotalTv
            6 -> callSite.binding.layoutScoreCard.backTotalTv
            7 -> callSite.binding.totalTv
            8 -> callSite.binding.layoutScoreCard.headerTv
            9 -> callSite.binding.layoutScoreCard.courseNameTv as AppCompatTextView
            10 -> callSite.binding.front9Tv
            11 -> callSite.binding.back9Tv
            else -> callSite.binding.clickedItemTv
        }
    }

    /**
     * 13 returns the left arrow and any other index the right one; the return type is View, so
     * callers cast if they need more.
     */
    private fun getAuxView(): View {
        return when (index) {
            13 -> callSite.binding.layoutScoreCard.ivLeftArrow
            else -> callSite.binding.layoutScoreCard.ivRightArrow
        }
    }
}
