/*
 * Hands out RecordRoundSummaryFragment's summary views, the binding, the host activity, the view
 * model factory and one page-change action through one Function0 keyed by kind. Kinds are grouped
 * through helper methods: getButton for 1–2, getImageView for 4–6 and getTextView for 10–13. Each
 * helper switches on kind again, so its default branch covers the last kind in its group, for
 * example 13 yields tvSideScore.
 */
package app.recordround

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity

// One shared supplier; kind selects which view, value or action it provides.
internal class SliderViewSupplier(val owner: RecordRoundSummaryFragment, val kind: Int) :
    Function0<Any?> {

    fun getTextView(): AppCompatTextView = with(owner) {
        when (kind) {
            10 -> binding.summaryContent.tvFinalScore
            11 -> binding.summaryContent.tvFinalScoreCap
            12 -> binding.summaryContent.tvSide
            else -> binding.summaryContent.tvSideScore
        }
    }

    fun getImageView(): AppCompatImageView = with(owner) {
        when (kind) {
            4 -> binding.summaryContent.ivLeftArrow
            5 -> binding.summaryContent.ivRightArrow
            else -> binding.summaryContent.ivScoreCard
        }
    }

    fun getButton(): AppCompatButton = with(owner) {
        when (kind) {
            1 -> binding.summaryContent.btnDiscard
            else -> binding.summaryContent.btnSaveRound
        }
    }

    override fun invoke(): Any? {
        with(owner) {
            // Kinds above 14, and negative ones, fall to the default branch and return
            // viewModelFactory.
            return when (kind) {
                // The !! makes kind 0 throw a NullPointerException if the binding is null at call
                // time.
                0 -> binding!!
                1, 2 -> getButton()
                3 -> binding.summaryContent.indicator
                4, 5, 6 -> getImageView()
                7 -> binding.summaryContent.llScoreCard
                8 -> binding.summaryContent.scoreViewPager
                9 -> {
                    // With nine or fewer holes this does nothing; on page 1 it calls
                    // showFrontOrBackNine(false), on any other page true.
                    if (getViewModel().holes.size > 9) {
                        if (getScoreViewPager().currentItem == 1) {
                            showFrontOrBackNine(false)
                        } else {
                            showFrontOrBackNine(true)
                        }
                    }
                    // Unit is returned explicitly so this action case still yields a value of type
                    // Any?.
                    Unit
                }
                10, 11, 12, 13 -> getTextView()
                // A host other than RecordRoundActivity makes this cast throw ClassCastException.
                14 -> activity as RecordRoundActivity
                else -> viewModelFactory
            }
        }
    }
}
