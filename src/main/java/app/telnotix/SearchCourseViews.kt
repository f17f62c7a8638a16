/*
 * Supplies the fragment's parts on demand by kind: 0 the required view binding, 1 to 6 and 8 to 9
 * single views from the binding, 10 the host activity cast to SearchCourseActivity, and any other
 * kind the view-model factory.
 */
package app.telnotix

import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity
import kotlin.jvm.internal.Lambda

/** Supplies the views and values of an [AddTelnoTixFragment], selected by [kind]. */
class SearchCourseViews(val fragment: AddTelnoTixFragment, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // The !! throws when viewBinding is null.
            0 -> fragment.viewBinding!!
            1 -> fragment.binding.backButton
            2 -> fragment.binding.submitButton
            3 -> fragment.binding.courseNameInput
            4 -> fragment.binding.cityInput
            5 -> fragment.binding.stateInput
            6 -> fragment.binding.countryView
            7 -> {
                // Kind 7 is the only side-effect kind: it passes the course edit text to a library
                // call and returns Unit rather than a view.
                com.bumptech.glide.f_2.P(fragment.courseEditText)
                Unit
            }
            8 -> fragment.binding.progressView
            9 -> fragment.binding.titleView
            10 -> fragment.activity as SearchCourseActivity
            else -> fragment.viewModelFactory
        }
    }
}
