/*
 * Maps an index to one part of an AgeFragment. Index 0 is the binding, 1 and 2 are the two
 * buttons, 3 to 5 are image views, 6 is the progress bar, 8 is the question text, 9 is the host
 * activity, and any other index is viewModelFactory. Index 7 differs: it calls
 * owner.screenTitleSetup() for its side effect and returns Unit, so callers must not cast its
 * result to a view.
 */
package app.zenvimex

import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.selrenix.precisionpro.presentation.slope.personalInfo.PersonalInfoActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewAccessorOne(
    val owner: AgeFragment,
    val index: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            0 -> owner.binding!!
            1 -> getButton()
            2 -> getButton()
            3 -> getImageView()
            4 -> getImageView()
            5 -> getImageView()
            6 -> owner.viewBinding.layoutQuestion.progressBar as ProgressBar
            7 -> {
                owner.screenTitleSetup()
                Unit
            }
            8 -> owner.viewBinding.layoutQuestion.tvQuestion as AppCompatTextView
            9 -> owner.activity as PersonalInfoActivity
            else -> owner.viewModelFactory
        }
    }

    fun getButton(): AppCompatButton {
        return when (index) {
            // Index 1 gives firstButton; 2, and any other index, gives secondButton.
            1 -> owner.viewBinding.firstButton
            else -> owner.viewBinding.secondButton
        }
    }

    fun getImageView(): AppCompatImageView {
        return when (index) {
            3 -> owner.viewBinding.layoutQuestion.ivBack as AppCompatImageView
            4 -> owner.viewBinding.layoutQuestion.ivClose as AppCompatImageView
            else -> owner.viewBinding.imageView
        }
    }

}
