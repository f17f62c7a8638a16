/*
 * Supplies views, the binding, the host activity, the component and one click action from
 * RecordRoundScoreCardFragment through a single Function0 whose caseId picks the result each time
 * invoke runs. Cases 5–12 are routed through getLabelView and cases 13–14 through getCardView.
 * Each of these helpers switches on caseId again, so its default branch covers whichever ids in
 * its group it does not list. Ids outside 0–15 return component.
 */
package app.recordround

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.github.islamkhsh.CardSliderViewPager
import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity

// One shared supplier; caseId selects which view, value or action it provides.
internal class RoundViewSupplier(val owner: RecordRoundScoreCardFragment, val caseId: Int) :
    Function0<Any?> {

    /**
     * Only ids 5 to 11 are listed, so 12, and any other id that reaches here, yields strokeValue.
     */
    fun getLabelView(): AppCompatTextView = with(owner) {
        when (caseId) {
            5 -> binding.roundDataScoreTable.tvBack9Label
            6 -> binding.roundDataScoreTable.tvBackLineScore
            7 -> binding.dateValue
            8 -> binding.roundDataScoreTable.tvFront9Label
            9 -> binding.roundDataScoreTable.tvFrontLineScore as AppCompatTextView
            10 -> binding.golfCourseName
            11 -> binding.roundTickerValue
            else -> binding.strokeValue
        }
    }

    /**
     * Id 14, like any id other than 13, yields the front-nine line view.
     */
    fun getCardView(): View = with(owner) {
        when (caseId) {
            13 -> binding.roundDataScoreTable.viewBackLine9
            else -> binding.roundDataScoreTable.viewFrontLine9
        }
    }

    override fun invoke(): Any? {

        with(owner) {
            return when (caseId) {
                // The !! makes case 0 throw a NullPointerException if the binding is null when
                // invoked.
                0 -> binding!!
                1 -> binding.roundDataScoreTable.ivBackFromScoreCard as AppCompatImageView
                2 -> binding.roundDataScoreTable.llFrontBackLabels as LinearLayout
                3 -> binding.roundDataScoreTable.roundScoreViewPager as CardSliderViewPager
                4 -> {
                    // The front nine's label is clicked while it is shown (the front nine has
                    // values); otherwise the card opens on the back nine.
                    if (front9Label.visibility == View.VISIBLE) {
                        front9Label.performClick()
                    } else {
                        back9Label.performClick()
                    }
                    // Unit is returned explicitly so that this action case still produces a value
                    // for the Any? result.
                    Unit
                }
                5, 6, 7, 8, 9, 10, 11, 12 -> getLabelView()
                13, 14 -> getCardView()
                // A host other than RecordRoundActivity makes this cast throw ClassCastException.
                15 -> activity as RecordRoundActivity
                else -> component
            }

        }
    }
}
