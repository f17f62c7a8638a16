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
            10 -> binding.b.c
            11 -> binding.b.d
            12 -> binding.b.e
            else -> binding.b.f
        }
    }

    fun getImageView(): AppCompatImageView = with(owner) {
        when (kind) {
            4 -> binding.b.a
            5 -> binding.b.m as AppCompatImageView
            else -> binding.b.n as AppCompatImageView
        }
    }

    fun getButton(): AppCompatButton = with(owner) {
        when (kind) {
            1 -> binding.b.i as AppCompatButton
            else -> binding.b.j as AppCompatButton
        }
    }

    override fun invoke(): Any? {
        with(owner) {
            return when (kind) {
                // Throws NullPointerException when _binding is null.
                0 -> _binding!!
                // 1 gives binding.b.i, 2 binding.b.j.
                1, 2 -> getButton()
                3 -> binding.b.l as CardSliderIndicator
                // 4 gives binding.b.a, 5 binding.b.m, 6 binding.b.n.
                4, 5, 6 -> getImageView()
                7 -> binding.b.b
                8 -> binding.b.p as CardSliderViewPager
                9 -> {
                    // With nine or fewer sections this does nothing; on page 1 it calls
                    // showFrontOrBackNine(false), on any other page true.
                    if (viewModel.summarySections.size > 9) {
                        if (scoreViewPager.currentItem == 1) {
                            showFrontOrBackNine(false)
                        } else {
                            showFrontOrBackNine(true)
                        }
                    }
                    Unit
                }
                // Kinds 10 to 12 map to c, d and e; 13 falls to binding.b.f.
                10, 11, 12, 13 -> getTextView()
                14 -> activity as RecordRoundActivity
                else -> viewModelFactory
            }
        }
    }
}
