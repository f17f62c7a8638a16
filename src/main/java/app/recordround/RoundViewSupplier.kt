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

    fun getLabelView(): AppCompatTextView = with(owner) {
        when (caseId) {
            5 -> binding.b.e
            6 -> binding.b.f
            7 -> binding.c
            8 -> binding.b.g
            9 -> binding.b.j as AppCompatTextView
            10 -> binding.d
            11 -> binding.e
            else -> binding.f
        }
    }

    fun getCardView(): View = with(owner) {
        when (caseId) {
            13 -> binding.b.k
            else -> binding.b.l
        }
    }

    override fun invoke(): Any? {

        with(owner) {
            return when (caseId) {
                // Throws NullPointerException when _binding is null.
                0 -> _binding!!
                1 -> binding.b.c as AppCompatImageView
                2 -> binding.b.d as LinearLayout
                3 -> binding.b.i as CardSliderViewPager
                4 -> {
                    // Whichever control is visible gets clicked; any visibility other than VISIBLE
                    // falls back to back9Label.
                    if (backButton.visibility == View.VISIBLE) {
                        backButton.performClick()
                    } else {
                        back9Label.performClick()
                    }
                    // Unit keeps the action case returning a value of type Any?.
                    Unit
                }
                // Cases 5 through 12 share getLabelView; 12 lands on its else branch, binding.f.
                5, 6, 7, 8, 9, 10, 11, 12 -> getLabelView()
                // 13 yields binding.b.k and 14 the else branch, binding.b.l.
                13, 14 -> getCardView()
                15 -> activity as RecordRoundActivity
                else -> viewModelFactory
            }

        }
    }
}
