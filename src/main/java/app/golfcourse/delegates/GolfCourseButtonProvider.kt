package app.golfcourse.delegates

import androidx.appcompat.widget.AppCompatButton
import app.ui.binding.TwoButtonBinding
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

// Supplies the binding, one of its buttons, the host activity or the view-model factory, chosen by caseIndex.
class GolfCourseButtonProvider(private val owner: ThankYouBugFragment, private val caseIndex: Int) :
    Function0<Any> {
    /**
     * Only index 1 gives the positive button; every other index gives the negative one.
     */
    fun getButton(): AppCompatButton {
        return when (caseIndex) {
            1 -> (owner.bindingLazy.value as TwoButtonBinding).firstButton
            else -> (owner.bindingLazy.value as TwoButtonBinding).secondButton
        }
    }

    override fun invoke(): Any {
        // Indexes outside 0..3 yield the view-model factory.
        return when (caseIndex) {
            0 -> owner.binding!!
            1 -> getButton()
            // So index 2 gets the negative button.
            2 -> getButton()
            3 -> owner.activity as GolfCourseActivity
            else -> owner.factory
        }
    }
}
