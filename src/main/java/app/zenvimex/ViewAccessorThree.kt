/*
 * Maps an index to one part of a ReviewFragment. Index 0 is the binding, 1 is firstView, 2 to 6
 * are image views, 7 is the progress bar, 8 to 12 are text views, 13 is the host activity, and any
 * other index is viewModelFactory. The numbering differs from the other accessors: 2 is firstImage
 * here but ivBack in HandicapViewAccessor, so indices cannot be shared between them.
 */
package app.zenvimex

import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.selrenix.precisionpro.presentation.slope.personalInfo.PersonalInfoActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewAccessorThree(
    val owner: ReviewFragment,
    val index: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            0 -> owner.binding!!
            1 -> owner.viewBinding.firstView
            2, 3, 4, 5, 6 -> getImageView()
            7 -> owner.viewBinding.layoutQuestion.progressBar as ProgressBar
            8, 9, 10, 11, 12 -> getTextView()
            13 -> owner.activity as PersonalInfoActivity
            else -> owner.viewModelFactory
        }
    }

    fun getImageView() : AppCompatImageView {
        return when(index){
            2 -> owner.viewBinding.firstImage
            3 -> owner.viewBinding.secondImage
            4 -> owner.viewBinding.thirdImage
            5 -> owner.viewBinding.layoutQuestion.ivBack as AppCompatImageView
            else -> owner.viewBinding.layoutQuestion.ivClose as AppCompatImageView
        }
    }

    fun getTextView() : AppCompatTextView {
        return when(index){
            8 -> owner.viewBinding.firstText
            9 -> owner.viewBinding.secondText
            10 -> owner.viewBinding.thirdText
            // Index 11 is the question in layoutQuestion, while 12, like any unmatched index,
            // falls to fourthText.
            11 -> owner.viewBinding.layoutQuestion.tvQuestion as AppCompatTextView
            else -> owner.viewBinding.fourthText
        }
    }
}
