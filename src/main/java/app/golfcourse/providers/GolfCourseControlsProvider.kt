/*
 * Returns one piece of RecordRoundGolfFragment's state each time it is called, with the
 * constructor's index deciding which piece. The results are the binding, summary-content buttons,
 * arrows and icon, text views, the indicator, the view pager, the host activity or the view model
 * factory. Index 9 instead updates the nine-hole header and returns Unit. The private helpers pick
 * the concrete view by index, and each has a fallback branch. The provider holds only callSite and
 * index, so every call reads the fragment's current binding again.
 */
package app.golfcourse.providers

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/**
 * Usable wherever a () -> Any is expected; the caller must cast the result to the type its index
 * produces.
 */
class GolfCourseControlsProvider(
    private val callSite: RecordRoundGolfFragment, private val index: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            // The non-null assertion throws NullPointerException while binding is null.
            0 -> callSite.binding!!
            1 -> getButton()
            2 -> getButton()
            // These casts throw ClassCastException if the bound view is of another type.
            3 -> callSite.getBinding().summaryContent.indicator as CardSliderIndicator
            4 -> getImageView()
            5 -> getImageView()
            6 -> getImageView()
            7 -> callSite.getBinding().summaryContent.llScoreCard
            8 -> callSite.getBinding().summaryContent.scoreViewPager as CardSliderViewPager
            9 -> {
                // Only rounds with more than nine holes switch the header; for example, with 18
                // holes, pager item 1 passes false and item 0 passes true, while a 9-hole round
                // does nothing.
                if (callSite.getViewModel().holeList.size > 9) {
                    if (callSite.getScoreViewPager().currentItem == 1) {
                        callSite.updateNineHeader(false)
                    } else {
                        callSite.updateNineHeader(true)
                    }
                }
                // Gives this side-effect branch a non-null Any so the when expression still
                // satisfies the return type.
                Unit
            }
            10 -> getTextView()
            11 -> getTextView()
            12 -> getTextView()
            13 -> getTextView()
            14 -> callSite.activity as GolfCourseActivity
            else -> callSite.viewModelFactory
        }
    }

    /**
     * 4 gives the left arrow, 5 the right arrow, 6 and any other index the score card icon.
     */
    private fun getImageView(): AppCompatImageView {
        return when (index) {
            4 -> callSite.getBinding().summaryContent.ivLeftArrow
            5 -> callSite.getBinding().summaryContent.ivRightArrow as AppCompatImageView
            else -> callSite.getBinding().summaryContent.ivScoreCard as AppCompatImageView
        }
    }

    /**
     * 10 returns tvFinalScore, 11 tvFinalScoreCap, 12 tvSide, and 13 or any other index
     * tvSideScore; invoke only calls it for 10 to 13.
     */
    private fun getTextView(): AppCompatTextView {
        return when (index) {
            10 -> callSite.getBinding().summaryContent.tvFinalScore
            11 -> callSite.getBinding().summaryContent.tvFinalScoreCap
            12 -> callSite.getBinding().summaryContent.tvSide
            else -> callSite.getBinding().summaryContent.tvSideScore
        }
    }

    /**
     * Index 1 gives the discard button; 2 and any other index the save button.
     */
    private fun getButton(): AppCompatButton {
        return when (index) {
            1 -> callSite.getBinding().summaryContent.btnDiscard as AppCompatButton
            else -> callSite.getBinding().summaryContent.btnSaveRound as AppCompatButton
        }
    }
}
