/*
 * Maps an index to one part of a GenderFragment. Index 0 is the binding, 1 to 3 are the three
 * buttons, 4 to 7 are image views, 8 is the host activity, and any other index is
 * viewModelFactory. Each helper serves the last index of its range through its else branch.
 */
package app.zenvimex

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.selrenix.precisionpro.presentation.slope.personalInfo.PersonalInfoActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewAccessorTwo(
    val owner: GenderFragment,
    val index: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (index) {

            0 -> owner.binding!!

            1 -> getButton()
            2 -> getButton()
            3 -> getButton()

            4 -> getImageView()
            5 -> getImageView()
            6 -> getImageView()
            7 -> getImageView()

            8 -> owner.activity as PersonalInfoActivity

            else -> owner.viewModelFactory
        }
    }
    fun getButton() : AppCompatButton{
        return when(index){
            1 -> owner.viewBinding.firstButton
            2 -> owner.viewBinding.secondButton
            else -> owner.viewBinding.thirdButton
        }
    }

    fun getImageView() : AppCompatImageView {
        return when(index){
            // Indices 4 and 5 come from the included layoutQuestion and are cast to
            // AppCompatImageView; 6 and 7 are firstImage and secondImage.
            4 -> owner.viewBinding.layoutQuestion.ivBack as AppCompatImageView
            5 -> owner.viewBinding.layoutQuestion.ivClose as AppCompatImageView
            6 -> owner.viewBinding.firstImage
            else -> owner.viewBinding.secondImage
        }
    }

}
