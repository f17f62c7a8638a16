package app.recordround

import android.view.View
import com.selrenix.precisionpro.R

// Supplies the round summary's binding, one of its views, the page-change action, the
// view-model owner or the view-model factory, chosen by kind (see SliderViewSupplier).
class FragmentValueProvider(private val owner: RecordRoundSummaryFragment, private val kind: Int) :
    Function0<Any?> {

    private fun <T : View> find(id: Int): T = owner.binding!!.rootView.findViewById<T>(id)

    override fun invoke(): Any? {
        return when (kind) {
            // Throws if the view has not been created or is already destroyed.
            0 -> owner.binding!!
            1 -> find(R.id.btnDiscard)
            2 -> find(R.id.btnSaveRound)
            3 -> find(R.id.indicator)
            4 -> find(R.id.ivLeftArrow)
            5 -> find(R.id.ivRightArrow)
            6 -> find(R.id.layout_record_summary)
            7 -> find(R.id.llScoreCard)
            8 -> find(R.id.scoreViewPager)
            9 -> {
                // A page change on a round of more than nine holes shows the nine of the new page.
                if (owner.getViewModel().round.holesData.size > 9) {
                    RecordRoundSummaryFragment.showNineSummary(owner, owner.getScoreViewPager().currentItem != 1)
                }
                Unit
            }
            10 -> find(R.id.tvFinalScore)
            11 -> find(R.id.tvFinalScoreCap)
            12 -> find(R.id.tvSide)
            13 -> find(R.id.tvSideScore)
            // The round view model belongs to the host RecordRoundActivity.
            14 -> owner.requireActivity()
            else -> owner.viewModelFactory
        }
    }
}
