package app.golfcourse.providers

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

// Supplies the score card's binding, one of its views, a delayed action, the view-model owner or
// the view-model factory, chosen by kind (the golf-screen twin of RoundViewSupplier).
class ScoreCardValueProducer(private val owner: RecordRoundScoreCardGolfFragment, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Throws if the view has not been created or is already destroyed.
            0 -> owner.binding!!
            1 -> owner.binding!!.roundDataScoreTable.ivBackFromScoreCard
            2 -> owner.binding!!.roundDataScoreTable.llFrontBackLabels
            3 -> owner.binding!!.roundDataScoreTable.roundScoreViewPager
            4 -> {
                // As in RoundViewSupplier: the front-nine label while it is shown, otherwise the
                // back-nine label.
                val front = owner.getTvFront9Label()
                if (front.visibility == View.VISIBLE) {
                    front.performClick()
                } else {
                    owner.getTvBack9Label().performClick()
                }
                Unit
            }
            5 -> owner.binding!!.roundDataScoreTable.tvBack9Label
            6 -> owner.binding!!.roundDataScoreTable.tvBackLineScore
            7 -> owner.binding!!.dateValue
            8 -> owner.binding!!.roundDataScoreTable.tvFront9Label
            9 -> owner.binding!!.roundDataScoreTable.tvFrontLineScore as AppCompatTextView
            10 -> owner.binding!!.golfCourseName
            11 -> owner.binding!!.roundTickerValue
            12 -> owner.binding!!.strokeValue
            13 -> owner.binding!!.roundDataScoreTable.viewBackLine9
            14 -> owner.binding!!.roundDataScoreTable.viewFrontLine9
            // The round view model is shared with the host activity.
            15 -> owner.requireActivity()
            else -> owner.viewModelFactory!!
        }
    }
}
