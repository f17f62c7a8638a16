/*
 * Serves a fragment's lazily needed values by kind: 0 its required binding, 1 runs back-press
 * handling and returns Unit, 2 a text view, 3 the host activity, and any other kind the view-model
 * factory.
 */
package app.telnotix

import app.ui.binding.ScrollTextBinding
import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity
import kotlin.jvm.internal.Lambda

/** Supplies the views and values of a [MissingGolfCourseFinishedFragment], selected by [kind]. */
class SearchCourseSupplier(val owner: MissingGolfCourseFinishedFragment, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> owner.binding!!
            1 -> {
                owner.handlesBackPress()
                Unit
            }
            2 -> (owner.lazyBinding.value as ScrollTextBinding).text
            3 -> owner.activity as SearchCourseActivity
            else -> owner.viewModelFactory
        }
    }
}
