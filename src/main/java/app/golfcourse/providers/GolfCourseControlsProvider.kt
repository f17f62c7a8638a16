package app.golfcourse.providers

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/**
 * Lazy provider for RecordRoundGolfFragment dependencies; each instance returns the one selected
 * by index.
 */
class GolfCourseControlsProvider(
    private val callSite: RecordRoundGolfFragment, private val index: Int
) : () -> Any {

    /**
     * Indices outside 0 to 14 fall back to viewModelFactory.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> callSite.dataModel!!
            1 -> getButton()
            2 -> getButton()
            3 -> callSite.binding.roundSummary.indicator as CardSliderIndicator
            4 -> getImageView()
            5 -> getImageView()
            6 -> getImageView()
            7 -> callSite.binding.roundSummary.courseNameTV
            8 -> callSite.binding.roundSummary.scoreViewPager as CardSliderViewPager
            // Index 9 updates the nine header and yields Unit; page 1 passes false, any other page
            // true. Rounds with nine holes or fewer leave it unchanged.
            9 -> {
                if (callSite.viewModel.holeList.size > 9) {
                    if (callSite.scoreViewPager.currentItem == 1) {
                        callSite.updateNineHeader(false)
                    } else {
                        callSite.updateNineHeader(true)
                    }
                }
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
     * 4 gives ivBack, 5 ivFavourite, 6 and any other index ivSetting.
     */
    private fun getImageView(): AppCompatImageView {
        return when (index) {
            4 -> callSite.binding.roundSummary.ivBack
            5 -> callSite.binding.roundSummary.ivFavourite as AppCompatImageView
            else -> callSite.binding.roundSummary.ivSetting as AppCompatImageView
        }
    }

    private fun getTextView(): AppCompatTextView {
        return when (index) {
            10 -> callSite.binding.roundSummary.front9ScoreLabel
            11 -> callSite.binding.roundSummary.front9Score
            12 -> callSite.binding.roundSummary.back9ScoreLabel
            else -> callSite.binding.roundSummary.back9Score
        }
    }

    /**
     * Index 1 gives the save button; 2 and any other index the practice mode button.
     */
    private fun getButton(): AppCompatButton {
        return when (index) {
            1 -> callSite.binding.roundSummary.btnSaveRound as AppCompatButton
            else -> callSite.binding.roundSummary.btnPracticeMode as AppCompatButton
        }
    }
}
