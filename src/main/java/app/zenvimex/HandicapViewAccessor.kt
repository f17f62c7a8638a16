/*
 * Maps an index to one part of a HandicapFragment. Index 0 is the raw binding, 1 to 13 are views,
 * 14 is the host activity, and any other index is the fragment's viewModelFactory. Each view
 * lookup reads owner.viewBinding, which builds another accessor with index 0, so every view call
 * needs a live binding.
 */
package app.zenvimex

import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.selrenix.precisionpro.presentation.slope.personalInfo.PersonalInfoActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class HandicapViewAccessor(
    val owner: HandicapFragment,
    val index: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            0 -> owner.binding!!
            1 -> owner.viewBinding.btnContinue
            // Indices 2 to 6 share getImageView, whose else branch serves 6 (ivGolfer).
            2, 3, 4, 5, 6 -> getImageView()
            7 -> owner.viewBinding.layoutQuestion.progressBar as ProgressBar
            8 -> owner.viewBinding.sbHandicap
            9, 10, 11, 12 -> getTextView()
            13 -> owner.viewBinding.vDiv
            14 -> owner.activity as PersonalInfoActivity
            else -> owner.viewModelFactory
        }
    }

    /**
     * Meant only for indices 2 to 6; any other index falls to the else branch and returns
     * ivGolfer.
     */
    fun getImageView() : AppCompatImageView {
        return when(index){
            // Views inside layoutQuestion are cast, which throws ClassCastException if the
            // included view is not an AppCompatImageView.
            2 -> owner.viewBinding.layoutQuestion.ivBack as AppCompatImageView
            3 -> owner.viewBinding.ivBucket
            4 -> owner.viewBinding.layoutQuestion.ivClose as AppCompatImageView
            5 -> owner.viewBinding.ivClubs
            else -> owner.viewBinding.ivGolfer
        }
    }

    fun getTextView() : AppCompatTextView {
        return when(index) {
            9 -> owner.viewBinding.tvDecrement
            10 -> owner.viewBinding.tvIncrement
            11 -> owner.viewBinding.tvProgress
            else -> owner.viewBinding.layoutQuestion.tvQuestion as AppCompatTextView
        }
    }
}
